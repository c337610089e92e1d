/*
 * Declares one callback that hands an implementer the selected BaseFragment.
 */
package com.norvatec.station.helper.utils;

import com.norvatec.station.helper.base.BaseFragment;

public interface BackHandledInterface {
    public abstract void setSelectedFragment(BaseFragment selectedFragment);

}
