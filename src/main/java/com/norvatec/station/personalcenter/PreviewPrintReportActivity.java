/*
 * Downloads the PDF named by extra "url" on a background thread into one fixed cache file. Back on
 * the UI thread, it shows that file in the PDF view or toasts a failure. The title falls back to a
 * default string when extra "title" is absent.
 */
package com.norvatec.station.personalcenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Preview of a printable report: the PDF at extra "url" is downloaded to the cache and shown in
 * the PDF view, under the period in extra "title".
 */
public class PreviewPrintReportActivity extends BaseActivity {
    TextView tv_center;
    ImageView iv_left;
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_print_report);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        tv_center.setText(title == null ? getString(R.string.personal_report_preview) : title);
        final String url = getIntent().getStringExtra("url");
        // A fixed name, so each preview overwrites the previous download.
        final File file = new File(getCacheDir(), "print_report.pdf");
        new Thread(() -> {
            // A missing url counts as a failed load, without any network call.
            boolean loaded = url != null && download(url, file);
            runOnUiThread(() -> {
                // The download can outlast the screen, so a closing screen gets no view updates.
                if (isFinishing()) {
                    return;
                }
                if (loaded) {
                    pdfView.fromFile(file).load();
                } else {
                    ToastUtils.showShort(getString(R.string.personal_report_load_failed));
                }
            });
        }).start();
    }

    /** Saves the file at url to file; false when it cannot be had. */
    static boolean download(String url, File file) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Error statuses (400 and above) fail before any body is read.
            if (conn.getResponseCode() >= 400) {
                conn.disconnect();
                return false;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    void goBack() {
        finish();
    }
}
