/*
 * Connects DeliveryActivity's view fields to views from its layout and clears them again. The
 * constructor looks up each id in source through the Finder and writes the typed view straight
 * into the matching field of target, so those fields cannot be private. unbind reverses this by
 * nulling every field the constructor set and then dropping target, after which the object cannot
 * be used again.
 */
package com.norvatec.station.myservice;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class DeliveryActivity_ViewBinding<T extends DeliveryActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: if an id is missing from source or the view is not of the requested
   * class, Butter Knife throws IllegalStateException using the quoted description, and any fields
   * already assigned stay set.
   */
  public DeliveryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientSex = finder.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'mPatientSex'", TextView.class);
    target.mPatientAge = finder.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'mPatientAge'", TextView.class);
    target.mPatientPhone = finder.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'mPatientPhone'", TextView.class);
    target.mPhoneTitle = finder.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mPhoneTitle'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Field and id names differ here (tv_detail is read from tv_info, as mTradeInfo is from
    // tv_doctor_info and root from scr_root), so renaming one side leaves the other unchanged.
    target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_detail'", TextView.class);
    target.tv_drug_number = finder.findRequiredViewAsType(source, R.id.tv_drug_number, "field 'tv_drug_number'", TextView.class);
    target.tv_drug_amount = finder.findRequiredViewAsType(source, R.id.tv_drug_amount, "field 'tv_drug_amount'", TextView.class);
    target.mTradeInfo = finder.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'mTradeInfo'", TextView.class);
    target.delivery_state = finder.findRequiredViewAsType(source, R.id.delivery_state, "field 'delivery_state'", TextView.class);
    target.tv_delivery_detail = finder.findRequiredViewAsType(source, R.id.tv_delivery_detail, "field 'tv_delivery_detail'", TextView.class);
    target.tv_pay_type = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.scr_root, "field 'root'", LinearLayout.class);
    target.tv_logisticState = finder.findRequiredViewAsType(source, R.id.tv_logisticState, "field 'tv_logisticState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws, because the first call clears it at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.mPatientName = null;
    target.mPatientSex = null;
    target.mPatientAge = null;
    target.mPatientPhone = null;
    target.mPhoneTitle = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.tv_drug_number = null;
    target.tv_drug_amount = null;
    target.mTradeInfo = null;
    target.delivery_state = null;
    target.tv_delivery_detail = null;
    target.tv_pay_type = null;
    target.root = null;
    target.tv_logisticState = null;

    this.target = null;
  }
}
