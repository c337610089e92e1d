/*
 * Checks HttpClient against the test server. A JSON body must arrive as sent, and an image must
 * arrive as a multipart part beside the form fields. A 401 reply must log the user out, and a
 * server that cannot be reached must give code -1. Each outcome the listener gets is recorded as a
 * string, and send returns once the first one is in.
 */
package com.norvatec.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.event.HttpUserMember;
import com.norvatec.core.util.EventApi;
import com.norvatec.station.Backend;
import com.norvatec.station.personalcenter.event.Http_deleteOrderEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private BackendStandIn server;
    private final List<String> results = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    /**
     * A success is recorded as "ok " plus the value, and an error as its code, a space and its
     * message, e.g. "401 登录已过期，请重新登录".
     */
    private final HttpListener<Object> listener = new HttpListener<Object>() {
        @Override
        public void onSuccess(Object o) {
            results.add("ok " + o);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            results.add(errorCode + " " + errorInfo);
        }
    };

    /**
     * Counts the Logout events that HttpClient posts, so the test can check that a gone token
     * posts exactly one.
     */
    @Subscribe
    public void on(EventApi.Logout e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private void send(HttpEvent event) throws Exception {
        new HttpClient(RuntimeEnvironment.getApplication(), event).start();
        // Only waits until results is non-empty, so a second send must clear results first;
        // otherwise it would return at once.
        Backend.await(() -> !results.isEmpty());
    }

    @Test
    public void aJsonBodyAndImageFilesReachTheServerAsSent() throws Exception {
        send(new Http_deleteOrderEvent(Arrays.asList("A1", "B2"), listener));
        BackendStandIn.Received json = server.received.get(0);
        assertEquals("/Master/DeleteTEOrders", json.path);
        // The order ids go out as one JSON array string under "Orders".
        assertEquals("[\"A1\",\"B2\"]", json.params.get("Orders"));
        // Only the start of the error is checked: the reply to the delete is a 404, yet the
        // request was recorded with its body.
        assertTrue(results.get(0).startsWith("404 "));

        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        HttpEvent upload = new HttpEvent(listener);
        upload.mReqAction = "/api/App/UploadAppOpinionFeedbackImg";
        upload.mReqParams = new HashMap<>();
        upload.mReqParams.put("Note", "反馈");
        upload.mImageFiles = new HashMap<>();
        upload.mImageFiles.put("image", image);
        results.clear();
        send(upload);
        BackendStandIn.Received multipart = server.received.get(1);
        assertEquals("反馈", multipart.params.get("Note"));
        // The image part is recorded as its file name and byte count; the file was written with
        // four bytes, hence ":4".
        assertEquals(image.getName() + ":4", multipart.params.get("image"));
    }

    @Test
    public void aReplyThatTheTokenIsGoneLogsTheUserOut() throws Exception {
        UserData stale = new UserData();
        stale.mUserToken = "expired";
        // Sets a user whose token the server answers with 401, so the token must be cleared and
        // one Logout posted.
        BaseApplication.instance.setUserData(stale);
        // The raw cast lets the Object-typed listener be passed where GetList expects its own
        // listener type.
        send(new HttpUserMember.GetList((HttpListener) listener));
        assertEquals("401 登录已过期，请重新登录", results.get(0));
        assertFalse(BaseApplication.instance.hasUserToken());
        assertEquals(1, events.size());
    }

    @Test
    public void anUnreachableServerIsAnError() throws Exception {
        // Stops the server before the request, so the connection fails and the listener gets -1
        // with the network-failure message.
        server.stop();
        send(new HttpUserMember.GetList((HttpListener) listener));
        assertEquals("-1 网络连接失败", results.get(0));
    }
}
