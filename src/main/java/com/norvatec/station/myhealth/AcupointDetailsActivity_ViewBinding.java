/*
 * Looks up each annotated view of an AcupointDetailsActivity in the given source, stores it in the
 * activity's field, and wires the back icon so that a click calls goBack. The constructor does all
 * the binding at once. unbind undoes it by nulling the same fields, detaching the click listener
 * and dropping the target, and it may run only once per binding.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class AcupointDetailsActivity_ViewBinding<T extends AcupointDetailsActivity> implements Unbinder {
	/**
	 * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
	 */
	protected T target;

	public AcupointDetailsActivity_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		// Each lookup fails at once if the id is absent or the view has another type, and the
		// quoted text names the field in that error.
		targets.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
		// The back icon is first found as a plain View so the same reference can be cast into the
		// field and also receive the listener.
		View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
		targets.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
		this.ivLeftView = view;
		// The debouncing listener ignores clicks that follow the first in quick succession, so
		// goBack runs once per burst of taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				targets.goBack();
			}
		});
		targets.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
		targets.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
		targets.tv_jiedu = finder.findRequiredViewAsType(source, R.id.tv_jiedu, "field 'tv_jiedu'", TextView.class);
		targets.tv_jiedu_title = finder.findRequiredViewAsType(source, R.id.tv_jiedu_title, "field 'tv_jiedu_title'", TextView.class);
		targets.tv_fangzheng = finder.findRequiredViewAsType(source, R.id.tv_fangzheng, "field 'tv_fangzheng'", TextView.class);
		targets.iv_acupoint = finder.findRequiredViewAsType(source, R.id.iv_acupoint, "field 'iv_acupoint'", ImageView.class);
		targets.tv_acupoint = finder.findRequiredViewAsType(source, R.id.tv_acupoint, "field 'tv_acupoint'", TextView.class);
		targets.ll_acupoint_img = finder.findRequiredViewAsType(source, R.id.ll_acupoint_img, "field 'll_acupoint_img'", LinearLayout.class);
		targets.tv_fangzhengtitle = finder.findRequiredViewAsType(source, R.id.tv_fangzhengtitle, "field 'tv_fangzhengtitle'", TextView.class);
		// The field is filled from the layout id listView_frame, not an id matching its name, so
		// renaming either side must keep this mapping.
		targets.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
	}

	/**
	 * Kept only so unbind can remove the listener, which captures the activity.
	 */
	private View ivLeftView;

	@Override
	public void unbind() {
		T targets = this.target;
		// A second unbind finds target null and throws instead of silently passing.
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.tv_center = null;
		targets.iv_left = null;
		targets.ll_no_data = null;
		targets.mScrollView = null;
		targets.tv_jiedu = null;
		targets.tv_jiedu_title = null;
		targets.tv_fangzheng = null;
		targets.iv_acupoint = null;
		targets.tv_acupoint = null;
		targets.ll_acupoint_img = null;
		targets.tv_fangzhengtitle = null;
		targets.ptrClassicFrameLayout = null;

		// Detaching the listener cuts the view's reference to the activity that the anonymous
		// listener holds.
		this.ivLeftView.setOnClickListener(null);
		this.ivLeftView = null;

		this.target = null;
	}
}
