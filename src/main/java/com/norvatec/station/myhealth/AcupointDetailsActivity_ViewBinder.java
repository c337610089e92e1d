/*
 * Supplies the view binding for AcupointDetailsActivity by creating an
 * AcupointDetailsActivity_ViewBinding, which fills its views and serves as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AcupointDetailsActivity_ViewBinder implements ViewBinder<AcupointDetailsActivity> {
	@Override
	public Unbinder bind(Finder finder, AcupointDetailsActivity target, Object source) {
		return new AcupointDetailsActivity_ViewBinding<>(target, finder, source);
	}
}
