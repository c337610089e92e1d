package com.norvatec.core.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Filters repeated taps: a second tap on the same view within MIN_INTERVAL ms is not a valid
 * click, so a double tap opens a screen or sends a request only once.
 */
public class CheckDoubleClick {
    private static final long MIN_INTERVAL = 800;

    private static int sLastViewId;
    private static long sLastClickTime = -1;

    /** True when the click on view should be handled; the click then becomes the last one. */
    public static boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean valid = sLastClickTime < 0 || view.getId() != sLastViewId
                || now - sLastClickTime >= MIN_INTERVAL;
        if (valid) {
            sLastViewId = view.getId();
            sLastClickTime = now;
        }
        return valid;
    }
}
