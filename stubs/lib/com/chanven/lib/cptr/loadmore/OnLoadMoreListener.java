// Stand-in for CommonPullToRefresh's OnLoadMoreListener (a pull-to-refresh library no registry
// serves): told when the user reaches the end of the list and more should be loaded.
package com.chanven.lib.cptr.loadmore;

/**
 * Called when the content is scrolled to its end while loading more is enabled.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
