/*
 * Butter Knife binder that wires a HistoryCheckActivity's views and click handler by creating its
 * view binding.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryCheckActivity_ViewBinder implements ViewBinder<HistoryCheckActivity> {
    @Override
    public Unbinder bind(Finder finder, HistoryCheckActivity target, Object source) {
        return new HistoryCheckActivity_ViewBinding<>(target, finder, source);
    }
}
