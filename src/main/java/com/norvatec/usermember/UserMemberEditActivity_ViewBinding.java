/*
 * Binds the toolbar views and the member form of UserMemberEditActivity. The constructor looks up
 * fifteen views by id in the given source and stores each, cast to its declared type, in the
 * matching activity field. unbind sets them all back to null and releases the target, and it may
 * run only once.
 */
package com.norvatec.usermember;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.callevex.ui.widget.RateLayout;

public class UserMemberEditActivity_ViewBinding<T extends UserMemberEditActivity> implements Unbinder {
  protected T target;

  public UserMemberEditActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All fifteen lookups are required: a missing id or a wrong view type makes
    // findRequiredViewAsType throw, with the quoted field name in its message, and the fields
    // after the failing one are then left unassigned.
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    // The navigation button is bound as RateLayout, so the layout must use that class for this id.
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The eleven member details, from name through postcode, are all EditText, including gender,
    // marriage, birthday and ID type.
    target.mMemberName = finder.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberName'", EditText.class);
    target.mMemberRelation = finder.findRequiredViewAsType(source, R.id.member_relation, "field 'mMemberRelation'", EditText.class);
    target.mMemberGender = finder.findRequiredViewAsType(source, R.id.member_gender, "field 'mMemberGender'", EditText.class);
    target.mMemberMarriage = finder.findRequiredViewAsType(source, R.id.member_marriage, "field 'mMemberMarriage'", EditText.class);
    target.mMemberBirthday = finder.findRequiredViewAsType(source, R.id.member_birthday, "field 'mMemberBirthday'", EditText.class);
    target.mMemberMobile = finder.findRequiredViewAsType(source, R.id.member_mobile, "field 'mMemberMobile'", EditText.class);
    target.mMemberIdtype = finder.findRequiredViewAsType(source, R.id.member_idtype, "field 'mMemberIdtype'", EditText.class);
    target.mMemberIdnumber = finder.findRequiredViewAsType(source, R.id.member_idnumber, "field 'mMemberIdnumber'", EditText.class);
    target.mMemberAddress = finder.findRequiredViewAsType(source, R.id.member_address, "field 'mMemberAddress'", EditText.class);
    target.mMemberEmail = finder.findRequiredViewAsType(source, R.id.member_email, "field 'mMemberEmail'", EditText.class);
    target.mMemberPostcode = finder.findRequiredViewAsType(source, R.id.member_postcode, "field 'mMemberPostcode'", EditText.class);
    // The confirm Button is stored in mMconfirm.
    target.mMconfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mMconfirm'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here; a field added above must be cleared here
    // too, or the activity keeps a reference to the stale view.
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mMemberName = null;
    target.mMemberRelation = null;
    target.mMemberGender = null;
    target.mMemberMarriage = null;
    target.mMemberBirthday = null;
    target.mMemberMobile = null;
    target.mMemberIdtype = null;
    target.mMemberIdnumber = null;
    target.mMemberAddress = null;
    target.mMemberEmail = null;
    target.mMemberPostcode = null;
    target.mMconfirm = null;

    // Dropping the reference means the binding no longer holds the activity.
    this.target = null;
  }
}
