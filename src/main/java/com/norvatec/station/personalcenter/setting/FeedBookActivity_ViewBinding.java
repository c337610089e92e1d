/*
 * Finds seven views in source by id, stores them in the target activity's fields and makes the
 * submit view call submitFeedback. unbind reverses this once: it nulls every field and listener,
 * and a second call throws.
 */
package com.norvatec.station.personalcenter.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class FeedBookActivity_ViewBinding<T extends FeedBookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach the submit listener after target.submit has been nulled.
   */
  private View submitView;

  public FeedBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.repair_content, "field 'et_content'", EditText.class);
    target.tv_content_length = finder.findRequiredViewAsType(source, R.id.repair_content_tv_length, "field 'tv_content_length'", TextView.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // One lookup serves both the field and the click handler; a missing or wrongly typed view
    // makes ButterKnife throw here.
    View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitFeedback'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable runs
    // on the main thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.et_content = null;
    target.tv_content_length = null;
    target.gv = null;
    target.et_phone = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    this.target = null;
  }
}
