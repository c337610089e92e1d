/*
 * Fills the grid and no-data layout fields of a CommonDiseaseSuggestFragment from the inflated
 * view, and nulls them again on unbind, which throws if called a second time.
 */
package com.norvatec.station.myhealth;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomGridView;

public class CommonDiseaseSuggestFragment_ViewBinding<T extends CommonDiseaseSuggestFragment> implements Unbinder {
	protected T target;

	public CommonDiseaseSuggestFragment_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		// The view must be a CustomGridView, or the lookup fails before ll_no_data is bound.
		targets.mGridView = finder.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", CustomGridView.class);
		targets.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T targets = this.target;
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.mGridView = null;
		targets.ll_no_data = null;

		this.target = null;
	}
}
