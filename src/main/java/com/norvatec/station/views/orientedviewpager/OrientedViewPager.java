package com.norvatec.station.views.orientedviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager that pages up and down when its orientation is VERTICAL: vertical drags are handed
 * to the pager as horizontal ones, and every page is moved back from its horizontal slot onto
 * the vertical axis before the caller's PageTransformer (if any) runs. Without a transformer of
 * its own a page is placed one pager height per position; a transformer given with
 * setPageTransformer places pages along the vertical axis itself.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private Orientation mOrientation = Orientation.HORIZONTAL;
    private PageTransformer mPageTransformer;
    private boolean mReverseDrawingOrder;

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation == null ? Orientation.HORIZONTAL : orientation;
        applyTransformer();
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mReverseDrawingOrder = reverseDrawingOrder;
        mPageTransformer = transformer;
        applyTransformer();
    }

    private void applyTransformer() {
        if (mOrientation == Orientation.VERTICAL) {
            super.setPageTransformer(mReverseDrawingOrder, this::transformVertical);
        } else {
            super.setPageTransformer(mReverseDrawingOrder, mPageTransformer);
        }
        if (mOrientation == Orientation.VERTICAL) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    private void transformVertical(View page, float position) {
        // Cancel the horizontal slot the pager gives the page.
        page.setTranslationX(page.getWidth() * -position);
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        } else {
            page.setTranslationY(position * page.getHeight());
        }
    }

    /**
     * Maps a vertical drag onto the horizontal axis the pager measures (and back), scaled by the
     * view's proportions.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOrientation != Orientation.VERTICAL) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOrientation != Orientation.VERTICAL) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mOrientation != Orientation.VERTICAL && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mOrientation != Orientation.VERTICAL) {
            return super.canScrollVertically(direction);
        }
        return super.canScrollHorizontally(direction);
    }
}
