/*
 * Fills 24 view fields of the target activity from source and attaches click handlers: eight views
 * forward to onClick with the clicked view, and the root layout calls onViewClicked. Each
 * clickable view is also kept in a private field, because unbind nulls the target's fields first
 * and still needs those references to remove the listeners. Lookups run in order, so the first
 * missing or mistyped id stops binding with an exception, leaving the earlier fields and listeners
 * already set.
 */
package com.norvatec.station.personalcenter.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.widget.MultiLineRadioGroup;
import com.callevex.ui.widget.RateLayout;

public class NewlyIncreasedActivity_ViewBinding<T extends NewlyIncreasedActivity> implements Unbinder {
  protected T target;

  /**
   * These nine private references outlive unbind's nulling of the target fields, so each listener
   * can still be removed afterwards.
   */
  private View saveView;

  private View selectSexView;

  private View selectRelationView;

  private View imvSelectSexView;

  private View imvSelectRelationView;

  private View tvBindingView;

  private View tvGetCodeView;

  private View tvBirthdayView;

  /**
   * The root layout has no target field, so this is the only reference the binding keeps to it.
   */
  private View activityView;

  public NewlyIncreasedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    // The cast to RateLayout, a widget from another library, fails unless the layout declares that
    // class or a subclass at this id.
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    // This id comes from the R class of com.dalsania.main, not from this module's R, so renaming it
    // there breaks this lookup.
    target.toolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view found once is cast for the save field and reused for the listener, so both always
    // refer to the same object.
    View view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'", FrameLayout.class);
    saveView = view;
    // All eight onClick handlers pass the clicked view p0, so one activity method serves eight
    // sources and must tell them apart from its argument; the debouncing listener also drops a
    // click that arrives before the previous one's re-enable runs on the main thread, across all
    // such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newIyMemberNameEt = finder.findRequiredViewAsType(source, R.id.newIy_member_name_et, "field 'newIyMemberNameEt'", EditText.class);
    target.newIyMemberIdnumberEt = finder.findRequiredViewAsType(source, R.id.newIy_member_idnumber_et, "field 'newIyMemberIdnumberEt'", EditText.class);
    target.newIyMemberSexEt = finder.findRequiredViewAsType(source, R.id.newIy_member_sex_et, "field 'newIyMemberSexEt'", EditText.class);
    // view is reassigned for each clickable lookup, so its value must be saved in the private
    // field before the next reassignment, or unbind could not reach this listener.
    view = finder.findRequiredView(source, R.id.newIy_select_sex_LL, "field 'newIySelectSexLL' and method 'onClick'");
    target.newIySelectSexLL = finder.castView(view, R.id.newIy_select_sex_LL, "field 'newIySelectSexLL'", LinearLayout.class);
    selectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newIyMemberRelationEt = finder.findRequiredViewAsType(source, R.id.newIy_member_relation_et, "field 'newIyMemberRelationEt'", EditText.class);
    // Same pairing as for sex: newIySelectRelationLL here and imvSelectRelation below both reach
    // onClick, so the handler gets whichever view was tapped.
    view = finder.findRequiredView(source, R.id.newIy_select_relation_LL, "field 'newIySelectRelationLL' and method 'onClick'");
    target.newIySelectRelationLL = finder.castView(view, R.id.newIy_select_relation_LL, "field 'newIySelectRelationLL'", LinearLayout.class);
    selectRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // newIySelectSexLL and imvSelectSex are both bound to onClick, so a tap on either arrives at
    // the same handler with a different view.
    view = finder.findRequiredView(source, R.id.imv_select_sex, "field 'imvSelectSex' and method 'onClick'");
    target.imvSelectSex = finder.castView(view, R.id.imv_select_sex, "field 'imvSelectSex'", ImageView.class);
    imvSelectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_select_relation, "field 'imvSelectRelation' and method 'onClick'");
    target.imvSelectRelation = finder.castView(view, R.id.imv_select_relation, "field 'imvSelectRelation'", ImageView.class);
    imvSelectRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both fields use the custom MultiLineRadioGroup type; each cast fails if its id holds a
    // different class.
    target.multiLineRadioGroup = finder.findRequiredViewAsType(source, R.id.multiLineRadioGroup, "field 'multiLineRadioGroup'", MultiLineRadioGroup.class);
    target.idTypeRadioGroup = finder.findRequiredViewAsType(source, R.id.idTypeRadioGroup, "field 'idTypeRadioGroup'", MultiLineRadioGroup.class);
    target.newIyMemberRelationSex = finder.findRequiredViewAsType(source, R.id.newIy_member_relation_sex, "field 'newIyMemberRelationSex'", RadioGroup.class);
    target.radiobutton1 = finder.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = finder.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.onlySelf = finder.findRequiredViewAsType(source, R.id.only_self, "field 'onlySelf'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'tv_binding' and method 'onClick'");
    target.tv_binding = finder.castView(view, R.id.tv_binding, "field 'tv_binding'", TextView.class);
    tvBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_phone is bound as a TextView, not EditText, so any TextView subclass at this id passes
    // the cast, and the activity only gets the TextView API through this field.
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.et_verification_code = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
    target.tv_birthday = finder.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_birthday = finder.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
    // The root layout is bound only for its click, with no target field, and calls onViewClicked
    // without an argument, unlike the eight onClick views.
    view = finder.findRequiredView(source, R.id.activity_newly_increased, "method 'onViewClicked'");
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the 24 target fields, then detaches the nine listeners through the private references,
   * and clears target last; a repeat call therefore throws at the null check instead of
   * dereferencing the already nulled view fields.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.save = null;
    target.newIyMemberNameEt = null;
    target.newIyMemberIdnumberEt = null;
    target.newIyMemberSexEt = null;
    target.newIySelectSexLL = null;
    target.newIyMemberRelationEt = null;
    target.newIySelectRelationLL = null;
    target.imvSelectSex = null;
    target.imvSelectRelation = null;
    target.multiLineRadioGroup = null;
    target.idTypeRadioGroup = null;
    target.newIyMemberRelationSex = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.onlySelf = null;
    target.tv_binding = null;
    target.et_phone = null;
    target.et_verification_code = null;
    target.tv_get_code = null;
    target.tv_birthday = null;
    target.ll_birthday = null;

    // Setting each listener to null also drops the anonymous listener that captured target, so
    // these views no longer keep the activity reachable.
    saveView.setOnClickListener(null);
    saveView = null;
    selectSexView.setOnClickListener(null);
    selectSexView = null;
    selectRelationView.setOnClickListener(null);
    selectRelationView = null;
    imvSelectSexView.setOnClickListener(null);
    imvSelectSexView = null;
    imvSelectRelationView.setOnClickListener(null);
    imvSelectRelationView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    this.target = null;
  }
}
