/*
 * Binds fourteen views of OnlineVideoActivity to its fields: the video and voice indicators, the
 * day grid, the rate layouts, the confirm button, the navigation views, the title, and the date
 * range with its previous and next arrows. No click listeners are attached, so the constructor
 * only stores fields and unbind only nulls them and target. Any missing id or class mismatch
 * throws during construction and leaves the remaining fields unbound.
 */
package com.norvatec.station.onlinediagnose;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.NoScrollGridView;
import com.callevex.ui.widget.RateLayout;

public class OnlineVideoActivity_ViewBinding<T extends OnlineVideoActivity> implements Unbinder {
  protected T target;

  /**
   * target is not final here because no listener captures it.
   */
  public OnlineVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mVideoIndicator = finder.findRequiredViewAsType(source, R.id.video_indicator, "field 'mVideoIndicator'", ImageView.class);
    target.mVoiceIndicator = finder.findRequiredViewAsType(source, R.id.voice_indicator, "field 'mVoiceIndicator'", ImageView.class);
    target.mGridDay = finder.findRequiredViewAsType(source, R.id.grid_day, "field 'mGridDay'", NoScrollGridView.class);
    target.mRateLayout = finder.findRequiredViewAsType(source, R.id.rate_layout, "field 'mRateLayout'", RateLayout.class);
    target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    // navigation_btn is cast to RateLayout, the same class as rate_layout. The layout must declare
    // that view with that class, or the lookup throws.
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // toolbar_title comes from com.dalsania.main.R; every other id here uses com.norvatec.station.R.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    // Field mStartDate binds the id start_data; the id must exist in R under exactly that
    // spelling.
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
    target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.mVideoDiagnose = finder.findRequiredViewAsType(source, R.id.video_diagnose, "field 'mVideoDiagnose'", TextView.class);
    target.mVoiceConsult = finder.findRequiredViewAsType(source, R.id.voice_consult, "field 'mVoiceConsult'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbind throws here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoIndicator = null;
    target.mVoiceIndicator = null;
    target.mGridDay = null;
    target.mRateLayout = null;
    target.mConfirm = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mNextDate = null;
    target.mVideoDiagnose = null;
    target.mVoiceConsult = null;

    this.target = null;
  }
}
