/*
 * Chrome client that holds the activity and receives page-load progress updates without acting on
 * them.
 */
package com.norvatec.station.report;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	final TiZhiCheckWebViewActivity activity;

	ProgressChromeClient(TiZhiCheckWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
  public void onProgressChanged(WebView view, int newProgress) {
	}
}
