/*
 * Draws a centred row of circles, one per page, and paints the selected one in the second colour.
 * The view asks for exactly the row plus padding, unless the parent limits it. updateData resets
 * the count and the selection and requests a new layout, because the width depends on the count;
 * setSelect only redraws.
 */
package com.callevex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots under a pager: updateData sets how many dots there are, setSelect which one
 * is filled. The row is centred in the view.
 */
public class PagerIndicator extends View {
    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFF1E88E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap are 3 and 6 dp, turned into pixels once, so the dots keep their size on any
     * screen density.
     */
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    private int mSelected;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 6 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows pageCount dots with the first one selected.
     */
    public void updateData(int pageCount) {
        mCount = Math.max(pageCount, 0);
        // The selection goes back to the first dot because the old index may be past the new
        // count.
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Fills the dot of page position; positions outside the dots are ignored.
     */
    public void setSelect(int position) {
        if (position >= 0 && position < mCount && position != mSelected) {
            mSelected = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width covers mCount circles and mCount - 1 gaps. At density 2, four dots give 4*12 +
        // 3*12 = 84 px plus padding. The max keeps zero dots at zero width.
        int wantWidth = (int) Math.ceil(mCount * 2 * mRadius + Math.max(mCount - 1, 0) * mSpacing)
                + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float rowWidth = mCount * 2 * mRadius + (mCount - 1) * mSpacing;
        // The first centre is the left padding, plus half the space left around the row, plus one
        // radius. When the view is too narrow that space is negative and the row spills out
        // equally on both sides.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, mRadius, mPaint);
            // Each step moves one diameter plus one gap to the next centre.
            x += 2 * mRadius + mSpacing;
        }
    }
}
