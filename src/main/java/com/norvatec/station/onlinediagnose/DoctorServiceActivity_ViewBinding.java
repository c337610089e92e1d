/*
 * Connects the views of a doctor-service screen to the fields of a DoctorServiceActivity and sends
 * clicks on seven views to its single onViewClicked handler. The constructor looks up each view by
 * id through the Finder and assigns it to the target's field. For each clickable view it also
 * keeps its own reference, so the listener can be detached later. unbind is valid once after
 * construction: it nulls the target's view fields, removes every listener it attached and drops
 * the target.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.MyListview;
import com.callevex.ui.widget.RateLayout;

/**
 * The type parameter lets a subclass of DoctorServiceActivity reuse these bindings, since every
 * field and handler is reached through T.
 */
public class DoctorServiceActivity_ViewBinding<T extends DoctorServiceActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses a null value here to detect a
   * second call.
   */
  protected T target;

  /**
   * These seven fields hold the clickable views so unbind can remove their listeners. Three of
   * them are also stored on the target; the other four exist here only for their click handling.
   */
  private View view2131755944;

  private View view2131755596;

  private View view2131755952;

  private View view2131755951;

  private View view2131755943;

  private View view2131755946;

  private View view2131755948;

  /**
   * The target parameter is final because each anonymous listener captures it. The source
   * parameter is the object the Finder searches for ids.
   */
  public DoctorServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This local is reused for each clickable view, so it must be stored in its field before the
    // next lookup overwrites it.
    View view;
    target.mDoctorServiceSpeciality = finder.findRequiredViewAsType(source, R.id.doctor_service_speciality, "field 'mDoctorServiceSpeciality'", TextView.class);
    target.mEvaluateCounts = finder.findRequiredViewAsType(source, R.id.evaluate_counts, "field 'mEvaluateCounts'", TextView.class);
    target.mDoctorServiceImPrice = finder.findRequiredViewAsType(source, R.id.doctor_service_im_price, "field 'mDoctorServiceImPrice'", TextView.class);
    target.mDoctorServiceVideoPrice = finder.findRequiredViewAsType(source, R.id.doctor_service_video_price, "field 'mDoctorServiceVideoPrice'", TextView.class);
    target.mDoctorPrivateDocPrice = finder.findRequiredViewAsType(source, R.id.doctor_private_doc_price, "field 'mDoctorPrivateDocPrice'", TextView.class);
    target.mDoctorAvatar = finder.findRequiredViewAsType(source, R.id.doctor_avatar, "field 'mDoctorAvatar'", ImageView.class);
    target.mDoctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
    target.mHospitalName = finder.findRequiredViewAsType(source, R.id.hospital_name, "field 'mHospitalName'", TextView.class);
    // Looking the view up and casting it in two steps lets the same View instance both fill the
    // typed field and receive the listener. The description string appears in the error if the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.doctor_service_im, "field 'mBuyImageWordConsult' and method 'onViewClicked'");
    target.mBuyImageWordConsult = finder.castView(view, R.id.doctor_service_im, "field 'mBuyImageWordConsult'", LinearLayout.class);
    view2131755944 = view;
    // ButterKnife's DebouncingOnClickListener suppresses a repeated click until its guard is
    // re-enabled on the main thread, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same method with the clicked view,
        // so onViewClicked must tell the sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.navigation_btn, "field 'mNavigationBtn' and method 'onViewClicked'");
    target.mNavigationBtn = finder.castView(view, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    view2131755596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.dalsania.main.R, while the rest use com.norvatec.station.R.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mDoctorTitle = finder.findRequiredViewAsType(source, R.id.doctor_title, "field 'mDoctorTitle'", TextView.class);
    target.mDoctorServiceIntroduction = finder.findRequiredViewAsType(source, R.id.doctor_service_introduction, "field 'mDoctorServiceIntroduction'", TextView.class);
    view = finder.findRequiredView(source, R.id.doctor_service_evaluate_no_data, "field 'mNoData' and method 'onViewClicked'");
    target.mNoData = finder.castView(view, R.id.doctor_service_evaluate_no_data, "field 'mNoData'", TextView.class);
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvaluateListView = finder.findRequiredViewAsType(source, R.id.doctor_service_evaluate, "field 'mEvaluateListView'", MyListview.class);
    target.mServiceRatingBar = finder.findRequiredViewAsType(source, R.id.service_ratingBar, "field 'mServiceRatingBar'", RatingBar.class);
    target.mDoctorScrollview = finder.findRequiredViewAsType(source, R.id.doctor_scrollview, "field 'mDoctorScrollview'", ScrollView.class);
    // This view and the three after it have no field on the target; they are bound only so that
    // clicks reach onViewClicked.
    view = finder.findRequiredView(source, R.id.doctor_service_more_evaluate, "method 'onViewClicked'");
    view2131755951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_service_more_introduction, "method 'onViewClicked'");
    view2131755943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_service_video, "method 'onViewClicked'");
    view2131755946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_service_private_doc, "method 'onViewClicked'");
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local so the null check and the clearing below act on one value.
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of hitting a
    // null pointer further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorServiceSpeciality = null;
    target.mEvaluateCounts = null;
    target.mDoctorServiceImPrice = null;
    target.mDoctorServiceVideoPrice = null;
    target.mDoctorPrivateDocPrice = null;
    target.mDoctorAvatar = null;
    target.mDoctorName = null;
    target.mDepartment = null;
    target.mHospitalName = null;
    target.mBuyImageWordConsult = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mDoctorTitle = null;
    target.mDoctorServiceIntroduction = null;
    target.mNoData = null;
    target.mEvaluateListView = null;
    target.mServiceRatingBar = null;
    target.mDoctorScrollview = null;

    // The anonymous listeners hold the activity, so leaving them attached would keep it reachable
    // through these views after unbinding.
    view2131755944.setOnClickListener(null);
    view2131755944 = null;
    view2131755596.setOnClickListener(null);
    view2131755596 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
    view2131755943.setOnClickListener(null);
    view2131755943 = null;
    view2131755946.setOnClickListener(null);
    view2131755946 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;

    // This is cleared last, so an exception in the steps above leaves the target set.
    this.target = null;
  }
}
