/*
 * Connects the views of a VVConsultDetailActivity screen to its fields and releases them again.
 * The constructor resolves each id through the Finder against the given source and writes each
 * view straight into a field of target. The btn_right view also gets a debouncing click listener
 * that calls target.jumpRecode(). unbind reverses this: it nulls every bound field, detaches that
 * listener and drops target, so each instance supports one bind followed by one unbind.
 */
package com.norvatec.station.myservice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;

public class VVConsultDetailActivity_ViewBinding<T extends VVConsultDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind relies on null here to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Held apart from target.btn_right because unbind nulls that field before it removes the click
   * listener, so this reference is the one the listener is removed from.
   */
  private View btnRightView;

  /**
   * target is final because the anonymous listener below captures it. Every lookup is required: a
   * missing id or a view of the wrong type makes the Finder throw with the quoted field name, and
   * any fields assigned before that point stay set.
   */
  public VVConsultDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // toolbar_title resolves through com.dalsania.main.R. Every other id here is qualified with
    // com.norvatec.station.R, so each class must define its own id.
    target.tv_toolBar = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_toolBar'", TextView.class);
    View view;
    // Found and cast in two steps because the raw View is needed again for the listener; the
    // description names both the field and jumpRecode for the error message.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.btn_right, "field 'btn_right' and method 'jumpRecode'");
    target.btn_right = finder.castView(view, com.norvatec.station.R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has just handled,
    // so a quick double tap calls jumpRecode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpRecode();
      }
    });
    target.swipeRefresh = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_doctor = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_doctor, "field 'tv_doctor'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_expense = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_expense, "field 'tv_expense'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_demand = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_demand, "field 'tv_demand'", TextView.class);
    target.tv_medical_history = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_medical_history, "field 'tv_medical_history'", TextView.class);
    target.tv_medical_history2 = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_medical_history2, "field 'tv_medical_history2'", TextView.class);
    target.tv_prescribed = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_prescribed, "field 'tv_prescribed'", TextView.class);
    target.tv_diagnosed = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_diagnosed, "field 'tv_diagnosed'", TextView.class);
    target.btn_show_diagnose = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.btn_show_diagnose, "field 'btn_show_diagnose'", TextView.class);
    target.rl_show_diagnose = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.rl_show_diagnose, "field 'rl_show_diagnose'", RelativeLayout.class);
    target.goto_room = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.goto_room, "field 'goto_room'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only a completed unbind leaves this.target null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_toolBar = null;
    target.btn_right = null;
    target.swipeRefresh = null;
    target.tv_title = null;
    target.tv_state = null;
    target.tv_name = null;
    target.tv_doctor = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_expense = null;
    target.tv_time = null;
    target.tv_demand = null;
    target.tv_medical_history = null;
    target.tv_medical_history2 = null;
    target.tv_prescribed = null;
    target.tv_diagnosed = null;
    target.btn_show_diagnose = null;
    target.rl_show_diagnose = null;
    target.goto_room = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}
