/*
 * Fills the seven view fields of a SuanTongWeekMonthAdpter.ViewHolder from a row view and clears
 * them again on unbind. The constructor looks each view up by id through the Finder, and unbind
 * sets every field and the stored target to null.
 */
package com.norvatec.station.myhealth.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class SuanTongWeekMonthAdpter$ViewHolder_ViewBinding<T extends SuanTongWeekMonthAdpter.ViewHolder> implements Unbinder {
  protected T target;

  public SuanTongWeekMonthAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name is used in that failure's message.
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tv_week = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.suantongcheckXiangmuFatigue = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_fatigue, "field 'suantongcheckXiangmuFatigue'", TextView.class);
    target.suantongcheckXiangmuPain = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_pain, "field 'suantongcheckXiangmuPain'", TextView.class);
    target.suantongcheckXiangmu = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu, "field 'suantongcheckXiangmu'", RelativeLayout.class);
    target.llBackground = finder.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDay = null;
    target.tvMonth = null;
    target.tv_week = null;
    target.suantongcheckXiangmuFatigue = null;
    target.suantongcheckXiangmuPain = null;
    target.suantongcheckXiangmu = null;
    target.llBackground = null;

    this.target = null;
  }
}
