package com.norvatec.station.myhealth;

/**
 * Task posted to start a pull-to-refresh in code, as if the user pulled down.
 */
class AcupointDetailsActivity$1 implements Runnable {
	final AcupointDetailsActivity this$0;

	AcupointDetailsActivity$1(AcupointDetailsActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void run() {
		this.this$0.ptrClassicFrameLayout.autoRefresh(true);
	}
}
