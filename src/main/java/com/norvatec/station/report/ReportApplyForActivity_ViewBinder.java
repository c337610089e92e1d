/*
 * Creates a ReportApplyForActivity_ViewBinding for the target and view source through the given
 * Finder, and returns it as the Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportApplyForActivity_ViewBinder implements ViewBinder<ReportApplyForActivity> {
    @Override
    public Unbinder bind(Finder finder, ReportApplyForActivity target, Object source) {
        return new ReportApplyForActivity_ViewBinding<>(target, finder, source);
    }
}
