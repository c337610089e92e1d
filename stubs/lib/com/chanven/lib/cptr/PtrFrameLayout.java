// Stand-in for CommonPullToRefresh's PtrFrameLayout (a pull-to-refresh library no registry
// serves): a FrameLayout around one content view that refreshes on a downward pull (or on
// autoRefresh) through its handler, and asks for more when the content is pushed past its end.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

/**
 * Hosts a content view. Pulling it down (when the handler's checkCanDoRefresh allows) moves it
 * down; letting go past the header height starts a refresh: the header stays shown and the
 * handler's onRefreshBegin runs until refreshComplete(). With loading more enabled, an upward
 * swipe while the content cannot scroll further down calls the OnLoadMoreListener until
 * loadMoreComplete().
 */
public class PtrFrameLayout extends FrameLayout {
    /** Pull states passed to onPullStateChanged. */
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PULL = 1;
    protected static final int STATE_RELEASE = 2;
    protected static final int STATE_REFRESHING = 3;

    private final int touchSlop;
    private PtrHandler ptrHandler;
    private View header;
    private boolean refreshing;
    private boolean pulling;
    private float downX;
    private float downY;
    private float offset;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean hasMore = true;
    private OnLoadMoreListener onLoadMoreListener;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the view shown above the content while pulling and refreshing (added as the first child). */
    protected void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The hosted content: the first child that is not the header. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.ptrHandler = handler;
    }

    /** Starts a refresh as if the user had pulled: at once, or on the next frame. */
    public void autoRefresh(boolean atOnce) {
        if (atOnce) {
            beginRefresh();
        } else {
            post(this::beginRefresh);
        }
    }

    /** Ends the running refresh: the header hides and the content moves back. */
    public void refreshComplete() {
        refreshing = false;
        moveContent(0f);
        onPullStateChanged(STATE_IDLE);
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Ends the running load; with hasMore false no more loads are asked for. */
    public void loadMoreComplete(boolean hasMore) {
        this.loadingMore = false;
        this.hasMore = hasMore;
    }

    private void beginRefresh() {
        if (refreshing || ptrHandler == null) {
            return;
        }
        refreshing = true;
        onPullStateChanged(STATE_REFRESHING);
        moveContent(headerHeight());
        ptrHandler.onRefreshBegin(this);
    }

    private float headerHeight() {
        if (header != null && header.getHeight() > 0) {
            return header.getHeight();
        }
        return 60f * getResources().getDisplayMetrics().density;
    }

    private void moveContent(float y) {
        offset = y;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : GONE);
        }
    }

    /** Called when the pull state changes, for a header to show it. */
    protected void onPullStateChanged(int state) {
        if (header != null) {
            header.setVisibility(state == STATE_IDLE ? GONE : VISIBLE);
        }
    }

    private boolean canStartPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        return !refreshing && ptrHandler != null && dy > touchSlop && dy > Math.abs(dx)
                && ptrHandler.checkCanDoRefresh(this, getContentView(), header);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && !pulling) {
            maybeLoadMore(downY - ev.getY());
        }
        return handled;
    }

    private void maybeLoadMore(float swipedUp) {
        View content = getContentView();
        if (loadMoreEnable && onLoadMoreListener != null && hasMore && !loadingMore && !refreshing
                && swipedUp > touchSlop && content != null && !content.canScrollVertically(1)) {
            loadingMore = true;
            onLoadMoreListener.loadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pulling = false;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canStartPull(ev)) {
            pulling = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canStartPull(ev)) {
                    pulling = true;
                }
                if (pulling) {
                    float y = Math.max(0f, (ev.getY() - downY) / 2f);
                    moveContent(y);
                    onPullStateChanged(y >= headerHeight() ? STATE_RELEASE : STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= headerHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        refreshComplete();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
