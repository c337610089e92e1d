/*
 * Shows one row per JingLuoCkeckBean.DataBean with the record's month, day and weekday, and a
 * nested ViewPager that pages through the record's items six names at a time. getView stores the
 * record's items in the shared itemList field and builds a childItemAdpter over them. It then sets
 * the PagerIndicator's dot count and attaches a childItemChageListener that moves the selected dot
 * as pages change. getItemPage turns an item count into a page count for both the indicator and
 * the pager adapter. childItemAdpter fills each page's six TextViews from that page's slice of the
 * items.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.JingLuoCkeckBean;
import com.norvatec.station.utils.DateUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.callevex.ui.widget.PagerIndicator;

import java.util.List;

public class JingLuoListAdpter extends BaseAdapter {
    private Context mContext ;
    private List<JingLuoCkeckBean.DataBean> data;
    /**
     * Overwritten on every getView. childItemAdpter reads its size when constructed, so the
     * adapter must be created right after this field is set for the row.
     */
    private List<JingLuoCkeckBean.DataBean.ItemsBean> itemList ;

    public JingLuoListAdpter(Context context, List<JingLuoCkeckBean.DataBean> data) {
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jingluo_list, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.ll = ((LinearLayout) convertView.findViewById(R.id.ll));
            holder.tv_month = ((TextView) convertView.findViewById(R.id.tv_month));
            holder.tv_day = ((TextView) convertView.findViewById(R.id.tv_day));
            holder.tv_week = ((TextView) convertView.findViewById(R.id.tv_week));
            holder.mViewpager = ((ViewPager) convertView.findViewById(R.id.viewpager));
            holder.banner_indicator = (PagerIndicator) convertView.findViewById(R.id.top_banner_indicator);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row is selected. The else branch clears any selection left on a recycled
        // row.
        if (position == 0) {
            holder.ll.setSelected(true);
        }else {
            holder.ll.setSelected(false);
        }

        JingLuoCkeckBean.DataBean dataBean = data.get(position);
        // getCreateTime needs at least ten characters, with the month at indexes 5-6 and the day
        // at 8-9. A shorter string makes substring throw.
        String date = dataBean.getCreateTime();
        holder.tv_month.setText(date.substring(5,7) + "月");
        holder.tv_day.setText(date.substring(8,10));
        holder.tv_week.setText(DateUtils.getWeek(date));

        // getItems must not be null; its size drives the page count.
        itemList = dataBean.getItems();
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).getMpName();
        }

        // six meridian names per page; the indicator shows dots only when there is more than one
        // page, and is set on every bind so a recycled row keeps no earlier dot count
        childItemAdpter childItemAdpter = new childItemAdpter(itemList);

        // Seven items give getItemPage 2, so the indicator shows two dots. Six items give a single
        // page, and the indicator gets 0, as it does with no items.
        holder.banner_indicator.updateData(getItemPage(itemList.size()) > 1 ? getItemPage(itemList.size()) : 0);
        // The listener forwards page selections to this row's own indicator.
        holder. mViewpager.addOnPageChangeListener(new childItemChageListener(holder.banner_indicator));
        // Setting a new adapter replaces whatever pages a recycled row was showing.
        holder.mViewpager.setAdapter(childItemAdpter);
        childItemAdpter.notifyDataSetChanged();
        // Each bound row starts on its first page.
        holder. mViewpager.setCurrentItem(0);
        return convertView;
    }

    /**
     * Returns the number of pages at six items per page: 12 gives 2, 13 gives 3, and 0 gives 0.
     */
    private int getItemPage(int size) {
        if (size > 0 ) {
            switch (size % 6){
                case 0 :
                    return size /6 ;
                case 1 :
                case 2 :
                case 3 :
                case 4 :
                case 5 :
                    return size /6 + 1;
            }
        }
        return 0;
    }

    class ViewHolder{
        /**
         * 选中布局、月、日、周、经络分页、分页指示器
         */
        LinearLayout ll ;
        TextView tv_month ;
        TextView tv_day ;
        TextView tv_week ;
        ViewPager mViewpager ;
        PagerIndicator  banner_indicator ;
    }

     /**
      * Pages a fixed list of items six per page: page p shows items 6p to 6p + 5, with fewer on
      * the last page.
      */
     class childItemAdpter extends PagerAdapter {

        /**
         * Read from the outer itemList when the adapter is constructed, not from mItemList. In
         * getView both refer to the same list.
         */
        int size = itemList.size();
        List<JingLuoCkeckBean.DataBean.ItemsBean> mItemList ;
        public childItemAdpter(List<JingLuoCkeckBean.DataBean.ItemsBean> itemList) {
            mItemList = itemList ;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view, so no state carries over between pages.
            View view = View.inflate(container.getContext(), R.layout.item_child_jingluo, null);

            if (mItemList != null) {
                // Only the pass where i equals position does any work. An in-range page index
                // fills its slice; any other index leaves the page empty.
                for (int i = 0; i < getItemPage(size); i++) {
                    if (i == position) {
                        TextView[] tvs = getTextViews(view);
                        clearView(tvs);
                        int j ;
                        // Fills from index 6i upward and stops after index 6i + 5 or at size. With
                        // 8 items, page 1 puts j = 6 and 7 into tvs[0] and tvs[1] and leaves the
                        // other four hidden.
                        for ( j = i*6 +0  ; j < size; j++) {
                            tvs[j - i*6].setText(mItemList.get(j).getMpName());
                            tvs[j - i*6].setVisibility(View.VISIBLE);
                             // (j + 1) % 6 == 0 marks the last item of a page, for example j = 5
                             // or 11, which keeps j - 6i within 0 to 5.
                             if ( (j + 1) % 6 == 0 ) {
                                 break;
                             }
                        }
                    }
                }
            }
            // The page must be added to container here. destroyItem removes this same view, and
            // isViewFromObject matches it by identity.
            container.addView(view);
            return view;
        }

        @NonNull
        private TextView[] getTextViews(View view) {
            TextView tv0 = (TextView) view.findViewById(R.id.tv0);
            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv3);
            TextView tv4 = (TextView) view.findViewById(R.id.tv4);
            TextView tv5 = (TextView) view.findViewById(R.id.tv5);
            TextView[] tvs = new TextView[6];
            tvs[0] = tv0 ;
            tvs[1] = tv1 ;
            tvs[2] = tv2 ;
            tvs[3] = tv3 ;
            tvs[4] = tv4 ;
            tvs[5] = tv5;
            return tvs;
        }

        /**
         * Hiding all six slots first means a short last page shows only the slots that were
         * filled.
         */
        private void clearView( TextView[] tvs) {
            tvs[0].setVisibility(View.GONE);
            tvs[1].setVisibility(View.GONE);
            tvs[2].setVisibility(View.GONE);
            tvs[3].setVisibility(View.GONE);
            tvs[4].setVisibility(View.GONE);
            tvs[5].setVisibility(View.GONE);
        }


        @Override
        public int getCount() {
            // The page count follows getItemPage, so 13 items give 3 pages.
            return getItemPage(size);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Moves the row's PagerIndicator dot to the selected page; the scroll callbacks do nothing.
     */
    class childItemChageListener implements ViewPager.OnPageChangeListener{
        PagerIndicator pagerIndicator ;
         public childItemChageListener(PagerIndicator banner_indicator) {
            pagerIndicator = banner_indicator ;
         }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            // setSelect runs between the NBSEventTraceEngine enter and exit calls, which receive
            // the selected index and this listener.
            NBSEventTraceEngine.onPageSelectedEnter(i, this);
            pagerIndicator.setSelect(i);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
