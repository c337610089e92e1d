/*
 * Binds ten views of a JiufaDetailsActivity into its fields by resource id, and connects the back
 * image so a click calls the activity's goBack. The clicked view is kept in a field of its own, so
 * unbind can remove its listener after nulling the activity's fields. Like the other bindings,
 * unbind may run only once; after that, target is null and a further call throws.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;
import com.norvatec.station.views.HotSearchLayout;

public class JiufaDetailsActivity_ViewBinding<T extends JiufaDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view that carries the goBack listener, which is the only way unbind can reach it to
   * detach the listener.
   */
  private View view2131755433;

  public JiufaDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The view is first found as a plain View and then cast separately, because the untyped view
    // is needed for the click listener while the field needs an ImageView.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    // Clicks reach goBack through the library's debouncing listener base class, whose doClick
    // replaces a plain onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.holeLayout = finder.findRequiredViewAsType(source, R.id.holeLayout, "field 'holeLayout'", HotSearchLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.tv_jiedu = finder.findRequiredViewAsType(source, R.id.tv_jiedu, "field 'tv_jiedu'", TextView.class);
    target.tv_jiedu_title = finder.findRequiredViewAsType(source, R.id.tv_jiedu_title, "field 'tv_jiedu_title'", TextView.class);
    target.tv_fangan = finder.findRequiredViewAsType(source, R.id.tv_fangan, "field 'tv_fangan'", TextView.class);
    target.tv_solution = finder.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    // The field ptrClassicFrameLayout is filled from the id listView_frame; the field name and the
    // id differ.
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.holeLayout = null;
    target.ll_no_data = null;
    target.mScrollView = null;
    target.tv_jiedu = null;
    target.tv_jiedu_title = null;
    target.tv_fangan = null;
    target.tv_solution = null;
    target.ptrClassicFrameLayout = null;

    // Removing the listener stops the view from still calling goBack on an activity whose bindings
    // have been cleared.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
