package com.callevex.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Banner pager that keeps a PagerIndicator in step with its pages and, between runImageSlide and
 * stopImageSlide, moves to the next page every duration ms, going round from the last page back
 * to the first. A touch holds the sliding until the finger is lifted.
 */
public class CircleViewPager extends ViewPager {
    private static final int DEFAULT_DURATION = 3000;

    private PagerIndicator mPagerIndicator;
    private int mDuration = DEFAULT_DURATION;
    private boolean mSliding;
    private final Runnable mSlideTask = this::slideToNext;

    public CircleViewPager(Context context) {
        super(context);
        init();
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerIndicator != null) {
                    mPagerIndicator.setSelect(position);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        updateIndicator();
    }

    /**
     * Shows one dot per page; the count is taken now if an adapter is set, else by setAdapter.
     */
    public void setPagerIndicator(PagerIndicator pagerIndicator) {
        mPagerIndicator = pagerIndicator;
        updateIndicator();
    }

    /**
     * Time in ms each page stays before the automatic slide moves on.
     */
    public void setDuration(int duration) {
        mDuration = duration > 0 ? duration : DEFAULT_DURATION;
        if (mSliding) {
            removeCallbacks(mSlideTask);
            postDelayed(mSlideTask, mDuration);
        }
    }

    /**
     * Starts the automatic slide; calling it again restarts the wait.
     */
    public void runImageSlide() {
        mSliding = true;
        removeCallbacks(mSlideTask);
        postDelayed(mSlideTask, mDuration);
    }

    public void stopImageSlide() {
        mSliding = false;
        removeCallbacks(mSlideTask);
    }

    private void slideToNext() {
        if (!mSliding) {
            return;
        }
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            int next = (getCurrentItem() + 1) % adapter.getCount();
            // Going round to the first page jumps instead of scrolling back over every page.
            setCurrentItem(next, next != 0);
        }
        postDelayed(mSlideTask, mDuration);
    }

    private void updateIndicator() {
        if (mPagerIndicator != null && getAdapter() != null) {
            mPagerIndicator.updateData(getAdapter().getCount());
            mPagerIndicator.setSelect(getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSliding) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mSlideTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mSlideTask);
                postDelayed(mSlideTask, mDuration);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSlideTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSliding) {
            removeCallbacks(mSlideTask);
            postDelayed(mSlideTask, mDuration);
        }
    }
}
