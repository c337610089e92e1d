/*
 * Connects a MyOrderActivity to its layout through ButterKnife. The constructor finds each
 * required view in source, stores it in the activity's fields, and wires three clickable views to
 * the activity's handlers. The back icon calls goBack, and the cancel and delete rows both call
 * onMyClick. The clicked view is passed to onMyClick, so it can tell those two rows apart. unbind
 * reverses all of this, and it may succeed only once for each binding.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null as the last step of unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here rather than read back from target, because unbind nulls the
   * activity's fields before it removes their listeners.
   */
  private View view2131755433;

  private View view2131755613;

  private View view2131755614;

  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The code uses findRequiredView followed by castView, instead of findRequiredViewAsType, so
    // the raw View stays in a local. That one lookup can then both fill the field and receive a
    // listener. The description string is what Finder reports if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onMyClick'");
    target.ll_cancel = finder.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    view2131755613 = view;
    // p0 is passed through because ll_cancel and ll_delete share onMyClick, which can only
    // distinguish them by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onMyClick'");
    target.ll_delete = finder.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check, a second call would fail with a NullPointerException on view fields that
    // were already cleared, instead of giving a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.tv_right = null;
    target.iv_left = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.ll_bottom = null;
    target.ll_cancel = null;
    target.ll_delete = null;
    target.ll_no_data = null;

    // Removing each listener drops an anonymous class that captured target, so the views no longer
    // keep the activity reachable.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755614.setOnClickListener(null);
    view2131755614 = null;

    // This is cleared last, after every use of target above, and it is what the null check on a
    // later call sees.
    this.target = null;
  }
}
