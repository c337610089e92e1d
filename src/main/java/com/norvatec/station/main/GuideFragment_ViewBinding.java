/*
 * Binds GuideFragment's mGuideImage to the guide_image view of source, failing if the view is
 * missing or not an ImageView; unbind clears the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.norvatec.station.main;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  public GuideFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGuideImage = finder.findRequiredViewAsType(source, R.id.guide_image, "field 'mGuideImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuideImage = null;

    this.target = null;
  }
}
