/*
 * Keeps one integer position that setPosition clamps to the adapter's range; touch drags, setMax
 * and scrollToValue all change it only through that method. onMeasure sizes the view to five rows,
 * and onDraw paints the rows around the position, shifted by the live drag offset and faded by
 * distance. onTouchEvent turns finger movement into whole-row steps. Row height is recomputed from
 * the paint's font spacing on every use.
 */
package com.ralviren.wheel_picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A vertical wheel of whole numbers from the layout's android:min (default 1) to android:max (or
 * setMax). It draws the current value between two lines with its neighbours above and below;
 * dragging up moves to larger values, dragging down to smaller ones, one item per item height.
 */
class WheelPicker(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var minValue: Int
    private var maxValue: Int

    init {
        // android.R.attr.max sorts before android.R.attr.min, as obtainStyledAttributes needs.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.max, android.R.attr.min))
        minValue = a.getInt(1, 1)
        // With only android:min set, max equals min and the wheel holds a single value.
        maxValue = a.getInt(0, minValue)
        a.recycle()
    }

    /** Positions are the numbers themselves. */
    private val adapter = object : WheelAdapter {
        override fun getValue(position: Int): String? =
            if (position in minValue..maxValue) position.toString() else null
        override fun getPosition(value: String): Int = value.toIntOrNull() ?: minValue
        override fun getTextWithMaximumLength(): String? = maxValue.toString()
        override fun getMinIndex(): Int = minValue
        override fun getMaxIndex(): Int = maxValue
    }

    /**
     * Starts at the layout's min because the init block above runs before this initializer.
     */
    private var position = minValue
    private var dragOffset = 0f
    private var lastY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val itemHeight get() = paint.fontSpacing * 1.6f

    fun setMax(max: Int) {
        maxValue = max
        // Re-clamps the position, so 30 becomes 20 after setMax(20); layout is requested because
        // the width depends on the max value's text.
        setPosition(position)
        requestLayout()
    }

    fun scrollToValue(value: String) {
        // Non-numeric text maps to the min and numbers are clamped: "abc" shows the min, and "500"
        // with a max of 100 shows 100.
        setPosition(adapter.getPosition(value))
    }

    fun getCurrentItem(): String = adapter.getValue(position) ?: ""

    private fun setPosition(newPosition: Int) {
        // maxOf stops coerceIn from throwing when max is below min; the position then pins to min
        // and getCurrentItem returns an empty string.
        position = newPosition.coerceIn(adapter.getMinIndex(), maxOf(adapter.getMinIndex(), adapter.getMaxIndex()))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paint.measureText(adapter.getTextWithMaximumLength() ?: "") + itemHeight + paddingLeft + paddingRight
        val height = itemHeight * VISIBLE_ITEMS + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize(height.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val centerX = width / 2f
        val textOffset = (paint.descent() + paint.ascent()) / 2
        // i runs from -3 to 3, one row past the five visible on each side, so a row sliding in
        // mid-drag is already drawn.
        for (i in -VISIBLE_ITEMS / 2 - 1..VISIBLE_ITEMS / 2 + 1) {
            val text = adapter.getValue(position + i) ?: continue
            val y = centerY + i * itemHeight + dragOffset
            // With no drag, i = ±1 sits a third of the way and keeps about two thirds opacity,
            // while i = ±3 reaches 1 and alpha 0.
            val distance = minOf(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)))
            // Set before alpha because setColor also replaces alpha; the opaque gray below
            // likewise restores full alpha for the two lines.
            paint.color = Color.BLACK
            paint.alpha = (255 * (1 - distance)).toInt()
            canvas.drawText(text, centerX, y - textOffset, paint)
        }
        paint.color = Color.GRAY
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // Dragging down by one item height brings the smaller neighbour to the centre.
                val steps = (dragOffset / itemHeight).toInt()
                // toInt truncated toward zero above: with 40 px rows, an offset of 95 gives 2
                // steps and leaves 15, and -50 gives -1 step and leaves -10.
                if (steps != 0) {
                    dragOffset -= steps * itemHeight
                    setPosition(position - steps)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                invalidate()
            }
        }
        // Consuming ACTION_DOWN too keeps the rest of the gesture arriving here.
        return true
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
    }
}
