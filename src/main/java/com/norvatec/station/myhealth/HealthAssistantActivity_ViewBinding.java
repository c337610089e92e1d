/*
 * Looks up HealthAssistantActivity's views in source through Finder, writes them into the
 * activity's fields and attaches click handlers that call the activity's methods. The two
 * clickable views are also held here, so that unbind can remove their listeners. unbind must
 * follow the constructor and runs once. It clears every field and the target.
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

import com.norvatec.station.R;

/**
 * Binds HealthAssistantActivity's title bar, date, plan list and no-plan panel; iv_left calls
 * goBack and tv_go_add_plan calls goAddPlan. unbind undoes both, once.
 */
public class HealthAssistantActivity_ViewBinding<T extends HealthAssistantActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View ivLeftView;

    private View tvGoAddPlanView;

    public HealthAssistantActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is not in the layout; the text
        // names both the field and the method bound to the view.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.ll_no_plan = finder.findRequiredViewAsType(source, R.id.ll_no_plan, "field 'll_no_plan'", LinearLayout.class);
        // tv_go_add_plan gets only a click handler; no field of the activity holds it.
        view = finder.findRequiredView(source, R.id.tv_go_add_plan, "method 'goAddPlan'");
        tvGoAddPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAddPlan();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_left = null;
        target.tv_center = null;
        target.tv_date = null;
        target.lv = null;
        target.ll_no_plan = null;

        // Listeners are removed so the views stop holding handlers that reference target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvGoAddPlanView.setOnClickListener(null);
        tvGoAddPlanView = null;

        this.target = null;
    }
}
