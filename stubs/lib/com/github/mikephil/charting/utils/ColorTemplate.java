// Stand-in for MPAndroidChart's ColorTemplate (a chart library no registry serves): the named
// colours the app asks for.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Named colours for chart parts.
 */
public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** The light "holo" blue of Android's old theme, as an opaque colour. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
