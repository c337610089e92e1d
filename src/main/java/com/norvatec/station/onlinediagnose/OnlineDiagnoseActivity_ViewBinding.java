/*
 * Binds the doctor search screen's views onto OnlineDiagnoseActivity fields, wires three clickable
 * views, and releases them all in unbind. Lookups run in constructor order, so a missing or
 * mistyped view aborts binding at that step and leaves the later fields unset. The back icon calls
 * goBack with no argument, while both sort headers share onViewClicked and pass the clicked view.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.norvatec.station.onlinediagnose;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.PageListView;

public class OnlineDiagnoseActivity_ViewBinding<T extends OnlineDiagnoseActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-released marker.
   */
  protected T target;

  private View view2131624075;

  private View view2131624305;

  private View view2131624304;

  public OnlineDiagnoseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mDoctorPageListView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListView'", PageListView.class);
    target.mSearchEditText = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEditText'", EditText.class);
    // navigation_icon is both stored as iv_back and given a click listener, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.navigation_icon, "field 'iv_back' and method 'goBack'");
    target.iv_back = finder.castView(view, R.id.navigation_icon, "field 'iv_back'", ImageView.class);
    view2131624075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // goBack takes no arguments, so the clicked view v is dropped here.
        target.goBack();
      }
    });
    target.popShowIndex = finder.findRequiredViewAsType(source, R.id.pop_show_index, "field 'popShowIndex'", ImageView.class);
    target.onlineDiagnoseRecyclerView = finder.findRequiredViewAsType(source, R.id.online_diagnose_recyclerView, "field 'onlineDiagnoseRecyclerView'", RecyclerView.class);
    // online_diagnose_sort and online_diagnose_sort_department both call onViewClicked(v), so that
    // handler must branch on v to know which header was tapped.
    view = finder.findRequiredView(source, R.id.online_diagnose_sort, "field 'mOnlineDiagnoseSort' and method 'onViewClicked'");
    target.mOnlineDiagnoseSort = finder.castView(view, R.id.online_diagnose_sort, "field 'mOnlineDiagnoseSort'", LinearLayout.class);
    view2131624305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.online_diagnose_sort_department, "field 'mOnlineDiagnoseSortDepartment' and method 'onViewClicked'");
    target.mOnlineDiagnoseSortDepartment = finder.castView(view, R.id.online_diagnose_sort_department, "field 'mOnlineDiagnoseSortDepartment'", LinearLayout.class);
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOnlineDiagnoseSort_tv = finder.findRequiredViewAsType(source, R.id.online_diagnose_sort_tv, "field 'mOnlineDiagnoseSort_tv'", TextView.class);
    target.mOnlineDiagnoseSortDepartment_tv = finder.findRequiredViewAsType(source, R.id.online_diagnose_sort_department_tv, "field 'mOnlineDiagnoseSortDepartment_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, since the first call nulls this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListView = null;
    target.mSearchEditText = null;
    target.iv_back = null;
    target.popShowIndex = null;
    target.onlineDiagnoseRecyclerView = null;
    target.mOnlineDiagnoseSort = null;
    target.mOnlineDiagnoseSortDepartment = null;
    target.mOnlineDiagnoseSort_tv = null;
    target.mOnlineDiagnoseSortDepartment_tv = null;

    // Listeners are removed after the fields are nulled. Each removal drops the anonymous handler
    // that holds target.
    view2131624075.setOnClickListener(null);
    view2131624075 = null;
    view2131624305.setOnClickListener(null);
    view2131624305 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;

    this.target = null;
  }
}
