/*
 * Wires a MyHealthFragment to its layout. The constructor resolves each required view by id from
 * source, assigns it to the fragment's field, and attaches debounced click listeners to eight
 * views that forward taps to the fragment's navigation and paging methods. Those eight views are
 * also held in private fields here, because unbind nulls the fragment's fields first and then
 * detaches listeners through these references. A missing id throws at its lookup, leaving earlier
 * fields assigned and earlier listeners attached with no Unbinder returned to undo them.
 */
package com.norvatec.station.myhealth;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;
import com.norvatec.station.views.CustomViewPager;
import com.norvatec.station.views.orientedviewpager.MZBannerView;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.PagerIndicator;

public class MyHealthFragment_ViewBinding<T extends MyHealthFragment> implements Unbinder {
  protected T target;

  /**
   * Each holder below is set right after its view is found and is the only handle unbind uses to
   * remove that view's listener; none of them is read anywhere else in this class.
   */
  private View consultView;

  private View calenderView;

  private View consultDetailView;

  private View addPlanView;

  private View previousDataView;

  private View nextDataView;

  private View recommendView;

  /**
   * Unlike the other seven, this view has no matching field on the fragment:
   * btn_calendar_call_doctor is looked up only to receive its click listener.
   */
  private View callDoctorView;

  public MyHealthFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every findRequired lookup throws at once when source has no view with the id, and the AsType
    // and castView forms also fail when the view is not the stated class; the quoted description
    // only feeds that error message.
    target.rl_plan = finder.findRequiredViewAsType(source, R.id.rl_plan, "field 'rl_plan'", RelativeLayout.class);
    // A description naming a method marks a clickable view: the raw View is fetched once, cast for
    // the fragment field, saved in a private holder for unbind, and only then given its listener.
    view = finder.findRequiredView(source, R.id.rl_consult, "field 'rl_consult' and method 'jumpHealthMore'");
    target.rl_consult = finder.castView(view, R.id.rl_consult, "field 'rl_consult'", RelativeLayout.class);
    consultView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not run
    // jumpHealthMore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler calls through the final target parameter it captured, not this.target, so it
        // keeps reaching the fragment after unbind clears this.target; removing the listener in
        // unbind is what stops it.
        target.jumpHealthMore();
      }
    });
    // iv_calender goes to jumpPlan while rl_consult and rl_consult_detail go to jumpHealthMore and
    // jumpConsultDetail; every clickable view has its own handler except the two paging arrows.
    view = finder.findRequiredView(source, R.id.iv_calender, "field 'iv_calender' and method 'jumpPlan'");
    target.iv_calender = finder.castView(view, R.id.iv_calender, "field 'iv_calender'", ImageView.class);
    calenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPlan();
      }
    });
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_read_num = finder.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_consult_detail, "field 'rl_consult_detail' and method 'jumpConsultDetail'");
    target.rl_consult_detail = finder.castView(view, R.id.rl_consult_detail, "field 'rl_consult_detail'", RelativeLayout.class);
    consultDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpConsultDetail();
      }
    });
    target.ll_run = finder.findRequiredViewAsType(source, R.id.ll_run, "field 'll_run'", LinearLayout.class);
    target.ll_medicine = finder.findRequiredViewAsType(source, R.id.ll_medicine, "field 'll_medicine'", LinearLayout.class);
    target.ll_zhenjiu = finder.findRequiredViewAsType(source, R.id.ll_zhenjiu, "field 'll_zhenjiu'", LinearLayout.class);
    target.ll_check = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.tv_plan = finder.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go_add_plan, "field 'tv_go_add_plan' and method 'goAddPlan'");
    target.tv_go_add_plan = finder.castView(view, R.id.tv_go_add_plan, "field 'tv_go_add_plan'", TextView.class);
    addPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddPlan();
      }
    });
    target.ll_no_plan = finder.findRequiredViewAsType(source, R.id.ll_no_plan, "field 'll_no_plan'", LinearLayout.class);
    target.ll_yujia = finder.findRequiredViewAsType(source, R.id.ll_yujia, "field 'll_yujia'", LinearLayout.class);
    target.ll_yumaoqiu = finder.findRequiredViewAsType(source, R.id.ll_yumaoqiu, "field 'll_yumaoqiu'", LinearLayout.class);
    target.ll_taiji = finder.findRequiredViewAsType(source, R.id.ll_taiji, "field 'll_taiji'", LinearLayout.class);
    target.ll_manpao = finder.findRequiredViewAsType(source, R.id.ll_manpao, "field 'll_manpao'", LinearLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // The id and the field name differ here, as for top_viewpager, top_banner_indicator and
    // listView_frame; the id decides which view is found, the field name only where it is stored.
    target.mHomeBannerPager = finder.findRequiredViewAsType(source, R.id.home_banner_pager, "field 'mHomeBannerPager'", ViewPager.class);
    target.news_banner = finder.findRequiredViewAsType(source, R.id.news_banner, "field 'news_banner'", MZBannerView.class);
    target.ll_point = finder.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
    target.mTopViewPager = finder.findRequiredViewAsType(source, R.id.top_viewpager, "field 'mTopViewPager'", CircleViewPager.class);
    target.mTopBannerIndicator = finder.findRequiredViewAsType(source, R.id.top_banner_indicator, "field 'mTopBannerIndicator'", PagerIndicator.class);
    target.ll_cycle = finder.findRequiredViewAsType(source, R.id.ll_cycle, "field 'll_cycle'", LinearLayout.class);
    target.ll_no_cycle = finder.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'll_no_cycle'", LinearLayout.class);
    target.tv_disease_suggest = finder.findRequiredViewAsType(source, R.id.tv_disease_suggest, "field 'tv_disease_suggest'", TextView.class);
    // previous_data and next_data share onMyClick and each passes the tapped view p0, so the
    // fragment has only that argument to tell the two arrows apart.
    view = finder.findRequiredView(source, R.id.previous_data, "field 'previous_data' and method 'onMyClick'");
    target.previous_data = finder.castView(view, R.id.previous_data, "field 'previous_data'", ImageView.class);
    previousDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_data, "field 'next_data' and method 'onMyClick'");
    target.next_data = finder.castView(view, R.id.next_data, "field 'next_data'", ImageView.class);
    nextDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    target.start_page = finder.findRequiredViewAsType(source, R.id.start_page, "field 'start_page'", TextView.class);
    target.end_page = finder.findRequiredViewAsType(source, R.id.end_page, "field 'end_page'", TextView.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'iv_recommend' and method 'jumpShiDaiRecommend'");
    target.iv_recommend = finder.castView(view, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpShiDaiRecommend();
      }
    });
    target.ll_week = finder.findRequiredViewAsType(source, R.id.ll_week, "field 'll_week'", LinearLayout.class);
    target.ll_month = finder.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // line10 and line11 stay plain View fields, so findRequiredView is used with no cast or type
    // check; any view class under these ids is accepted.
    target.line10 = finder.findRequiredView(source, R.id.line10, "field 'line10'");
    target.line11 = finder.findRequiredView(source, R.id.line11, "field 'line11'");
    target.vpReport = finder.findRequiredViewAsType(source, R.id.vpReport, "field 'vpReport'", CustomViewPager.class);
    target.tv_report_date = finder.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    // Only a method is bound to this id, so the view goes straight into callDoctorView and never
    // onto the fragment, which cannot reach this button through a field.
    view = finder.findRequiredView(source, R.id.btn_calendar_call_doctor, "method 'call_doctor'");
    callDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_doctor();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared only at the end, so it marks whether the bindings are still live; a
    // second call finds it null and throws instead of calling setOnClickListener on holders
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the fragment's references here means any later read of these fields in the fragment
    // returns null rather than a view from the released layout.
    target.rl_plan = null;
    target.rl_consult = null;
    target.iv_calender = null;
    target.iv = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_read_num = null;
    target.rl_consult_detail = null;
    target.ll_run = null;
    target.ll_medicine = null;
    target.ll_zhenjiu = null;
    target.ll_check = null;
    target.tv_plan = null;
    target.tv_go_add_plan = null;
    target.ll_no_plan = null;
    target.ll_yujia = null;
    target.ll_yumaoqiu = null;
    target.ll_taiji = null;
    target.ll_manpao = null;
    target.viewPager = null;
    target.mHomeBannerPager = null;
    target.news_banner = null;
    target.ll_point = null;
    target.mTopViewPager = null;
    target.mTopBannerIndicator = null;
    target.ll_cycle = null;
    target.ll_no_cycle = null;
    target.tv_disease_suggest = null;
    target.previous_data = null;
    target.next_data = null;
    target.start_page = null;
    target.end_page = null;
    target.ll_content = null;
    target.ll_no_data = null;
    target.iv_recommend = null;
    target.ll_week = null;
    target.ll_month = null;
    target.line10 = null;
    target.line11 = null;
    target.vpReport = null;
    target.tv_report_date = null;
    target.ptrClassicFrameLayout = null;

    // Each listener is removed before its holder is nulled; nulling first would lose the only
    // reference to the view and leave the listener, with the fragment it captured, attached.
    consultView.setOnClickListener(null);
    consultView = null;
    calenderView.setOnClickListener(null);
    calenderView = null;
    consultDetailView.setOnClickListener(null);
    consultDetailView = null;
    addPlanView.setOnClickListener(null);
    addPlanView = null;
    previousDataView.setOnClickListener(null);
    previousDataView = null;
    nextDataView.setOnClickListener(null);
    nextDataView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    callDoctorView.setOnClickListener(null);
    callDoctorView = null;

    this.target = null;
  }
}
