/*
 * Points the app's HTTP layer at a local MockWebServer through the xiepei.server system property
 * before any test runs. Each test then drives API calls and inspects the recorded request: its
 * path, method, headers, and JSON, form or multipart body. Every call enqueues one canned reply
 * and blocks for it before taking the request, so requests and replies pair up one to one in
 * order.
 */
package com.leo.xiepei.task.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * API's requests reach the server setting's host at APIPath's paths, in the form Service
 * declares, with the bodies API builds. Runs in a JVM of its own (see the pom), since the
 * setting is read once.
 */
@RunWith(RobolectricTestRunner.class)
public class APITest {

    /**
     * Shared by all tests in the class and started only once, in startServer.
     */
    private static MockWebServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new MockWebServer();
        sServer.start();
        // MockWebServer picks its port on start(), so the property can only be set after starting
        // it.
        System.setProperty("xiepei.server", "http://127.0.0.1:" + sServer.getPort());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        sServer.shutdown();
    }

    /**
     * The reply must be queued before blockingFirst subscribes and sends the request, or the
     * server would have nothing to answer with. The assert shows the Observable yields the reply
     * text unchanged. takeRequest then returns the request that produced that reply.
     */
    private RecordedRequest call(io.reactivex.Observable<String> request) throws Exception {
        sServer.enqueue(new MockResponse().setBody("{\"code\":0}"));
        assertEquals("{\"code\":0}", request.blockingFirst());
        return sServer.takeRequest();
    }

    /**
     * readUtf8 consumes the body buffer, so each recorded request can be parsed only once.
     */
    private JSONObject json(RecordedRequest request) {
        return JSON.parseObject(request.getBody().readUtf8());
    }

    @Test
    public void loginSendsTheCodeOrThePasswordOnlyWhenGiven() throws Exception {
        // With an empty password and a code given, only codeNumber may appear in the body. The
        // second call reverses this: a password given and the code null.
        RecordedRequest byCode = call(API.getInstance().phoneLogin("13800000000", "", "123456"));
        assertEquals("/api/auth/auth/user/login", byCode.getPath());
        assertEquals("POST", byCode.getMethod());
        assertEquals("token", byCode.getHeader("Authorization"));
        assertTrue(byCode.getHeader("Content-Type").startsWith("application/json"));
        JSONObject body = json(byCode);
        assertEquals("123456", body.getString("codeNumber"));
        assertFalse(body.containsKey("password"));

        body = json(call(API.getInstance().phoneLogin("13800000000", "abc123", null)));
        assertEquals("abc123", body.getString("password"));
        assertFalse(body.containsKey("codeNumber"));
    }

    @Test
    public void carListLeavesOutTheSeriesOther() throws Exception {
        // The series 其他 and an empty name both mean no filter, so neither key is sent. Real
        // values, A and 奥, are sent under carSeries and name.
        JSONObject body = json(call(API.getInstance().getCarList("", "其他")));
        assertFalse(body.containsKey("carSeries"));
        assertFalse(body.containsKey("name"));
        body = json(call(API.getInstance().getCarList("奥", "A")));
        assertEquals("A", body.getString("carSeries"));
        assertEquals("奥", body.getString("name"));
    }

    @Test
    public void profileUpdateLeavesOutEmptyValues() throws Exception {
        // Only the second argument is a non-empty string, so companyName must be present while
        // empty string fields such as nickname and avatar must be absent.
        JSONObject body = json(call(API.getInstance().updateUserInfo("", "公司", "", "", "", "", 2)));
        assertEquals("公司", body.getString("companyName"));
        assertFalse(body.containsKey("nickname"));
        assertFalse(body.containsKey("avatar"));
    }

    @Test
    public void formQueryAndMultipartRequestsAsServiceDeclaresThem() throws Exception {
        RecordedRequest form = call(API.getInstance().getUserInfo("7"));
        assertEquals("/api/auth/appUser/byId", form.getPath());
        // getUserInfo is sent as a form post, so the id travels in the body as id=7, not in the
        // path.
        assertEquals("id=7", form.getBody().readUtf8());

        // homeGoods is sent as a GET with its arguments in the query string; limit carries the
        // second argument, 8.
        RecordedRequest query = call(API.getInstance().homeGoods(1, 8));
        assertEquals("GET", query.getMethod());
        assertTrue(query.getPath().startsWith("/api/auth/appGoodsType/byGoodsType?"));
        assertEquals("8", query.getRequestUrl().queryParameter("limit"));

        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The upload sends the current user's id as the userName part, so an id is set here and
        // looked for in the body.
        App.getInstance().getCurrentUser().setId("42");
        RecordedRequest upload = call(API.getInstance().fileUpload(Collections.singletonList(file)));
        assertEquals("/api/auth/auth/file/uploads", upload.getPath());
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = upload.getBody().readUtf8();
        // The file part's disposition must carry the temp file's own name.
        assertTrue(body.contains("name=\"file\"; filename=\"" + file.getName() + "\""));
        assertTrue(body.contains("name=\"userName\"") && body.contains("42"));
    }
}
