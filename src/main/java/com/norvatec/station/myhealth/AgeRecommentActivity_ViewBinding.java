/*
 * Binds an AgeRecommentActivity's title text, back icon, list, no-data layout and pull-to-refresh
 * frame from the source, and makes a back-icon click call goBack. unbind must follow the
 * constructor exactly once. It clears the same fields, detaches the listener and nulls the target,
 * and a repeat call throws IllegalStateException.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class AgeRecommentActivity_ViewBinding<T extends AgeRecommentActivity> implements Unbinder {
	protected T target;

	public AgeRecommentActivity_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		targets.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
		View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
		targets.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
		// Saved so unbind can remove the listener, which captures the activity.
		this.ivLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				targets.goBack();
			}
		});
		targets.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
		targets.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
		// Looked up by the id listView_frame, not by an id matching the field name.
		targets.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
	}

	private View ivLeftView;

	@Override
	public void unbind() {
		T targets = this.target;
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.tv_center = null;
		targets.iv_left = null;
		targets.lv = null;
		targets.ll_no_data = null;
		targets.ptrClassicFrameLayout = null;

		// Must run before ivLeftView is nulled, since that reference is the only way to reach the
		// view.
		this.ivLeftView.setOnClickListener(null);
		this.ivLeftView = null;

		this.target = null;
	}
}
