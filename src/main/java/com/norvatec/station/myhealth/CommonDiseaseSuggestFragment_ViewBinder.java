/*
 * Supplies the view binding for CommonDiseaseSuggestFragment by creating a
 * CommonDiseaseSuggestFragment_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDiseaseSuggestFragment_ViewBinder implements ViewBinder<CommonDiseaseSuggestFragment> {
	@Override
	public Unbinder bind(Finder finder, CommonDiseaseSuggestFragment target, Object source) {
		return new CommonDiseaseSuggestFragment_ViewBinding<>(target, finder, source);
	}
}
