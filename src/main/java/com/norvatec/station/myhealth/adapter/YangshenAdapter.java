/*
 * Fills each grid cell of a moxibustion wellness category with one item's name. It uses the same
 * item_jiufa_grid cell layout as the common-disease grid and inflates it only when the grid passes
 * no recycled cell.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.JiufaHealthbean;

import java.util.List;

/**
 * Grid of one moxibustion wellness (灸法养生) category: one cell per item showing its name.
 */
public class YangshenAdapter extends ListItemAdapter<JiufaHealthbean.DataBean.ListBean> {
    public YangshenAdapter(Context context, List<JiufaHealthbean.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No view holder is kept, so tv_name is looked up on every call. The text is reset each
        // time, so a reused cell never shows the previous item's name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiufa_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return convertView;
    }
}
