/*
 * Scales each ViewPager page by its distance from the centred position, so the selected page
 * appears largest and its neighbours shrink linearly toward the edges.
 */
package com.norvatec.station.widget.ClipViewPager;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.6f;
    public static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View page, float position) {
        float scaleValue;
        // Clamping keeps pages beyond one slot away at the minimum scale; unclamped, position -2
        // would give a factor of -1 and a scale of 0.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        float slope = 0.6f;
        // Both branches compute 0.6 + (1 - |position|) * 0.6: position 0 gives 1.2, ±0.5 gives 0.9
        // and ±1 gives 0.6.
        if (position < 0) {
            float scaleFactor = 1 + position;
            scaleValue = MIN_SCALE + scaleFactor * slope;
        } else {
            float scaleFactor = 1 - position;
            scaleValue = MIN_SCALE + scaleFactor * slope;
        }
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
        // Below API 19 the parent is asked to lay out again after the scale change.
        if (Build.VERSION.SDK_INT < 19) {
            page.getParent().requestLayout();
        }
    }
}
