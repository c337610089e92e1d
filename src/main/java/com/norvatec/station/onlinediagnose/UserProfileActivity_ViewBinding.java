/*
 * Binds a head image and four text views to the profile activity, and connects two separate
 * buttons to the same clickBack method, passing along the tapped view. Every lookup uses a
 * required id, so a layout that lacks any of these views fails at bind time. unbind nulls the five
 * fields, removes both click listeners and clears the target, so calling it again throws.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class UserProfileActivity_ViewBinding<T extends UserProfileActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the navigation button's listener; the next field does the same
   * for the back button.
   */
  private View view2131755596;

  private View view2131755573;

  public UserProfileActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headImageView = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'headImageView'", HeadImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This view is needed only for its click handler, so it is kept here and never assigned to the
    // activity.
    view = finder.findRequiredView(source, R.id.navigation_btn, "method 'clickBack'");
    view2131755596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    view2131755573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImageView = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNumber = null;
    target.tvContent = null;

    view2131755596.setOnClickListener(null);
    view2131755596 = null;
    view2131755573.setOnClickListener(null);
    view2131755573 = null;

    this.target = null;
  }
}
