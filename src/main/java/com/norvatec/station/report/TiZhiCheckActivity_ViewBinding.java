/*
 * Connects TiZhiCheckActivity to its layout. The constructor binds each view field of the activity
 * through required lookups by id. It routes taps on seven views to the activity's onClick and taps
 * on the back icon to goBack, each through a debouncing listener. Every view that gets a listener
 * is also kept in a field of this binding, so unbind can detach it. unbind may run only once after
 * construction: it nulls the activity's fields, removes the eight listeners and clears target.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.widget.ClipViewPager.TiZhiViewPager;
import com.norvatec.station.widget.ObservableScrollView;
import com.callevex.ui.widget.PagerIndicator;

/**
 * target stays non-null from construction until unbind. The null check in unbind relies on that
 * state.
 */
public class TiZhiCheckActivity_ViewBinding<T extends TiZhiCheckActivity> implements Unbinder {
    protected T target;

    /**
     * These eight fields hold the views that have listeners. previous_data and next_data have no
     * field on the activity, so their entries here are the only way to reach them during unbind.
     */
    private View tizhiCheckAgainView;
    private View fristbodyBlowView;
    private View secondbody1View;
    private View secondbody2View;
    private View tizhiCheckAgainGoneView;
    private View goBackView;
    private View previousDataView;
    private View nextDataView;

    /**
     * Every lookup is required. If the layout lacks one of these ids, or the view cannot be cast
     * to the requested type, construction throws with the matching description string.
     */
    public TiZhiCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tizhiCheckBodyTypeCharacteristic = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_characteristic, "field 'tizhiCheckBodyTypeCharacteristic'", TextView.class);
        target.tizhiCheckBannerIndicator = finder.findRequiredViewAsType(source, R.id.tizhi_check_banner_indicator, "field 'tizhiCheckBannerIndicator'", PagerIndicator.class);
        target.tizhiCheckBodyTypeCause = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_cause, "field 'tizhiCheckBodyTypeCause'", TextView.class);
        // view is reused for each clickable id. It is found once, cast into the activity field
        // where there is one, stored in a binding field and then given its listener.
        View view;
        view = finder.findRequiredView(source, R.id.tizhi_check_again, "field 'tizhiCheckAgain' and method 'onClick'");
        target.tizhiCheckAgain = finder.castView(view, R.id.tizhi_check_again, "field 'tizhiCheckAgain'", ImageView.class);
        tizhiCheckAgainView = view;
        // DebouncingOnClickListener drops clicks that come in before its posted re-enable has run.
        // A rapid double tap on any of these views reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This view and six others call the same onClick with the tapped view. The
                // activity must branch on the view's id to tell the check-again buttons, the body
                // labels and the previous and next controls apart.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tizhi_check_fristbody_blow, "field 'tizhiCheckFristbodyBlow' and method 'onClick'");
        target.tizhiCheckFristbodyBlow = finder.castView(view, R.id.tizhi_check_fristbody_blow, "field 'tizhiCheckFristbodyBlow'", TextView.class);
        fristbodyBlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tizhi_check_secondbody1, "field 'tizhiCheckSecondbody1' and method 'onClick'");
        target.tizhiCheckSecondbody1 = finder.castView(view, R.id.tizhi_check_secondbody1, "field 'tizhiCheckSecondbody1'", TextView.class);
        secondbody1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tizhi_check_secondbody2, "field 'tizhiCheckSecondbody2' and method 'onClick'");
        target.tizhiCheckSecondbody2 = finder.castView(view, R.id.tizhi_check_secondbody2, "field 'tizhiCheckSecondbody2'", TextView.class);
        secondbody2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tizhiCheckBody = finder.findRequiredViewAsType(source, R.id.tizhi_check_body, "field 'tizhiCheckBody'", TextView.class);
        target.tizhiCheckNoSencondResult = finder.findRequiredViewAsType(source, R.id.tizhi_check_no_sencond_result, "field 'tizhiCheckNoSencondResult'", LinearLayout.class);
        target.fragmentTizhiNodata = finder.findRequiredViewAsType(source, R.id.fragment_tizhi_nodata, "field 'fragmentTizhiNodata'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone' and method 'onClick'");
        target.tizhiCheckAgainGone = finder.castView(view, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone'", ImageView.class);
        tizhiCheckAgainGoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tizhiCheckBodyTypeLookafter = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_lookafter, "field 'tizhiCheckBodyTypeLookafter'", TextView.class);
        // startData is bound to id start_data, and typeFramelaout to type_framelaout. Keep the
        // spelling of these ids exactly as it is, because the lookup matches the id and not the
        // field name.
        target.startData = finder.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", TiZhiViewPager.class);
        target.scrollviewTizhiCheck = finder.findRequiredViewAsType(source, R.id.scrollview_tizhiCheck, "field 'scrollviewTizhiCheck'", ObservableScrollView.class);
        target.typeFramelaout = finder.findRequiredViewAsType(source, R.id.type_framelaout, "field 'typeFramelaout'", FrameLayout.class);
        target.suspendBodyTypeTv = finder.findRequiredViewAsType(source, R.id.suspend_body_type_tv, "field 'suspendBodyTypeTv'", TextView.class);
        target.llHeight = finder.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // iv_left is the only view here that calls goBack instead of onClick, so a tap on it never
        // reaches the shared onClick.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // previous_data and next_data are bound only for their clicks. The description string
        // names only the method because no activity field receives them.
        view = finder.findRequiredView(source, R.id.previous_data, "method 'onClick'");
        previousDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next_data, "method 'onClick'");
        nextDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Calling unbind again throws IllegalStateException, because target was set to null by the
     * first call.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields drops its references to the layout. Activity code
        // that runs after unbind will see null fields.
        target.tizhiCheckBodyTypeCharacteristic = null;
        target.tizhiCheckBannerIndicator = null;
        target.tizhiCheckBodyTypeCause = null;
        target.tizhiCheckAgain = null;
        target.tizhiCheckFristbodyBlow = null;
        target.tizhiCheckSecondbody1 = null;
        target.tizhiCheckSecondbody2 = null;
        target.tizhiCheckBody = null;
        target.tizhiCheckNoSencondResult = null;
        target.fragmentTizhiNodata = null;
        target.tizhiCheckAgainGone = null;
        target.tizhiCheckBodyTypeLookafter = null;
        target.startData = null;
        target.viewpager = null;
        target.scrollviewTizhiCheck = null;
        target.typeFramelaout = null;
        target.suspendBodyTypeTv = null;
        target.llHeight = null;
        target.tv_center = null;
        target.iv_left = null;

        // Each listener captures target. Removing all eight keeps the views from holding the
        // activity after unbind, and nulling the binding fields drops the views too.
        tizhiCheckAgainView.setOnClickListener(null);
        tizhiCheckAgainView = null;
        fristbodyBlowView.setOnClickListener(null);
        fristbodyBlowView = null;
        secondbody1View.setOnClickListener(null);
        secondbody1View = null;
        secondbody2View.setOnClickListener(null);
        secondbody2View = null;
        tizhiCheckAgainGoneView.setOnClickListener(null);
        tizhiCheckAgainGoneView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
        previousDataView.setOnClickListener(null);
        previousDataView = null;
        nextDataView.setOnClickListener(null);
        nextDataView = null;

        // Done last, so the check at the top of unbind detects a repeated call.
        this.target = null;
    }
}
