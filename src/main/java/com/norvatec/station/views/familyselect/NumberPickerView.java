/*
 * Keeps the wheel as one integer pixel position, mWheelY, and derives the rest from it: onDraw
 * places rows by it, indexAt turns it into an index, and snap rounds it to a whole row. While
 * dragging, touch moves mWheelY directly. On release it hands the position to mScroller for a
 * fling or a short snap animation. computeScroll copies the scroller's position back each frame
 * and calls settle when the scroller finishes; settle fixes mValue and tells the listener of a
 * change. setValue and refreshByNewDisplayedValues stop any animation and jump straight to a row.
 * With wrapping, mWheelY may pass both ends, and indexAt folds it back with floorMod.
 */
package com.norvatec.station.views.familyselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Wheel picker over a list of display strings. Five rows show at a time and the middle one,
 * between two lines, is picked; the value is its index in the strings. Drag or fling to turn the
 * wheel (it always comes to rest on a row), or tap a row to bring it to the middle. With
 * setWrapSelectorWheel(true) the last string is followed by the first again. When the wheel
 * comes to rest on another index, OnValueChangeListenerRelativeToRaw is told the old and new
 * index.
 */
public class NumberPickerView extends View {
    private static final int SHOWN_COUNT = 5;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_DIVIDER = 0xFF1E88E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * The row pitch is 2.2 times the picked text size. At scaledDensity 2 that gives 36px text,
     * 79.2px rows and 396px for five rows.
     */
    private final float mItemHeight;
    private final float mTextSizeNormal;
    private final float mTextSizeSelected;

    private String[] mDisplayedValues = new String[0];
    private boolean mWrapSelectorWheel = true;
    /**
     * Index into mDisplayedValues, kept in range whenever there are strings, and 0 when there are
     * none.
     */
    private int mValue;
    // Wheel position in pixels: row i sits in the middle when it equals i * mItemHeight.
    private int mWheelY;
    /**
     * mDownY decides when a drag starts. mLastY is the previous event's y, used to scroll step by
     * step.
     */
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private OnValueChangeListenerRelativeToRaw mOnValueChangeListenerRelativeToRaw;

    public interface OnValueChangeListenerRelativeToRaw {
        void onValueChangeRelativeToRaw(NumberPickerView picker, int oldPickedIndex, int newPickedIndex, String[] displayedValues);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mTextSizeNormal = 15 * scaled;
        mTextSizeSelected = 18 * scaled;
        mItemHeight = mTextSizeSelected * 2.2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        mWrapSelectorWheel = wrapSelectorWheel;
        invalidate();
    }

    /**
     * Shows new strings; the picked index is kept if it is still in range, else the last one.
     */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        // Stops a running animation first, so computeScroll cannot settle on an index of the old
        // strings.
        mScroller.forceFinished(true);
        mDisplayedValues = displayedValues != null ? displayedValues : new String[0];
        // A wrap-content width is measured from the widest string.
        requestLayout();
        // Reapplies the index against the new length: index 7 with five new strings becomes 4.
        setValue(mValue);
    }

    /**
     * Picks index value at once (clamped to the strings), without telling the listener.
     */
    public void setValue(int value) {
        mScroller.forceFinished(true);
        mValue = clampIndex(value);
        // Jumps to the row without animation, so neither settle nor the listener is involved.
        mWheelY = Math.round(mValue * mItemHeight);
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    /**
     * The picked string, or "" when there are none.
     */
    public String getContentByCurrValue() {
        return mDisplayedValues.length == 0 ? "" : mDisplayedValues[mValue];
    }

    public void setOnValueChangedListenerRelativeToRaw(OnValueChangeListenerRelativeToRaw listener) {
        mOnValueChangeListenerRelativeToRaw = listener;
    }

    private int clampIndex(int index) {
        int count = mDisplayedValues.length;
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private boolean wraps() {
        // A single string never wraps, because there is nothing to scroll to.
        return mWrapSelectorWheel && mDisplayedValues.length > 1;
    }

    private int clampWheel(int wheelY) {
        if (wraps()) {
            return wheelY;
        }
        // Without wrapping, the wheel stays between row 0 and the last row's position.
        int max = Math.round(Math.max(mDisplayedValues.length - 1, 0) * mItemHeight);
        return Math.max(0, Math.min(wheelY, max));
    }

    private int snap(int wheelY) {
        // Rounds to the nearest whole row, then clamps. With 79.2px rows, 130 / 79.2 = 1.64 rounds
        // to row 2, which gives 158.
        return clampWheel(Math.round(Math.round(wheelY / mItemHeight) * mItemHeight));
    }

    /**
     * Index of the row nearest the middle for a wheel position, wrapped or clamped.
     */
    private int indexAt(int wheelY) {
        int count = mDisplayedValues.length;
        if (count == 0) {
            return 0;
        }
        int row = Math.round(wheelY / mItemHeight);
        // floorMod folds rows into range: row -1 of five strings is index 4, and row 6 is index 1.
        return wraps() ? Math.floorMod(row, count) : clampIndex(row);
    }

    private void settle() {
        int newValue = indexAt(mWheelY);
        // Keep the position small when wrapping, so it never runs far from the strings.
        mWheelY = Math.round(newValue * mItemHeight);
        int oldValue = mValue;
        mValue = newValue;
        invalidate();
        // The listener hears only real changes, after mValue is updated and a redraw is requested.
        if (oldValue != newValue && mOnValueChangeListenerRelativeToRaw != null) {
            mOnValueChangeListenerRelativeToRaw.onValueChangeRelativeToRaw(this, oldValue, newValue, mDisplayedValues);
        }
    }

    private void scrollWheelTo(int targetY) {
        // Runs a 300ms animation on the scroller. computeScroll then moves mWheelY and calls
        // settle at the end.
        mScroller.startScroll(0, mWheelY, 0, targetY - mWheelY, 300);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSizeSelected);
        float widest = 0;
        for (String value : mDisplayedValues) {
            widest = Math.max(widest, mPaint.measureText(value == null ? "" : value));
        }
        // Width is the widest string at the picked size, plus padding and one row height of
        // margin.
        int wantWidth = (int) widest + getPaddingLeft() + getPaddingRight() + (int) mItemHeight;
        int wantHeight = (int) (SHOWN_COUNT * mItemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int count = mDisplayedValues.length;
        if (count > 0) {
            int middleRow = Math.round(mWheelY / mItemHeight);
            // Draws three rows on each side of the middle, one more than the five shown, so rows
            // sliding in at the edges appear.
            int half = SHOWN_COUNT / 2 + 1;
            for (int row = middleRow - half; row <= middleRow + half; row++) {
                int index = wraps() ? Math.floorMod(row, count) : row;
                if (index < 0 || index >= count) {
                    continue;
                }
                float rowCenter = centerY + row * mItemHeight - mWheelY;
                // Rows grow and darken as they near the middle.
                float distance = Math.min(Math.abs(rowCenter - centerY) / mItemHeight, 1f);
                // Text size falls from the picked 18sp at the middle to 15sp one row away, and
                // stays there beyond.
                mPaint.setTextSize(mTextSizeSelected - (mTextSizeSelected - mTextSizeNormal) * distance);
                mPaint.setColor(distance < 0.5f ? COLOR_SELECTED : COLOR_NORMAL);
                // Alpha fades with distance from the centre, down to about 40% at the top and
                // bottom edges. The + 1 keeps the divisor above zero when the height is zero.
                mPaint.setAlpha((int) (255 * (1f - 0.6f * Math.min(Math.abs(rowCenter - centerY) / (centerY + 1f), 1f))));
                // ascent is negative, so this centres the text vertically on rowCenter.
                float baseline = rowCenter - (mPaint.ascent() + mPaint.descent()) / 2f;
                String text = mDisplayedValues[index];
                canvas.drawText(text == null ? "" : text, centerX, baseline, mPaint);
            }
        }
        mPaint.setColor(COLOR_DIVIDER);
        mPaint.setAlpha(255);
        float stroke = getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(stroke);
        // The dividers sit half a row above and below the centre, framing the picked row.
        float top = centerY - mItemHeight / 2f;
        float bottom = centerY + mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mPaint);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while the animation runs, including its last step,
        // where isFinished is already true. So settle runs once per animation.
        if (mScroller.computeScrollOffset()) {
            mWheelY = mScroller.getCurrY();
            invalidate();
            if (mScroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDisplayedValues.length == 0) {
            // Returning false when there are no strings leaves the touch to the parent.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling where it is, and the up that follows snaps the wheel to
                // a row.
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dragging begins once the finger has moved more than one slop from where it went
                // down.
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving the finger down lowers mWheelY, which brings earlier rows into the
                    // middle.
                    mWheelY = clampWheel(mWheelY - Math.round(y - mLastY));
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // With wrapping, the fling has half the int range on each side, so start
                        // plus travel cannot overflow. Without wrapping, the limits are 0 and the
                        // last row.
                        int min = wraps() ? Integer.MIN_VALUE / 2 : clampWheel(Integer.MIN_VALUE / 2);
                        int max = wraps() ? Integer.MAX_VALUE / 2 : clampWheel(Integer.MAX_VALUE / 2);
                        // The velocity is negated because the wheel moves against the finger.
                        mScroller.fling(0, mWheelY, 0, -velocity, 0, 0, min, max);
                        // Moving the end point to the nearest row makes the fling stop on a row.
                        mScroller.setFinalY(snap(mScroller.getFinalY()));
                        invalidate();
                    } else {
                        // Too slow to fling, so the wheel animates to the nearest row.
                        scrollWheelTo(snap(mWheelY));
                    }
                } else {
                    // A tap moves the tapped row to the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    // A tap 1.6 rows below the centre rounds to 2. The wheel then moves two rows
                    // on and picks the index two after the current one, wrapped or clamped.
                    scrollWheelTo(snap(mWheelY + Math.round(rows * mItemHeight)));
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollWheelTo(snap(mWheelY));
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
