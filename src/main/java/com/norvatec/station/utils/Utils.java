package com.norvatec.station.utils;

import android.content.Context;

import com.norvatec.station.R;

import java.util.Locale;

/**
 * Small helpers of the station screens: the soreness degree text, the chair's fault text and
 * dp to px.
 */
public class Utils {

    /**
     * The string resource of a fatigue or pain index (0..5), as the soreness check screen shows
     * it: 0 and 1 mild (轻度), 2 and 3 moderate (中度), 4 and 5 serious (重度). Below 0 counts as
     * mild, above 5 as serious.
     */
    public static int getDegreeSuanTong(int index) {
        if (index <= 1) {
            return R.string.suantong_degree_mild;
        } else if (index <= 3) {
            return R.string.suantong_degree_moderate;
        }
        return R.string.suantong_degree_serious;
    }

    /**
     * The chair's 32-bit fault code as text. Each set bit is one fault: bit 0 is E01, bit 9 is
     * E10, so 513 gives "E01,E10". 0 (no fault) gives "E00".
     */
    public static String getFaultNumString(int faultNum) {
        StringBuilder sb = new StringBuilder();
        for (int bit = 0; bit < 32; bit++) {
            if ((faultNum & (1 << bit)) != 0) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(String.format(Locale.US, "E%02d", bit + 1));
            }
        }
        return sb.length() == 0 ? "E00" : sb.toString();
    }

    /** dp to px for the screen's density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
