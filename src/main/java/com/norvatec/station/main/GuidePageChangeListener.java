/*
 * Controls the guide's enter button when the selected page changes. When the activity's
 * isShowIntroduce flag is false, the button is shown only on the adapter's last page and hidden on
 * every other page. When the flag is true, the visibility is left as it is.
 */
package com.norvatec.station.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;
    final GuideActivity.GuidePagerAdapter adapter;

    GuidePageChangeListener(GuideActivity guideActivity, GuideActivity.GuidePagerAdapter guidePagerAdapter){
        this.activity = guideActivity;
        this.adapter = guidePagerAdapter;
    }


    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The NBSEventTraceEngine enter and exit calls wrap the body, so the exit call has to stay
        // the last step.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        if(!activity.isShowIntroduce){
            // With 4 pages, position 3 shows the button and positions 0 to 2 hide it. INVISIBLE
            // keeps the button's layout space.
            if (position == adapter.getCount() - 1) {
                activity.mGuideEnter.setVisibility(View.VISIBLE);
            } else {
                activity.mGuideEnter.setVisibility(View.INVISIBLE);
            }
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
