/*
 * Checks MyHttpUtil's two POST helpers against the test server. sendPostRequest must deliver its
 * field map as a JSON body, which the server keeps as a table row. sendPostRequestpicture must
 * send its fields beside the picture, and the server records the picture as its file name and byte
 * count.
 */
package com.melrirex.yunxin.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.norvatec.core.net.HttpClient;
import com.norvatec.station.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyHttpUtilTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Keeps the reply, or the failure's message, in reply[0]. */
    private static RequestCallBack<String> into(String[] reply) {
        // The anonymous callback cannot assign a local variable, so it writes into a one-element
        // array. Both success and failure fill reply[0], so the wait that follows ends either way.
        return new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                reply[0] = responseInfo.result;
            }

            @Override
            public void onFailure(HttpException e, String s) {
                reply[0] = s;
            }
        };
    }

    @Test
    public void aPostSendsItsFieldsAsTheJsonBody() throws Exception {
        TreeMap<String, String> program = new TreeMap<>();
        program.put("MassageProgramId", "p7");
        program.put("UserId", "u1");
        String[] reply = new String[1];
        // The request goes to "/api/usermassage/add?token=t", but the test reads the row from the
        // "/api/usermassage" table.
        MyHttpUtil.sendPostRequest(HttpClient.getServerUrl(RuntimeEnvironment.getApplication()) + "/api/usermassage/add?token=t",
                program, into(reply));
        // The callback runs asynchronously, so the server table is read only after a reply has
        // arrived.
        Backend.await(() -> reply[0] != null);
        JsonObject saved = server.table("/api/usermassage").get(0).getAsJsonObject();
        assertEquals("p7", saved.get("MassageProgramId").getAsString());
        assertEquals("u1", saved.get("UserId").getAsString());
    }

    @Test
    public void aPictureUploadSendsItsFieldsBesideThePicture() throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        // The file holds three bytes, so the server's record of it is expected to read as the file
        // name followed by ":3".
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("Note", "反馈");
        String[] reply = new String[1];
        MyHttpUtil.sendPostRequestpicture(HttpClient.getServerUrl(RuntimeEnvironment.getApplication()) + "/api/App/UploadAppOpinionFeedbackImg",
                fields, picture.getPath(), into(reply));
        Backend.await(() -> reply[0] != null);
        // The upload is the request received last, so the test reads it from the end of the
        // received list.
        BackendStandIn.Received upload = server.received.get(server.received.size() - 1);
        assertEquals("反馈", upload.params.get("Note"));
        assertEquals(picture.getName() + ":3", upload.params.get("ImagePath"));
    }
}
