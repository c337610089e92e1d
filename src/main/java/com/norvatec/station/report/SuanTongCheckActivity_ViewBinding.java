/*
 * Binds a SuanTongCheckActivity's many view fields to views in a layout source, wires six
 * debounced click handlers, and tears all of it down on unbind. The constructor resolves each view
 * through Butter Knife's Finder, which throws when an id is missing or the view cannot be cast to
 * the field's type. Every handler forwards to the single target.onClick, passing the clicked view.
 * Four of the clickable views have no field on the activity and are held only here. unbind may run
 * once: it nulls the fields, detaches the six listeners and clears target.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class SuanTongCheckActivity_ViewBinding<T extends SuanTongCheckActivity> implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind, and that null is the guard against a second
   * unbind.
   */
  protected T target;

  /**
   * This field and the five View fields below hold the clickable views so unbind can detach their
   * listeners. In declaration order they are previous_date, next_date, data_ll,
   * suantong_check_again_gone, suantong_check_again and tv_left.
   */
  private View view2131755324;

  private View view2131755328;

  private View view2131756108;

  private View view2131756106;

  private View view2131756132;

  private View view2131755432;

  /**
   * Lookups run top to bottom; if one throws, the fields assigned before it stay set on the
   * activity.
   */
  public SuanTongCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field names do not always match ids: neck comes from check_ok_neck, and shoulderBack and
    // shoulderWaist from check_ok_back and check_ok_waist. Changing an id therefore means changing
    // the id used here, not just the field.
    target.neck = finder.findRequiredViewAsType(source, R.id.check_ok_neck, "field 'neck'", ImageView.class);
    target.shoulderIn1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_in1, "field 'shoulderIn1'", ImageView.class);
    target.shoulderOut1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_out1, "field 'shoulderOut1'", ImageView.class);
    target.shoulderBelow = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_below, "field 'shoulderBelow'", ImageView.class);
    target.shoulderBack = finder.findRequiredViewAsType(source, R.id.check_ok_back, "field 'shoulderBack'", ImageView.class);
    target.shoulderWaist = finder.findRequiredViewAsType(source, R.id.check_ok_waist, "field 'shoulderWaist'", ImageView.class);
    target.fatigueLevel = finder.findRequiredViewAsType(source, R.id.fatigueLevel, "field 'fatigueLevel'", TextView.class);
    target.painLevel = finder.findRequiredViewAsType(source, R.id.painLevel, "field 'painLevel'", TextView.class);
    target.fatigueLevelIndex1 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex1, "field 'fatigueLevelIndex1'", ImageView.class);
    target.fatigueLevelIndex2 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex2, "field 'fatigueLevelIndex2'", ImageView.class);
    target.fatigueLevelIndex3 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex3, "field 'fatigueLevelIndex3'", ImageView.class);
    target.fatigueLevelIndex4 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex4, "field 'fatigueLevelIndex4'", ImageView.class);
    target.fatigueLevelIndex5 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex5, "field 'fatigueLevelIndex5'", ImageView.class);
    target.painLevelIndex1 = finder.findRequiredViewAsType(source, R.id.painLevelIndex1, "field 'painLevelIndex1'", ImageView.class);
    target.painLevelIndex2 = finder.findRequiredViewAsType(source, R.id.painLevelIndex2, "field 'painLevelIndex2'", ImageView.class);
    target.painLevelIndex3 = finder.findRequiredViewAsType(source, R.id.painLevelIndex3, "field 'painLevelIndex3'", ImageView.class);
    target.painLevelIndex4 = finder.findRequiredViewAsType(source, R.id.painLevelIndex4, "field 'painLevelIndex4'", ImageView.class);
    target.painLevelIndex5 = finder.findRequiredViewAsType(source, R.id.painLevelIndex5, "field 'painLevelIndex5'", ImageView.class);
    // mStartDate is looked up by the id start_data and cast to TextView.
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
    // The tvTired and tvAche fields are cast to ImageView despite their prefix, so the matching
    // layout views must be ImageViews or castView throws.
    target.tvTired1 = finder.findRequiredViewAsType(source, R.id.tv_tired1, "field 'tvTired1'", ImageView.class);
    target.tvTired2 = finder.findRequiredViewAsType(source, R.id.tv_tired2, "field 'tvTired2'", ImageView.class);
    target.tvTired3 = finder.findRequiredViewAsType(source, R.id.tv_tired3, "field 'tvTired3'", ImageView.class);
    target.tvTired4 = finder.findRequiredViewAsType(source, R.id.tv_tired4, "field 'tvTired4'", ImageView.class);
    target.tvTired5 = finder.findRequiredViewAsType(source, R.id.tv_tired5, "field 'tvTired5'", ImageView.class);
    target.tvAche1 = finder.findRequiredViewAsType(source, R.id.tv_ache1, "field 'tvAche1'", ImageView.class);
    target.tvAche2 = finder.findRequiredViewAsType(source, R.id.tv_ache2, "field 'tvAche2'", ImageView.class);
    target.tvAche3 = finder.findRequiredViewAsType(source, R.id.tv_ache3, "field 'tvAche3'", ImageView.class);
    target.tvAche4 = finder.findRequiredViewAsType(source, R.id.tv_ache4, "field 'tvAche4'", ImageView.class);
    target.tvAche5 = finder.findRequiredViewAsType(source, R.id.tv_ache5, "field 'tvAche5'", ImageView.class);
    // previous_date is both a field and a click source; the one fetched view serves both roles.
    view = finder.findRequiredView(source, R.id.previous_date, "field 'mPreviousDate' and method 'onClick'");
    target.mPreviousDate = finder.castView(view, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    view2131755324 = view;
    // All six handlers call the same target.onClick, and the view passed in is the only argument
    // that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_date, "field 'mNextDate' and method 'onClick'");
    target.mNextDate = finder.castView(view, R.id.next_date, "field 'mNextDate'", ImageView.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layout fields are bound without listeners; only the views fetched with a method in
    // their description get click handling.
    target.fragmentSuantongHead = finder.findRequiredViewAsType(source, R.id.fragment_suantong_head, "field 'fragmentSuantongHead'", RelativeLayout.class);
    target.fragmentSuantongScrollview = finder.findRequiredViewAsType(source, R.id.fragment_suantong_scrollview, "field 'fragmentSuantongScrollview'", ScrollView.class);
    target.fragmentSuantongNodata = finder.findRequiredViewAsType(source, R.id.fragment_suantong_nodata, "field 'fragmentSuantongNodata'", RelativeLayout.class);
    target.ivDate = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.resultLayout = finder.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", FrameLayout.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // data_ll gets a listener but no field, so after this constructor the only reference held here
    // is view2131756108.
    view = finder.findRequiredView(source, R.id.data_ll, "method 'onClick'");
    view2131756108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // suantong_check_again_gone and suantong_check_again below are separate views with separate
    // listeners, both routed to onClick.
    view = finder.findRequiredView(source, R.id.suantong_check_again_gone, "method 'onClick'");
    view2131756106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suantong_check_again, "method 'onClick'");
    view2131756132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_left is the last lookup, so a missing tv_left throws only after every field above has
    // been bound.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields are nulled here; the four click-only views have no field and are released
    // through the listener removal below.
    target.neck = null;
    target.shoulderIn1 = null;
    target.shoulderOut1 = null;
    target.shoulderBelow = null;
    target.shoulderBack = null;
    target.shoulderWaist = null;
    target.fatigueLevel = null;
    target.painLevel = null;
    target.fatigueLevelIndex1 = null;
    target.fatigueLevelIndex2 = null;
    target.fatigueLevelIndex3 = null;
    target.fatigueLevelIndex4 = null;
    target.fatigueLevelIndex5 = null;
    target.painLevelIndex1 = null;
    target.painLevelIndex2 = null;
    target.painLevelIndex3 = null;
    target.painLevelIndex4 = null;
    target.painLevelIndex5 = null;
    target.mStartDate = null;
    target.tvTired1 = null;
    target.tvTired2 = null;
    target.tvTired3 = null;
    target.tvTired4 = null;
    target.tvTired5 = null;
    target.tvAche1 = null;
    target.tvAche2 = null;
    target.tvAche3 = null;
    target.tvAche4 = null;
    target.tvAche5 = null;
    target.mPreviousDate = null;
    target.mNextDate = null;
    target.fragmentSuantongHead = null;
    target.fragmentSuantongScrollview = null;
    target.fragmentSuantongNodata = null;
    target.ivDate = null;
    target.resultLayout = null;
    target.tv_center = null;

    // Each listener is detached before its holder is nulled, because the anonymous listeners keep
    // a reference to the activity.
    view2131755324.setOnClickListener(null);
    view2131755324 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131756108.setOnClickListener(null);
    view2131756108 = null;
    view2131756106.setOnClickListener(null);
    view2131756106 = null;
    view2131756132.setOnClickListener(null);
    view2131756132 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;

    // Cleared last, so a later unbind fails at the null check.
    this.target = null;
  }
}
