// Stand-in for CommonPullToRefresh's PtrDefaultHandler (a pull-to-refresh library no registry
// serves): allows a pull while the content is scrolled to its top.
package com.chanven.lib.cptr;

import android.view.View;

/**
 * A handler that lets a pull start when the content cannot scroll further up; subclasses load in
 * onRefreshBegin.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
