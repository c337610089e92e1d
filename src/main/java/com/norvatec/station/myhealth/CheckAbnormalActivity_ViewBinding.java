/*
 * Fills the five view fields of a CheckAbnormalActivity from the source by id and type, without
 * attaching any listeners. unbind clears them again, and only one unbind call is allowed.
 */
package com.norvatec.station.myhealth;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class CheckAbnormalActivity_ViewBinding<T extends CheckAbnormalActivity> implements Unbinder {
	protected T target;

	public CheckAbnormalActivity_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		// A missing view or a wrong type throws here, before any later field is set.
		targets.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
		targets.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
		targets.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
		targets.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
		targets.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
	}

	@Override
	public void unbind() {
		T targets = this.target;
		// Target is nulled at the end of unbind, so a second call throws instead of clearing
		// twice.
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.tv_left = null;
		targets.iv_left = null;
		targets.tv_center = null;
		targets.lv = null;
		targets.ptrClassicFrameLayout = null;

		this.target = null;
	}
}
