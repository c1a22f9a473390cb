// Stand-in for MPAndroidChart's LineChart (not served by the registries here): a View that draws its
// LineData's lines with the x labels, the left/right value labels, grid and axis lines and the legend,
// honouring the flags set on them. It has no touch gestures (drag, scale, zoom).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws every data set's line, fill, circles and values, with x labels, left and right value
 * labels, grid and axis lines, and a legend of coloured squares, each as its flags allow. Unlike
 * the library, it has no gestures, highlighting or animation, and the touch, drag, scale and pinch
 * switches are ignored. The description is kept but never drawn. The y labels sit at six evenly
 * spaced values across the range padded by a tenth, not at rounded steps.
 */
public class LineChart extends View {
    private static final int Y_STEPS = 5;
    private static final int X_LABELS = 6;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private boolean drawGridBackground;
    private float xMin, xMax, yMin, yMax;
    private final RectF content = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** No gestures here: the touch, drag, scale and pinch-zoom switches change nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
        if (!measureData()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 8 * density, line = paint.getFontSpacing();
        float xRange = xMax - xMin;
        float interval = xAxis.getGranularity() * Math.max(1, (float) Math.ceil(xRange / X_LABELS / xAxis.getGranularity()));
        int xLines = 1;
        for (float x = first(interval); x <= xMax; x += interval) {
            xLines = Math.max(xLines, xAxis.getFormattedLabel(x).split("\n").length);
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(pad + labelsWidth(axisLeft), pad + (xLabels && !bottom ? xLines * line : 0),
                getWidth() - pad - labelsWidth(axisRight),
                getHeight() - pad - (xLabels && bottom ? xLines * line : 0) - (legend.isEnabled() ? line + pad : 0));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // Both axes label one range taken from all data sets together, whereas the library gives
        // each axis the range of the sets that depend on it.
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, interval, xLabels, bottom, line);
        for (ILineDataSet set : data.getDataSets()) drawLine(canvas, set);
        if (legend.isEnabled()) drawLegend(canvas, line);
    }

    /** Works out the x and y ranges (y widened by a tenth on each side); false when there is nothing to draw. */
    private boolean measureData() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return false;
        float space = yMax > yMin ? (yMax - yMin) / 10 : Math.max(1, Math.abs(yMax) / 10);
        yMin -= space;
        yMax += space;
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        return true;
    }

    private float first(float interval) {
        return (float) Math.ceil(xMin / interval) * interval;
    }

    private float toX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private float yValue(int step) {
        return yMin + step * (yMax - yMin) / Y_STEPS;
    }

    private float labelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        float width = 0;
        for (int i = 0; i <= Y_STEPS; i++) width = Math.max(width, paint.measureText(axis.getFormattedLabel(yValue(i))));
        return width + axis.getXOffset() * density;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float x = left ? content.left : content.right;
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = toY(yValue(i));
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(density);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                float offset = axis.getXOffset() * density;
                canvas.drawText(axis.getFormattedLabel(yValue(i)), left ? x - offset : x + offset, y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth() * density);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float interval, boolean labels, boolean bottom, float line) {
        if (!xAxis.isEnabled()) return;
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = first(interval); x <= xMax; x += interval) {
            float px = toX(x + (xAxis.isCenterAxisLabelsEnabled() ? interval / 2 : 0));
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(density);
                canvas.drawLine(toX(x), content.top, toX(x), content.bottom, paint);
            }
            if (!labels) continue;
            paint.setColor(Color.DKGRAY);
            String[] rows = xAxis.getFormattedLabel(x).split("\n");
            float y = bottom ? content.bottom + line : content.top - (rows.length - 1) * line - paint.descent();
            for (String row : rows) {
                canvas.drawText(row, px, y, paint);
                y += line;
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = toX(set.getEntryForIndex(i).getX()), y = toY(set.getEntryForIndex(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                path.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setColor(set.getColor());
        if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(toX(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(toX(e.getX()), toY(e.getY()), 4 * density, paint);
            // Point values are formatted with the left axis's formatter here, where the library
            // uses the data set's own value formatter.
            if (set.isDrawValuesEnabled()) canvas.drawText(axisLeft.getFormattedLabel(e.getY()), toX(e.getX()), toY(e.getY()) - 6 * density, paint);
        }
    }

    private void drawLegend(Canvas canvas, float line) {
        float x = content.left, y = getHeight() - 8 * density, box = paint.getTextSize();
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box + 4 * density;
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + line;
        }
    }
}
