/*
 * Fills ServiceActivity's title, tab strip, pager, navigation layout and back group fields, and
 * makes a click on the back group call go_back. The back_group view is looked up once and used
 * twice: castView stores it as title_back, typed as a LinearLayout, and backGroupView keeps it so
 * unbind can detach the listener.
 */
package com.norvatec.station.myservice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.dalsania.main.R;
import com.callevex.ui.widget.RateLayout;

public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
  protected T target;

  private View backGroupView;

  public ServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Only toolbar_title uses com.dalsania.main.R; the others use com.norvatec.station.R, and each
    // lookup throws if its view is missing or of another type.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mServiceTabs = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.service_tabs, "field 'mServiceTabs'", PagerSlidingTabStrip.class);
    target.mServicePagers = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.service_pagers, "field 'mServicePagers'", ViewPager.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // Splitting the lookup into findRequiredView and castView lets one view serve both the field
    // and the listener; castView throws if back_group is not a LinearLayout.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.back_group, "field 'title_back' and method 'go_back'");
    target.title_back = finder.castView(view, com.norvatec.station.R.id.back_group, "field 'title_back'", LinearLayout.class);
    backGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mServiceTabs = null;
    target.mServicePagers = null;
    target.mNavigationBtn = null;
    target.title_back = null;

    // The listener is cleared through backGroupView rather than title_back, which was nulled just
    // above.
    backGroupView.setOnClickListener(null);
    backGroupView = null;

    this.target = null;
  }
}
