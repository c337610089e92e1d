/*
 * Turns history check records into list rows showing day, month, fatigue level and pain level.
 * getView inflates a row only when no reusable view is given and keeps its ViewHolder in the view
 * tag; bindView then fills that holder from the item at the position. The row whose creation time
 * formats to the date passed in is drawn selected, and tapping a row's item area hands that
 * record's id to the listener set through setChildrenOnClick.
 */
package com.norvatec.station.report.onemachine;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.core.util.CommonUtils;
import com.norvatec.station.R;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;
import com.norvatec.station.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.callevex.ui.widget.listview.ListItemAdapter;

import java.util.List;

/**
 * @description:酸痛采集历史记录adapter
 */
public class SuanTongHistoryCheckRecordAdpter extends ListItemAdapter<SuanTongCheckDetailForHistory.SuantongDetailDataBean> {
    private static final String TAG = "SuanTong";
    /**
     * Null until setChildrenOnClick is called; the row click in bindView calls it without a check,
     * so it must be set before rows are tapped.
     */
    private ChildrenOnClick mChildrenOnClick;
    /**
     * Compared with each record's formatted creation time to pick the highlighted row.
     */
    private String date = "";

    public SuanTongHistoryCheckRecordAdpter(Context ctx, List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> list, String date) {
        super(ctx, list);
        this.date = date;
        Log.i(TAG, "initData: date" + date + "/" + mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_suantong_history_check_record, parent,
                    false);

            viewHolder = new ViewHolder(convertView);
        } else {
            // A reused row carries the holder that the ViewHolder constructor stored as its tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindView(viewHolder, position);

        return convertView;
    }

    private void bindView(ViewHolder viewHolder, final int position) {
        SuanTongCheckDetailForHistory.SuantongDetailDataBean suantongBean = getItem(position);

        String[] time = CommonUtils.getDateForYearMonthDay(suantongBean.getCreateTime());
        // Both branches set the state because a reused row keeps the selection of the record it
        // showed last.
        if (CommonUtils.getDateForTime(suantongBean.getCreateTime()).equals(date)) {
            viewHolder.llBackground.setSelected(true);
        } else {
            viewHolder.llBackground.setSelected(false);
        }
        // Elements 2 and 1 of the split creation time are shown as day and month.
        viewHolder.tvDay.setText(time[2]);
        viewHolder.tvMonth.setText(time[1] + "月");

        // The helper maps an index to a string resource id, which is read here through the
        // context.
        viewHolder.suantongcheckXiangmuFatigue.setText("疲劳指数：" + context.getString(Utils.getDegreeSuanTong(suantongBean.getFatigueIndex())));
        viewHolder.suantongcheckXiangmuPain.setText("酸痛指数：" + context.getString(Utils.getDegreeSuanTong(suantongBean.getPainIndex())));
        // A new listener replaces the old one on each bind, so the captured position matches the
        // record the row now shows.
        viewHolder.suantongcheckXiangmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mChildrenOnClick.onClickGetId(mList.get(position).getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    public void setChildrenOnClick(ChildrenOnClick childrenOnClick) {
        mChildrenOnClick = childrenOnClick;
    }

    public interface ChildrenOnClick {
        void onClickGetId(String id);


    }

    static class ViewHolder {

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.suantongcheck_xiangmu_fatigue)
        TextView suantongcheckXiangmuFatigue;
        @BindView(R.id.suantongcheck_xiangmu_pain)
        TextView suantongcheckXiangmuPain;
        @BindView(R.id.suantongcheck_xiangmu)
        RelativeLayout suantongcheckXiangmu;
        @BindView(R.id.ll_background)
        LinearLayout llBackground;

        /**
         * Binding and tagging together let getView fetch this holder again from a reused row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

}
