/*
 * Supplies the view binding for CollectionListActivity by creating a
 * CollectionListActivity_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionListActivity_ViewBinder implements ViewBinder<CollectionListActivity> {
	@Override
	public Unbinder bind(Finder finder, CollectionListActivity target, Object source) {
		return new CollectionListActivity_ViewBinding<>(target, finder, source);
	}
}
