/*
 * Fills favourite-list rows from the item_equipement layout, with getView inflating a row only
 * when the list passes none to reuse. A ButterKnife-bound ViewHolder is kept in the row's tag, so
 * later calls on a recycled row skip the view lookup.
 */
package com.norvatec.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.ListItemAdapter;

import java.util.List;

/**
 * 我的收藏
 */

public class CollectoAdapter<String> extends ListItemAdapter<String>{
    public CollectoAdapter(Context context, List<String> mList) {
        super(context, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_equipement, null);
            // The holder stores itself in the row's tag, so this call needs no reference kept.
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // Name and type show the same fixed text plus the position, so row 3's text ends in 3. The
        // image keeps whatever the layout gives it.
        viewHolder.itemEquipementName.setText("sjgodjogjosjdgo"+position);
        viewHolder.itemEquipementType.setText("sjgodjogjosjdgo"+position);
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.item_equipement_name)
        TextView itemEquipementName;
        @BindView(R.id.item_equipement_type)
        TextView itemEquipementType;
        @BindView(R.id.item_equipement_iv)
        ImageView itemEquipementIv;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
