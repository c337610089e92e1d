/*
 * Binds the two TextViews of a set meal detail row holder by id from source. unbind nulls them and
 * then the target. Because source here is the row view, one binding exists per holder.
 */
package com.norvatec.personinfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SetMealDetailActivity$ViewHolder_ViewBinding<T extends SetMealDetailActivity.ViewHolder> implements Unbinder {
  protected T target;

  public SetMealDetailActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemSetMealDetailJinLuoCheckTitel = finder.findRequiredViewAsType(source, R.id.item_set_meal_detail_jinLuoCheck_titel, "field 'itemSetMealDetailJinLuoCheckTitel'", TextView.class);
    target.itemSetMealDetailJinLuoCheck = finder.findRequiredViewAsType(source, R.id.item_set_meal_detail_jinLuoCheck, "field 'itemSetMealDetailJinLuoCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice on the same holder binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSetMealDetailJinLuoCheckTitel = null;
    target.itemSetMealDetailJinLuoCheck = null;

    this.target = null;
  }
}
