// Stand-in for SwipeMenuListView's SwipeMenuItem (a list library no registry serves): one button
// of a swipe menu, its width, background and title.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: width in pixels, background, and title with its size (sp) and colour.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private int width;
    private String title;
    private int titleSize = 14;
    private int titleColor = Color.WHITE;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleSize(int sizeSp) {
        this.titleSize = sizeSp;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
