package com.norvatec.station.views.orientedviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * News-card transformer: the centred card is full size and the cards beside it shrink to 85%
 * and fade a little, scaling smoothly as they come to the centre.
 */
public class CustomNewsTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.7f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
