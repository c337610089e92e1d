/*
 * Adapter that renders Master.ListItem entries as grid cells with a name and a date, and gives
 * items whose state is 2 an expired-style background. Each cell is inflated only once; its two
 * TextViews, its RelativeLayout and that layout's original background are kept in a ViewHolder
 * tag. Recycled cells are rebound from that holder. notifyChange swaps the list and redraws.
 */
package com.test.peng.km6000library.auto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.test.peng.km6000library.R;
import com.test.peng.km6000library.bean.Master;
import com.test.peng.km6000library.bluetooth.KMHexUtils;

import java.util.List;

public class TeacherProgramAdapter extends BaseAdapter {
    Context context;
    List<Master.ListItem> programs;
    LayoutInflater inflater;

    public TeacherProgramAdapter(Context context, List<Master.ListItem> programs) {
        this.context = context;
        this.programs = programs;
        inflater = LayoutInflater.from(context);
    }

    public void notifyChange(List<Master.ListItem> programs) {
        this.programs = programs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, and it is held by reference rather than copied.
        return programs.size();
    }

    @Override
    public Object getItem(int position) {
        return programs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.teacher_view_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.programName = (TextView) convertView.findViewById(R.id.tv_teacher_program_item);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_my_teacher_date);
            viewHolder.rl_item_bg = (RelativeLayout)convertView.findViewById(R.id.rl_teacher_item);
            // Kept so that a recycled cell which showed the expired image can be reset to the
            // layout's own background.
            viewHolder.defaultBg = viewHolder.rl_item_bg.getBackground();
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        if (programs.get(position).getTEName()==null){
            viewHolder.programName.setText("自定义程序");
        }else {
            viewHolder.programName.setText(programs.get(position).getTEName());
        }

        // Only state 2 gets the teacher_expired image; every other value, such as 0 or 1, restores
        // the saved default background.
        if (programs.get(position).getState()==2){
            viewHolder.rl_item_bg.setBackgroundResource(R.mipmap.teacher_expired);
        }else {
            viewHolder.rl_item_bg.setBackgroundDrawable(viewHolder.defaultBg);
        }

        // The date text is whatever KMHexUtils.getNowDateShort returns for the item's formatted
        // end date, and it is rewritten on every bind.
        viewHolder.tvDate.setText(KMHexUtils.getNowDateShort(programs.get(position).getEndDateFormat()));

        return convertView;
    }

    class ViewHolder {
        TextView programName,tvDate;
        RelativeLayout rl_item_bg;
        Drawable defaultBg;
    }

}
