/*
 * Binds the fragment's views by resource id into its fields, attaches click handlers, and undoes
 * both in unbind. The constructor fills the target's fields and gives seven views debouncing
 * listeners. Every listener forwards to the one target.onClick(View), so the fragment must tell
 * the sources apart by the view passed in. Each clickable view is also kept in a private field so
 * unbind can detach its listener. unbind may run only once per binding.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.widget.ClipViewPager.TiZhiViewPager;
import com.norvatec.station.widget.ObservableScrollView;
import com.callevex.ui.widget.PagerIndicator;

public class TiZhiCheckFragment_ViewBinding<T extends TiZhiCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here as well as on the target so unbind can clear their listeners;
   * previousDataView and nextDataView have no target field at all.
   */
  private View tizhiCheckAgainView;

  private View tizhiCheckFristbodyBlowView;

  private View tizhiCheckSecondbody1View;

  private View tizhiCheckSecondbody2View;

  private View tizhiCheckAgainGoneView;

  private View previousDataView;

  private View nextDataView;

  /**
   * Each findRequired call throws when source lacks the id or the view has another type, and the
   * quoted text names the field or method in that error. target is final because the anonymous
   * listeners capture it.
   */
  public TiZhiCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tizhiCheckBodyTypeCharacteristic = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_characteristic, "field 'tizhiCheckBodyTypeCharacteristic'", TextView.class);
    target.tizhiCheckBannerIndicator = finder.findRequiredViewAsType(source, R.id.tizhi_check_banner_indicator, "field 'tizhiCheckBannerIndicator'", PagerIndicator.class);
    target.tizhiCheckBodyTypeCause = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_cause, "field 'tizhiCheckBodyTypeCause'", TextView.class);
    // A view that is both a field and a click source is looked up untyped, cast into the field,
    // and then given its listener.
    view = finder.findRequiredView(source, R.id.tizhi_check_again, "field 'tizhiCheckAgain' and method 'onClick'");
    target.tizhiCheckAgain = finder.castView(view, R.id.tizhi_check_again, "field 'tizhiCheckAgain'", ImageView.class);
    tizhiCheckAgainView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before its posted re-enable runs
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tizhi_check_fristbody_blow, "field 'tizhiCheckFristbodyBlow' and method 'onClick'");
    target.tizhiCheckFristbodyBlow = finder.castView(view, R.id.tizhi_check_fristbody_blow, "field 'tizhiCheckFristbodyBlow'", TextView.class);
    tizhiCheckFristbodyBlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tizhi_check_secondbody1, "field 'tizhiCheckSecondbody1' and method 'onClick'");
    target.tizhiCheckSecondbody1 = finder.castView(view, R.id.tizhi_check_secondbody1, "field 'tizhiCheckSecondbody1'", TextView.class);
    tizhiCheckSecondbody1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tizhi_check_secondbody2, "field 'tizhiCheckSecondbody2' and method 'onClick'");
    target.tizhiCheckSecondbody2 = finder.castView(view, R.id.tizhi_check_secondbody2, "field 'tizhiCheckSecondbody2'", TextView.class);
    tizhiCheckSecondbody2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tizhiCheckBody = finder.findRequiredViewAsType(source, R.id.tizhi_check_body, "field 'tizhiCheckBody'", TextView.class);
    target.tizhiCheckNoSencondResult = finder.findRequiredViewAsType(source, R.id.tizhi_check_no_sencond_result, "field 'tizhiCheckNoSencondResult'", LinearLayout.class);
    target.fragmentTizhiNodata = finder.findRequiredViewAsType(source, R.id.fragment_tizhi_nodata, "field 'fragmentTizhiNodata'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone' and method 'onClick'");
    target.tizhiCheckAgainGone = finder.castView(view, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone'", ImageView.class);
    tizhiCheckAgainGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tizhiCheckBodyTypeLookafter = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_lookafter, "field 'tizhiCheckBodyTypeLookafter'", TextView.class);
    target.startData = finder.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", TiZhiViewPager.class);
    target.scrollviewTizhiCheck = finder.findRequiredViewAsType(source, R.id.scrollview_tizhiCheck, "field 'scrollviewTizhiCheck'", ObservableScrollView.class);
    target.typeFramelaout = finder.findRequiredViewAsType(source, R.id.type_framelaout, "field 'typeFramelaout'", FrameLayout.class);
    target.suspendBodyTypeTv = finder.findRequiredViewAsType(source, R.id.suspend_body_type_tv, "field 'suspendBodyTypeTv'", TextView.class);
    target.llHeight = finder.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    // previous_data and next_data are bound for clicks only; the fragment keeps no reference to
    // these views.
    view = finder.findRequiredView(source, R.id.previous_data, "method 'onClick'");
    previousDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_data, "method 'onClick'");
    nextDataView = view;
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
    // A second call throws here, because the first call clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tizhiCheckBodyTypeCharacteristic = null;
    target.tizhiCheckBannerIndicator = null;
    target.tizhiCheckBodyTypeCause = null;
    target.tizhiCheckAgain = null;
    target.tizhiCheckFristbodyBlow = null;
    target.tizhiCheckSecondbody1 = null;
    target.tizhiCheckSecondbody2 = null;
    target.tizhiCheckBody = null;
    target.tizhiCheckNoSencondResult = null;
    target.fragmentTizhiNodata = null;
    target.tizhiCheckAgainGone = null;
    target.tizhiCheckBodyTypeLookafter = null;
    target.startData = null;
    target.viewpager = null;
    target.scrollviewTizhiCheck = null;
    target.typeFramelaout = null;
    target.suspendBodyTypeTv = null;
    target.llHeight = null;

    // Each anonymous listener captures target, so leaving one attached would keep the fragment
    // reachable from its view after unbind.
    tizhiCheckAgainView.setOnClickListener(null);
    tizhiCheckAgainView = null;
    tizhiCheckFristbodyBlowView.setOnClickListener(null);
    tizhiCheckFristbodyBlowView = null;
    tizhiCheckSecondbody1View.setOnClickListener(null);
    tizhiCheckSecondbody1View = null;
    tizhiCheckSecondbody2View.setOnClickListener(null);
    tizhiCheckSecondbody2View = null;
    tizhiCheckAgainGoneView.setOnClickListener(null);
    tizhiCheckAgainGoneView = null;
    previousDataView.setOnClickListener(null);
    previousDataView = null;
    nextDataView.setOnClickListener(null);
    nextDataView = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
