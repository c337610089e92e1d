/*
 * WebView that reports scroll deltas to a callback and says when the page hits its bottom or,
 * after the finger is lifted, its top. onTouchEvent records in isDown whether the last gesture
 * step was a lift, and onScrollChanged reads that flag. The bottom check compares scaled content
 * height with the viewport's lower edge.
 */
package com.norvatec.station.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.norvatec.core.util.LogUtils;

public class ScrollWebView extends WebView {

    private static final String TAG = "ScrollWebView";
    /**
     * True only after ACTION_UP, so scroll changes that follow a lift, such as a fling, can count
     * as reaching the top.
     */
    private boolean isDown;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ScrollWebView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDown = false;
                break;
            case MotionEvent.ACTION_UP:
                isDown = true;
                break;
            case MotionEvent.ACTION_MOVE:
                isDown = false;
                break;
        }
        LogUtils.i(TAG, "onTouchEvent: isdown:" + isDown);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtils.i(TAG, "onScrollChanged: t" + t + "  ,oldt:" + oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
        // Content height times zoom scale is the full page height on screen; viewport height plus
        // scrollY is how far down the view can see.
        float webContent = this.getContentHeight() * this.getScale();
        float webNow = this.getHeight() + this.getScrollY();
        LogUtils.i(TAG, "webview.getScrollY()====>>" + this.getScrollY());
        LogUtils.i(TAG, "onScrollChanged====>>isDown:" + isDown);
        // Within 1 px counts as the end; for example 2000 * 1.5 = 3000 against 1200 + 1800 = 3000
        // calls onPageEnd.
        if (Math.abs(webContent - webNow) < 1) {
            if (mOnScrollChangedCallback != null) {
                mOnScrollChangedCallback.onPageEnd(true);
            }
        } else if ((float) this.getScrollY() < 20 && isDown) {
            if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onPageTop(true);
        }
    }

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);

        /*
        * 滑动到顶部
        * */
        public void onPageTop(boolean isTop);

        /*
        * 滑动到最底部
        * */
        public void onPageEnd(boolean isEnd);
    }
}
