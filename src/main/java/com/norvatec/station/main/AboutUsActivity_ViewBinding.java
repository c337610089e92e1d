/*
 * Binds an AboutUsActivity's toolbar views, three clickable rows and a version label to its fields
 * by resource id, and sends row clicks to the activity. The three rows all call onClick, which
 * must tell them apart by the view it is passed. The new-version row calls checkVersion and has no
 * field of its own. Views that get listeners are also kept in private fields here, so unbind can
 * detach them after it clears the activity's fields. A second unbind throws.
 */
package com.norvatec.station.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.RateLayout;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  protected T target;

  /**
   * These View fields hold the clickable rows so their listeners can be removed once the target's
   * fields are nulled.
   */
  private View rlSoftIntroduceView;

  private View rlUserAgreementView;

  private View rlGradeView;

  private View rlNewVersionView;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // This id comes from com.dalsania.main.R, not com.norvatec.station.R, so that package must define
    // toolbar_title.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_soft_introduce, "field 'rl_soft_introduce' and method 'onClick'");
    target.rl_soft_introduce = finder.castView(view, R.id.rl_soft_introduce, "field 'rl_soft_introduce'", RelativeLayout.class);
    rlSoftIntroduceView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_agreement, "field 'rl_user_agreement' and method 'onClick'");
    target.rl_user_agreement = finder.castView(view, R.id.rl_user_agreement, "field 'rl_user_agreement'", RelativeLayout.class);
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onClick'");
    target.rl_grade = finder.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_current_version = finder.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
    // Only a click handler is bound for this row, with no field, so the view is held only in
    // rlNewVersionView.
    view = finder.findRequiredView(source, R.id.rl_new_version, "method 'checkVersion'");
    rlNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.rl_soft_introduce = null;
    target.rl_user_agreement = null;
    target.rl_grade = null;
    target.tv_current_version = null;

    // Removing the listeners drops the anonymous handlers that reference target, so the rows stop
    // calling into the activity.
    rlSoftIntroduceView.setOnClickListener(null);
    rlSoftIntroduceView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlNewVersionView.setOnClickListener(null);
    rlNewVersionView = null;

    // Marks the binding as cleared, which makes any later unbind throw.
    this.target = null;
  }
}
