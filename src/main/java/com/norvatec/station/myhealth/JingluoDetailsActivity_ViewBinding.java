/*
 * The constructor looks up 19 required views by id in the source and assigns each one to a field
 * of the activity. It also attaches a click listener to the left image view that calls the
 * activity's goBack. unbind nulls each of those 19 fields, detaches the click listener and drops
 * the target. After that, a second unbind throws IllegalStateException.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class JingluoDetailsActivity_ViewBinding<T extends JingluoDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clicked view separately from target.iv_left, so unbind can still detach its
     * listener after the field has been nulled.
     */
    private View ivLeftView;

    /**
     * target is final so that the anonymous click listener below can capture it.
     */
    public JingluoDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // The view is fetched once as a plain View, then cast to ImageView for the field. The raw
        // reference is kept for the listener, and the description string names both the field and
        // the method in case the lookup fails.
        View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops a repeat click that comes in before the first one has been
        // handled, so a double tap runs goBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls goBack on the captured activity, so the listener must not outlive the
                // binding. unbind removes it.
                target.goBack();
            }
        });
        target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.tv_jiedu = finder.findRequiredViewAsType(source, R.id.tv_jiedu, "field 'tv_jiedu'", TextView.class);
        target.tv_jiedu_title = finder.findRequiredViewAsType(source, R.id.tv_jiedu_title, "field 'tv_jiedu_title'", TextView.class);
        target.tv_fangzheng = finder.findRequiredViewAsType(source, R.id.tv_fangzheng, "field 'tv_fangzheng'", TextView.class);
        target.iv_acupoint = finder.findRequiredViewAsType(source, R.id.iv_acupoint, "field 'iv_acupoint'", ImageView.class);
        target.tv_acupoint = finder.findRequiredViewAsType(source, R.id.tv_acupoint, "field 'tv_acupoint'", TextView.class);
        target.ll_acupoint_img = finder.findRequiredViewAsType(source, R.id.ll_acupoint_img, "field 'll_acupoint_img'", LinearLayout.class);
        target.tv_fangzhengtitle = finder.findRequiredViewAsType(source, R.id.tv_fangzhengtitle, "field 'tv_fangzhengtitle'", TextView.class);
        target.tv_fenbu_title = finder.findRequiredViewAsType(source, R.id.tv_fenbu_title, "field 'tv_fenbu_title'", TextView.class);
        target.tv_fenbu = finder.findRequiredViewAsType(source, R.id.tv_fenbu, "field 'tv_fenbu'", TextView.class);
        target.tv_zhuzhi_title = finder.findRequiredViewAsType(source, R.id.tv_zhuzhi_title, "field 'tv_zhuzhi_title'", TextView.class);
        target.tv_zhuzhi = finder.findRequiredViewAsType(source, R.id.tv_zhuzhi, "field 'tv_zhuzhi'", TextView.class);
        target.tv_jingluo = finder.findRequiredViewAsType(source, R.id.tv_jingluo, "field 'tv_jingluo'", TextView.class);
        target.iv_jingluo = finder.findRequiredViewAsType(source, R.id.iv_jingluo, "field 'iv_jingluo'", ImageView.class);
        target.ll_jingluo_img = finder.findRequiredViewAsType(source, R.id.ll_jingluo_img, "field 'll_jingluo_img'", LinearLayout.class);
        // The field name and the id differ: the frame is looked up under R.id.listView_frame.
        target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once, so a repeat call fails instead of
        // dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_center = null;
        target.iv_left = null;
        target.ll_no_data = null;
        target.mScrollView = null;
        target.tv_jiedu = null;
        target.tv_jiedu_title = null;
        target.tv_fangzheng = null;
        target.iv_acupoint = null;
        target.tv_acupoint = null;
        target.ll_acupoint_img = null;
        target.tv_fangzhengtitle = null;
        target.tv_fenbu_title = null;
        target.tv_fenbu = null;
        target.tv_zhuzhi_title = null;
        target.tv_zhuzhi = null;
        target.tv_jingluo = null;
        target.iv_jingluo = null;
        target.ll_jingluo_img = null;
        target.ptrClassicFrameLayout = null;

        // The kept reference is used here because target.iv_left is already null by this point. It
        // must be cleared only after the listener is removed, or this call would dereference null.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        // Clearing target is what makes a later unbind hit the guard above.
        this.target = null;
    }
}
