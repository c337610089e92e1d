/*
 * Looks up the grid view by resource id, checks it is a CustomGridView, and stores it in the
 * fragment's mGridView field. unbind clears that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomGridView;

public class JiufaHealthItemFragment_ViewBinding<T extends JiufaHealthItemFragment> implements Unbinder {
  protected T target;

  public JiufaHealthItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGridView = finder.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;

    this.target = null;
  }
}
