/*
 * Binds the no-data and content layouts of an RCWeightCheckFragment: the constructor looks both up
 * by id through the Finder and stores them in the target's fields, and unbind nulls them and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.norvatec.station.report;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class RCWeightCheckFragment_ViewBinding<T extends RCWeightCheckFragment> implements Unbinder {
    protected T target;

    public RCWeightCheckFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ll_no_data = null;
        target.ll_content = null;

        this.target = null;
    }
}
