/*
 * Binds a CollectionListActivity's title texts, back icon, pull-to-refresh frame, swipe-menu list
 * and empty-state layout, and routes back-icon clicks to CollectionClick. All binding happens in
 * the constructor. unbind reverses it once by clearing the fields, detaching the listener and
 * releasing the target.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class CollectionListActivity_ViewBinding<T extends CollectionListActivity> implements Unbinder {
	protected T target;

	public CollectionListActivity_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		targets.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
		View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'CollectionClick'");
		targets.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
		this.ivLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// The clicked view is passed through to CollectionClick, unlike the no-argument
				// handlers bound in the other screens.
				targets.CollectionClick(clickedView);
			}
		});
		targets.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
		// The refresh frame and the list both use collection_-prefixed ids that differ from their
		// field names.
		targets.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.collection_listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
		targets.swipeMenuListView = finder.findRequiredViewAsType(source, R.id.collection_listView, "field 'swipeMenuListView'", SwipeMenuListView.class);
		targets.my_collection_nodata_RL = finder.findRequiredViewAsType(source, R.id.my_collection_nodata_RL, "field 'my_collection_nodata_RL'", RelativeLayout.class);
	}

	private View ivLeftView;

	@Override
	public void unbind() {
		T targets = this.target;
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.tv_left = null;
		targets.iv_left = null;
		targets.tv_center = null;
		targets.ptrClassicFrameLayout = null;
		targets.swipeMenuListView = null;
		targets.my_collection_nodata_RL = null;

		// Removing the listener keeps the view from pointing back to the activity after unbind.
		this.ivLeftView.setOnClickListener(null);
		this.ivLeftView = null;

		this.target = null;
	}
}
