/*
 * Lists orders, each row showing number, state, date, item and price, and offering a pay button
 * for unpaid orders. Per-row checkbox state lives in two static maps keyed by position, which are
 * rebuilt by each constructor, so every instance shares the latest ones. The screen using this
 * adapter can change type and those maps to switch between selecting and deleting, then redraw.
 */
package com.norvatec.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.pay.PayActivity;
import com.norvatec.station.personalcenter.bean.OrderBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单
 */
public class OrderListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderBean.DataBean> datas;
    /**
     * Keys are list positions from 0 to size minus 1. getView unboxes the value, so each drawn
     * position needs an entry.
     */
    public static Map<Integer,Boolean> isSelected;
    /**
     * Decides per position whether the checkbox is shown at all.
     */
    public static Map<Integer,Boolean> isVisible;
    /**
     * Holds the holder of the row most recently drawn and is overwritten by each getView call.
     */
    private ViewHolder viewHolder = null;
    /**
     * The code acts on the value "delete" and treats any other value the same as the default
     * "select".
     */
    public String type = "select";

    public OrderListAdapter(Context context, List<OrderBean.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
        init();
    }
    /**
     * Fills both maps with false for every position present at construction. An empty or null list
     * leaves them empty.
     */
    private void init() {
        isSelected = new HashMap<Integer, Boolean>();
        isVisible = new HashMap<Integer, Boolean>();
        if (null != datas && datas.size() >0){
            for (int i = 0; i < datas.size(); i++) {

                isSelected.put(i, false);
                isVisible.put(i,false);
            }
        }
    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.tv_order_no = (TextView) convertView.findViewById(R.id.tv_order_no);
            viewHolder.tv_pay_state = (TextView) convertView.findViewById(R.id.tv_pay_state);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.tv_item_money = (TextView) convertView.findViewById(R.id.tv_item_money);
            viewHolder.tv_pay = (TextView) convertView.findViewById(R.id.tv_pay);
            viewHolder.tv_total_monay = (TextView) convertView.findViewById(R.id.tv_total_monay);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry in the list leaves the recycled row showing whatever it held before.
        OrderBean.DataBean dataBean = datas.get(position);
        if (dataBean != null){
            viewHolder.tv_order_no.setText(dataBean.getOrderNo());
            // State 1 counts as paid and hides the pay button, while -1 and 0 show it. Any other
            // state sets nothing, so a reused row keeps its earlier text and button.
            switch (dataBean.getOrderState()){
                case 1:
                    viewHolder.tv_pay_state.setText("交易成功");
                    viewHolder.tv_pay.setVisibility(View.GONE);
                    break;
                case -1:
                case 0:
                    viewHolder.tv_pay_state.setText("等待付款");
                    viewHolder.tv_pay.setVisibility(View.VISIBLE);
                    break;
            }
            viewHolder.tv_item.setText(dataBean.getTEName());
            // Shows the first ten characters of the creation time, which requires the string to
            // have at least ten.
            viewHolder.tv_time.setText(dataBean.getOrderCreatetime().substring(0,10));
            viewHolder.tv_item_money.setText("¥"+dataBean.getPrice());
            viewHolder.tv_total_monay.setText("¥"+dataBean.getPrice());
            viewHolder.checkBox.setTag(position);
            // In delete mode, drawing a row clears its selection in the map, so it comes up
            // unchecked.
            if (type.equals("delete") && isSelected.get(position)) {
                isSelected.put(position, false);
            }
            viewHolder.checkBox.setChecked(isSelected.get(position));
            if (isVisible.get(position)){
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            }else{
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            // The button carries its own position in its tag, and the click handler reads it back
            // from there.
            viewHolder.tv_pay.setTag(position);
            viewHolder.tv_pay.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Reads back the tag set above and opens payment for that order with its
                    // number and price as text.
                    int getPosition = Integer.parseInt(view.getTag().toString());
                    OrderBean.DataBean bean = datas.get(getPosition);
                    PayActivity.startPayActivity(mContext, bean.getOrderNo(), String.valueOf(bean.getPrice()),1560,true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return convertView;
    }
    public class ViewHolder{
        public TextView tv_order_no;
        TextView tv_pay_state;
        TextView tv_time;
        TextView tv_item;
        TextView tv_pay;
        TextView tv_item_money;
        TextView tv_total_monay;
        public CheckBox checkBox;
    }
}
