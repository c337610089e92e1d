/*
 * Shows a list of UserMember names in a popup that fills the width and wraps its content, with a
 * dimmed background, and reports the tapped row position to a listener. The constructor builds the
 * list with an empty backing list. setList replaces the list and builds a new adapter, and
 * notifyDataSetChanged refreshes whatever adapter is current. Row positions passed to the listener
 * index the list most recently set.
 */
package com.norvatec.station.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvatec.core.net.bean.UserMember;
import com.norvatec.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.callevex.ui.widget.listview.ListItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private View mMenuView;
    private ListView listView;

    private List<UserMember> list = new ArrayList<>();
    private MyAdapter adapter;

        private MemberOnClickListener memberOnClickListener;

    /**
     * Builds a new adapter each time rather than updating the old one, so the rows always come
     * from the list passed here.
     */
    public void setList(List<UserMember> list) {
        this.list = list;
        adapter = new MyAdapter(mMenuView.getContext(), list);
        listView.setAdapter(adapter);
    }

    public void setMemberOnClickListener(MemberOnClickListener memberOnClickListener) {
        this.memberOnClickListener = memberOnClickListener;
    }

    public SelectMemberPopupWindow(Activity context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.switch_user_dilog, null);
        listView = (ListView) mMenuView.findViewById(R.id.switch_user_dilog_listview);
        // Starts with the empty list field, so the popup shows no rows until setList is called.
        adapter = new MyAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        this.setContentView(mMenuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.popupAnimation);

        ColorDrawable dw = new ColorDrawable(0x80000000);

        this.setBackgroundDrawable(dw);

        // Together with setFocusable and the background set above, this lets PopupWindow close
        // when the user touches outside it.
        this.setOutsideTouchable(true);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if (memberOnClickListener != null) {
            memberOnClickListener.itemClick(position);
        }
        NBSEventTraceEngine.onItemClickExit();
    }


    public interface MemberOnClickListener {
        void itemClick(int pos);
    }

    /**
     * dataset 改变
     * 用于在外接刷新数据后的adapter刷新
     */

    public void notifyDataSetChanged() {
        // Acts on the adapter made by the latest setList, or by the constructor if setList was
        // never called.
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends ListItemAdapter<UserMember> {

        public MyAdapter(Context context, List<UserMember> mList) {
            super(context, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView mtext = new TextView(context);
            mtext.setText(mList.get(position).mMemberName);
            return mtext;
        }
    }
}
