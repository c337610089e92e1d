/*
 * Sets up the container's inner list with a layout manager, a decoration and a section adapter,
 * and turns scrolling to the end into load-more requests. The scroll listener records the last
 * visible position on each scroll. When scrolling stops on the adapter's final position and more
 * data is expected, it calls onLoadPageData. The add and clear methods pass through to the adapter
 * and also track hasMoreData: a page shorter than pageSize ends paging, and a clear restarts it.
 */
package com.norvatec.station.onlinediagnose.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public class PageSectionRecyclerViewHelper<T,H> {


    private PageRecyclerView  recyclerView;
    private PageRecyclerView.OnPageLoadListener onPageLoadListener;

    /**
     * Starts at 0, so a list with one item already counts as scrolled to the end when scrolling
     * stops.
     */
    private int lastVisibleItem = 0;
    private LinearLayoutManager linearLayoutManager;
    private PageSectionRecyclerViewAdapter<T,H>  adapter;
    private boolean isRefreshing = false; // 是否正在刷新
    private boolean isLoading = false; // 是否正在加载
    /**
     * Returned by getPageIndex and reset to 1 by clearDatas.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Controls load-more in the scroll listener. addItems clears it after a short page, and
     * clearDatas sets it again.
     */
    private boolean hasMoreData = true;

    public PageSectionRecyclerViewHelper(PageRecyclerView recyclerView, LinearLayoutManager layoutManager, RecyclerView.ItemDecoration decoration,PageSectionRecyclerViewAdapter<T,H> mAdapter) {
        if(recyclerView == null ){
            throw new RuntimeException(" PageRecyclerView must not be null!");
        }
        this.recyclerView = recyclerView;
        // onScrolled reads this manager on every scroll, so the helper needs a non-null one for
        // scrolling to work.
        if(layoutManager != null) {
            this.linearLayoutManager = layoutManager;
            recyclerView.getListView().setLayoutManager(layoutManager);
        }
        if(decoration != null) {
            recyclerView.getListView().addItemDecoration(decoration);
        }
        if(mAdapter != null) {
            this.adapter = mAdapter;
            recyclerView.getListView().setAdapter(mAdapter);
        }
        // setOnScrollListener replaces any single scroll listener set earlier on the inner list.
        recyclerView.getListView().setOnScrollListener(new RecyclerViewScrollListener());
    }

    public void setRefreshing(boolean isRefreshing){
        this.isRefreshing = isRefreshing;
        recyclerView.setRefreshing(isRefreshing);
    }



    /**
     * The same object receives load-more calls from the scroll listener and refresh calls from the
     * container.
     */
    public void setOnPageLoadListener(PageRecyclerView.OnPageLoadListener onPageLoadListener) {
        this.onPageLoadListener = onPageLoadListener;
        recyclerView.setOnPageLoadListener(onPageLoadListener);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading =  isLoading;
    }

    /**
     * Leaves both the refreshing and loading flags false and hides the spinner.
     */
    public void cancel(){
        setRefreshing(false);
        if(isLoading){
            setLoading(false);
        }
    }

    /**
     * 将列表滑到指定的项
     * @param position 项目标号
     */
    public void scrollToPosition(final int position) {
        // Posting makes the scroll run after the current work on the UI thread, such as an adapter
        // update made just before.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.getListView().scrollToPosition(position);
            }
        });
    }

    class RecyclerViewScrollListener extends RecyclerView.OnScrollListener{


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 判断是否滚动到底部
                if (lastVisibleItem + 1 == adapter.getItemCount() && hasMoreData && onPageLoadListener != null) {
                    onPageLoadListener.onLoadPageData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll, so the idle check sees the position where scrolling
            // stopped.
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    }

    public int getPageIndex(){
        return this.pageIndex;
    }

    public int getPageSize(){
        return this.pageSize;
    }

    /**
     * Each add method does nothing if no adapter was given.
     */
    public void addSection(T  section) {
        if(adapter != null) {
            adapter.addSection(section);
        }
    }

    public void addSections(List<T> sections) {
        if(adapter != null) {
            adapter.addSections(sections);
        }
    }

    public void addItem(int section, H t) {
       if(adapter != null) {
           adapter.addItem(section, t);
       }
    }

    public void addItems(int section, List<H> subList) {
        if(adapter != null) {
            adapter.addItems(section,subList);
            // With pageSize 20, a page of 12 items sets hasMoreData to false and tells the
            // adapter, so no further load-more fires. A page of exactly 20 keeps paging on.
            // subList must not be null, since its size is read.
            if(subList.size() < pageSize){
                hasMoreData = false;
                adapter.hasMoreData(hasMoreData);
            }

        }
    }

    /**
     * Resets paging to page 1 with more data expected; isSection and section are passed to the
     * adapter unchanged.
     */
    public void clearDatas(boolean isSection,int section){
        if(adapter != null){
            adapter.clearDatas(isSection,section);
            hasMoreData = true;
            pageIndex = 1;
            adapter.hasMoreData(hasMoreData);
        }
    }

    public void  notifyDataSetChanged(){
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Operations the helper forwards to the adapter; hasMoreData lets the adapter show whether
     * more pages remain.
     */
    public interface IAdapter<T,H>{
        void addSection(T  section);
        void addSections(List<T> sections);
        void addItem(int section, H item);
        void addItems(int section, List<H> subList);
        void  hasMoreData(boolean hasMoreData);
        void clearDatas(boolean isSection, int section);
    }
}
