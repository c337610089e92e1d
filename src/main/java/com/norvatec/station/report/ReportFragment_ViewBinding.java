/*
 * Binds ReportFragment's views and its iv_person click. The constructor looks up each view by id,
 * casts it into the target's field, and attaches a debouncing listener that calls
 * jumpPersonCenter. The clicked view is also kept in iv_person_view, so unbind can detach the
 * listener after nulling the target's fields. A second unbind throws IllegalStateException.
 */
package com.norvatec.station.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomViewPager;

public class ReportFragment_ViewBinding<T extends ReportFragment> implements Unbinder {
    protected T target;

    public ReportFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // A single lookup feeds both the field and the listener; the description names both so
        // that a missing view's error mentions each.
        View view = finder.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'jumpPersonCenter'");
        target.iv_person = finder.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
        iv_person_view = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap calls jumpPersonCenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpPersonCenter();
            }
        });
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
        target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_group_home, "field 'mRadioGroup'", RadioGroup.class);
        target.rb1_group_home = finder.findRequiredViewAsType(source, R.id.rb1_group_home, "field 'rb1_group_home'", RadioButton.class);
        target.rb2_group_home = finder.findRequiredViewAsType(source, R.id.rb2_group_home, "field 'rb2_group_home'", RadioButton.class);
        target.rb3_group_home = finder.findRequiredViewAsType(source, R.id.rb3_group_home, "field 'rb3_group_home'", RadioButton.class);
        target.fl_root = finder.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_right = null;
        target.iv_person = null;
        target.mViewPager = null;
        target.mRadioGroup = null;
        target.rb1_group_home = null;
        target.rb2_group_home = null;
        target.rb3_group_home = null;
        target.fl_root = null;
        target.viewPager = null;

        // Detaching matters because the anonymous listener holds the target; leaving it on the
        // view would keep the fragment reachable from it.
        iv_person_view.setOnClickListener(null);
        iv_person_view = null;

        this.target = null;
    }

    /**
     * Kept only so unbind can detach the click listener from iv_person.
     */
    private View iv_person_view;
}
