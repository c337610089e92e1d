/*
 * Shows one row per SuantongDetailDataBean record for a week or month view: day, month, weekday,
 * and fatigue and pain degree labels coloured by level. getView reuses a row's ViewHolder from its
 * tag; the ViewHolder constructor sets that tag after ButterKnife binds its views. bindView then
 * fills the row from the item at that position. The date passed to the constructor marks which row
 * is drawn selected.
 */
package com.norvatec.station.myhealth.adapter;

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
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory.SuantongDetailDataBean;
import com.norvatec.station.utils.DateUtils;
import com.norvatec.station.utils.Utils;
import com.callevex.ui.widget.listview.ListItemAdapter;

import java.util.List;

public class SuanTongWeekMonthAdpter extends ListItemAdapter<SuantongDetailDataBean> {

    private static final String TAG = "SuanTong";
    /**
     * Compared in bindView with each record's creation time as formatted by
     * CommonUtils.getDateForTime; the matching row is drawn selected.
     */
    private String date = "";

    public SuanTongWeekMonthAdpter(Context context, List<SuantongDetailDataBean> mList, String date) {
        super(context, mList);
        this.date = date;
        Log.i(TAG, "initData: date"+date+"/"+mList);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_suantong_weekmonth, parent, false);
            // The ViewHolder constructor binds the views and stores itself as the row's tag, which
            // the reuse branch below depends on.
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindView(viewHolder, position);
        return convertView;
    }

    private void bindView(ViewHolder viewHolder, int position) {
        SuantongDetailDataBean relationModel = getItem(position);
        String[] createTime = CommonUtils.getDateForYearMonthDay(relationModel.getCreateTime());
        String datetime = CommonUtils.getDateForTime(relationModel.getCreateTime());

        // Both branches set the state, so a recycled row never keeps the selection of the item it
        // showed before.
        if(datetime.equals(date)) {
            viewHolder.llBackground.setSelected(true);;
        }else{
            viewHolder.llBackground.setSelected(false);
        }
        // Index 2 of the split creation time fills the day and index 1 the month, so
        // getDateForYearMonthDay must return at least three parts.
        viewHolder.tvDay.setText(createTime[2]);
        viewHolder.tvMonth.setText(createTime[1] + "月");
        viewHolder.tv_week.setText(DateUtils.getWeek(relationModel.getCreateTime()));

        // Utils.getDegreeSuanTong turns the index into a string resource id, which
        // context.getString resolves to the label text.
        viewHolder.suantongcheckXiangmuFatigue.setText(context.getString(Utils.getDegreeSuanTong(relationModel.getFatigueIndex())));
        viewHolder.suantongcheckXiangmuPain.setText(context.getString(Utils.getDegreeSuanTong(relationModel.getPainIndex())));
        //颜色
        if (relationModel.getFatigueIndex() == 0 || relationModel.getFatigueIndex() == 1) {
            // Fatigue indexes fall into three bands: 0 or 1 takes mild_st, 2 or 3 takes
            // moderate_st, and 4 or 5 takes serious_st. Any other value sets no color, so the view
            // keeps whatever color it already had.
            viewHolder.suantongcheckXiangmuFatigue.setTextColor(context.getResources().getColor(R.color.mild_st));
        } else if (relationModel.getFatigueIndex() == 2 || relationModel.getFatigueIndex() == 3) {
            viewHolder.suantongcheckXiangmuFatigue.setTextColor(context.getResources().getColor(R.color.moderate_st));
        } else if (relationModel.getFatigueIndex() == 4 || relationModel.getFatigueIndex() == 5) {
            viewHolder.suantongcheckXiangmuFatigue.setTextColor(context.getResources().getColor(R.color.serious_st));
        }
        // Pain uses the same bands; for example, a pain index of 3 fails the first test and
        // matches the second, giving moderate_st.
        if (relationModel.getPainIndex() == 0 || relationModel.getPainIndex() == 1) {
            viewHolder.suantongcheckXiangmuPain.setTextColor(context.getResources().getColor(R.color.mild_st));
        } else if (relationModel.getPainIndex() == 2 || relationModel.getPainIndex() == 3) {
            viewHolder.suantongcheckXiangmuPain.setTextColor(context.getResources().getColor(R.color.moderate_st));
        } else if (relationModel.getPainIndex() == 4 || relationModel.getPainIndex() == 5) {
            viewHolder.suantongcheckXiangmuPain.setTextColor(context.getResources().getColor(R.color.serious_st));
        }

    }

    private SuanTongWeekMonthAdpter.ChildrenOnClick mChildrenOnClick;

    public void setChildrenOnClick(SuanTongWeekMonthAdpter.ChildrenOnClick childrenOnClick) {
        mChildrenOnClick = childrenOnClick;
    }

    public interface ChildrenOnClick {
        void onClickGetId(String item);
    }

    static class ViewHolder {
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.suantongcheck_xiangmu_fatigue)
        TextView suantongcheckXiangmuFatigue;
        @BindView(R.id.suantongcheck_xiangmu_pain)
        TextView suantongcheckXiangmuPain;
        @BindView(R.id.suantongcheck_xiangmu)
        RelativeLayout suantongcheckXiangmu;
        @BindView(R.id.ll_background)
        LinearLayout llBackground;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
