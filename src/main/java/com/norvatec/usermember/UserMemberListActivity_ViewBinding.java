/*
 * Binds four toolbar and add-button views of UserMemberListActivity by id from the given source
 * into the activity's fields, then nulls them and releases the target on unbind, which may run
 * only once.
 */
package com.norvatec.usermember;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.callevex.ui.widget.RateLayout;

public class UserMemberListActivity_ViewBinding<T extends UserMemberListActivity> implements Unbinder {
  protected T target;

  public UserMemberListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The add control is bound as a FrameLayout, so the view with this id must be one or a
    // subclass; like the three lookups above, a missing view makes the lookup throw.
    target.mAdd = finder.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mAdd = null;

    this.target = null;
  }
}
