/*
 * Shows each KMBtDevice as a row with its name and lets the user select at most one device.
 * Tapping a row clears every other row's selection and then toggles the tapped row, so tapping the
 * selected row leaves nothing selected. For example, with row 0 selected, a tap on row 2 clears
 * row 0 and selects row 2. Selected rows show white text on blue, and the others black text on
 * white. Row views are reused through the ViewHolder stored in their tag.
 */
package com.test.peng.km6000library.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.test.peng.km6000library.R;

import java.util.List;

/**
 *注释：蓝牙扫描选择适配器
 */
public class KMBluetoothDeviceAdapter extends BaseAdapter {

    Context context;

    List<KMBtDevice> list;



    public KMBluetoothDeviceAdapter(Context context, List<KMBtDevice> list){
       this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null and id 0 for every position, so callers must read the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_all_bluetoothdevice_item,null);
            viewHolder =  new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.device.setText(list.get(position).getName());
        if(list.get(position).isSelect()){
            viewHolder.device.setBackgroundColor(context.getResources().getColor(R.color.blue));
            viewHolder.device.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.device.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.device.setTextColor(context.getResources().getColor(R.color.black));
        }
        // A new listener replaces the old one each time a row is bound, so a reused view always
        // acts on its current position.
        viewHolder.device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                    for(int i = 0;i<list.size();i++){
                        if(i!=position){
                            list.get(i).setSelect(false);
                        }
                    }
                if(!list.get(position).isSelect()){
                    list.get(position).setSelect(true);
                }else{
                    list.get(position).setSelect(false);
                }
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Replaces the backing list and redraws; selection flags come from the new list.
     */
    public void setnotify(List<KMBtDevice> mKMBtDevicesList) {
        list =mKMBtDevicesList;
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView device;
        public ViewHolder(View viewHolder) {
                device = (TextView) viewHolder.findViewById(R.id.show_every_device);
        }
    }
}
