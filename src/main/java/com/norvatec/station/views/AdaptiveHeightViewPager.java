package com.norvatec.station.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * ViewPager that, unless its height is fixed, is as tall as the page on screen, so it can sit in
 * a ScrollView with pages of different heights. It measures again whenever a page settles, and
 * once more after a layout that put a page of another height on screen.
 */
public class AdaptiveHeightViewPager extends ViewPager {
    // Height each page asked for in the last measure, before the pager stretched it.
    private final WeakHashMap<View, Integer> mWantedHeights = new WeakHashMap<>();
    private boolean mAdaptive;
    // Page height the last measure sized the pager for, before any limit from the parent.
    private int mMeasuredPageHeight;

    public AdaptiveHeightViewPager(Context context) {
        super(context);
        init();
    }

    public AdaptiveHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    requestLayout();
                }
            }
        });
    }

    /**
     * The page laid out where the pager is scrolled to, or null when that is not known yet
     * (before the first layout every page sits at 0).
     */
    private View pageOnScreen() {
        View found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLeft() - getPaddingLeft() == getScrollX()) {
                if (found != null) {
                    return null;
                }
                found = child;
            }
        }
        return found;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets the pager add its pages; then the pages say how tall they want to be.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mAdaptive = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        if (!mAdaptive) {
            return;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), 0), MeasureSpec.EXACTLY);
        int tallest = 0;
        mWantedHeights.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mWantedHeights.put(child, child.getMeasuredHeight());
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        View current = pageOnScreen();
        int pageHeight = current != null ? mWantedHeights.get(current) : tallest;
        mMeasuredPageHeight = pageHeight;
        int height = pageHeight + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mAdaptive) {
            return;
        }
        View current = pageOnScreen();
        Integer wanted = current != null ? mWantedHeights.get(current) : null;
        if (wanted != null && wanted != mMeasuredPageHeight) {
            post(this::requestLayout);
        }
    }
}
