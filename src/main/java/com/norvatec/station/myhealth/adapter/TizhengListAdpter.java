/*
 * Shows one row per TizhengListBean.DataBean: a styled heading of name and interpretation,
 * tappable acupoint labels, a usage line and a styled explanation. getView reuses a row's
 * ViewHolder from its tag and rebuilds the acupoint labels from the item. A tap on a label puts
 * its id into an Intent for AcupointDetailsActivity. toggle flips the isClosed flag and updates
 * the unfold text and arrow on the holder most recently bound by getView, so it affects only that
 * row.
 */
package com.norvatec.station.myhealth.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.AcupointDetailsActivity;
import com.norvatec.station.myhealth.bean.TizhengListBean;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.norvatec.station.views.ExpandableTextView;
import com.norvatec.station.views.HotSearchLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class TizhengListAdpter extends BaseAdapter {
    /**
     * Expanded or collapsed state that toggle reads and then flips; it starts as false.
     */
    private boolean isClosed;
    private Context mContext;
    List<TizhengListBean.DataBean> mData;
    /**
     * Set by every getView call to the row just bound; toggle acts on this holder.
     */
    private ViewHolder holder = null;
    private ThumbnailImageLoader imageLoader;

    private final SparseBooleanArray mCollapsedStatus;

    public TizhengListAdpter(Context context, List<TizhengListBean.DataBean> tizhiList) {
        this.mContext = context;
        this.mData = tizhiList;
        mCollapsedStatus = new SparseBooleanArray();

    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tizheng_list, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.holeLayout = convertView.findViewById(R.id.holeLayout);
            holder.tv_solution = convertView.findViewById(R.id.tv_solution);
            holder.tv_fangjie = convertView.findViewById(R.id.tv_fangjie);
            holder.ll_fangjie_dec = convertView.findViewById(R.id.ll_fangjie_dec);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            holder.tv_unfold = convertView.findViewById(R.id.tv_unfold);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }




        TizhengListBean.DataBean item = mData.get(position);
        if (item != null) {
            // The name and the getTcmUnscramble text are inserted into the HTML as they are, so
            // any markup in them is rendered rather than shown as text. Only the name and its
            // colon take the fixed font color.
            holder.tv_name.setText(Html.fromHtml("<font color='#223f42'>" + item.getName() + "：</font>" + item.getTcmUnscramble()));

            List<TizhengListBean.DataBean.AccupointItemsBean> accupointItems = item.getAccupointItems();
            // Clearing first is needed because a recycled row still carries the previous item's
            // labels.
            holder.holeLayout.removeAllViews();
            if (accupointItems != null) {
                for (int i = 0; i < accupointItems.size(); i++) {
                    TextView tv_guest = (TextView) LayoutInflater.from(mContext).inflate(R.layout.hole_name_tv, holder.holeLayout, false);
                    tv_guest.setText(accupointItems.get(i).getName());
                    // The id rides on the label's tag, so the listener opens the details for
                    // whichever label was tapped; the tag must be a String for the cast in
                    // onClick.
                    tv_guest.setTag(accupointItems.get(i).getAcupointId());
                    tv_guest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            String acupointId = (String) v.getTag();
                            Intent intent = new Intent(mContext, AcupointDetailsActivity.class);
                            intent.putExtra("acupointId", acupointId);
                            mContext.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    holder.holeLayout.addView(tv_guest);
                }
            }
            holder.tv_solution.setText(item.getAcupointUsage());

            // Only the leading label takes the fixed color; the getExplain text is inserted as it
            // is, so any markup in it is rendered.
            holder.tv_fangjie.setText(Html.fromHtml("<font color='#223f42'>方解：</font>" + item.getExplain()));

        }
        return convertView;
    }

    /**
     * Uses both the stored flag and the argument. With the stored flag false and the argument
     * true, the text becomes 收起 and the arrow rotates from 0 to 180. With both true, the text
     * becomes 展开 and the arrow rotates from -180 back to 0. A false argument only swaps the arrow
     * image, and in every case the stored flag flips at the end.
     */
    private void toggle(boolean isClosed){
        if(!this.isClosed){
            if(isClosed){
                holder.tv_unfold.setText("收起");
            }
        }else {
            if(isClosed){
                holder.tv_unfold.setText("展开");
            }
        }
        if(!this.isClosed){
            if(isClosed) {
                ObjectAnimator.ofFloat(holder.iv_arrow, "rotation", 0,180).start();
            }else{
                holder.iv_arrow.setImageResource(R.drawable.icon_close_shousuo);
            }
        }else{
            if(isClosed) {
                ObjectAnimator.ofFloat(holder.iv_arrow, "rotation", -180,0).start();
            }else{
                holder.iv_arrow.setImageResource(R.drawable.icon_open);
            }
        }
        // Flipping last keeps every check above working on the state from before this call.
        this.isClosed = !this.isClosed;
        System.out.println("isClosed="+this.isClosed);
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_name;
        HotSearchLayout holeLayout;
        TextView tv_solution;
        ExpandableTextView tv_fangjie;
        LinearLayout ll_fangjie_dec;
        ImageView iv_arrow;
        TextView tv_unfold;
    }
}
