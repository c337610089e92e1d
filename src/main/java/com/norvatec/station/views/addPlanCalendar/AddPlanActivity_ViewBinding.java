/*
 * Binds the add-plan screen's views onto an AddPlanActivity's fields and later clears them. The
 * constructor looks up each view by id in the source, stores it on the target, and attaches click
 * handlers to the add tile and the left back icon. unbind() reverses this by nulling every bound
 * field and detaching both listeners. The constructor must run before unbind(), and unbind() may
 * be called only once.
 */
package com.norvatec.station.views.addPlanCalendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class AddPlanActivity_ViewBinding<T extends AddPlanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the add tile's click listener, since that anonymous listener holds
   * the target.
   */
  private View view2131755220;

  /**
   * Plays the same role for the back icon view.
   */
  private View view2131755433;

  public AddPlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view has another type, so the layout must contain every one of these ids.
    target.fl_yumaoqiu = finder.findRequiredViewAsType(source, R.id.id_img_content_yumaoqiu, "field 'fl_yumaoqiu'", FrameLayout.class);
    target.fl_taijiquan = finder.findRequiredViewAsType(source, R.id.id_img_content_taijiquan, "field 'fl_taijiquan'", FrameLayout.class);
    target.fl_yujia = finder.findRequiredViewAsType(source, R.id.id_img_content_yujia, "field 'fl_yujia'", FrameLayout.class);
    target.fl_manpao = finder.findRequiredViewAsType(source, R.id.id_img_content_manpao, "field 'fl_manpao'", FrameLayout.class);
    target.iv_dele_manpao = finder.findRequiredViewAsType(source, R.id.id_imv_dele_manpao, "field 'iv_dele_manpao'", ImageView.class);
    target.iv_dele_taiji = finder.findRequiredViewAsType(source, R.id.id_imv_dele_taiji, "field 'iv_dele_taiji'", ImageView.class);
    target.iv_dele_yujia = finder.findRequiredViewAsType(source, R.id.id_imv_dele_yujia, "field 'iv_dele_yujia'", ImageView.class);
    target.iv_dele_yumaoqiu = finder.findRequiredViewAsType(source, R.id.id_imv_dele_yumaoqiu, "field 'iv_dele_yumaoqiu'", ImageView.class);
    // Fetched as a plain View first because the same instance is cast into the field, remembered
    // for unbind(), and given a listener.
    view = finder.findRequiredView(source, R.id.id_img_content_add, "field 'fl_add' and method 'addPlan'");
    target.fl_add = finder.castView(view, R.id.id_img_content_add, "field 'fl_add'", FrameLayout.class);
    view2131755220 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap calls addPlan once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlan(p0);
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.weekCalendar = finder.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_fuyao = finder.findRequiredViewAsType(source, R.id.tv_fuyao, "field 'tv_fuyao'", TextView.class);
    target.tv_zhenjiu = finder.findRequiredViewAsType(source, R.id.tv_zhenjiu, "field 'tv_zhenjiu'", TextView.class);
    target.tv_paobu = finder.findRequiredViewAsType(source, R.id.tv_paobu, "field 'tv_paobu'", TextView.class);
    target.tv_tijian = finder.findRequiredViewAsType(source, R.id.tv_tijian, "field 'tv_tijian'", TextView.class);
    target.tv_no_plan = finder.findRequiredViewAsType(source, R.id.tv_no_doctor_plan, "field 'tv_no_plan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_yumaoqiu = null;
    target.fl_taijiquan = null;
    target.fl_yujia = null;
    target.fl_manpao = null;
    target.iv_dele_manpao = null;
    target.iv_dele_taiji = null;
    target.iv_dele_yujia = null;
    target.iv_dele_yumaoqiu = null;
    target.fl_add = null;
    target.tv_center = null;
    target.iv_left = null;
    target.weekCalendar = null;
    target.tv_fuyao = null;
    target.tv_zhenjiu = null;
    target.tv_paobu = null;
    target.tv_tijian = null;
    target.tv_no_plan = null;

    // Detaching the listeners drops the anonymous handlers that reference target, and nulling the
    // fields stops these views being retained.
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
