/*
 * Binds a FoodSuggestFragment's clickable rl0 layout, content text and no-data layout, and sends
 * rl0 clicks to jumpHealthDetails. unbind clears these fields once, detaches the listener and
 * releases the fragment.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class FoodSuggestFragment_ViewBinding<T extends FoodSuggestFragment> implements Unbinder {
	protected T target;

	public FoodSuggestFragment_ViewBinding(T targets, Finder finder, Object source) {
		this.target = targets;
		View view = finder.findRequiredView(source, R.id.rl0, "field 'rl0' and method 'jumpHealthDetails'");
		// The rl0 view must be a LinearLayout in the layout, or this cast fails.
		targets.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'", LinearLayout.class);
		this.rl0View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				targets.jumpHealthDetails();
			}
		});
		targets.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		targets.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
	}

	private View rl0View;

	@Override
	public void unbind() {
		T targets = this.target;
		if (targets == null)
			throw new IllegalStateException("Bindings already cleared.");
		targets.rl0 = null;
		targets.tv_content = null;
		targets.ll_no_data = null;

		// The listener holds the fragment, so it is detached before the view reference is dropped.
		this.rl0View.setOnClickListener(null);
		this.rl0View = null;

		this.target = null;
	}
}
