/*
 * Binds MalfunctionRepairActivity's tv_center text, left and right icons, the lv field, a
 * PtrClassicFrameLayout and a no-data layout, and attaches three debounced click listeners. The
 * left icon calls goBack, the right icon calls submitRepair and the tv_repair view calls
 * repairMalfunction, all with no arguments. Views that receive listeners are held in private
 * fields so unbind can detach them. Unbind nulls the activity's fields first, then the listeners,
 * then target, so a second call throws.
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

public class MalfunctionRepairActivity_ViewBinding<T extends MalfunctionRepairActivity> implements Unbinder {
  protected T target;

  /**
   * Left icon kept for unbind; ivRightView and repairView below likewise exist only so their
   * listeners can be removed.
   */
  private View ivLeftView;

  private View ivRightView;

  private View repairView;

  public MalfunctionRepairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Same pattern as the left icon: one lookup serves both the iv_right field and its
    // submitRepair click.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'submitRepair'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRepair();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // tv_repair is bound only for its click and is not stored on the activity, so the activity has
    // no field for it to clear.
    view = finder.findRequiredView(source, R.id.tv_repair, "method 'repairMalfunction'");
    repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repairMalfunction();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.iv_right = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.ll_no_data = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    repairView.setOnClickListener(null);
    repairView = null;

    this.target = null;
  }
}
