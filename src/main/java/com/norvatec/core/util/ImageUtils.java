package com.norvatec.core.util;

import com.norvatec.core.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Image-loader options shared by the screens.
 */
public class ImageUtils {

    /**
     * A round picture (avatars), cached in memory and on disk; a grey circle stands in while it
     * loads and when there is none.
     */
    public static DisplayImageOptions getCircleDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.core_circle_placeholder)
                .showImageForEmptyUri(R.drawable.core_circle_placeholder)
                .showImageOnFail(R.drawable.core_circle_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleDisplayer(0))
                .build();
    }
}
