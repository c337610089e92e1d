/*
 * Binds SetMealDetailActivity's toolbar, back group, five set meal summary labels and detail
 * ListView by id from source. Each field gets one required lookup of the stated type. unbind
 * resets all eleven fields and then the target. No click listeners are set, so unbind has nothing
 * to detach.
 */
package com.norvatec.personinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.callevex.ui.widget.RateLayout;

public class SetMealDetailActivity_ViewBinding<T extends SetMealDetailActivity> implements Unbinder {
  protected T target;

  public SetMealDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a layout missing any of these ids makes binding throw before the
    // activity can use its fields.
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.backText = finder.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.backGroup = finder.findRequiredViewAsType(source, R.id.back_group, "field 'backGroup'", LinearLayout.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.itemSetmealNum = finder.findRequiredViewAsType(source, R.id.item_setmeal_num, "field 'itemSetmealNum'", TextView.class);
    target.itemSetmealType = finder.findRequiredViewAsType(source, R.id.item_setmeal_type, "field 'itemSetmealType'", TextView.class);
    target.itemSetmealBuyDate = finder.findRequiredViewAsType(source, R.id.item_setmeal_buy_date, "field 'itemSetmealBuyDate'", TextView.class);
    target.itemSetmealMature = finder.findRequiredViewAsType(source, R.id.item_setmeal_mature, "field 'itemSetmealMature'", TextView.class);
    target.itemSetmealIsOverdue = finder.findRequiredViewAsType(source, R.id.item_setmeal_is_overdue, "field 'itemSetmealIsOverdue'", TextView.class);
    // The field name and the id differ in spelling, so renaming either one means updating this
    // line.
    target.setmealdetail_lv = finder.findRequiredViewAsType(source, R.id.set_meal_detail_lv, "field 'setmealdetail_lv'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // One null per constructor lookup, so adding a binding above means adding its matching reset
    // here.
    target.navigationIcon = null;
    target.backText = null;
    target.backGroup = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.itemSetmealNum = null;
    target.itemSetmealType = null;
    target.itemSetmealBuyDate = null;
    target.itemSetmealMature = null;
    target.itemSetmealIsOverdue = null;
    target.setmealdetail_lv = null;

    // Dropped last so the field resets above can still go through the local target.
    this.target = null;
  }
}
