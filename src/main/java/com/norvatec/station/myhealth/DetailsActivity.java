package com.norvatec.station.myhealth;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.utils.ThumbnailImageLoader;

import java.util.List;

/**
 * Base of the details pages (acupoint, meridian, moxibustion): a pull reloads the page, and the
 * reply's data T shows in mScrollView, or ll_no_data when there is none or the request fails.
 */
abstract class DetailsActivity<T> extends BaseActivity {
    TextView tv_center;
    LinearLayout ll_no_data;
    ScrollView mScrollView;
    PtrClassicFrameLayout ptrClassicFrameLayout;

    /** Shows the reply and ends the refresh. */
    final HttpListener<T> detailsListener = new HttpListener<T>() {
        @Override
        public void onSuccess(T data) {
            ptrClassicFrameLayout.refreshComplete();
            showDetails(data);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ptrClassicFrameLayout.refreshComplete();
            showDetails(null);
        }
    };

    private void showDetails(T data) {
        ll_no_data.setVisibility(data == null ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            showData(data);
        }
    }

    /** Fills the page with the reply's data. */
    abstract void showData(T data);

    /** The data's name, where it has one, becomes the title. */
    void showName(String name) {
        if (!TextUtils.isEmpty(name)) {
            tv_center.setText(name);
        }
    }

    /** Sets the text, or hides it with its title when there is none. */
    static void showSection(TextView title, TextView content, String text) {
        content.setText(text);
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        content.setVisibility(visibility);
    }

    /** Shows the first picture, or hides the picture and its title when there is none. */
    static void showImage(ThumbnailImageLoader loader, TextView title, View frame, ImageView image, List<String> urls) {
        boolean hasImage = urls != null && !urls.isEmpty();
        title.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        frame.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            loader.displayImage(urls.get(0), image);
        }
    }
}
