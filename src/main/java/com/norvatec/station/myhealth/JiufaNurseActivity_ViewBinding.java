/*
 * Binds the activity's title text, back icon and pager into its fields. A back-icon click calls
 * goBack, and clicks on tv0 and tv1 both call click with the clicked view. tv0 and tv1 are not
 * stored on the activity; they are only kept here, so unbind can remove their listeners. unbind
 * nulls the three fields, detaches all three listeners and may be called only once.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.AdaptiveHeightViewPager;

public class JiufaNurseActivity_ViewBinding<T extends JiufaNurseActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;

  private View tv0View;

  private View tv1View;

  public JiufaNurseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.vp_jiufa = finder.findRequiredViewAsType(source, R.id.vp_jiufa, "field 'vp_jiufa'", AdaptiveHeightViewPager.class);
    // No target field is set for tv0 or tv1; click receives the view itself, which is how it can
    // tell the two apart.
    view = finder.findRequiredView(source, R.id.tv0, "method 'click'");
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "method 'click'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.vp_jiufa = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;

    this.target = null;
  }
}
