/*
 * Looks up each view the fragment binds in the given source, stores it in the target's fields and
 * hooks the six tab containers' clicks to OnMyClicListener. Views that have no listener are
 * assigned once and not kept. The six clickable views are also kept here, so unbind can detach
 * their listeners after the target's fields are nulled. unbind must be called at most once,
 * because a second call throws.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.AdaptiveHeightViewPager;

public class JiufaHealthSuggestFragment_ViewBinding<T extends JiufaHealthSuggestFragment> implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a second call.
   */
  protected T target;

  /**
   * These six references hold the clickable views apart from the target fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View ll0View;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  public JiufaHealthSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id is reported against
    // both in the lookup's failure message.
    view = finder.findRequiredView(source, R.id.ll0, "field 'll0' and method 'OnMyClicListener'");
    // castView checks that the found view is a LinearLayout before it is stored in the typed
    // field.
    target.ll0 = finder.castView(view, R.id.ll0, "field 'll0'", LinearLayout.class);
    ll0View = view;
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // handled, so rapid taps reach OnMyClicListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'OnMyClicListener'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'OnMyClicListener'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'OnMyClicListener'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4' and method 'OnMyClicListener'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll5, "field 'll5' and method 'OnMyClicListener'");
    target.ll5 = finder.castView(view, R.id.ll5, "field 'll5'", LinearLayout.class);
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyClicListener(p0);
      }
    });
    // The underline fields are typed as View, so they are stored without a cast.
    target.line0 = finder.findRequiredView(source, R.id.line0, "field 'line0'");
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = finder.findRequiredView(source, R.id.line5, "field 'line5'");
    // findRequiredViewAsType finds and casts in one step; these views have no listener, so no
    // separate reference is kept.
    target.tv0 = finder.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", AdaptiveHeightViewPager.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling into views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.line0 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.mViewPager = null;
    target.mScrollView = null;

    // The stored references are used here because the target's ll fields were nulled above.
    ll0View.setOnClickListener(null);
    ll0View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;

    // Clearing the target is what marks these bindings as released.
    this.target = null;
  }
}
