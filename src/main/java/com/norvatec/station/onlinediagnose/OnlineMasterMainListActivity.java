/*
 * Lists programs grouped by type in a RecyclerView and loads them page by page through
 * GetAllTypeTEs. loadPage sends the request, and its reply goes to showPage. showPage merges each
 * type's programs into the matching section of MasterSectionAdapter. loaded then clears the
 * loading flag and shows the no-data picture when the adapter has no rows. Page 1, on create and
 * on a pull, clears every section first; later pages come from onLoadPageData only while mHasMore
 * is set and no request is pending.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.Master;
import com.norvatec.station.helper.net.event.HttpMaster;
import com.norvatec.station.onlinediagnose.ui.PageRecyclerView;
import com.norvatec.station.onlinediagnose.ui.PageSectionRecyclerViewAdapter;
import com.norvatec.station.onlinediagnose.ui.PageSectionRecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The masters: the technicians' conditioning programs, a section a program type, page by page
 * (each page brings the next programs of every type; a pull reloads). A program opens its page
 * (OnlineMasterInfoActivity with "master_info"). With none, the no-data picture shows.
 */
public class OnlineMasterMainListActivity extends BaseActivity implements PageRecyclerView.OnPageLoadListener {
    PageRecyclerView rvMasterList;
    ImageView ivNodata;

    private Unbinder mUnbinder;
    private MasterSectionAdapter mAdapter;
    /**
     * Drives paging for mAdapter; its page size sets both the request size and the full-page test
     * in showPage.
     */
    private PageSectionRecyclerViewHelper<Master.ListType, Master.ListItem> mHelper;
    /** The last page shown, and whether a further one may follow. */
    private int mPage;
    private boolean mHasMore;
    /**
     * True from loadPage until loaded runs, so onLoadPageData asks for no new page while a request
     * is pending.
     */
    private boolean mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_master_main_list);
        mUnbinder = ButterKnife.bind(this);
        mAdapter = new MasterSectionAdapter();
        // The helper is built before loadPage so that setLoading, getPageSize and the section
        // calls have a target.
        mHelper = new PageSectionRecyclerViewHelper<>(rvMasterList, new LinearLayoutManager(this), null, mAdapter);
        mHelper.setOnPageLoadListener(this);
        // The list starts empty, and page 1 is asked for once here.
        loadPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper.cancel();
        mUnbinder.unbind();
    }

    void OnBackClick(View view) {
        finish();
    }

    @Override
    public void onRefreshData() {
        loadPage(1);
    }

    @Override
    public void onLoadPageData() {
        // Does nothing when no type filled the last page or a request is pending; with mPage 2 the
        // next request is for page 3.
        if (mHasMore && !mLoading) {
            loadPage(mPage + 1);
        }
    }

    private void loadPage(final int page) {
        // Both flags are set before the request starts, so reaching the end of the list during it
        // does not start a second request.
        mLoading = true;
        mHelper.setLoading(true);
        // Only page 1 shows the refresh spinner.
        if (page == 1) {
            mHelper.setRefreshing(true);
        }
        new HttpClient(this, new HttpMaster.GetAllTypeTEs(page, mHelper.getPageSize(), "",
                new HttpListener<ArrayList<Master.AllTypeTEs>>() {
                    @Override
                    public void onError(int code, String msg) {
                        // A reply that arrives after the activity has started finishing is
                        // dropped, so no views are touched then.
                        if (!isFinishing()) {
                            loaded();
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<Master.AllTypeTEs> types) {
                        if (!isFinishing()) {
                            // showPage runs before loaded so that the no-data check sees the new
                            // rows.
                            showPage(page, types);
                            loaded();
                        }
                    }
                })).start();
    }

    private void loaded() {
        mLoading = false;
        mHelper.cancel();
        // getItemCount is 0 only when there is no section at all, because each section has its
        // title row; a type that came back with no programs still hides the picture. On an error
        // the row count is unchanged, so the picture keeps its previous state.
        ivNodata.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds each type's programs to its section (a new type gets a new section at the end). The
     * page's end is judged over all types, so the helper's per-section addItems is not used.
     */
    private void showPage(int page, List<Master.AllTypeTEs> types) {
        if (page == 1) {
            // Drops every section (the 0 is unused when isSection is true), so the sections are
            // rebuilt from this page's types in the order of the reply.
            mHelper.clearDatas(true, 0);
        }
        // Reset for each page, then OR-ed over all the types below.
        mHasMore = false;
        if (types != null) {
            for (Master.AllTypeTEs type : types) {
                // A type with null programs still gets its section: a title row with no programs.
                List<Master.ListItem> programs = type.mTEs == null ? new ArrayList<>() : type.mTEs;
                // Types are matched by mTETypeID, so a later page adds to the section that an
                // earlier page made.
                int section = mAdapter.sectionOf(type.mTETypeID);
                if (section < 0) {
                    Master.ListType listType = new Master.ListType();
                    listType.mTETypeID = type.mTETypeID;
                    listType.mTETypeName = type.mTETypeName;
                    mHelper.addSection(listType);
                    // The index is read back from the adapter after the section is added.
                    section = mAdapter.sectionOf(type.mTETypeID);
                }
                mAdapter.addItems(section, programs);
                // Example with a page size of 10: types returning 10 and 3 programs give true,
                // types returning 9 and 3 give false, and an empty or null reply gives false.
                mHasMore |= programs.size() >= mHelper.getPageSize();
            }
        }
        // More may follow while any type filled its page.
        mAdapter.hasMoreData(mHasMore);
        mPage = page;
        // A single refresh, after all the sections are filled.
        mHelper.notifyDataSetChanged();
    }

    private void openProgram(Master.ListItem program) {
        Intent intent = new Intent(this, OnlineMasterInfoActivity.class);
        // The whole program is put in as the extra, which putExtra accepts only for a Serializable
        // or Parcelable type.
        intent.putExtra("master_info", program);
        startActivity(intent);
    }

    /**
     * The sections as rows: each type's title row, then its programs; when no further page
     * follows, a closing "no more" row.
     */
    private class MasterSectionAdapter extends PageSectionRecyclerViewAdapter<Master.ListType, Master.ListItem> {
        /**
         * View types: the section title row, a program row, and the closing row.
         */
        private static final int TYPE_SECTION = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_END = 2;

        private final List<Master.ListType> mSections = new ArrayList<>();
        /**
         * Starts true, so the closing row shows only after a page reports that no more pages
         * follow.
         */
        private boolean mMore = true;

        /**
         * Linear search by id, where two null ids match each other; returns -1 when no section has
         * the id.
         */
        int sectionOf(String typeID) {
            for (int i = 0; i < mSections.size(); i++) {
                String id = mSections.get(i).mTETypeID;
                if (id == null ? typeID == null : id.equals(typeID)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void addSection(Master.ListType section) {
            mSections.add(section);
        }

        @Override
        public void addSections(List<Master.ListType> sections) {
            mSections.addAll(sections);
        }

        @Override
        public void addItem(int section, Master.ListItem item) {
            mSections.get(section).addItem(item);
        }

        @Override
        public void addItems(int section, List<Master.ListItem> subList) {
            mSections.get(section).addAllItems(subList);
        }

        @Override
        public void hasMoreData(boolean hasMoreData) {
            mMore = hasMoreData;
        }

        /** isSection: drops every section; otherwise only the programs of section. */
        @Override
        public void clearDatas(boolean isSection, int section) {
            // An index outside the list is ignored rather than thrown on.
            if (isSection) {
                mSections.clear();
            } else if (section >= 0 && section < mSections.size() && mSections.get(section).items != null) {
                mSections.get(section).items.clear();
            }
        }

        /** The section or program at a row: a ListType, a ListItem, or null for the end row. */
        private Object rowAt(int position) {
            // Walks the sections, counting one row for each title and getItemSize rows for its
            // programs. Example: with two programs in A and one in B, row 0 is A's title, rows 1-2
            // are A's programs, row 3 is B's title and row 4 is B's program; position 5 runs past
            // every section and gives null, the closing row.
            for (Master.ListType section : mSections) {
                if (position == 0) {
                    return section;
                }
                position--;
                if (position < section.getItemSize()) {
                    return section.items.get(position);
                }
                position -= section.getItemSize();
            }
            return null;
        }

        private int rowCount() {
            int count = 0;
            for (Master.ListType section : mSections) {
                count += 1 + section.getItemSize();
            }
            return count;
        }

        @Override
        public int getItemCount() {
            int count = rowCount();
            // The closing row is added only when there is at least one row and no further page
            // follows; with no sections the count stays 0.
            return count > 0 && !mMore ? count + 1 : count;
        }

        @Override
        public int getItemViewType(int position) {
            Object row = rowAt(position);
            // A null row, one that rowAt cannot place, gets the closing-row type.
            return row instanceof Master.ListType ? TYPE_SECTION : row instanceof Master.ListItem ? TYPE_ITEM : TYPE_END;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_SECTION ? R.layout.item_master_section
                    : viewType == TYPE_ITEM ? R.layout.item_master_program : R.layout.item_master_end;
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rowAt(position);
            View view = holder.itemView;
            // A title row uses its inflated view itself as the TextView; the closing row binds
            // nothing.
            if (row instanceof Master.ListType) {
                ((TextView) view).setText(((Master.ListType) row).mTETypeName);
            } else if (row instanceof Master.ListItem) {
                final Master.ListItem program = (Master.ListItem) row;
                ((TextView) view.findViewById(R.id.om_item_program)).setText(program.getTEName());
                ((TextView) view.findViewById(R.id.om_item_master)).setText(program.getMasterName());
                ((TextView) view.findViewById(R.id.om_item_price)).setText(getString(R.string.om_price, program.getPrice()));
                ((TextView) view.findViewById(R.id.om_item_count)).setText(getString(R.string.om_consume_count, program.getConsumeCount()));
                // The listener is set on every bind, so a recycled view opens the program now at
                // its position.
                view.setOnClickListener(v -> openProgram(program));
            }
        }
    }

    /**
     * Holds no view references; each bind looks its views up again.
     */
    private static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
