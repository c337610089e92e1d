/*
 * Fills PrescriptionPayActivity's view fields from its layout. These are the title, the info text,
 * two consignee rows, and text views for name, phone, address, time, detail, drug number and drug
 * amount. No click listeners are attached, so unbind only nulls these eleven fields and the
 * target.
 */
package com.norvatec.station.myservice;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalsania.main.R;

public class PrescriptionPayActivity_ViewBinding<T extends PrescriptionPayActivity> implements Unbinder {
  protected T target;

  public PrescriptionPayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Only toolbar_title comes from com.dalsania.main.R; the rest use com.norvatec.station.R. Each
    // lookup throws if its view is absent or of another type, so the layout must hold all eleven.
    target.mNoolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mNoolbarTitle'", TextView.class);
    target.mInfo = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_info, "field 'mInfo'", TextView.class);
    // ll_consignee and ll_consignee_address must be RelativeLayouts despite the ll_ prefix; the
    // typed lookup fails if the layout declares another class there.
    target.mllConsignee = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.ll_consignee, "field 'mllConsignee'", RelativeLayout.class);
    target.mAddress = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.ll_consignee_address, "field 'mAddress'", RelativeLayout.class);
    target.tv_name = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_drug_number = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_drug_number, "field 'tv_drug_number'", TextView.class);
    target.tv_drug_amount = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_drug_amount, "field 'tv_drug_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list matches the constructor's assignments one for one, so a field added above must
    // also be cleared here, or the activity keeps that view reference.
    target.mNoolbarTitle = null;
    target.mInfo = null;
    target.mllConsignee = null;
    target.mAddress = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.tv_drug_number = null;
    target.tv_drug_amount = null;

    this.target = null;
  }
}
