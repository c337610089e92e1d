/*
 * Fills a list of body-part rows, each showing a part name, a row of acupoint labels, an advice
 * line and a row of meridian labels. getView inflates or reuses a row, keeping its views in a
 * ViewHolder stored as the row's tag, then rebuilds both label rows from the item at that
 * position. Tapping an acupoint label opens AcupointDetailsActivity with its String id. Tapping a
 * meridian label opens JingluoDetailsActivity with its int id. In both cases the id is read back
 * from the tapped label's own tag.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.AcupointDetailsActivity;
import com.norvatec.station.myhealth.JingluoDetailsActivity;
import com.norvatec.station.myhealth.bean.JingluoBaojianBean;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.norvatec.station.views.HotSearchLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class JingluoBaojingListAdpter extends BaseAdapter {
    private Context mContext;
    List<JingluoBaojianBean.DataBean> mData;
    /**
     * Holds the holder of the row most recently bound by getView; each call overwrites it before
     * use, so nothing carries over between calls.
     */
    private ViewHolder holder = null;
    private ThumbnailImageLoader imageLoader;

    private final SparseBooleanArray mCollapsedStatus;

    public JingluoBaojingListAdpter(Context context, List<JingluoBaojianBean.DataBean> tizhiList) {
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
        // A new row is inflated without attaching it to parent, because the list adds it itself.
        // The holder is stored as its tag, so a recycled row can skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jingluo_baojian, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.layout_acupoint = convertView.findViewById(R.id.layout_acupoint);
            holder.layout_jingluo = convertView.findViewById(R.id.layout_jingluo);
            holder.tv_suggest = convertView.findViewById(R.id.tv_suggest);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mData is read directly here. getCount returns 0 for a null list, so the list never asks
        // for a row in that case.
        JingluoBaojianBean.DataBean item = mData.get(position);
        if (item != null) {
            int bodyPart = item.getBodyPart();
            // bodyPart indexes part directly and must lie in 0 to 5; for example, a bodyPart of 3
            // shows the fourth name in part.
            if (part != null) {
                holder.tv_name.setText(part[bodyPart]);
            }
            List<JingluoBaojianBean.DataBean.AccupointItemsBean> accupointItems = item.getAccupointItems();
            // Children are cleared before adding because a recycled row still holds the labels of
            // the item it showed before; without this the labels would pile up.
            holder.layout_acupoint.removeAllViews();
            if (accupointItems != null) {
                for (int i = 0; i < accupointItems.size(); i++) {
                    TextView tv_guest = (TextView) LayoutInflater.from(mContext).inflate(R.layout.hole_name_tv, holder.layout_acupoint, false);
                    tv_guest.setText(accupointItems.get(i).getName());
                    // Each label carries its own id in its tag, so the listener reads the id of
                    // whichever label was tapped rather than depending on the loop variable.
                    tv_guest.setTag(accupointItems.get(i).getAcupointId());
                    tv_guest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler body sits between the trace engine's enter and exit
                            // calls.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            String acupointId = (String) v.getTag();
                            Intent intent = new Intent(mContext, AcupointDetailsActivity.class);
                            intent.putExtra("acupointId", acupointId);
                            mContext.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    holder.layout_acupoint.addView(tv_guest);
                }
            }
            holder.tv_suggest.setText("建议：" + item.getAdvice());

            holder.layout_jingluo.removeAllViews();
            List<JingluoBaojianBean.DataBean.AcupuntureItemsBean> acupuntureItems = item.getAcupuntureItems();
            if (acupuntureItems != null) {
                for (int i = 0; i < acupuntureItems.size(); i++) {
                    TextView tv_guest = (TextView) LayoutInflater.from(mContext).inflate(R.layout.hole_jingluo_tv, holder.layout_jingluo, false);
                    tv_guest.setText(acupuntureItems.get(i).getName());
                    // The meridian id is boxed into the tag here and unboxed with an int cast on
                    // tap, so getAcupunctureId must yield an int-valued id; a tag of any other
                    // type would make that cast throw.
                    tv_guest.setTag(acupuntureItems.get(i).getAcupunctureId());
                    tv_guest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            int AcupunctureId = (int) v.getTag();
                            Intent intent = new Intent(mContext, JingluoDetailsActivity.class);
                            intent.putExtra("AcupunctureId", AcupunctureId);
                            mContext.startActivity(intent);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    holder.layout_jingluo.addView(tv_guest);
                }
            }
        }
        return convertView;
    }

    //根据服务返回的数据的type,和需要去显示的部位
    private String[] part = {"颈部", "肩内", "肩外", "肩胛骨", "背部", "腰部"};

    /**
     * Caches the four views of one row so getView can refill them without repeating the lookups.
     */
    class ViewHolder {
        TextView tv_name;
        HotSearchLayout layout_acupoint;
        HotSearchLayout layout_jingluo;
        TextView tv_suggest;
    }
}
