/*
 * Backs a photo grid for a repair upload, where paths in a LinkedList are shown as local images
 * and a trailing null entry is the camera "add" tile. Each real photo has a checkbox that deletes
 * it and then calls update, which adds or drops the null slot depending on the limit, then
 * redraws. mType selects the drawing branch, and only values 1 and 2 draw anything.
 */
package com.norvatec.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.norvatec.station.R;
import com.norvatec.station.helper.utils.LibUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;

public class UploadRepairImageAdapter  extends BaseAdapter {
    private Context context;
    private LinkedList<String> imagePathList;
    /**
     * True while the null add slot is in the list, and false once it was removed at the limit.
     */
    private boolean isAddData = true;
    /**
     * The default limit is 3 photos unless the four-argument constructor sets another.
     */
    private int imageNumber= 3;
    private int mType;
    public UploadRepairImageAdapter(Context context, LinkedList<String> imagePath, int type) {
        this.context = context;
        this.imagePathList = imagePath;
        this.mType = type;
    }
    public UploadRepairImageAdapter(Context context, LinkedList<String> imagePath, int imageNumber, int type) {
        this.context = context;
        this.imagePathList = imagePath;
        this.imageNumber = imageNumber;
        this.mType = type;
    }

    // a trailing null entry is the "add photo" slot; it is dropped once the limit is reached
    public void update(LinkedList<String> imagePathList){
        this.imagePathList = imagePathList;
        if (isAddData){
            // For a limit of 3, a list of 4 holds three photos plus the slot. The slot is removed
            // so no fourth can be added.
            if (imagePathList.size() == imageNumber + 1) {
                imagePathList.removeLast();
                isAddData = false;
            }
        }else{
            // After a removal at the limit, any update puts the slot back. For example, deleting
            // one of three photos leaves two, and the slot makes three entries.
            imagePathList.addLast(null);
            isAddData = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imagePathList == null ? 0 : imagePathList.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePathList == null ? null : imagePathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_add_photo_gv_items, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.main_gridView_item_photo);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.main_gridView_item_cb);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Types 1 and 2 draw the same way, and any other type leaves the recycled image and
        // checkbox unchanged.
        if (mType == 1){
            if (getItem(position) == null){
                holder.checkBox.setVisibility(View.GONE);
                // The add tile passes a null URI and gets no checkbox, so the image comes from the
                // display options built with R.drawable.xiangji.
                ImageLoader.getInstance().displayImage(null, holder.imageView, LibUtils.getSquareDisplayOptions(R.drawable.xiangji));
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file://" + getItem(position), holder.imageView, LibUtils.getSquareDisplayOptions(R.drawable.xiangji));}

        }else if (mType == 2){
            if (getItem(position) == null){
                holder.checkBox.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(null, holder.imageView, LibUtils.getSquareDisplayOptions(R.drawable.xiangji));
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file://" + getItem(position), holder.imageView, LibUtils.getSquareDisplayOptions(R.drawable.xiangji));}
        }

        // Removal uses the position captured when this row was bound. With isAddData true and list
        // [a, null], tapping a leaves [null] and no slot change.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                imagePathList.remove(position);
                update(imagePathList);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        CheckBox checkBox;
    }
}
