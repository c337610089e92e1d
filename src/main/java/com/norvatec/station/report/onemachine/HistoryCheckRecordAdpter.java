/*
 * Feeds a ListView with one row per history day. Each row shows the day and month of its record
 * and up to seven marks, one per category type that has data. Rows are recycled through a
 * ViewHolder kept as the row's tag, so getView resets selection and mark visibility on every call
 * before applying the current bean. The list is held by reference; a null list yields zero rows.
 */
package com.norvatec.station.report.onemachine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.report.bean.CheckHistoryBean;

import java.util.List;

public class HistoryCheckRecordAdpter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null; getCount and getItem treat null as empty.
     */
    private List<CheckHistoryBean.DataBeanX> data;

    public HistoryCheckRecordAdpter(Context mContext, List<CheckHistoryBean.DataBeanX> data) {
        this.mContext = mContext;
        this.data = data;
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
        // Ids follow the position, not the bean at that position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_check_record, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            // Seven marks, one per category type 1 to 7, filled from tv0 through tv6 in that
            // order.
            viewHolder.tvs = new TextView[7];
            viewHolder.ll = convertView.findViewById(R.id.ll);
            viewHolder.tv_month = convertView.findViewById(R.id.tv_month);
            viewHolder.tv_day = convertView.findViewById(R.id.tv_day);
            viewHolder.tv_week = convertView.findViewById(R.id.tv_week);
            viewHolder.tvs[0] = convertView.findViewById(R.id.tv0);
            viewHolder.tvs[1] = convertView.findViewById(R.id.tv1);
            viewHolder.tvs[2] = convertView.findViewById(R.id.tv2);
            viewHolder.tvs[3] = convertView.findViewById(R.id.tv3);
            viewHolder.tvs[4] = convertView.findViewById(R.id.tv4);
            viewHolder.tvs[5] = convertView.findViewById(R.id.tv5);
            viewHolder.tvs[6] = convertView.findViewById(R.id.tv6);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, not only at inflation, because a recycled row that was first can
        // reappear further down; only position 0 is drawn selected.
        if (position == 0) {
            viewHolder.ll.setSelected(true);
        } else {
            viewHolder.ll.setSelected(false);
        }
        if (data != null && data.size() > 0) {
            CheckHistoryBean.DataBeanX bean = data.get(position);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getDateDay())) {
                    // The date string needs at least ten characters: indices 8-9 give the day and
                    // 5-6 the month, shown with the suffix 月. The week label is hidden whenever a
                    // date is shown.
                    viewHolder.tv_day.setText(bean.getDateDay().substring(8, 10));
                    viewHolder.tv_month.setText(bean.getDateDay().substring(5, 7) + "月");
                    viewHolder.tv_week.setVisibility(View.GONE);
                }
                List<CheckHistoryBean.DataBeanX.CategoryListBean> categoryList = bean.getCategoryList();
                // categoryList must not be null here. A recycled row first hides the marks of its
                // previous day.
                for (TextView tv : viewHolder.tvs) {
                    tv.setVisibility(View.GONE);
                }
                // Category type t shows tvs[t - 1] only when its data list is non-empty. For
                // example, type 3 with two entries shows tvs[2], while type 3 with an empty list,
                // or type 8, shows nothing. A type listed twice just sets the same mark again.
                for (int j = 0; j < categoryList.size(); j++) {
                    int reportItem = categoryList.get(j).getCategoryType();
                    List<CheckHistoryBean.DataBeanX.CategoryListBean.DataBean> category_data = categoryList.get(j).getData();
                    if (reportItem == 1 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[0].setVisibility(View.VISIBLE);
                    } else if (reportItem == 2 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[1].setVisibility(View.VISIBLE);
                    } else if (reportItem == 3 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[2].setVisibility(View.VISIBLE);
                    } else if (reportItem == 4 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[3].setVisibility(View.VISIBLE);
                    } else if (reportItem == 5 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[4].setVisibility(View.VISIBLE);
                    } else if (reportItem == 6 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[5].setVisibility(View.VISIBLE);
                    } else if (reportItem == 7 && category_data != null && !category_data.isEmpty()) {
                        viewHolder.tvs[6].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Cached on each inflated row through setTag, so the ten view lookups run once per row and not
     * on every getView.
     */
    class ViewHolder {
        LinearLayout ll;
        TextView tv_week;
        TextView tv_month;
        TextView tv_day;
        TextView[] tvs;
    }
}
