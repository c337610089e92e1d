/*
 * Butter Knife binder that wires a HealthCheckActivity's views and click handlers by creating its
 * view binding.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthCheckActivity_ViewBinder implements ViewBinder<HealthCheckActivity> {
    @Override
    public Unbinder bind(Finder finder, HealthCheckActivity target, Object source) {
        return new HealthCheckActivity_ViewBinding<>(target, finder, source);
    }
}
