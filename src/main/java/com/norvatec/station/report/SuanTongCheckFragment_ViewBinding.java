/*
 * Connects SuanTongCheckFragment to its layout. The constructor looks up each required view by id
 * through the Finder, stores it in a field of the fragment, and routes taps on five of those views
 * to the fragment's onClick through debouncing listeners. Views that carry a listener are also
 * kept in fields of this binding, so that unbind can detach those listeners later. Construction
 * must come first and unbind at most once after it. unbind nulls the fragment's view fields,
 * removes the listeners and then marks the binding as released.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

/**
 * T is the fragment type or a subclass of it. The binding holds T in target until unbind. A null
 * target means the binding has already been released.
 */
public class SuanTongCheckFragment_ViewBinding<T extends SuanTongCheckFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields keeps a view that was given a click listener. Some of those views,
     * such as data_ll and the two check-again views, have no field on the target. So these fields
     * are the only way unbind can reach them to detach the listener.
     */
    private View previousDateView;
    private View nextDateView;
    private View dataLlView;
    private View suantongCheckAgainGoneView;
    private View suantongCheckAgainView;

    /**
     * source is the root object that finder searches. Every lookup here is required. If the layout
     * lacks any of these ids, or holds a view of an incompatible type, the whole bind fails with
     * an exception that quotes the matching description string.
     */
    public SuanTongCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.neck = finder.findRequiredViewAsType(source, R.id.check_ok_neck, "field 'neck'", ImageView.class);
        target.shoulderIn1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_in1, "field 'shoulderIn1'", ImageView.class);
        target.shoulderOut1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_out1, "field 'shoulderOut1'", ImageView.class);
        target.shoulderBelow = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_below, "field 'shoulderBelow'", ImageView.class);
        target.shoulderBack = finder.findRequiredViewAsType(source, R.id.check_ok_back, "field 'shoulderBack'", ImageView.class);
        target.shoulderWaist = finder.findRequiredViewAsType(source, R.id.check_ok_waist, "field 'shoulderWaist'", ImageView.class);
        target.fatigueLevel = finder.findRequiredViewAsType(source, R.id.fatigueLevel, "field 'fatigueLevel'", TextView.class);
        target.painLevel = finder.findRequiredViewAsType(source, R.id.painLevel, "field 'painLevel'", TextView.class);
        target.fatigueLevelIndex1 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex1, "field 'fatigueLevelIndex1'", ImageView.class);
        target.fatigueLevelIndex2 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex2, "field 'fatigueLevelIndex2'", ImageView.class);
        target.fatigueLevelIndex3 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex3, "field 'fatigueLevelIndex3'", ImageView.class);
        target.fatigueLevelIndex4 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex4, "field 'fatigueLevelIndex4'", ImageView.class);
        target.fatigueLevelIndex5 = finder.findRequiredViewAsType(source, R.id.fatigueLevelIndex5, "field 'fatigueLevelIndex5'", ImageView.class);
        target.painLevelIndex1 = finder.findRequiredViewAsType(source, R.id.painLevelIndex1, "field 'painLevelIndex1'", ImageView.class);
        target.painLevelIndex2 = finder.findRequiredViewAsType(source, R.id.painLevelIndex2, "field 'painLevelIndex2'", ImageView.class);
        target.painLevelIndex3 = finder.findRequiredViewAsType(source, R.id.painLevelIndex3, "field 'painLevelIndex3'", ImageView.class);
        target.painLevelIndex4 = finder.findRequiredViewAsType(source, R.id.painLevelIndex4, "field 'painLevelIndex4'", ImageView.class);
        target.painLevelIndex5 = finder.findRequiredViewAsType(source, R.id.painLevelIndex5, "field 'painLevelIndex5'", ImageView.class);
        // The field mStartDate is bound to the view with id start_data. The field name and the id
        // differ, so search by id when you edit the layout.
        target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
        target.tvTired1 = finder.findRequiredViewAsType(source, R.id.tv_tired1, "field 'tvTired1'", ImageView.class);
        target.tvTired2 = finder.findRequiredViewAsType(source, R.id.tv_tired2, "field 'tvTired2'", ImageView.class);
        target.tvTired3 = finder.findRequiredViewAsType(source, R.id.tv_tired3, "field 'tvTired3'", ImageView.class);
        target.tvTired4 = finder.findRequiredViewAsType(source, R.id.tv_tired4, "field 'tvTired4'", ImageView.class);
        target.tvTired5 = finder.findRequiredViewAsType(source, R.id.tv_tired5, "field 'tvTired5'", ImageView.class);
        target.tvAche1 = finder.findRequiredViewAsType(source, R.id.tv_ache1, "field 'tvAche1'", ImageView.class);
        target.tvAche2 = finder.findRequiredViewAsType(source, R.id.tv_ache2, "field 'tvAche2'", ImageView.class);
        target.tvAche3 = finder.findRequiredViewAsType(source, R.id.tv_ache3, "field 'tvAche3'", ImageView.class);
        target.tvAche4 = finder.findRequiredViewAsType(source, R.id.tv_ache4, "field 'tvAche4'", ImageView.class);
        target.tvAche5 = finder.findRequiredViewAsType(source, R.id.tv_ache5, "field 'tvAche5'", ImageView.class);
        // view is reused for each clickable lookup. The raw view is found once and cast into the
        // target field where one exists. It is then remembered in a binding field and given its
        // listener.
        View view;
        view = finder.findRequiredView(source, R.id.previous_date, "field 'mPreviousDate' and method 'onClick'");
        target.mPreviousDate = finder.castView(view, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
        previousDateView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after
        // the previous debounced click has run. A fast double tap therefore reaches doClick once,
        // and doClick hands the tapped view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same onClick on the target. That method
                // receives the tapped view, so it must tell previous_date, next_date, data_ll and
                // the two check-again views apart by their ids.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next_date, "field 'mNextDate' and method 'onClick'");
        target.mNextDate = finder.castView(view, R.id.next_date, "field 'mNextDate'", ImageView.class);
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fragmentSuantongHead = finder.findRequiredViewAsType(source, R.id.fragment_suantong_head, "field 'fragmentSuantongHead'", RelativeLayout.class);
        target.fragmentSuantongScrollview = finder.findRequiredViewAsType(source, R.id.fragment_suantong_scrollview, "field 'fragmentSuantongScrollview'", ScrollView.class);
        target.fragmentSuantongNodata = finder.findRequiredViewAsType(source, R.id.fragment_suantong_nodata, "field 'fragmentSuantongNodata'", RelativeLayout.class);
        target.ivDate = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.resultLayout = finder.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", FrameLayout.class);
        // data_ll is looked up only for its click, and no target field is assigned to it. The
        // description string therefore mentions only the method.
        view = finder.findRequiredView(source, R.id.data_ll, "method 'onClick'");
        dataLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.suantong_check_again_gone, "method 'onClick'");
        suantongCheckAgainGoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.suantong_check_again, "method 'onClick'");
        suantongCheckAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call this only after construction and only once. A second call finds target already null and
     * throws instead of touching views that were released.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields stops it from holding the old view tree. Fragment
        // code that runs after unbind will see these fields as null.
        target.neck = null;
        target.shoulderIn1 = null;
        target.shoulderOut1 = null;
        target.shoulderBelow = null;
        target.shoulderBack = null;
        target.shoulderWaist = null;
        target.fatigueLevel = null;
        target.painLevel = null;
        target.fatigueLevelIndex1 = null;
        target.fatigueLevelIndex2 = null;
        target.fatigueLevelIndex3 = null;
        target.fatigueLevelIndex4 = null;
        target.fatigueLevelIndex5 = null;
        target.painLevelIndex1 = null;
        target.painLevelIndex2 = null;
        target.painLevelIndex3 = null;
        target.painLevelIndex4 = null;
        target.painLevelIndex5 = null;
        target.mStartDate = null;
        target.tvTired1 = null;
        target.tvTired2 = null;
        target.tvTired3 = null;
        target.tvTired4 = null;
        target.tvTired5 = null;
        target.tvAche1 = null;
        target.tvAche2 = null;
        target.tvAche3 = null;
        target.tvAche4 = null;
        target.tvAche5 = null;
        target.mPreviousDate = null;
        target.mNextDate = null;
        target.fragmentSuantongHead = null;
        target.fragmentSuantongScrollview = null;
        target.fragmentSuantongNodata = null;
        target.ivDate = null;
        target.resultLayout = null;

        // Each anonymous listener captures target. Removing the listeners keeps the views from
        // holding a path back to the fragment after the fields are cleared.
        previousDateView.setOnClickListener(null);
        previousDateView = null;
        nextDateView.setOnClickListener(null);
        nextDateView = null;
        dataLlView.setOnClickListener(null);
        dataLlView = null;
        suantongCheckAgainGoneView.setOnClickListener(null);
        suantongCheckAgainGoneView = null;
        suantongCheckAgainView.setOnClickListener(null);
        suantongCheckAgainView = null;

        // Cleared last so that the null check at the top of the method catches a repeated unbind.
        this.target = null;
    }
}
