package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.JiufaHealthbean;

import java.util.List;

/**
 * Grid of one moxibustion wellness (灸法养生) category: one cell per item showing its name.
 */
public class YangshenAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<JiufaHealthbean.DataBean.ListBean> mData;

    public YangshenAdapter(Context context, List<JiufaHealthbean.DataBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public JiufaHealthbean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jiufa_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return convertView;
    }
}
