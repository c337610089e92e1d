/*
 * Lists saved articles in a swipe-capable list, one row per ConectionList.DataBean, each with a
 * thumbnail, a title and body text. getView reuses rows through ViewHolder and fills in both
 * texts. It loads the thumbnail through ThumbnailImageLoader or falls back to the default picture.
 * It also re-aligns the title when the body is empty.
 */
package com.norvatec.station.myhealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.myhealth.bean.ConectionList;
import com.norvatec.station.personalcenter.setting.BaseSwipListAdapter;
import com.norvatec.station.utils.ThumbnailImageLoader;

import java.util.List;

public class CollectionAdapter extends BaseSwipListAdapter {

	/**
	 * The caller's list is held by reference, so changes to it appear on the next getView after
	 * the list is refreshed.
	 */
	List<ConectionList.DataBean> dataList;
	LayoutInflater inflater;
	private ThumbnailImageLoader imageLoader;

	public CollectionAdapter(Context mContext,
							 List<ConectionList.DataBean> mdataList) {
		this.dataList = mdataList;
		this.inflater = LayoutInflater.from(mContext);
		// default_pic is given to the loader and is also set directly in getView when a row has no
		// thumbnail.
		this.imageLoader = new ThumbnailImageLoader(mContext,R.mipmap.default_pic);

	}

	public int getCount() {
		return dataList.size();
	}

	public Object getItem(int position) {
		return dataList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.collection_list_item, null);
			viewholder = new ViewHolder();
			convertView.setTag(viewholder);
			viewholder.myHealth_collection_img = (ImageView) convertView
					.findViewById(R.id.myhealth_collection_iv_img);
			viewholder.myHealth_callection_title = (TextView) convertView
					.findViewById(R.id.myhealth_collection_tv_title);
			// The title's gravity from the layout is saved once per inflated row. This lets it be
			// restored when a recycled row goes from an empty body to a non-empty one.
			viewholder.titleGravity = viewholder.myHealth_callection_title.getGravity();
			viewholder.myHealth_collection_content = (TextView) convertView
					.findViewById(R.id.myhealth_collection_tv_body);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		// Every view is set again on each call, because convertView may still hold another item's
		// text and image.
		ConectionList.DataBean collectionDatabean = dataList.get(position);
		if (collectionDatabean != null){
			viewholder.myHealth_callection_title.setText(dataList.get(
					position).getArticleTitile());
			viewholder.myHealth_collection_content.setText(dataList.get(
					position).getArticelContent());
			LogUtils.e("zqp","\u6587\u7ae0\uff1a"+dataList.get(
					position).getArticelContent());
		}

		// A null or empty thumbnail sets default_pic explicitly, so a recycled row does not keep
		// the previous item's picture.
		if (!TextUtils.isEmpty(collectionDatabean.getArticleThumb())) {
			imageLoader
					.displayImage(
							dataList.get(position).getArticleThumb(),
							viewholder.myHealth_collection_img);
		}else {
			viewholder.myHealth_collection_img.setImageResource(R.mipmap.default_pic);
		}

		// With no body text the title is centred vertically at the left; otherwise it gets back
		// the gravity saved from the layout.
		if (TextUtils.isEmpty(collectionDatabean.getArticelContent())){
			viewholder.myHealth_callection_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		} else {
			viewholder.myHealth_callection_title.setGravity(viewholder.titleGravity);
		}


		return convertView;
	}

	/**
	 * Defers to BaseSwipListAdapter, so whether a row can be swiped is decided by the base class.
	 */
	@Override
	public boolean getSwipEnableByPosition(int position) {
		return super.getSwipEnableByPosition(position);
	}

	class ViewHolder {

		ImageView myHealth_collection_img;
		TextView myHealth_callection_title;
		TextView myHealth_collection_content;
		int titleGravity;

	}

}
