/*
 * ButterKnife entry point for AfterMealFragment: bind builds an AfterMealFragment_ViewBinding,
 * which fills the fragment's view fields at once and clears them on unbind.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AfterMealFragment_ViewBinder implements ViewBinder<AfterMealFragment> {
    @Override
    public Unbinder bind(Finder finder, AfterMealFragment target, Object source) {
        return new AfterMealFragment_ViewBinding<>(target, finder, source);
    }
}
