/*
 * Binds ModificationInfoActivity's toolbar, save label, edit fields, length label and edit
 * container by id from source. The constructor does one required, typed lookup per field and keeps
 * the target. unbind nulls the same seven fields and then the target, which makes the binding
 * single use.
 */
package com.norvatec.personinfo;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ModificationInfoActivity_ViewBinding<T extends ModificationInfoActivity> implements Unbinder {
  protected T target;

  public ModificationInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSaveTxt = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveTxt'", TextView.class);
    target.mContentEditTxt = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEditTxt'", EditText.class);
    target.mNicknameEditText = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNicknameEditText'", EditText.class);
    target.mEdtLength = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'mEdtLength'", TextView.class);
    // The view is fetched as a LinearLayout, so the view with id rl_edit_content must be a
    // LinearLayout or subclass, or the lookup throws whatever the field is named.
    target.mEditContentRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl_edit_content, "field 'mEditContentRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mToolbarTitle = null;
    target.mSaveTxt = null;
    target.mContentEditTxt = null;
    target.mNicknameEditText = null;
    target.mEdtLength = null;
    target.mEditContentRelativeLayout = null;

    // Cleared last, after the fields have been reset through it. This also makes the null check
    // above work.
    this.target = null;
  }
}
