package com.norvatec.station.views.orientedviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.ui.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Card banner: a pager showing the current card with the neighbouring cards at its sides
 * (CustomNewsTransformer), going round endlessly when there is more than one card, moving on by
 * itself every 3 s while on screen (a touch holds it), and a row of page dots that
 * setIndicatorVisible shows or hides. setPages gives the items and the MZHolderCreator whose
 * view holders make and fill each card.
 */
public class MZBannerView extends FrameLayout {
    private static final int SLIDE_DELAY = 3000;
    private static final int LOOP_FACTOR = 300;

    private final ViewPager mViewPager;
    private final PagerIndicator mIndicator;
    private final List<Object> mDatas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder> mCreator;
    private boolean mAttached;
    private final Runnable mSlideTask = this::slideToNext;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setClipChildren(false);

        mViewPager = new ViewPager(context);
        int side = (int) (30 * density);
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(false);
        mViewPager.setClipChildren(false);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(false, new CustomNewsTransformer());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new PagerIndicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * density);
        addView(mIndicator, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mDatas.isEmpty()) {
                    mIndicator.setSelect(position % mDatas.size());
                }
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows one card per item, starting at the first; the creator's holders make and fill them.
     */
    public <T> void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mCreator = creator;
        mViewPager.setAdapter(new BannerAdapter());
        mIndicator.updateData(mDatas.size());
        // Start in the middle of the loop on a multiple of the item count, so both ways are open.
        mViewPager.setCurrentItem(isLooping() ? mDatas.size() * (LOOP_FACTOR / 2) : 0, false);
        restartSlide();
    }

    private boolean isLooping() {
        return mDatas.size() > 1;
    }

    private void restartSlide() {
        removeCallbacks(mSlideTask);
        if (mAttached && isLooping()) {
            postDelayed(mSlideTask, SLIDE_DELAY);
        }
    }

    private void slideToNext() {
        if (isLooping()) {
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mViewPager.getAdapter().getCount()) {
                next = mDatas.size() * (LOOP_FACTOR / 2);
                mViewPager.setCurrentItem(next, false);
            } else {
                mViewPager.setCurrentItem(next, true);
            }
        }
        restartSlide();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mSlideTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartSlide();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        restartSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mSlideTask);
        super.onDetachedFromWindow();
    }

    /**
     * Pages over the items; when looping the count is LOOP_FACTOR rounds of them.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? mDatas.size() * LOOP_FACTOR : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int index = position % mDatas.size();
            MZViewHolder<Object> holder = (MZViewHolder<Object>) mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, mDatas.get(index));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
