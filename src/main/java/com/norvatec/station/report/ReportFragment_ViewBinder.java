/*
 * Creates a ReportFragment_ViewBinding, which binds the target's views and click handler from
 * source, and returns it as the Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportFragment_ViewBinder implements ViewBinder<ReportFragment> {
    @Override
    public Unbinder bind(Finder finder, ReportFragment target, Object source) {
        return new ReportFragment_ViewBinding<>(target, finder, source);
    }
}
