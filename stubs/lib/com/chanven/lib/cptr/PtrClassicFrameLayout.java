// Stand-in for CommonPullToRefresh's PtrClassicFrameLayout (a pull-to-refresh library no registry
// serves): the pull-to-refresh layout with a plain text header.
package com.chanven.lib.cptr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A PtrFrameLayout whose header is a line of text telling the pull state.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private final TextView headerText;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The header is a bare line of text; the library's classic header also shows an arrow, a
        // progress bar and the last update time.
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setTextColor(Color.GRAY);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        headerText.setHeight((int) (60 * getResources().getDisplayMetrics().density));
        setHeaderView(headerText);
    }

    @Override
    protected void onPullStateChanged(int state) {
        super.onPullStateChanged(state);
        switch (state) {
            case STATE_PULL:
                headerText.setText("下拉刷新");
                break;
            case STATE_RELEASE:
                headerText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                headerText.setText("正在刷新...");
                break;
            default:
                headerText.setText("");
                break;
        }
    }
}
