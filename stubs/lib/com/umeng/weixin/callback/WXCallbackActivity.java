// Stand-in for Umeng's WeChat callback activity (WeChat login and share go through Umeng's and
// WeChat's outside services): WeChat starts it with its answer; with no such service here it
// has nothing to hand on and closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
