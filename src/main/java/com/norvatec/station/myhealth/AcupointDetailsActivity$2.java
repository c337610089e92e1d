package com.norvatec.station.myhealth;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * Each time a pull-to-refresh starts, the acupoint details are loaded again through
 * getAcupointDetails.
 */
class AcupointDetailsActivity$2 extends PtrDefaultHandler {
	final AcupointDetailsActivity this$0;

	AcupointDetailsActivity$2(AcupointDetailsActivity activity) {
		super();
		this.this$0 = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		this.this$0.getAcupointDetails();
	}
}
