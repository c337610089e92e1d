/*
 * Binds PersonInfoActivity's toolbar, profile views, set meal list and empty state views, and
 * wires two click handlers. Most fields get a plain typed lookup. The set_meal_no_data_tv view is
 * both a field and a click target, and ll_to_medical_record is a click target only. Both clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind nulls the
 * target's fields, removes both listeners, and then drops the target, so a second call throws.
 */
package com.norvatec.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.listview.PageListView;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View setMealNoDataTvView;

  /**
   * The medical record row has no field on the target, so this is the only reference kept to it.
   */
  private View toMedicalRecordView;

  public PersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.buySetMealNoData = finder.findRequiredViewAsType(source, R.id.buy_set_meal_no_data, "field 'buySetMealNoData'", RelativeLayout.class);
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mHeadPortraitImage = finder.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mHeadPortraitImage'", ImageView.class);
    target.mNameTxt = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTxt'", TextView.class);
    target.mPhoneNumberTxt = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mPhoneNumberTxt'", TextView.class);
    target.buySetMealListview = finder.findRequiredViewAsType(source, R.id.buy_set_meal_listview, "field 'buySetMealListview'", PageListView.class);
    target.setMealNoDataIv = finder.findRequiredViewAsType(source, R.id.set_meal_no_data_iv, "field 'setMealNoDataIv'", ImageView.class);
    // Found untyped first because the same view is needed as a View for the listener and as a
    // TextView for the field, and the description names both uses for error messages.
    View view = finder.findRequiredView(source, R.id.set_meal_no_data_tv, "field 'setMealNoDataTv' and method 'onViewClicked'");
    target.setMealNoDataTv = finder.castView(view, R.id.set_meal_no_data_tv, "field 'setMealNoDataTv'", TextView.class);
    setMealNoDataTvView = view;
    // Debounced so that rapid repeated taps reach onViewClicked once, not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Reuses the local variable. This lookup only wires toMedicalRecord and assigns no target
    // field.
    view = finder.findRequiredView(source, R.id.ll_to_medical_record, "method 'toMedicalRecord'");
    toMedicalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMedicalRecord();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buySetMealNoData = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mHeadPortraitImage = null;
    target.mNameTxt = null;
    target.mPhoneNumberTxt = null;
    target.buySetMealListview = null;
    target.setMealNoDataIv = null;
    target.setMealNoDataTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a target that is being released.
    setMealNoDataTvView.setOnClickListener(null);
    setMealNoDataTvView = null;
    toMedicalRecordView.setOnClickListener(null);
    toMedicalRecordView = null;
    this.target = null;
  }
}
