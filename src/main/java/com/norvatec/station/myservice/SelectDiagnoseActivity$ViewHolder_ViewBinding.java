/*
 * Fills a list row's holder fields by id within the given source view and empties them on unbind.
 * Lookups search only inside source, so source must be the row's own inflated view; a parent
 * holding several rows would match the first view with each id. Each lookup throws if the id is
 * missing or the view has another class, and no listeners are set here.
 */
package com.norvatec.station.myservice;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

/**
 * Binds seven row views into the ViewHolder; all ids come from com.norvatec.station.R.
 */
public class SelectDiagnoseActivity$ViewHolder_ViewBinding<T extends SelectDiagnoseActivity.ViewHolder> implements Unbinder {
  protected T target;

  public SelectDiagnoseActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_select = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_id = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_root = null;
    target.iv_select = null;
    target.tv_type = null;
    target.tv_id = null;
    target.tv_name = null;
    target.tv_state = null;
    target.tv_price = null;

    this.target = null;
  }
}
