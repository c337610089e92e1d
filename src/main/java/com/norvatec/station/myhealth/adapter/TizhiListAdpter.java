/*
 * Binds a list of constitution entries to list rows. getView inflates or recycles an
 * item_tizhi_list row and caches its child views in a ViewHolder kept on the row's tag. It then
 * fills in a title chosen by the primary flag, the name, one clickable chip per acupoint, the
 * usage text and an HTML-styled explanation. Tapping a chip opens AcupointDetailsActivity with
 * that chip's acupoint id. The holder field is overwritten on every getView call, and toggle works
 * on whatever holder that last call left there, flipping the shared isClosed flag.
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
import com.norvatec.station.myhealth.bean.TizhiListBean;
import com.norvatec.station.utils.ThumbnailImageLoader;
import com.norvatec.station.views.ExpandableTextView;
import com.norvatec.station.views.HotSearchLayout;

import java.util.List;

public class TizhiListAdpter extends BaseAdapter {
    /**
     * Backing list, held by reference rather than copied, so changes made by the caller show up on
     * the next getView; it may be null, which getCount treats as empty.
     */
    List<TizhiListBean.DataBean> mData;
    private Context mContext;
    private final SparseBooleanArray mCollapsedStatus;
    private  ThumbnailImageLoader imageLoader;
    /**
     * Holds the holder of the row bound most recently by getView; toggle reads it, so toggle needs
     * at least one getView call first or it dereferences null.
     */
    private ViewHolder holder=null;
    /**
     * Open/closed state shared by all rows; false at start and inverted on each toggle call.
     */
    private boolean isClosed;
    public TizhiListAdpter(Context context,List<TizhiListBean.DataBean>tizhiList){

        this.mContext = context;
        this.mData = tizhiList;
        this.mCollapsedStatus = new SparseBooleanArray();

    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, but any position outside 0..size-1 still throws from List.get.
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


         // A null convertView means there is no row to recycle: inflate one with attachToRoot
         // false (the list attaches it) and store the new holder as its tag; otherwise reuse the
         // holder saved on the recycled row.
         if (convertView==null) {
             convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tizhi_list, parent, false);
             holder = new ViewHolder();
             convertView.setTag(holder);
             holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
             holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
             holder.holeLayout = (HotSearchLayout) convertView.findViewById(R.id.holeLayout);
             holder.tv_solution = (TextView) convertView.findViewById(R.id.tv_solution);
             holder.tv_fangjie = (ExpandableTextView) convertView.findViewById(R.id.tv_fangjie);
             holder.ll_fangjie_dec = (LinearLayout) convertView.findViewById(R.id.ll_fangjie_dec);

             holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
             holder.tv_unfold = (TextView) convertView.findViewById(R.id.tv_unfold);
         }else {

             holder= (ViewHolder) convertView.getTag();
         }

        TizhiListBean.DataBean dataBean = mData.get(position);

        // When the entry is null nothing is rebound, so a recycled row keeps the texts and chips
        // of the item it last showed.
        if (dataBean!=null){

            boolean isPrimary = dataBean.isIsPrimary();

            // True selects the primary-constitution label, false the reference label.
            if (isPrimary){
                holder.tv_title.setText("主体质：");
            }else {
                holder.tv_title.setText("参考体质：");
            }
            holder.tv_name.setText(dataBean.getName());
            /**
             * 控制穴位添加
             */
            List<TizhiListBean.DataBean.AccupointItemsBean> accupointItems = dataBean.getAccupointItems();
             // Recycled rows still hold the previous item's chips, and clearing them first keeps
             // chips from piling up; for example, binding a 3-acupoint item into a row that showed
             // 2 gives 3 chips, not 5.
             holder.holeLayout.removeAllViews();
            if (accupointItems!=null&&accupointItems.size()!=0){
                for (int i = 0; i <accupointItems.size() ; i++) {
                    TextView textView =(TextView) LayoutInflater.from(mContext).inflate(R.layout.hole_name_tv, holder.holeLayout, false);
                    textView.setText(accupointItems.get(i).getName());
                    //以穴位ID作为tag值
                    textView.setTag(accupointItems.get(i).getAcupointId());
                    // The listener reads the id back from the clicked view's tag, so the same
                    // listener code serves every chip; the id is passed on as the "acupointId"
                    // extra.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String acupointId= (String) v.getTag();
                            Intent intent=new Intent(mContext, AcupointDetailsActivity.class);
                            intent.putExtra("acupointId",acupointId);
                            mContext.startActivity(intent);
                        }
                    });
                    holder. holeLayout.addView(textView);
                }
            }
            holder.tv_solution.setText(dataBean.getAcupointUsage());
            // The label is wrapped in a colored font tag and the explanation is appended as raw
            // HTML, so any markup inside it is interpreted; a null explanation is concatenated as
            // the text "null".
            holder.tv_fangjie.setText(Html.fromHtml("<font color='#223f42'>方解："+"</font>"+dataBean.getExplain()));

        }

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView tv_title,tv_name,tv_solution,tv_unfold;
        HotSearchLayout holeLayout;
        LinearLayout ll_fangjie_dec;
        ExpandableTextView tv_fangjie;
        ImageView  iv_arrow;

    }
    /**
     * With animation, rotates iv_arrow and sets tv_unfold's text according to the current isClosed
     * value, then inverts the flag; without animation, swaps the arrow drawable instead. For
     * example, from isClosed false an animated call rotates 0 to 180 and leaves isClosed true; the
     * next call rotates -180 to 0 and leaves it false.
     */
    private void toggle(boolean isAnimate) {
        if (isAnimate) {
            ObjectAnimator animator;
            if (isClosed) {
                holder.tv_unfold.setText("展开");
                animator = ObjectAnimator.ofFloat(holder.iv_arrow, "rotation", -180, 0);
            } else {
                holder.tv_unfold.setText("收起");
                animator = ObjectAnimator.ofFloat(holder.iv_arrow, "rotation", 0, 180);
            }
            animator.start();
        } else {
            if (isClosed) {
                holder.iv_arrow.setImageResource(R.drawable.icon_open);
            } else {
                holder.iv_arrow.setImageResource(R.drawable.icon_close_shousuo);
            }
        }
        isClosed = !isClosed;
        System.out.println("isClosed="+isClosed);
    }

}
