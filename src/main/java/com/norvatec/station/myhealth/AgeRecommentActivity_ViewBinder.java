/*
 * Supplies the view binding for AgeRecommentActivity by creating an
 * AgeRecommentActivity_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgeRecommentActivity_ViewBinder implements ViewBinder<AgeRecommentActivity> {
	@Override
	public Unbinder bind(Finder finder, AgeRecommentActivity target, Object source) {
		return new AgeRecommentActivity_ViewBinding<>(target, finder, source);
	}
}
