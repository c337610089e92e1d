// Stand-in for SwipeMenuListView (a list library no registry serves): a ListView whose rows open a
// menu of buttons when swiped left; a button click reaches the listener with (position, menu, index).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView whose adapter's rows are each put in front of a menu built by the SwipeMenuCreator
 * for the row's view type. Swiping a row left past half the menu width opens it (one row at a
 * time); a tap on a menu button calls the OnMenuItemClickListener, and the menu closes unless
 * the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    /** Told when a menu button is tapped; return true to keep the menu open. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /** Told when a horizontal swipe on a row starts and ends. */
    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /** Told when a row's menu opens or closes. */
    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private OnMenuStateChangeListener onMenuStateChangeListener;
    private int openPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private int touchPosition = INVALID_POSITION;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        this.onMenuStateChangeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openPosition = INVALID_POSITION;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Opens the menu of the row at the adapter position, closing any other. */
    public void smoothOpenMenu(int position) {
        SwipeRow row = rowAt(position);
        if (row != null && row.hasMenu()) {
            if (openPosition != position) {
                smoothCloseMenu();
            }
            row.moveTo(-row.menuWidth(), true);
            setOpen(position);
        }
    }

    /** Closes the open menu, if any. */
    public void smoothCloseMenu() {
        if (openPosition == INVALID_POSITION) {
            return;
        }
        int position = openPosition;
        SwipeRow row = rowAt(position);
        if (row != null) {
            row.moveTo(0, true);
        }
        openPosition = INVALID_POSITION;
        if (onMenuStateChangeListener != null) {
            onMenuStateChangeListener.onMenuClose(position);
        }
    }

    private void setOpen(int position) {
        openPosition = position;
        if (onMenuStateChangeListener != null) {
            onMenuStateChangeListener.onMenuOpen(position);
        }
    }

    private SwipeRow rowAt(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeRow ? (SwipeRow) child : null;
    }

    // ---- swipe gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchPosition = pointToPosition((int) downX, (int) downY);
                if (openPosition != INVALID_POSITION && touchPosition != openPosition) {
                    smoothCloseMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalSwipe(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        SwipeRow row = rowAt(touchPosition);
        return row != null && row.hasMenu() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        SwipeRow row = rowAt(touchPosition);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchPosition = pointToPosition((int) downX, (int) downY);
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeStart(touchPosition);
                    }
                }
                if (swiping && row != null) {
                    float start = touchPosition == openPosition ? -row.menuWidth() : 0;
                    row.moveTo(start + ev.getX() - downX, false);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (row != null) {
                        // Only the dragged distance decides here; the library's row also opens on
                        // a quick fling shorter than half the menu width.
                        if (-row.offset() > row.menuWidth() / 2f) {
                            smoothOpenMenu(touchPosition);
                        } else if (touchPosition == openPosition) {
                            smoothCloseMenu();
                        } else {
                            row.moveTo(0, true);
                        }
                    }
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchPosition);
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onMenuButtonClick(SwipeRow row, int index) {
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        if (!keepOpen && openPosition == row.position) {
            smoothCloseMenu();
        }
    }

    // ---- rows ----

    /** A row: the menu buttons at the right edge, covered by the adapter's view until swiped. */
    private final class SwipeRow extends FrameLayout {
        final LinearLayout menuView;
        View content;
        SwipeMenu menu;
        int position;

        SwipeRow(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void bind(int position, View newContent, SwipeMenu newMenu) {
            this.position = position;
            if (content != newContent) {
                if (content != null) {
                    removeView(content);
                }
                content = newContent;
                ViewGroup.LayoutParams lp = newContent.getLayoutParams();
                int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
                addView(newContent, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            this.menu = newMenu;
            menuView.removeAllViews();
            for (int i = 0; i < newMenu.getMenuItems().size(); i++) {
                menuView.addView(buttonFor(newMenu.getMenuItems().get(i), i));
            }
            moveTo(position == openPosition ? -menuWidth() : 0, false);
        }

        private TextView buttonFor(SwipeMenuItem item, int index) {
            // Each button shows only its title, unlike the library, whose menu items can also
            // carry an icon.
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            button.setTextColor(item.getTitleColor());
            button.setBackground(item.getBackground());
            button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            button.setOnClickListener(v -> onMenuButtonClick(this, index));
            return button;
        }

        boolean hasMenu() {
            return menu != null && !menu.getMenuItems().isEmpty();
        }

        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        float offset() {
            return content == null ? 0 : content.getTranslationX();
        }

        /** Moves the row's view left by -x (clamped to the menu width); the menu shows while moved. */
        void moveTo(float x, boolean animate) {
            if (content == null) {
                return;
            }
            // Rows only ever slide left here, while the library's list can also be set to swipe
            // right with setSwipeDirection.
            float target = Math.max(-menuWidth(), Math.min(0, x));
            menuView.setVisibility(target < 0 || offset() < 0 ? VISIBLE : INVISIBLE);
            if (animate) {
                content.animate().translationX(target).setDuration(200)
                        .withEndAction(() -> menuView.setVisibility(offset() < 0 ? VISIBLE : INVISIBLE)).start();
            } else {
                content.animate().cancel();
                content.setTranslationX(target);
                menuView.setVisibility(target < 0 ? VISIBLE : INVISIBLE);
            }
        }
    }

    /** Hands on to the app's adapter and wraps each of its row views in a SwipeRow. */
    private final class MenuAdapter implements ListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(getContext());
            View content = adapter.getView(position, row.content, parent);
            // The menu is rebuilt and the creator called on every getView, and a reused row keeps
            // its open state. In the library, the creator runs only when a new row is made, and a
            // reused row is closed.
            SwipeMenu menu = new SwipeMenu(getContext(), adapter.getItemViewType(position));
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            row.bind(position, content, menu);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
