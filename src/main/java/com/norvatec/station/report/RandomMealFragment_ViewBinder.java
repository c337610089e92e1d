/*
 * Creates a RandomMealFragment_ViewBinding, which assigns the target's seven bound views from
 * source, and returns it as the Unbinder that clears them.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RandomMealFragment_ViewBinder implements ViewBinder<RandomMealFragment> {
    @Override
    public Unbinder bind(Finder finder, RandomMealFragment target, Object source) {
        return new RandomMealFragment_ViewBinding<>(target, finder, source);
    }
}
