// Stand-in for CanHub Android Image Cropper's com.canhub.cropper.CropImageView (the served 4.x lacks
// saveCroppedImageAsync): shows the image read from a Uri with a frame round the crop, which is the
// largest centred area of the set aspect ratio (the whole image when none is set); saving writes that
// area, shrunk to fit the requested size, to the given Uri through the ContentResolver. The work runs
// on the calling thread; the listeners are called afterwards on the main thread.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the image behind a Uri and frames the largest centred area of the set aspect ratio, or the
 * whole image when either part is 0 or below. Saving writes that area to a Uri and then posts the
 * listener call to the main thread. Unlike the library, the frame cannot be moved or resized by
 * touch. Decoding and saving here also run on the calling thread, not in the background, so a call
 * from the main thread blocks it.
 */
public class CropImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint();
    private int aspectX;
    private int aspectY;
    private Bitmap bitmap;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        invalidate();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode image " + uri);
        } catch (Exception e) {
            bitmap = null;
            error = e;
        }
        setImageBitmap(bitmap);
        Exception failure = error;
        mainHandler.post(() -> {
            if (onSetImageUriCompleteListener != null) onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
        });
    }

    /** Resizes only to shrink, keeping the ratio, when reqWidth and reqHeight are above 0. */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality,
                                      int reqWidth, int reqHeight) {
        Exception error = null;
        try {
            if (bitmap == null) throw new IllegalStateException("No image to crop");
            Rect crop = cropRect();
            Bitmap cropped = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            float scale = reqWidth > 0 && reqHeight > 0
                    ? Math.min((float) reqWidth / crop.width(), (float) reqHeight / crop.height()) : 1f;
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(crop.width() * scale)),
                        Math.max(1, Math.round(crop.height() * scale)), true);
            }
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (!cropped.compress(saveCompressFormat, saveCompressQuality, out)) throw new IOException("Cannot write " + saveUri);
            }
        } catch (Exception e) {
            error = e;
        }
        CropResult result = new CropResult(error == null ? saveUri : null, error);
        mainHandler.post(() -> {
            if (onCropImageCompleteListener != null) onCropImageCompleteListener.onCropImageComplete(this, result);
        });
    }

    private Rect cropRect() {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (aspectX <= 0 || aspectY <= 0) return new Rect(0, 0, width, height);
        boolean tooWide = (long) width * aspectY > (long) height * aspectX;
        int cropWidth = tooWide ? height * aspectX / aspectY : width;
        int cropHeight = tooWide ? height : width * aspectY / aspectX;
        int left = (width - cropWidth) / 2, top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF frame = new RectF(cropRect());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The saved image's Uri, or the error; the bitmap is null as the image went to a Uri. */
    public static class CropResult {
        private final Uri uriContent;
        private final Exception error;

        CropResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Bitmap getBitmap() {
            return null;
        }

        public Exception getError() {
            return error;
        }
    }
}
