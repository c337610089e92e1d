/*
 * Collects app feedback and sends it in two stages. mPhotos backs the photo grid and always ends
 * with a null add slot; tapping that slot starts a picker, and onActivityResult inserts each
 * returned path just before the slot. Submitting disables the button, gathers the non-null paths,
 * and uploadPhotos sends them one request at a time, growing a URL list until every photo has one.
 * sendFeedback then posts the text, phone, app and OS details and up to two URLs. Any failure
 * re-enables the button so the whole chain can be restarted.
 */
package com.norvatec.station.personalcenter.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.bean.RepairBean;
import com.norvatec.station.personalcenter.bean.UploadRepairImgBean;
import com.norvatec.station.personalcenter.event.Http_submitFeedBookEvent;
import com.norvatec.station.personalcenter.event.Http_uploadFeedBookImgEvent;
import com.norvatec.station.personalcenter.personaladapter.UploadRepairImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * App feedback: a text of up to 200 characters, up to two photos (the grid's add slot picks one,
 * a photo's box removes it) and a contact phone. Submitting uploads the photos one by one
 * (/api/App/UploadAppOpinionFeedbackImg), then sends the text with their URLs
 * (/api/App/AddAppOpinionFeedback).
 */
public class FeedBookActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the photo picker's reply.
     */
    private static final int REQUEST_PHOTO = 1;
    /**
     * Handed to the adapter as the grid's photo limit.
     */
    private static final int MAX_PHOTOS = 2;

    TextView tv_center;
    ImageView iv_left;
    EditText et_content;
    TextView tv_content_length;
    GridView gv;
    EditText et_phone;
    TextView submit;

    /** The photos' paths, ending with null (the add slot) while fewer than MAX_PHOTOS are chosen. */
    private final LinkedList<String> mPhotos = new LinkedList<>();
    private UploadRepairImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_book);
        ButterKnife.bind(this);
        tv_center.setText(R.string.feedback_title);
        iv_left.setOnClickListener(v -> finish());
        // The watcher fires only on later edits, so the counter starts at 0 here; the phone field
        // is prefilled with the account's mobile number.
        tv_content_length.setText(getString(R.string.feedback_content_length, 0));
        et_content.addTextChangedListener(new ContentCounter());
        et_phone.setText(BaseApplication.instance.getUserData().mMobile);
        // This null is the add slot; keeping it last lets insertions at size() - 1 go in front of
        // it.
        mPhotos.add(null);
        mAdapter = new UploadRepairImageAdapter(this, mPhotos, MAX_PHOTOS, 1);
        gv.setAdapter(mAdapter);
        gv.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add slot reacts to a tap; photo cells do nothing here.
            if (mPhotos.get(position) == null) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a reply without a Uri adds nothing.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = localPath(data.getData());
        if (path == null) {
            ToastUtils.showShort(R.string.feedback_photo_failed);
            return;
        }
        // Inserting before the last element keeps the slot at the end: [null] becomes [p1, null],
        // then [p1, p2, null].
        mPhotos.add(mPhotos.size() - 1, path);
        mAdapter.update(mPhotos);
    }

    /** A file picked by its path; other content is copied to the cache first. */
    private String localPath(Uri uri) {
        // A file Uri already names a readable path, so it is used directly.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other Uris, such as content ones, are copied into the cache under a timestamped name so
        // the upload has a file path; the .jpg suffix is used whatever the image type.
        File copy = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            // A copy that fails to read or write, or is denied access, returns null, and the
            // caller then shows the failure toast.
            return null;
        }
    }

    void submitFeedback() {
        if (et_content.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(R.string.feedback_content_empty);
            return;
        }
        // Disabled so a second tap cannot start a parallel upload; failed() turns it back on, and
        // success closes the screen.
        submit.setEnabled(false);
        List<String> photos = new ArrayList<>();
        for (String photo : mPhotos) {
            // Skips the null add slot so only real paths are uploaded.
            if (photo != null) {
                photos.add(photo);
            }
        }
        uploadPhotos(photos, new ArrayList<>());
    }

    /** Uploads the photos from urls.size() on, then sends the feedback with their URLs. */
    private void uploadPhotos(final List<String> photos, final List<String> urls) {
        // urls.size() is both the count done and the index of the next photo. With two photos, 0
        // uploads photos[0], 1 uploads photos[1], and 2 equals the size and sends; with no photos
        // the feedback is sent at once.
        if (urls.size() == photos.size()) {
            sendFeedback(urls);
            return;
        }
        new HttpClient(this, new Http_uploadFeedBookImgEvent(photos.get(urls.size()), new HttpListener<UploadRepairImgBean.DataBean>() {
            @Override
            public void onSuccess(UploadRepairImgBean.DataBean image) {
                // A reply without data adds null so the index still advances to the next photo.
                urls.add(image == null ? null : image.getImgUrl());
                uploadPhotos(photos, urls);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // An upload error ends the chain, and a new submit starts over from the first
                // photo.
                failed(msg);
            }
        })).start();
    }

    private void sendFeedback(List<String> urls) {
        String version = "";
        try {
            // If the version cannot be read, an empty string is sent.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
        // Only the first two URLs are sent; a missing one goes as null.
        new HttpClient(this, new Http_submitFeedBookEvent(getString(R.string.app_name), version, Build.VERSION.RELEASE,
                "Android", et_content.getText().toString().trim(), et_phone.getText().toString().trim(),
                urls.size() > 0 ? urls.get(0) : null, urls.size() > 1 ? urls.get(1) : null,
                new HttpListener<RepairBean>() {
                    @Override
                    public void onSuccess(RepairBean reply) {
                        ToastUtils.showShort(R.string.feedback_success);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        failed(msg);
                    }
                })).start();
    }

    private void failed(String msg) {
        submit.setEnabled(true);
        ToastUtils.showShort(msg);
    }

    /** Shows how many of the 200 characters the text uses. */
    private class ContentCounter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // s.length() counts the untrimmed text, so spaces are included.
            tv_content_length.setText(getString(R.string.feedback_content_length, s.length()));
        }
    }
}
