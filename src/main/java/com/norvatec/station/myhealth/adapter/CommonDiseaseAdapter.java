/*
 * Fills each grid cell with one disease's name. It reuses the recycled cell the grid passes in and
 * inflates item_jiufa_grid only when there is none.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.CommonDiseaseBean;

import java.util.List;

/**
 * Grid of common diseases (常见疾病调理): one cell per disease showing its name.
 */
public class CommonDiseaseAdapter extends ListItemAdapter<CommonDiseaseBean.DataBean> {
    public CommonDiseaseAdapter(Context context, List<CommonDiseaseBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new cells are inflated. A recycled cell keeps its layout, so the name is set again
        // on every call and an old name never stays in it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiufa_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return convertView;
    }
}
