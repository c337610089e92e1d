package com.norvatec.station.views.orientedviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Draws the pages as a stack of cards. The current page shows at currentPageScale; pages already
 * passed stay behind it, up to numberOfStacked of them, each smaller (down to topStackedScale)
 * and peeking out a little further towards the start edge (overlapFactor is how much of the free
 * margin they use); the next page slides over the stack from the end edge. Orientation is the
 * paging axis; Gravity aligns the cards across it. For an OrientedViewPager in VERTICAL mode
 * the pager has already cancelled the horizontal slot, so pages are placed along Y here.
 * Install it with drawing order forward (setPageTransformer(false, ...)) so later pages cover
 * earlier ones.
 */
public class StackPageTransformer implements ViewPager.PageTransformer {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public enum Gravity {
        START, CENTER, END
    }

    private final int mNumberOfStacked;
    private final Orientation mOrientation;
    private final float mCurrentPageScale;
    private final float mTopStackedScale;
    private final float mOverlapFactor;
    private final Gravity mGravity;

    public StackPageTransformer(int numberOfStacked, Orientation orientation, float currentPageScale,
                                float topStackedScale, float overlapFactor, Gravity gravity) {
        mNumberOfStacked = Math.max(numberOfStacked, 1);
        mOrientation = orientation;
        mCurrentPageScale = currentPageScale;
        mTopStackedScale = topStackedScale;
        mOverlapFactor = overlapFactor;
        mGravity = gravity;
    }

    @Override
    public void transformPage(View page, float position) {
        boolean vertical = mOrientation == Orientation.VERTICAL;
        float size = vertical ? page.getHeight() : page.getWidth();
        float crossSize = vertical ? page.getWidth() : page.getHeight();

        // Pivot across the paging axis follows the gravity; along it the card shrinks about its
        // middle.
        float crossPivot = mGravity == Gravity.START ? 0f : mGravity == Gravity.END ? crossSize : crossSize / 2f;
        if (vertical) {
            page.setPivotX(crossPivot);
            page.setPivotY(size / 2f);
        } else {
            page.setPivotX(size / 2f);
            page.setPivotY(crossPivot);
        }

        float scale;
        float offset;
        float alpha = 1f;
        if (position >= 0) {
            // Current and coming pages: full card size, moving in along the axis.
            scale = mCurrentPageScale;
            offset = vertical ? position * size : 0f;
        } else {
            float depth = -position;
            if (depth > mNumberOfStacked) {
                alpha = 0f;
                depth = mNumberOfStacked;
            }
            float step = depth / mNumberOfStacked;
            scale = mCurrentPageScale - (mCurrentPageScale - mTopStackedScale) * step;
            // Margin in front of the current card; a stacked card's edge moves into it by
            // overlapFactor of it at full depth.
            float currentEdge = size * (1f - mCurrentPageScale) / 2f;
            float wantedEdge = currentEdge * (1f - mOverlapFactor * step);
            float naturalEdge = size * (1f - scale) / 2f;
            float peek = wantedEdge - naturalEdge;
            // A passed page stays where the current one is instead of leaving with the scroll.
            offset = vertical ? peek : -position * size + peek;
        }

        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(alpha);
        if (vertical) {
            page.setTranslationY(offset);
        } else {
            page.setTranslationX(offset);
        }
    }
}
