/*
 * Shows items as single-choice rows, each with a radio button and a date, and keeps the choice as
 * one index in checkPosition. Binding checks the row whose position equals checkPosition; a row
 * tap or setCheckPosition changes the index and rebinds every row, and the owner reads the result
 * through getCheckPosition.
 */
package com.callevex.ui.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.callevex.ui.R;
import com.callevex.ui.widget.MealSelectorDialog;

import java.util.List;

public class MealSelectorAdapter extends RecyclerView.Adapter<MealSelectorAdapter.MyHolder> {
    private List<MealSelectorDialog.Item> items;
    private Context context;
    /**
     * -1 means no row is chosen; only the index is stored, so setItems keeps it even when the list
     * changes.
     */
    private int checkPosition = -1;
    public MealSelectorAdapter(Context context,List<MealSelectorDialog.Item> items){
        this.context=context;
        this.items=items;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.meal_selector_item,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        MealSelectorDialog.Item item=items.get(position);
        holder.rb.setText(item.getTitle());
        if (checkPosition==position){
            holder.rb.setChecked(true);
        } else {
            holder.rb.setChecked(false);
        }
        holder.date.setText(item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Tapping the already chosen row changes nothing, so a tap can never clear the
                // choice.
                if (checkPosition!=position){
                    checkPosition=position;
                    // A full refresh is needed so the previously checked row is rebound and
                    // unchecked too.
                    notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        private RadioButton rb;
        private TextView date;
        public MyHolder(View itemView) {
            super(itemView);
            rb=(RadioButton) itemView.findViewById(R.id.rb);
            date=(TextView) itemView.findViewById(R.id.date);
            // The radio cannot toggle itself, so its checked state comes only from checkPosition
            // during binding.
            rb.setClickable(false);
            rb.setPressed(false);
            rb.setEnabled(false);
        }
    }
    public void setItems(List<MealSelectorDialog.Item> items){
        this.items=items;
        notifyDataSetChanged();
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        // Rejects the current value and any index at or beyond the count; with three items, 3 is
        // ignored and 2 accepted, while negatives such as -1 pass and clear the choice.
        if (this.checkPosition==checkPosition||checkPosition>=getItemCount()) {
            return;
        }
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }
}
