/*
 * Builds Universal Image Loader display options for image views: a circular variant that uses one
 * placeholder drawable for loading, an empty URI and failure, and a plain square variant. Both
 * variants cache in memory and on disk, and each call builds a new options object.
 */
package com.norvatec.station.helper.utils;

import com.norvatec.core.util.CircleDisplayer;
import com.norvatec.station.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class LibUtils {
    public static DisplayImageOptions getCircleDisplayOptions(int defalultRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 设置图片在下载期间显示的图片
                .showImageOnLoading(defalultRes)
                // 设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(defalultRes)
                // 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnFail(defalultRes).cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(
                        new CircleDisplayer(10))
                .build();// 构建完成

        return options;
    }

    /**
     * Uses the default_avatar drawable for every placeholder.
     */
    public static DisplayImageOptions getCircleDisplayOptions() {
        return getCircleDisplayOptions(R.drawable.default_avatar);
    }

    public static DisplayImageOptions getSquareDisplayOptions(int defalultRes) {
        // Unlike the circle variant, no loading image is set, and SimpleBitmapDisplayer shows the
        // bitmap without reshaping it.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(defalultRes)
                .showImageOnFail(defalultRes).cacheInMemory(true)
                .cacheOnDisk(true).displayer(new SimpleBitmapDisplayer())
                .build();

        return options;
    }

}
