/*
 * Shows each string in Data as one text row and reports taps to an optional listener. The adapter
 * calls setText on bind and hangs a click listener on the TextView. The listener field is read
 * when the tap happens, so a listener set after rows are bound still gets their clicks.
 */
package com.norvatec.station.BodyCheckAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvatec.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class BodyRecycleViewAdapter extends RecyclerView.Adapter<BodyRecycleViewAdapter.BodyViewHolder> {

    private Context mContext;
    private List<String> Data;


    public BodyRecycleViewAdapter(List Data, Context mContext) {
        this.Data = Data;
        this.mContext = mContext;
    }



    @Override
    public BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_body_type,null);
        BodyViewHolder bodyViewHolder = new BodyViewHolder(view);
        return bodyViewHolder;
    }

    @Override
    public void onBindViewHolder(final BodyViewHolder holder, final int position) {
        // Both position and holder are captured as final, so a click reports the position the row
        // had at its last bind, not its current adapter position.
        holder.textView.setText(Data.get(position));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler so NBSEventTraceEngine records the
                // tap as one click event.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With no listener set, a tap does nothing beyond the tracing calls.
                if (onItemClickListener != null){
                    onItemClickListener.OnItemClick(position, holder.textView);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    @Override
    public int getItemCount() {
        return Data.size();
    }

    public static class BodyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public BodyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_bodytype);
        }
    }


    /**
     * Read at click time, so setOnItemClickListener can be called before or after binding, and
     * null turns click reporting off.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void OnItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
