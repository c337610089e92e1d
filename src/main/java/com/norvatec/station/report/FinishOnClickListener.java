/*
 * Click handler that ends the given activity with RESULT_OK and an empty result Intent, bracketed
 * by enter and exit calls to the tracing engine.
 */
package com.norvatec.station.report;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FinishOnClickListener implements View.OnClickListener {
	final TiZhiCheckWebViewActivity activity;

	FinishOnClickListener(TiZhiCheckWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
  public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent i = new Intent();
		activity.setResult(activity.RESULT_OK, i);
		// setResult has to run before finish so the caller receives RESULT_OK.
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
