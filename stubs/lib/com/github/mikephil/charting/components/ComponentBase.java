// Stand-in for MPAndroidChart's ComponentBase (a chart library no registry serves): what every
// chart part shares, whether it is drawn and its text colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A chart part that can be switched off and draws its text in a colour and size (size in dp).
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float sizeDp) {
        this.textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }
}
