/*
 * Loads the user's messages from the server a page of PAGE_SIZE at a time into mMessages, which
 * the adapter reads directly, so every change to that list is followed by show() to redraw the
 * rows and switch the empty view. Requests come from onCreate and pull-to-refresh (page 1) and
 * from reaching the list's end (mPage + 1, only while mHasMore). Each reply's callback uses its
 * own page number to decide between replacing and appending.
 */
package com.norvatec.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.helper.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's message list, from the server a page at a time (pull to refresh, scroll to the end
 * for more). Unread messages carry a dot; a tap marks the message read and hands it to
 * goToDetail, which the app's subclass fills in.
 */
public abstract class MsgListActivity extends BaseActivity {
    /**
     * Also the test for a last page: a reply with fewer rows than this clears mHasMore.
     */
    static final int PAGE_SIZE = 20;

    /**
     * The adapter is built on this same list object, so the list is only changed in place with
     * clear and addAll.
     */
    private final List<MessageApi.Message> mMessages = new ArrayList<>();
    private PageListView mListView;
    private View mNoData;
    private MessageAdapter mAdapter;
    /**
     * The last page that loaded; a failed request leaves it unchanged, so the next scroll asks for
     * the same page again.
     */
    private int mPage = 1;
    /**
     * False until a full page arrives, so reaching the end does nothing before the first
     * successful load.
     */
    private boolean mHasMore;

    /** Shows dot while the logged-in user has unread messages; hides it otherwise. */
    public static void showUnread(Context context, final View dot) {
        // Without a token no request is made and the dot is hidden at once.
        if (!BaseApplication.instance.hasUserToken()) {
            dot.setVisibility(View.GONE);
            return;
        }
        new HttpClient(context, new HttpMessage.GetUnreadNotices(new HttpListener<List<MessageApi.Message>>() {
            @Override
            public void onSuccess(List<MessageApi.Message> unread) {
                // A null list and an empty list both count as no unread messages.
                dot.setVisibility(unread != null && !unread.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                dot.setVisibility(View.GONE);
            }
        })).start();
    }

    /** Opens what message msg is about. */
    public abstract void goToDetail(MessageApi.Message msg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.msg_list_title);
        findViewById(R.id.navigation_btn).setOnClickListener(v -> finish());
        mNoData = findViewById(R.id.ll_no_data);
        mListView = findViewById(R.id.msg_listview);
        mAdapter = new MessageAdapter();
        mListView.getListView().setAdapter(mAdapter);
        // The position is used as an index into mMessages, the list the adapter shows.
        mListView.getListView().setOnItemClickListener((parent, view, position, id) -> open(mMessages.get(position)));
        mListView.setOnPageLoadListener(new PageListView.OnPageLoadListener() {
            @Override
            public void onRefreshData() {
                load(1);
            }

            @Override
            public void onLoadPageData() {
                if (mHasMore) {
                    // Asks for the page after the last loaded one: with mPage = 2 this requests
                    // page 3.
                    load(mPage + 1);
                }
            }
        });
        load(1);
    }

    private void load(final int page) {
        new HttpClient(this, new HttpMessage.GetNoticeList(page, PAGE_SIZE, new HttpListener<List<MessageApi.Message>>() {
            @Override
            public void onSuccess(List<MessageApi.Message> messages) {
                mListView.setRefreshing(false);
                // Page 1 (first load or refresh) replaces the list; later pages are appended.
                if (page == 1) {
                    mMessages.clear();
                }
                if (messages != null) {
                    mMessages.addAll(messages);
                }
                mPage = page;
                // A full page means more may follow: 20 rows set mHasMore and 13 clear it. When
                // the total is an exact multiple of 20, one more request returns an empty page,
                // and that clears it.
                mHasMore = messages != null && messages.size() >= PAGE_SIZE;
                show();
            }

            @Override
            public void onError(int code, String msg) {
                mListView.setRefreshing(false);
                ToastUtils.showShort(msg);
                // On failure the rows stay as they were, and show() still runs so the empty view
                // matches them.
                show();
            }
        })).start();
    }

    private void show() {
        mAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mMessages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Marks an unread message read (here at once, on the server in the background), then opens it. */
    private void open(MessageApi.Message msg) {
        if (!msg.isRead()) {
            // The local object changes first so the dot goes at once; the server call has a null
            // listener, so its outcome is not checked.
            msg.setRead(true);
            mAdapter.notifyDataSetChanged();
            new HttpClient(this, new HttpMessage.SetNoticeRead(msg.getNoticeID(), null)).start();
        }
        goToDetail(msg);
    }

    /** Rows: unread dot, title, time and text. */
    private class MessageAdapter extends ListItemAdapter<MessageApi.Message> {
        MessageAdapter() {
            super(MsgListActivity.this, mMessages);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(MsgListActivity.this).inflate(R.layout.item_msg_list, parent, false);
            }
            MessageApi.Message msg = getItem(position);
            // INVISIBLE keeps the dot's space in the layout, so the text sits in the same place in
            // read and unread rows.
            convertView.findViewById(R.id.iv_msg_unread).setVisibility(msg.isRead() ? View.INVISIBLE : View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.tv_msg_title)).setText(msg.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_msg_time)).setText(msg.getCreateTime());
            ((TextView) convertView.findViewById(R.id.tv_msg_content)).setText(msg.getContent());
            return convertView;
        }
    }
}
