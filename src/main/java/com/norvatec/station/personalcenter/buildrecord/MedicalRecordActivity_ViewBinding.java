/*
 * Connects MedicalRecordActivity's title view and click handlers to its views, and detaches them
 * on unbind. The constructor stores tv_center into the activity, then attaches debounced click
 * listeners to tv_left and bt_hand_record. Both listeners call toGO, passing the clicked view as
 * its argument. Both views are kept in fields so unbind can remove their listeners before clearing
 * tv_center and the target.
 */
package com.norvatec.station.personalcenter.buildrecord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MedicalRecordActivity_ViewBinding<T extends MedicalRecordActivity> implements Unbinder {
  protected T target;

  private View view2131296768;

  private View view2131296292;

  public MedicalRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_left, "method 'toGO'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGO(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_hand_record, "method 'toGO'");
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGO(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;

    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;

    this.target = null;
  }
}
