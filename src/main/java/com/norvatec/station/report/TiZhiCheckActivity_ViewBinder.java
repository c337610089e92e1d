/*
 * Creates a TiZhiCheckActivity_ViewBinding for the given activity and source. The returned
 * Unbinder later releases those views and listeners.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiZhiCheckActivity_ViewBinder implements ViewBinder<TiZhiCheckActivity> {
    @Override
    public Unbinder bind(Finder finder, TiZhiCheckActivity target, Object source) {
        return new TiZhiCheckActivity_ViewBinding<>(target, finder, source);
    }
}
