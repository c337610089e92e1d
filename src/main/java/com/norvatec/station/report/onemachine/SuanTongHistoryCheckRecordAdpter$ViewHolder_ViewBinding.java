/*
 * Fills and clears the view fields of one history row holder: the constructor looks up six views
 * in source and stores them on the target, and unbind sets them back to null.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding<T extends SuanTongHistoryCheckRecordAdpter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing id or a view of another type makes ButterKnife throw,
     * naming the field given in the quoted text.
     */
    public SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.suantongcheckXiangmuFatigue = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_fatigue, "field 'suantongcheckXiangmuFatigue'", TextView.class);
        target.suantongcheckXiangmuPain = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_pain, "field 'suantongcheckXiangmuPain'", TextView.class);
        target.suantongcheckXiangmu = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu, "field 'suantongcheckXiangmu'", RelativeLayout.class);
        target.llBackground = finder.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // Unbind works once; the target is dropped at the end, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvDay = null;
            target.tvMonth = null;
            target.suantongcheckXiangmuFatigue = null;
            target.suantongcheckXiangmuPain = null;
            target.suantongcheckXiangmu = null;
            target.llBackground = null;
            // Dropping the target as well lets the holder and its views be collected even if this
            // binding object is still referenced.
            this.target = null;
        }
    }
}
