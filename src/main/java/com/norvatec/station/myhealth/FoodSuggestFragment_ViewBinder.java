/*
 * Supplies the view binding for FoodSuggestFragment by creating a FoodSuggestFragment_ViewBinding
 * and returning it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoodSuggestFragment_ViewBinder implements ViewBinder<FoodSuggestFragment> {
	@Override
	public Unbinder bind(Finder finder, FoodSuggestFragment target, Object source) {
		return new FoodSuggestFragment_ViewBinding<>(target, finder, source);
	}
}
