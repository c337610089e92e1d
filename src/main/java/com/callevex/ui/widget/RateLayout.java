package com.callevex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.callevex.ui.R;

/**
 * FrameLayout whose height follows its width times a rate (app:rate or setRate), e.g. a banner
 * page at 0.4537 or a square toolbar button at 1. A rate of 0 or less measures as a plain
 * FrameLayout.
 */
public class RateLayout extends FrameLayout {
    private float mRate;

    public RateLayout(Context context) {
        super(context);
    }

    public RateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateLayout);
        mRate = a.getFloat(R.styleable.RateLayout_rate, 0f);
        a.recycle();
    }

    /**
     * Sets height / width and measures again.
     */
    public void setRate(float rate) {
        if (mRate != rate) {
            mRate = rate;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRate > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * mRate);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
