/*
 * Butter Knife binding for ModifyPasswordActivity. The constructor looks up each required view in
 * source and assigns it to a field on the target. It also sends clicks on the root layout to
 * target.onViewClicked(). unbind() reverses this by nulling those fields, removing the click
 * listener and dropping the target, so it may run only once per binding.
 */
package com.norvatec.station.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.CleanableEditText;
import com.callevex.ui.widget.RateLayout;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  /**
   * Null only after unbind(); unbind() checks it to detect a second call.
   */
  protected T target;

  private View llRootModifyPwView;

  public ModifyPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each quoted string names the field or method in the error Butter Knife raises if the view is
    // missing or has the wrong type.
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // The toolbar title id comes from the com.dalsania.main R class, not from this package's R.
    target.mNoolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mNoolbarTitle'", TextView.class);
    target.mOldPassword = finder.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", CleanableEditText.class);
    target.mNewPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", CleanableEditText.class);
    target.mConfirmPassword = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", CleanableEditText.class);
    target.mModify = finder.findRequiredViewAsType(source, R.id.modify, "field 'mModify'", TextView.class);
    // Kept in a field so unbind() can remove the listener it attaches below.
    View view = finder.findRequiredView(source, R.id.ll_root_modify_pw, "method 'onViewClicked'");
    llRootModifyPwView = view;
    // The debouncing listener ignores a further click that arrives before the previous click's
    // reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mNoolbarTitle = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mModify = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to the
    // target activity.
    llRootModifyPwView.setOnClickListener(null);
    llRootModifyPwView = null;

    this.target = null;
  }
}
