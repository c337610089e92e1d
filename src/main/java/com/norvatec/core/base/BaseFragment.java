package com.norvatec.core.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Fragment with a title bar: its layout holds tv_left/iv_left, tv_center/iv_center and
 * tv_right/iv_right, and their clicks go to the handlers below. Left goes back by default.
 */
public class BaseFragment extends Fragment {
    TextView mLeftText;
    ImageView mLeftImage;
    TextView mCenterText;
    ImageView mCenterImage;
    TextView mRightText;
    ImageView mRightImage;

    private Unbinder mTitleBinding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleBinding = new BaseFragment_ViewBinding<>(this, Finder.VIEW, view);
    }

    @Override
    public void onDestroyView() {
        mTitleBinding.unbind();
        super.onDestroyView();
    }

    protected void onLeftClick(View v) {
        getActivity().onBackPressed();
    }

    protected void onCenterClick(View v) {
    }

    protected void onRightClick(View v) {
    }
}
