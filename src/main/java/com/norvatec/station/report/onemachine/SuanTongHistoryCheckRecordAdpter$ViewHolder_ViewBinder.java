/*
 * Gives ButterKnife the bind step for the history row holder: bind builds a ViewBinding that fills
 * the holder's view fields from source and returns it as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinder implements ViewBinder<SuanTongHistoryCheckRecordAdpter.ViewHolder> {
    public SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinder() {
    }

    public Unbinder bind(Finder finder, SuanTongHistoryCheckRecordAdpter.ViewHolder target, Object source) {
        return new SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
