/*
 * Fills ReportInterpretationActivity's view fields from the layout and wires its back button to
 * goBack. unbind reverses both: it nulls the fields, detaches the listener and drops the target,
 * so it can run only once per binding.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

/**
 * Binds the interpretation screen's title, back button, record list and no-data text; the back
 * button calls goBack().
 */
public class ReportInterpretationActivity_ViewBinding<T extends ReportInterpretationActivity> implements Unbinder {
    protected T target;

    private View goBackView;

    public ReportInterpretationActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // iv_left is fetched once as a plain View, so the same reference is cast into the field
        // and kept in goBackView for unbind.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        goBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls goBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_center = null;
        target.iv_left = null;
        target.lv = null;
        target.tv_no_data = null;

        // Removing the listener drops the view's reference to target held through the anonymous
        // listener.
        goBackView.setOnClickListener(null);
        goBackView = null;

        this.target = null;
    }
}
