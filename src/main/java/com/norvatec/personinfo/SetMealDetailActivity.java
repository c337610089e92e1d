/*
 * Shows one bought package that arrives in the intent as a Serializable SetMealBean; the screen
 * makes no network request of its own. onCreate fills the header fields from the bean and hands
 * its Details list to DetailAdapter, which draws one row per service. Each row's ViewHolder is
 * kept in the row view's tag and reused when the row is recycled. Tapping the back group finishes
 * the screen through BackClickListener.
 */
package com.norvatec.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.RateLayout;
import com.norvatec.station.helper.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * One bought package (extra "set_meal"): number, type, purchase and expiry dates, whether it has
 * expired, and each of its services with the count left.
 */
public class SetMealDetailActivity extends BaseActivity {
    /**
     * The same key is used by startActivity to put the bean and by onCreate to read it back.
     */
    static final String EXTRA_SET_MEAL = "set_meal";

    ImageView navigationIcon;
    TextView backText;
    LinearLayout backGroup;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    TextView itemSetmealNum;
    TextView itemSetmealType;
    TextView itemSetmealBuyDate;
    TextView itemSetmealMature;
    TextView itemSetmealIsOverdue;
    ListView setmealdetail_lv;

    public static void startActivity(Context context, SetMealBean setMeal) {
        Intent intent = new Intent(context, SetMealDetailActivity.class);
        // SetMealBean and its Detail class are both Serializable, so the whole bean, services
        // included, travels in the extra.
        intent.putExtra(EXTRA_SET_MEAL, setMeal);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_detail);
        ButterKnife.bind(this);
        backGroup.setOnClickListener(new BackClickListener(this));
        toolbarTitle.setText(R.string.personal_set_meal_detail);
        // A missing or unreadable extra gives null, and the screen then closes instead of showing
        // empty fields.
        SetMealBean setMeal = (SetMealBean) getIntent().getSerializableExtra(EXTRA_SET_MEAL);
        if (setMeal == null) {
            finish();
            return;
        }
        itemSetmealNum.setText(setMeal.getPackageNo());
        itemSetmealType.setText(setMeal.getPackageName());
        itemSetmealBuyDate.setText(setMeal.getBuyDate());
        itemSetmealMature.setText(setMeal.getExpireDate());
        // Shows one of two string resources, chosen by the bean's overdue flag.
        itemSetmealIsOverdue.setText(setMeal.isOverdue() ? R.string.personal_set_meal_overdue : R.string.personal_set_meal_valid);
        // A bean without a services list gets an empty list, so the adapter is never handed null
        // and simply shows no rows.
        List<SetMealBean.Detail> details = setMeal.getDetails() == null
                ? new ArrayList<>() : setMeal.getDetails();
        setmealdetail_lv.setAdapter(new DetailAdapter(details));
    }

    /** One service row of the package. */
    static class ViewHolder {
        TextView itemSetMealDetailJinLuoCheckTitel;
        TextView itemSetMealDetailJinLuoCheck;

        ViewHolder(View view) {
            // Binds this holder's two views to the views of the inflated row once, when the row is
            // created.
            ButterKnife.bind(this, view);
        }
    }

    /** The package's services: name, and the count left of the total. */
    private class DetailAdapter extends ListItemAdapter<SetMealBean.Detail> {
        DetailAdapter(List<SetMealBean.Detail> details) {
            super(SetMealDetailActivity.this, details);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a holder stored in its tag; a recycled row takes its holder back from
            // the tag, so each row view binds its views only once.
            if (convertView == null) {
                convertView = LayoutInflater.from(SetMealDetailActivity.this).inflate(R.layout.item_set_meal_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SetMealBean.Detail detail = getItem(position);
            holder.itemSetMealDetailJinLuoCheckTitel.setText(detail.getServiceName());
            // The count resource is given the remaining count and then the total: for a service
            // with 3 of 10 uses left, it gets 3 and 10.
            holder.itemSetMealDetailJinLuoCheck.setText(getString(R.string.personal_set_meal_count,
                    detail.getRemainingCount(), detail.getTotalCount()));
            return convertView;
        }
    }

    /**
     * Back navigation on the set meal detail screen: finishes the activity inside the click trace.
     */
    static class BackClickListener implements View.OnClickListener {
        /**
         * A static nested class has no outer instance, so it keeps the activity in this field.
         */
        final SetMealDetailActivity activity;

        BackClickListener(SetMealDetailActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            // The enter and exit calls bracket the finish() call for click tracing.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            this.activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
