/*
 * Binds a fragment's six title-bar views (a text and an image on each of the left, center and
 * right) into the target's fields and routes their clicks to the target, using Butter Knife's
 * Finder. The constructor handles each view the same way: it looks the view up by id, casts it
 * into the matching field, keeps a private reference and attaches a debouncing listener. The text
 * and image on a side share one handler. unbind reverses all of this and may run only once per
 * binding.
 */
package com.norvatec.core.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.core.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
    /**
     * Cleared at the end of unbind; a null here is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Each of these private view references exists only so unbind can detach the click listener
     * later.
     */
    private View mLeftTextView;

    private View mLeftImageView;

    private View mCenterTextView;

    private View mCenterImageView;

    private View mRightTextView;

    private View mRightImageView;

    public BaseFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

         View view;
        // findRequiredView fails instead of returning null when the id is absent, so the layout
        // must contain all six ids.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mLeftText' and method 'onLeftClick'");
        target.mLeftText = finder.castView(view, R.id.tv_left, "field 'mLeftText'", TextView.class);
        mLeftTextView = view;
        // Further clicks are ignored until the listener's re-enable is posted back to the main
        // thread, so a quick double tap runs onLeftClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick(v);
            }
        });

        // Shares onLeftClick with the left text, so tapping either left view triggers the same
        // handler.
        view = finder.findRequiredView(source,R.id.iv_left,"field 'mLeftImage' and method 'onLeftClick'");
        target.mLeftImage = finder.castView(view, R.id.iv_left, "field 'mLeftImage'", ImageView.class);
        mLeftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_center, "field 'mCenterText' and method 'onCenterClick'");
        target.mCenterText = finder.castView(view, R.id.tv_center, "field 'mCenterText'", TextView.class);
        mCenterTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCenterClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_center, "field 'mCenterImage' and method 'onCenterClick'");
        target.mCenterImage = finder.castView(view, R.id.iv_center, "field 'mCenterImage'", ImageView.class);
        mCenterImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCenterClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_right, "field 'mRightText' and method 'onRightClick'");
        target.mRightText = finder.castView(view, R.id.tv_right, "field 'mRightText'", TextView.class);
        mRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_right, "field 'mRightImage' and method 'onRightClick'");
        target.mRightImage = finder.castView(view, R.id.iv_right, "field 'mRightImage'", ImageView.class);
        mRightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing below use one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Code that reads these fields after unbind sees null instead of views that are gone.
        target.mLeftText = null;
        target.mLeftImage = null;
        target.mCenterText = null;
        target.mCenterImage = null;
        target.mRightText = null;
        target.mRightImage = null;

        // The anonymous listeners hold the target, so they are detached before the references are
        // dropped; otherwise the views would keep the fragment reachable.
        mLeftTextView.setOnClickListener(null);
        mLeftTextView = null;
        mLeftImageView.setOnClickListener(null);
        mLeftImageView = null;
        mCenterTextView.setOnClickListener(null);
        mCenterTextView = null;
        mCenterImageView .setOnClickListener(null);
        mCenterImageView = null;
        mRightTextView.setOnClickListener(null);
        mRightTextView = null;
        mRightImageView .setOnClickListener(null);
        mRightImageView = null;

        // Cleared last, so a repeated unbind hits the check above and throws.
        this.target = null;
    }
}
