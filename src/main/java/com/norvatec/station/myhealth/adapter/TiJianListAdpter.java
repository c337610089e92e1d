/*
 * Lists check records, one row per TiJianListBean.DataBean, showing the month and day of the
 * record's creation date, an optional weekday and up to seven exam-type labels. getView reuses a
 * row through a ViewHolder kept in the view's tag and marks the first row selected. It then shows
 * only the labels whose reportItem appears in the record's exam type list. The type string given
 * to the constructor decides whether the weekday is shown.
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
import com.norvatec.station.myhealth.bean.TiJianListBean;
import com.norvatec.station.utils.DateUtils;

import java.util.List;

/**
 * 检查列表的Adapter
 */
public class TiJianListAdpter extends BaseAdapter {
    private List<TiJianListBean.DataBean> data;
    /**
     * Decides in getView whether rows show the weekday; only "WeekMonth" and "HistoryReport" are
     * tested.
     */
    private String type;
    private Context mContext;

    public TiJianListAdpter(Context context, List<TiJianListBean.DataBean> data,String type) {
        this.mContext = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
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
            // Seven slots, one for each of the views tv0 to tv6, so that reportItem values 1 to 7
            // map onto them.
            holder.tvs = new TextView[7];
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);;
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);;
            holder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);;
            holder.tv_week = (TextView) convertView.findViewById(R.id.tv_week);;
            holder.tvs[0] = (TextView) convertView.findViewById(R.id.tv0);;
            holder.tvs[1] = (TextView) convertView.findViewById(R.id.tv1);;
            holder.tvs[2] = (TextView) convertView.findViewById(R.id.tv2);;
            holder.tvs[3] = (TextView) convertView.findViewById(R.id.tv3);;
            holder.tvs[4] = (TextView) convertView.findViewById(R.id.tv4);;
            holder.tvs[5] = (TextView) convertView.findViewById(R.id.tv5);;
            holder.tvs[6] = (TextView) convertView.findViewById(R.id.tv6);;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every position other than 0 is cleared explicitly, so a recycled first row does not stay
        // highlighted in a later position.
        if (position == 0){   //第一个item被选中
            holder.ll.setSelected(true);
        }else{
            holder.ll.setSelected(false);
        }

        // data is read directly; getCount reports 0 for a null list, so this line is reached only
        // with a non-null list.
        TiJianListBean.DataBean item = data.get(position);
        if (item != null) {
            // createDate must have at least ten characters: characters 5 and 6 become the month
            // and characters 8 and 9 the day, which fits a four-digit year, dash, month, dash, day
            // layout. A shorter string makes substring throw.
            String createDate = item.getCreateDate();
            //日期
            holder.tv_month.setText(createDate.substring(5, 7) + "月");
            holder.tv_day.setText(createDate.substring(8,10));
            // For a type other than the two tested here, tv_week's visibility is left unchanged,
            // so a recycled row keeps the setting of the row it showed before.
            if("WeekMonth".equals(type)) {
                holder.tv_week.setVisibility(View.VISIBLE);
                holder.tv_week.setText(DateUtils.getWeek(createDate));
            }else if("HistoryReport".equals(type)){
                //体检报告历史记录不显示礼拜
                holder.tv_week.setVisibility(View.GONE);
            }
            List<TiJianListBean.DataBean.ExamTypeListBean> examTypeList = item.getExamTypeList();
            // examTypeList must be non-null. reportItem 1..7 shows tvs[reportItem - 1], for
            // example 3 shows tvs[2]. Other values are ignored. All labels are hidden first, so a
            // recycled row keeps none of an earlier row's labels.
            for (TextView tv : holder.tvs) tv.setVisibility(View.GONE);
            for (int i = 0; i < examTypeList.size(); i++) {
                // Duplicate reportItem values do no harm; they only set the same label visible
                // again.
                int reportItem = examTypeList.get(i).getReportItem();
                if (reportItem == 1){
                    holder.tvs[0].setVisibility(View.VISIBLE);
                }else if (reportItem == 2){
                    holder.tvs[1].setVisibility(View.VISIBLE);
                } else if (reportItem == 3){
                    holder.tvs[2].setVisibility(View.VISIBLE);
                } else if (reportItem == 4){
                    holder.tvs[3].setVisibility(View.VISIBLE);
                } else if (reportItem == 5){
                    holder.tvs[4].setVisibility(View.VISIBLE);
                } else if (reportItem == 6){
                    holder.tvs[5].setVisibility(View.VISIBLE);
                } else if (reportItem == 7){
                    holder.tvs[6].setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }


    /**
     * Holds one row's views; tvs is filled in index order from tv0 to tv6.
     */
    class ViewHolder {
        LinearLayout ll;
        TextView tv_month;
        TextView tv_day;
        TextView tv_week;
        TextView[] tvs;
    }
}
