/*
 * Binds HistoryCheckRecordActivity's title bar, year selector, list, list frame, scroll view and
 * empty-state layout through ButterKnife's Finder. It wires the back icon to goBack and the year
 * text to selectYear. The two clickable views are kept so that unbind can clear their listeners
 * after nulling every field it set. unbind may run only once.
 */
package com.norvatec.station.report.onemachine;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class HistoryCheckRecordActivity_ViewBinding<T extends HistoryCheckRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Back icon, held so unbind can remove its listener.
   */
  private View viewLeft;

  /**
   * Year text view, held for the same reason.
   */
  private View viewSelectYear;

  public HistoryCheckRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance gets the
    // goBack handler; a missing id fails with this description.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_year, "field 'tv_select_year' and method 'selectYear'");
    target.tv_select_year = finder.castView(view, R.id.tv_select_year, "field 'tv_select_year'", TextView.class);
    viewSelectYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectYear();
      }
    });
    target.ll_year = finder.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // The field name differs from the layout id listView_frame; the description string names the
    // field.
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;
    target.iv_left = null;
    target.tv_select_year = null;
    target.ll_year = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.mScrollView = null;
    target.ll_no_data = null;

    // Listeners come off the stored views because the activity's fields are already null.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewSelectYear.setOnClickListener(null);
    viewSelectYear = null;

    this.target = null;
  }
}
