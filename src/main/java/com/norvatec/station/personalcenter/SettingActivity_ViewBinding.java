/*
 * Binds a SettingActivity's views through ButterKnife and routes seven clickable views to a single
 * onClick(View) handler. That handler must tell the views apart by the view it receives. The
 * constructor fills eleven activity fields. ll_address and ll_investigation get listeners but no
 * field, so the private fields here are this class's only references to them. unbind nulls the
 * fields, detaches all seven listeners and clears target, and a second call throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.RateLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The bound activity. It is cleared last in unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * There is one private field per clicked view, seven in all. They are declared in a different
   * order than they are wired, and unbind clears every one.
   */
  private View view2131755791;

  private View view2131755793;

  private View view2131755794;

  private View view2131755795;

  private View view2131755799;

  private View view2131755792;

  private View view2131755796;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    // navigationBtn is cast to RateLayout, so the layout must declare that class under
    // navigation_btn or binding fails here.
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    // toolbar_title is looked up through com.dalsania.main.R, not com.norvatec.station.R, so the id in
    // source must match that class's value.
    target.toolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and onClick, so Finder's error message covers either
    // use if the id is missing.
    view = finder.findRequiredView(source, R.id.ll_edit_personaldata, "field 'llEditPersonaldata' and method 'onClick'");
    target.llEditPersonaldata = finder.castView(view, R.id.ll_edit_personaldata, "field 'llEditPersonaldata'", LinearLayout.class);
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_update_login_password, "field 'llUpdateLoginPassword' and method 'onClick'");
    target.llUpdateLoginPassword = finder.castView(view, R.id.ll_update_login_password, "field 'llUpdateLoginPassword'", LinearLayout.class);
    view2131755793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_suggestion, "field 'llSuggestion' and method 'onClick'");
    target.llSuggestion = finder.castView(view, R.id.ll_suggestion, "field 'llSuggestion'", LinearLayout.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    view2131755795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVersionNum = finder.findRequiredViewAsType(source, R.id.ll_versionNum, "field 'llVersionNum'", LinearLayout.class);
    // logout is bound as an ImageView, while the other clickable fields are LinearLayouts. onClick
    // receives it as a plain View either way.
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionNum = finder.findRequiredViewAsType(source, R.id.tv_versionNum, "field 'tvVersionNum'", TextView.class);
    // Only a listener is needed here, so castView is skipped and no activity field is set. The
    // view is still required, so a layout without ll_address fails binding.
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This works the same way as ll_address: it gets a listener only, but a missing
    // ll_investigation still throws.
    view = finder.findRequiredView(source, R.id.ll_investigation, "method 'onClick'");
    view2131755796 = view;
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
    // A second unbind throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.llEditPersonaldata = null;
    target.tvNameTitle = null;
    target.llUpdateLoginPassword = null;
    target.llSuggestion = null;
    target.llAbout = null;
    target.llVersionNum = null;
    target.logout = null;
    target.tvVersionNum = null;

    // This covers all seven views, including the two with no activity field. Otherwise their
    // listeners, and through them the activity, would stay attached.
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755795.setOnClickListener(null);
    view2131755795 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;

    // This is cleared only after every use of target above, so the check on a later call sees it.
    this.target = null;
  }
}
