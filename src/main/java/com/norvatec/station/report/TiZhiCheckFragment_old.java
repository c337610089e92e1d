/*
 * Subclass of BaseFragment that declares no members or behavior of its own.
 */
package com.norvatec.station.report;

import com.norvatec.station.helper.base.BaseFragment;

public class TiZhiCheckFragment_old extends BaseFragment {

}
