// Stand-in for CommonPullToRefresh's PtrHandler (a pull-to-refresh library no registry serves):
// decides whether a pull may start and starts the refresh.
package com.chanven.lib.cptr;

import android.view.View;

/**
 * The refresh work of a pull-to-refresh layout.
 */
public interface PtrHandler {

    /** Whether a downward pull may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** The refresh has started: load the data, then call frame.refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);
}
