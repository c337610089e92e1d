/*
 * Adapter that renders UserProgramBean.DataBean entries as rows with one name TextView and
 * highlights entries whose isSelect flag is set. getView inflates a row only once and keeps its
 * TextView and original background in a ViewHolder stored as the view's tag. Recycled rows are
 * rebound from that holder. notifyChange replaces the list reference and asks the attached view to
 * redraw.
 */
package com.test.peng.km6000library.auto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.test.peng.km6000library.R;

import java.util.List;

public class MyProgramAdapter extends BaseAdapter {
    Context context;
    List<UserProgramBean.DataBean> programs;
    LayoutInflater inflater;

    public MyProgramAdapter(Context context, List<UserProgramBean.DataBean> programs) {
        this.context = context;
        this.programs = programs;
        inflater = LayoutInflater.from(context);
    }

    public void notifyChange(List<UserProgramBean.DataBean> programs) {
        this.programs = programs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is held by reference and never copied, so it must be non-null, and edits to it
        // appear only after notifyDataSetChanged or notifyChange.
        return programs.size();
    }

    @Override
    public Object getItem(int position) {
        return programs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_program_item, null);
            viewHolder = new ViewHolder();
            viewHolder.programName = (TextView) convertView.findViewById(R.id.tv_my_program_item);
            // Saving the layout's own background before anything changes it lets a recycled row
            // that was highlighted get its normal look back in the else branch below.
            viewHolder.defaultBackground = viewHolder.programName.getBackground();
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // A null name shows the fixed label 自定义程序 (custom program) instead of an empty row.
        if (programs.get(position).getMassageProgramName()==null){
            viewHolder.programName.setText("自定义程序");
        }else {
            viewHolder.programName.setText(programs.get(position).getMassageProgramName());
        }

        if (programs.get(position).isSelect) {
            viewHolder.programName.setBackgroundResource(R.mipmap.anmo_button_pre);
        } else {
            viewHolder.programName.setBackgroundDrawable(viewHolder.defaultBackground);
        }
        return convertView;
    }

    class ViewHolder {
        TextView programName;
        Drawable defaultBackground;
    }

}
