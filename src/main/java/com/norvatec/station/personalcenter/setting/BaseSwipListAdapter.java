/*
 * Base adapter whose rows all allow swiping unless a subclass overrides.
 */
package com.norvatec.station.personalcenter.setting;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {
	public boolean getSwipEnableByPosition(int position){
		return true;
	}
}
