package com.norvatec.station.views.calendar.theme;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Day theme of the health-plan month calendar: dark text on white, the app's blue for today,
 * the picked day's circle and event marks, light grey row lines. Sizes are in pixels for the
 * device's screen; rows are tall (60dp) to leave room for the plan icons.
 */
public class HealthDayTheme implements IDayTheme {
    private static final int ACCENT = 0xFF1E88E5;

    private static int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics()));
    }

    private static int sp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                Resources.getSystem().getDisplayMetrics()));
    }

    @Override
    public int colorWeekday() {
        return 0xFF333333;
    }

    @Override
    public int colorWeekend() {
        return 0xFF999999;
    }

    @Override
    public int colorToday() {
        return ACCENT;
    }

    @Override
    public int colorSelectDay() {
        return Color.WHITE;
    }

    @Override
    public int colorRest() {
        return 0xFFE53935;
    }

    @Override
    public int colorWork() {
        return 0xFF43A047;
    }

    @Override
    public int colorLine() {
        return 0xFFEEEEEE;
    }

    @Override
    public int colorSelectBG() {
        return ACCENT;
    }

    @Override
    public int colorDecor() {
        return ACCENT;
    }

    @Override
    public int colorDesc() {
        return 0xFF999999;
    }

    @Override
    public int colorMonthView() {
        return Color.WHITE;
    }

    @Override
    public int sizeDay() {
        return sp(15);
    }

    @Override
    public int sizeDesc() {
        return sp(10);
    }

    @Override
    public int sizeDecor() {
        return dp(3);
    }

    @Override
    public int dateHeight() {
        return dp(60);
    }

    @Override
    public int smoothMode() {
        return 0;
    }
}
