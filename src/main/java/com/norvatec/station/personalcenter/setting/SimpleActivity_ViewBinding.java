/*
 * Binds a RelativeLayout, the add FrameLayout and a PtrClassicFrameLayout into the target
 * activity, and routes clicks on add to its argument-less onClick. unbind nulls the three fields,
 * removes that listener and makes any later call throw.
 */
package com.norvatec.station.personalcenter.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class SimpleActivity_ViewBinding<T extends SimpleActivity> implements Unbinder {
  protected T target;

  private View addView;

  public SimpleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.editUserIDNodata = finder.findRequiredViewAsType(source, R.id.edit_userID_nodata, "field 'editUserIDNodata'", RelativeLayout.class);
    // The description names mAddFL because ButterKnife's error messages use the target field name,
    // not the id add.
    View view = finder.findRequiredView(source, R.id.add, "field 'mAddFL' and method 'onClick'");
    target.mAddFL = finder.castView(view, R.id.add, "field 'mAddFL'", FrameLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // Bound after the click listener is set, so a missing refresh layout throws with add already
    // wired.
    target.simpleSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.simple_SwipeRefreshLayout, "field 'simpleSwipeRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editUserIDNodata = null;
    target.mAddFL = null;
    target.simpleSwipeRefreshLayout = null;

    addView.setOnClickListener(null);
    addView = null;
    this.target = null;
  }
}
