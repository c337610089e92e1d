/*
 * Shows one row per HealthCheckBean.DataBean with the record's month, its day and, in WeekMonth
 * mode, its weekday, plus up to seven tags for the exam types it contains. getView reuses rows
 * through ViewHolder and marks only the first row selected. It slices the date out of
 * getCreateDate, hides all seven tags, then shows those whose getReportItem is 1 to 7.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.HealthCheckBean;
import com.norvatec.station.utils.DateUtils;

import java.util.List;

public class HealthCheckRecordAdpter extends BaseAdapter {
    private Context mContext ;
    private List<HealthCheckBean.DataBean> data;
    /**
     * WeekMonth or HistoryReport decides whether the weekday is shown. Any other value leaves
     * tv_week as the layout or the recycled row had it.
     */
    private String type ;

    public HealthCheckRecordAdpter(Context context, List<HealthCheckBean.DataBean> data, String type) {
        mContext = context;
        this.data = data;
        this.type = type ;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_check_record, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // tvs[k] holds the tag view for report item k + 1, taken from tv0 to tv6.
            holder.tvs = new TextView[7];
            holder.ll = ((LinearLayout) convertView.findViewById(R.id.ll));
            holder.tv_month = ((TextView) convertView.findViewById(R.id.tv_month));
            holder.tv_day = ((TextView) convertView.findViewById(R.id.tv_day));
            holder.tv_week = ((TextView) convertView.findViewById(R.id.tv_week));
            holder.tvs[0] = (TextView) convertView.findViewById(R.id.tv0);
            holder.tvs[1] = (TextView) convertView.findViewById(R.id.tv1);
            holder.tvs[2] = (TextView) convertView.findViewById(R.id.tv2);
            holder.tvs[3] = (TextView) convertView.findViewById(R.id.tv3);
            holder.tvs[4] = (TextView) convertView.findViewById(R.id.tv4);
            holder.tvs[5] = (TextView) convertView.findViewById(R.id.tv5);
            holder.tvs[6] = (TextView) convertView.findViewById(R.id.tv6);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only position 0 is selected. The else branch clears any selection a recycled row still
        // carries.
        if (position == 0) {
            holder.ll.setSelected(true);
        }else {
            holder.ll.setSelected(false);
        }

        HealthCheckBean.DataBean dataBean = data.get(position);
        // The date string needs at least ten characters, with the month at indexes 5-6 and the day
        // at 8-9, as in a yyyy-MM-dd prefix. A shorter string makes substring throw.
        String date = dataBean.getCreateDate();

        // Leading zeros are kept, so month 04 shows as 04 followed by the suffix.
        holder.tv_month.setText(date.substring(5,7) + "月");
        holder.tv_day.setText(date.substring(8,10));
        if ("WeekMonth".equals(type)) {
            holder.tv_week.setVisibility(View.VISIBLE);
            holder.tv_week.setText(DateUtils.getWeek(date));
        }else if ("HistoryReport".equals(type)) {
            holder.tv_week.setVisibility(View.GONE);
        }

        // a recycled row may still show the items of the row it held before
        for (TextView tv : holder.tvs) {
            tv.setVisibility(View.GONE);
        }

        // getExamTypeList must not be null. An empty list leaves every tag hidden.
        List<HealthCheckBean.DataBean.ExamTypeListBean> examTypeList = dataBean.getExamTypeList() ;
        for (int i = 0; i < examTypeList.size(); i++) {
            // Each value from 1 to 7 shows tvs[value - 1]. Values outside that range, and repeated
            // values, change nothing further.
            int reportItem = examTypeList.get(i).getReportItem();
            if (reportItem == 1) {
                holder.tvs[0].setVisibility(View.VISIBLE);
            }else if (reportItem == 2){
                holder.tvs[1].setVisibility(View.VISIBLE);
            }else if (reportItem == 3){
                holder.tvs[2].setVisibility(View.VISIBLE);
            }else if (reportItem == 4){
                holder.tvs[3].setVisibility(View.VISIBLE);
            }else if (reportItem == 5){
                holder.tvs[4].setVisibility(View.VISIBLE);
            }else if (reportItem == 6){
                holder.tvs[5].setVisibility(View.VISIBLE);
            }else if (reportItem == 7){
                holder.tvs[6].setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    class ViewHolder{
        /**
         * 选中布局、月、日、周、BMI、血压、血糖、体脂、血氧、心率、体温
         */
        LinearLayout ll ;
        TextView tv_month ;
        TextView tv_day ;
        TextView tv_week ;
        TextView[] tvs  ;
    }

}
