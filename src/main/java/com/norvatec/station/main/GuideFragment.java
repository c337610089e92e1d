/*
 * Shows the guide picture whose drawable id newInstance stores in the arguments under IMAGE;
 * onCreateView inflates the page, binds mGuideImage with ButterKnife and sets that drawable, so
 * the fragment must be built through newInstance or getArguments() is null.
 */
package com.norvatec.station.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.norvatec.station.R;

/**
 * One guide page: a full-screen picture.
 */
public class GuideFragment extends Fragment {
    private static final String IMAGE = "image";

    ImageView mGuideImage;

    /**
     * Arguments, unlike constructor fields, are kept when the system recreates the fragment.
     */
    static GuideFragment newInstance(int imageRes) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE, imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.bind(this, view);
        mGuideImage.setImageResource(getArguments().getInt(IMAGE));
        return view;
    }
}
