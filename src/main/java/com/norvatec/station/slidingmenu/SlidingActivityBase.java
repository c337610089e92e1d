/*
 * Contract for an activity hosting a SlidingMenu: set the behind view by view, view plus layout
 * params, or int; get the menu; show content, menu or secondary menu; toggle; enable sliding
 * action bar.
 */
package com.norvatec.station.slidingmenu;

import android.view.View;
import android.view.ViewGroup;

public abstract interface SlidingActivityBase {
  public abstract void setBehindContentView(View view);

  public abstract void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

  public abstract void setBehindContentView(int paramInt);

  public abstract SlidingMenu getSlidingMenu();

  public abstract void toggle();

  public abstract void showContent();

  public abstract void showMenu();

  public abstract void showSecondaryMenu();

  public abstract void setSlidingActionBarEnabled(boolean paramBoolean);
}
