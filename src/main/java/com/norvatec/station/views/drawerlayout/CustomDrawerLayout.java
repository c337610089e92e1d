package com.norvatec.station.views.drawerlayout;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * Drawer container of the report screens (a menu sliding in from the end edge). It is the
 * support DrawerLayout, whose setChildInsets(Object, boolean) serves DrawerLayoutImpl, and
 * names the drawer callbacks CustomDrawerLayout.DrawerListener for the screens that implement
 * them.
 */
public class CustomDrawerLayout extends DrawerLayout implements DrawerLayoutImpl {

    /**
     * Drawer slide, open, close and state callbacks, the same as DrawerLayout.DrawerListener.
     */
    public interface DrawerListener extends DrawerLayout.DrawerListener {
    }

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
