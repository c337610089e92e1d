package com.norvatec.station.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Shows images from a URL (http://, file://, ...) in an ImageView through Universal Image
 * Loader, decoded to the view's size and cached in memory and on disk. The default image is
 * shown while loading, for an empty URL and when loading fails. Starts the ImageLoader with its
 * default configuration when nothing has started it yet.
 */
public class ThumbnailImageLoader {

    private final ImageLoader mImageLoader;
    private final DisplayImageOptions mOptions;

    /** Square images. */
    public ThumbnailImageLoader(Context context, int defaultImageRes) {
        this(context, defaultImageRes, 0);
    }

    /**
     * cornerRadius in px rounds the corners; 0 keeps them square; a negative value (the avatar
     * passes -1) draws the image as a circle.
     */
    public ThumbnailImageLoader(Context context, int defaultImageRes, int cornerRadius) {
        mImageLoader = ImageLoader.getInstance();
        if (!mImageLoader.isInited()) {
            mImageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        BitmapDisplayer displayer;
        if (cornerRadius < 0) {
            displayer = new CircleBitmapDisplayer();
        } else if (cornerRadius > 0) {
            displayer = new RoundedBitmapDisplayer(cornerRadius);
        } else {
            displayer = new SimpleBitmapDisplayer();
        }
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImageRes)
                .showImageForEmptyUri(defaultImageRes)
                .showImageOnFail(defaultImageRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(displayer)
                .build();
    }

    public void displayImage(String url, ImageView imageView) {
        mImageLoader.displayImage(url, imageView, mOptions);
    }
}
