/*
 * Binds the fragment's three count TextViews by id and routes clicks on the three rows to
 * goToReportList. The constructor fills the target's fields and keeps each row view so that unbind
 * can detach its listener. unbind then nulls the fields and views and clears target, after which a
 * second unbind throws.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class WeekAndMonthReportFragment_ViewBinding<T extends WeekAndMonthReportFragment> implements Unbinder {
  protected T target;

  private View rlTijianView;

  private View rlSuantongView;

  private View rlJingluoView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is absent from source. The
   * description string names the field or method in that failure.
   */
  public WeekAndMonthReportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_tijian = finder.findRequiredViewAsType(source, R.id.tv_tijian, "field 'tv_tijian'", TextView.class);
    target.tv_suantong = finder.findRequiredViewAsType(source, R.id.tv_suantong, "field 'tv_suantong'", TextView.class);
    target.tv_jingluo = finder.findRequiredViewAsType(source, R.id.tv_jingluo, "field 'tv_jingluo'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_tijian, "method 'goToReportList'");
    rlTijianView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap opens one list screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReportList(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_suantong, "method 'goToReportList'");
    rlSuantongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReportList(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jingluo, "method 'goToReportList'");
    rlJingluoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReportList(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tijian = null;
    target.tv_suantong = null;
    target.tv_jingluo = null;

    // Removing each listener drops the reference to target that the anonymous listener captures.
    rlTijianView.setOnClickListener(null);
    rlTijianView = null;
    rlSuantongView.setOnClickListener(null);
    rlSuantongView = null;
    rlJingluoView.setOnClickListener(null);
    rlJingluoView = null;

    this.target = null;
  }
}
