// Stand-in for the TalkingData analytics agent (an outside analytics service): page and event
// calls are accepted and nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {
    private TCAgent() {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onEvent(Context context, String id) {
    }

    public static void onEvent(Context context, String id, String label) {
    }
}
