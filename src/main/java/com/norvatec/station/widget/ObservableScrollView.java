/*
 * Hands each scroll change of this vertical scroll view to at most one listener, passing the view
 * itself along so a listener shared by several views can tell them apart.
 */
package com.norvatec.station.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells a ScrollViewListener every time its scroll position changes.
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Setting another listener replaces this one; null stops the callbacks.
     */
    private ScrollViewListener mScrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the scroll view's own handling is done before the listener hears of
        // the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            // New offsets come first (x, y), then the previous ones (oldx, oldy).
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
