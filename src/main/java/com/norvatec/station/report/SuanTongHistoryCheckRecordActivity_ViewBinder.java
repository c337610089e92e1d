/*
 * Hands out the binding for SuanTongHistoryCheckRecordActivity by building a
 * SuanTongHistoryCheckRecordActivity_ViewBinding. That object binds at once, and it is returned so
 * that its unbind can be called later.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongHistoryCheckRecordActivity_ViewBinder implements ViewBinder<SuanTongHistoryCheckRecordActivity> {
    @Override
    public Unbinder bind(Finder finder, SuanTongHistoryCheckRecordActivity target, Object source) {
        return new SuanTongHistoryCheckRecordActivity_ViewBinding<>(target, finder, source);
    }
}
