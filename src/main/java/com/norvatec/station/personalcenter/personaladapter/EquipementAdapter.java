/*
 * Draws one row per Bluetooth chair in the device list. getView reuses the row and its tagged
 * ButterKnife holder when it can, fills name, model, icon and id from the KMBtDevice at that
 * position, and then decides whether to show the usage line. That decision reads static connection
 * state in KMBleConstant, so each redraw reflects whatever that state holds at the time.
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
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMBtDevice;
import com.callevex.ui.widget.listview.ListItemAdapter;

import java.util.List;

/**
 * 设备列表
 */

public class EquipementAdapter extends ListItemAdapter<KMBtDevice>{
    public EquipementAdapter(Context context, List<KMBtDevice> mList) {
        super(context, mList);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_equipement, null);
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // The title and icon are the same for every row, and only the model name and id come from
        // the device.
        viewHolder.itemEquipementName.setText("经络按摩椅");
        viewHolder.itemEquipementType.setText("型号："+getItem(position).getName());
        viewHolder.itemEquipementIv.setImageResource(R.mipmap.add_equipment_chair_icons);
        viewHolder.item_Equipement_id.setText("ID： "+getItem(position).getId());
        // The usage line starts hidden, so a recycled row does not keep it once the chair is gone.
        viewHolder.item_user_usetime.setVisibility(View.GONE);
        // While disconnected, the line stays hidden from the step above, which also covers
        // recycled rows.
        if (KMBleConstant.isConnection){
            // usage time is only shown for the currently connected chair
            if (KMBleConstant.CHAIRID.equals(getItem(position).getId())
                    && (KMBleConstant.use_MinuteTime>0 || KMBleConstant.user_UseMassageTime>0)){
                viewHolder.item_user_usetime.setVisibility(View.VISIBLE);
                // For example, user_UseMassageTime 1 and use_MinuteTime 25 give 使用时长：1时25分, and 0
                // with 5 gives 使用时长：0时5分.
                viewHolder.item_user_usetime.setText("使用时长：" + KMBleConstant.user_UseMassageTime + "时" + KMBleConstant.use_MinuteTime + "分");
            }else {
                viewHolder.item_user_usetime.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.item_equipement_name)
        TextView itemEquipementName;
        @BindView(R.id.item_equipement_id)
        TextView item_Equipement_id;
        @BindView(R.id.item_equipement_type)
        TextView itemEquipementType;
        @BindView(R.id.item_equipement_iv)
        ImageView itemEquipementIv;
        @BindView(R.id.item_equipement_user_usetime)
        TextView item_user_usetime;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
