/*
 * Shows images loaded by Universal Image Loader as circles. display wraps each bitmap in a
 * CircleDrawable and gives it to the image view. The drawable does its geometry in onBoundsChange:
 * it fits the circle inside the bounds and scales and shifts a clamped bitmap shader so that the
 * picture is centre-cropped. draw then only fills that circle with the shader's paint.
 */
package com.norvatec.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Image-loader displayer that shows a loaded picture as a circle (the centre of the picture,
 * scaled to fill it), inset by a margin in pixels from the view's edges.
 */
public class CircleDisplayer implements BitmapDisplayer {
    /**
     * Pixels left clear between the circle and the nearer edges of the bounds.
     */
    private final int mMargin;

    public CircleDisplayer(int margin) {
        mMargin = margin;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageDrawable(new CircleDrawable(bitmap, mMargin));
    }

    /** Draws the bitmap through a shader into the largest circle that fits its bounds. */
    static class CircleDrawable extends Drawable {
        private final Bitmap mBitmap;
        private final BitmapShader mShader;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mMargin;
        private float mCx;
        private float mCy;
        private float mRadius;

        CircleDrawable(Bitmap bitmap, int margin) {
            mBitmap = bitmap;
            mMargin = margin;
            mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mPaint.setShader(mShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Example: bounds of 100×80 with margin 5 give diameter 70 and radius 35. A margin of
            // half the shorter side or more gives diameter 0.
            float diameter = Math.max(0, Math.min(bounds.width(), bounds.height()) - 2 * mMargin);
            mRadius = diameter / 2;
            mCx = bounds.exactCenterX();
            mCy = bounds.exactCenterY();
            // Centre crop: scale the bitmap so its shorter side covers the circle.
            float scale = diameter / Math.max(1, Math.min(mBitmap.getWidth(), mBitmap.getHeight()));
            // Example: a 200×100 bitmap in that 70-pixel circle gets scale 70/100 = 0.7, which
            // makes it 140×70, so its height just covers the circle.
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // The shift comes after the scale, so it uses scaled sizes and puts the picture's
            // centre on the circle's centre, cropping equal parts from both sides.
            matrix.postTranslate(mCx - mBitmap.getWidth() * scale / 2, mCy - mBitmap.getHeight() * scale / 2);
            mShader.setLocalMatrix(matrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // Before the first bounds are set, the centre and radius are still 0, so nothing is
            // drawn.
            canvas.drawCircle(mCx, mCy, mRadius, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mBitmap.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return mBitmap.getHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the corners outside the circle are never painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
