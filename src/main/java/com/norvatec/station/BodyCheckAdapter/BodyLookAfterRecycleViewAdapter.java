/*
 * Adapter for a RecyclerView that inflates an item_body_lookafter row for each entry in Data, so
 * the list length always equals Data.size(). Binding sets nothing, so every row shows its layout
 * as inflated, and the list's strings are never read.
 */
package com.norvatec.station.BodyCheckAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvatec.station.R;

import java.util.List;

public class BodyLookAfterRecycleViewAdapter extends RecyclerView.Adapter<BodyLookAfterRecycleViewAdapter.BodyViewHolder> {

    private Context mContext;
    private List<String> Data;


    /**
     * Takes a raw List and stores it as List<String> without checking element types. A null list
     * makes getItemCount throw a NullPointerException.
     */
    public BodyLookAfterRecycleViewAdapter(List Data, Context mContext) {
        this.Data = Data;
        this.mContext = mContext;
    }



    @Override
    public BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing null as the root only inflates the row; RecyclerView attaches it to the parent
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_body_lookafter,null);
        BodyViewHolder bodyViewHolder = new BodyViewHolder(view);
        return bodyViewHolder;
    }

    @Override
    public void onBindViewHolder(BodyViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        return Data.size();
    }

    /**
     * Looks up the row's two image and two text views once per inflated row, so rebinding does not
     * repeat findViewById.
     */
    public static class BodyViewHolder extends RecyclerView.ViewHolder {

        ImageView imvIsFitEat;
        TextView tvIsFitEat;
        ImageView imvFoodimage;
        TextView tvFoodtext;

        public BodyViewHolder(View itemView) {
            super(itemView);
            imvIsFitEat = itemView.findViewById(R.id.imv_isFitEat);
            tvIsFitEat = itemView.findViewById(R.id.tv_isFitEat);
            imvFoodimage = itemView.findViewById(R.id.imv_foodimage);
            tvFoodtext = itemView.findViewById(R.id.tv_foodtext);
        }
    }



}
