/*
 * Checks that opinion feedback with one attached photo is sent. The text is typed, a photo is
 * picked through the grid's first cell, and submit uploads the image and then files the feedback.
 * The sent helper returns the first recorded request for a path on the local server, which setUp
 * starts and logs in and tearDown stops.
 */
package com.norvatec.station.personalcenter.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.norvatec.station.Backend;
import com.norvatec.station.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedBookActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * findFirst().get() throws NoSuchElementException when no request with that path was recorded,
     * which fails the test.
     */
    private BackendStandIn.Received sent(String path) {
        return server.received.stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    @Test
    public void feedbackWithAPhotoReachesTheServer() throws Exception {
        // A real five-byte file, so the upload's name:length parameter and the stored image's
        // bytes can both be compared against it.
        File photo = File.createTempFile("chair", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);

        FeedBookActivity activity = Robolectric.buildActivity(FeedBookActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.repair_content)).setText("按摩椅蓝牙经常断开");
        GridView grid = activity.findViewById(R.id.gv);
        // Clicking cell 0 asks the system for content with ACTION_GET_CONTENT; the picked file is
        // fed back by hand through receiveResult below.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo makes the count 2, so the grid keeps one cell beyond the photos.
        assertEquals(2, grid.getAdapter().getCount());

        activity.findViewById(R.id.submit).performClick();
        Backend.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        // The upload parameter is recorded as file name, colon, byte count; 5 matches the five
        // bytes written above.
        assertEquals(photo.getName() + ":5", sent("/api/App/UploadAppOpinionFeedbackImg").params.get("image"));
        BackendStandIn.Received feedback = sent("/api/App/AddAppOpinionFeedback");
        assertEquals("按摩椅蓝牙经常断开", feedback.params.get("Msg"));
        assertEquals("13800000001", feedback.params.get("Phone"));
        // ThumbUrl1 must resolve through Backend.bytes to the same bytes as the file, which ties
        // the feedback to the uploaded image.
        assertArrayEquals(bytes, Backend.bytes(feedback.params.get("ThumbUrl1")));
        assertEquals("Android", feedback.params.get("Platform"));
    }
}
