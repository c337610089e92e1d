/*
 * Connects HealthManageFragment to its layout and later undoes that connection. The constructor
 * looks up each required view in source through the Finder and stores iv_person and tv_name into
 * the fragment. It gives iv_person, iv_top, tv0 to tv15 and ll_wel click listeners that call
 * onClickEvent, jumpGuide, archive or jumpDetails. Each clicked view is also kept in a private
 * field, so unbind can detach its listener. unbind clears the fragment's fields, every listener
 * and the stored target, and may run only once.
 */
package com.norvatec.station.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class HealthManageFragment_ViewBinding<T extends HealthManageFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * Each of these fields holds one clicked view from construction until unbind, only so that its
   * listener can be removed. tv_name has no such field because nothing listens to it.
   */
  private View view2131755561;

  private View view2131756020;

  private View view2131755452;

  private View view2131755453;

  private View view2131755454;

  private View view2131755455;

  private View view2131755488;

  private View view2131755491;

  private View view2131755494;

  private View view2131755497;

  private View view2131755500;

  private View view2131755503;

  private View view2131755506;

  private View view2131755509;

  private View view2131756022;

  private View view2131756023;

  private View view2131756024;

  private View view2131756025;

  private View view2131756021;

  public HealthManageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout. The
    // description string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'onClickEvent'");
    // iv_person is both a bound field and a click target. It is cast and stored in the fragment,
    // and it is also kept here for unbind.
    target.iv_person = finder.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
    view2131755561 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // tv_name needs only the typed lookup, because it has no listener.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_top, "method 'jumpGuide'");
    view2131756020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpGuide(p0);
      }
    });
    // tv0 is wired to archive. tv1 through tv15 below all share jumpDetails, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv0, "method 'archive'");
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.archive(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "method 'jumpDetails'");
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "method 'jumpDetails'");
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "method 'jumpDetails'");
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "method 'jumpDetails'");
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "method 'jumpDetails'");
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv6, "method 'jumpDetails'");
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv7, "method 'jumpDetails'");
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv8, "method 'jumpDetails'");
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv9, "method 'jumpDetails'");
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv10, "method 'jumpDetails'");
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv11, "method 'jumpDetails'");
    view2131755509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv12, "method 'jumpDetails'");
    view2131756022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv13, "method 'jumpDetails'");
    view2131756023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv14, "method 'jumpDetails'");
    view2131756024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv15, "method 'jumpDetails'");
    view2131756025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpDetails(p0);
      }
    });
    // ll_wel shares onClickEvent with iv_person, and that method branches on view id.
    view = finder.findRequiredView(source, R.id.ll_wel, "method 'onClickEvent'");
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * The target is checked first, so a second call throws before it touches any view field that is
   * already null. Then the fragment's fields, the listeners and finally the target are cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_person = null;
    target.tv_name = null;

    // Removing each listener drops its captured reference to target, so the views stop holding the
    // fragment.
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131756020.setOnClickListener(null);
    view2131756020 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131755509.setOnClickListener(null);
    view2131755509 = null;
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131756023.setOnClickListener(null);
    view2131756023 = null;
    view2131756024.setOnClickListener(null);
    view2131756024 = null;
    view2131756025.setOnClickListener(null);
    view2131756025 = null;
    view2131756021.setOnClickListener(null);
    view2131756021 = null;

    // Clearing target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
