/*
 * Connects SuanTongHistoryCheckRecordActivity to its layout. The constructor fills the activity's
 * view fields through required lookups by id. It wires the back icon to goBack and the year label
 * to selectYear, each through a debouncing listener. unbind reverses all of this once: it nulls
 * the fields, detaches both listeners and clears the target.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class SuanTongHistoryCheckRecordActivity_ViewBinding<T extends SuanTongHistoryCheckRecordActivity> implements Unbinder {
    protected T target;

    /**
     * These two fields hold the clickable views so that unbind can remove their listeners. The
     * same views are also stored on the activity as iv_left and tv_select_year.
     */
    private View goBackView;
    private View selectYearView;

    /**
     * Every lookup is required. A missing id or an incompatible view type makes the constructor
     * throw, and the exception quotes the description string.
     */
    public SuanTongHistoryCheckRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        View view;
        // iv_left gets both a typed field and a click handler. Debouncing means a rapid double tap
        // calls goBack only once.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // Taps on tv_select_year call selectYear with no arguments, so the handler does not learn
        // which view was tapped.
        view = finder.findRequiredView(source, R.id.tv_select_year, "field 'tv_select_year' and method 'selectYear'");
        target.tv_select_year = finder.castView(view, R.id.tv_select_year, "field 'tv_select_year'", TextView.class);
        selectYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectYear();
            }
        });
        target.ll_year = finder.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        // The field ptrClassicFrameLayout is bound to id listView_frame, and
        // fragmentSuantongNodata is bound to fragment_suantong_record_nodata. Field names and ids
        // differ here, so go by the id when you edit the layout.
        target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.fragmentSuantongNodata = finder.findRequiredViewAsType(source, R.id.fragment_suantong_record_nodata, "field 'fragmentSuantongNodata'", RelativeLayout.class);
        target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_left = null;
        target.tv_center = null;
        target.iv_left = null;
        target.tv_select_year = null;
        target.ll_year = null;
        target.lv = null;
        target.ptrClassicFrameLayout = null;
        target.fragmentSuantongNodata = null;
        target.mScrollView = null;

        // The listeners capture target. Detaching them keeps the views from referencing the
        // activity once unbind has finished.
        goBackView.setOnClickListener(null);
        goBackView = null;
        selectYearView.setOnClickListener(null);
        selectYearView = null;

        this.target = null;
    }
}
