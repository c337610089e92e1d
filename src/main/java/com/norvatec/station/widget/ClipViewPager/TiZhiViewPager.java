/*
 * A ViewPager that keeps an attached PagerIndicator in step with the adapter and the current page,
 * and reports page selections to an OnItemSelect callback. Every page-change listener, including
 * the one the constructors install, is routed through an inner wrapper that logs each event,
 * forwards it and then moves the indicator's selection. The indicator count is refreshed when an
 * adapter is set, when an indicator is attached after the adapter exists, and on
 * notifyDataSetChanged.
 */
package com.norvatec.station.widget.ClipViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.callevex.ui.widget.PagerIndicator;

public class TiZhiViewPager extends ViewPager {
    private static String TAG = "TiZhiViewPager";

    public TiZhiViewPager(Context context) {
        super(context);
        init();
    }

    public TiZhiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Because addOnPageChangeListener is overridden below, this listener is itself wrapped, so
        // one selection both calls onItemSelect and updates the indicator.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // onItemSelect may be set late or never; the null check makes selections before
                // setOnItemSelect do nothing.
                if (onItemSelect != null) {
                    onItemSelect.select(position);
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Pushes the new adapter's page count to the indicator, if one is attached.
        updatePagerIndicatorCount();
    }

    /**
     * Refreshes the adapter, then scrolls to x offset 20 and selects item 1 before updating the
     * indicator count; with no adapter it does nothing.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            scrollTo(20, 0);
            setCurrentItem(1);
            updatePagerIndicatorCount();
        }
    }

    private PagerIndicator mPagerIndicator;

    /**
     * Attaching after setAdapter updates the indicator count at once; attaching before leaves that
     * to setAdapter.
     */
    public void setPagerIndicator(PagerIndicator pagerIndicator) {
        this.mPagerIndicator = pagerIndicator;
        if (getAdapter() != null) {
            mPagerIndicator.updateData(getAdapter().getCount());
        }
    }

    /**
     * Does nothing until an indicator is attached and an adapter is set.
     */
    private void updatePagerIndicatorCount() {
        if (mPagerIndicator != null && getAdapter() != null) {
            mPagerIndicator.updateData(getAdapter().getCount());
        }
    }


    /**
     * Every listener is wrapped, so a caller's listener also triggers logging and the indicator's
     * selection update.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(new MyPagerChangeListener(listener));
    }

    /**
     * Logs each callback and forwards it to the wrapped listener, skipping the forward when that
     * listener is null.
     */
    private class MyPagerChangeListener implements OnPageChangeListener {
        OnPageChangeListener mListener;

        public MyPagerChangeListener(OnPageChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.i(TAG, "onPageScrolled: onPageScrolled " + position);
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            Log.i(TAG, "onPageScrolled: onPageSelected " + position);
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
            // The indicator's selection follows the page only after the wrapped listener has run.
            if (mPagerIndicator != null) {
                mPagerIndicator.setSelect(position);
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.i(TAG, "onPageScrolled: onPageSelected " + state);
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Single callback for page selections, replaced on each setOnItemSelect call.
     */
    private OnItemSelect onItemSelect;

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect{
        void select(int index);
    }

}
