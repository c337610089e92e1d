/*
 * Binds FaultRepairActivity's view fields to views found in source, attaches the submit button's
 * click handler, and undoes both in unbind. The constructor writes each looked-up view directly
 * into target. For submit it also keeps the raw View, because that view holds a listener that
 * calls back into target. unbind nulls every bound field, detaches that listener, and finally
 * drops target, so it can run only once.
 */
package com.norvatec.station.myservice;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.RateLayout;

public class FaultRepairActivity_ViewBinding<T extends FaultRepairActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; it is the same object as target.submit,
   * which unbind clears first.
   */
  private View submitView;

  /**
   * target is final because the click listener below captures it. toolbarTitle's id comes from
   * com.dalsania.main.R, while every other id comes from com.norvatec.station.R.
   */
  public FaultRepairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.repairContent = finder.findRequiredViewAsType(source, R.id.repair_content, "field 'repairContent'", EditText.class);
    target.repairContentTvLength = finder.findRequiredViewAsType(source, R.id.repair_content_tv_length, "field 'repairContentTvLength'", TextView.class);
    target.repairPicturesTitle = finder.findRequiredViewAsType(source, R.id.repair_pictures_title, "field 'repairPicturesTitle'", TextView.class);
    target.repairGridUploadPictures = finder.findRequiredViewAsType(source, R.id.repair_grid_upload_pictures, "field 'repairGridUploadPictures'", GridView.class);
    target.repairPhoneNumTitle = finder.findRequiredViewAsType(source, R.id.repair_phoneNum_title, "field 'repairPhoneNumTitle'", TextView.class);
    target.repairPhoneNumEt = finder.findRequiredViewAsType(source, R.id.repair_phoneNum_et, "field 'repairPhoneNumEt'", EditText.class);
    // submit is looked up as a plain View first because both the field and the click listener need
    // it; castView then checks that it is a TextView and throws IllegalStateException if it is
    // not.
    View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before its previous click has been reset,
    // so a burst of taps does not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ll_repair_img = finder.findRequiredViewAsType(source, R.id.ll_repair_img, "field 'll_repair_img'", LinearLayout.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv_reply_title = finder.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'tv_reply_title'", TextView.class);
    target.tv_reply_content = finder.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.repairContent = null;
    target.repairContentTvLength = null;
    target.repairPicturesTitle = null;
    target.repairGridUploadPictures = null;
    target.repairPhoneNumTitle = null;
    target.repairPhoneNumEt = null;
    target.submit = null;
    target.llRoot = null;
    target.ll_repair_img = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tv_reply_title = null;
    target.tv_reply_content = null;

    // The listener's anonymous class holds target, so clearing it here stops the submit view from
    // keeping the activity reachable after unbind.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
