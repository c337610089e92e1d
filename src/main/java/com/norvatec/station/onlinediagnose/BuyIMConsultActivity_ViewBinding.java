/*
 * Binds ten views of a BuyIMConsultActivity screen onto its fields by required lookups through the
 * Finder. No listeners are attached, so no View references are kept besides the target's own
 * fields. unbind nulls exactly those ten fields and then drops target, and a second unbind throws
 * IllegalStateException.
 */
package com.norvatec.station.onlinediagnose;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.RateLayout;

public class BuyIMConsultActivity_ViewBinding<T extends BuyIMConsultActivity> implements Unbinder {
  protected T target;

  /**
   * target needs no final modifier here because no anonymous listener captures it.
   */
  public BuyIMConsultActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mUserMemberInfo = finder.findRequiredViewAsType(source, R.id.user_member_info, "field 'mUserMemberInfo'", TextView.class);
    target.mSelectUser = finder.findRequiredViewAsType(source, R.id.select_user, "field 'mSelectUser'", LinearLayout.class);
    target.mSubmit = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    // RateLayout is the required type, so the lookup throws if navigation_btn is bound to any
    // other kind of view.
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // Only toolbar_title comes from com.dalsania.main.R. The other ids come from the imported
    // com.norvatec.station.R.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The type check requires an EditText, so a plain TextView at consult_content would make this
    // lookup throw.
    target.mConsultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'mConsultContent'", EditText.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'mGridView'", GridView.class);
    target.mRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
    // mEdtLength is typed TextView, and EditText extends TextView, so either kind of view at
    // tv_length passes the type check.
    target.mEdtLength = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'mEdtLength'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserMemberInfo = null;
    target.mSelectUser = null;
    target.mSubmit = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mConsultContent = null;
    target.mGridView = null;
    target.mRoot = null;
    target.mEdtLength = null;

    // Clearing target last is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
