/*
 * Parses raw backend answers into ApiResponse with fastjson, going around the app's API client, to
 * check how the envelope's status maps onto isSuccess, getStatus and getThrowCode. One
 * BackendServer, started with port 0, serves the whole class and is stopped after the last test.
 */
package com.solnevik.net.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.backend.BackendServer;

/** The envelope {"status","msg","datas"} as the app reads it, on answers of the backend replacement. */
public class ApiResponseTest {
    private static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ApiResponse<JSONArray> get(String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            // The anonymous TypeReference keeps the generic type, so datas is read as a JSONArray.
            return JSON.parseObject(response.body().string(), new TypeReference<ApiResponse<JSONArray>>() {});
        }
    }

    @Test
    public void successCarriesTheData() throws Exception {
        ApiResponse<JSONArray> response = get("api/cache/GetFaceScore");
        assertTrue(response.isSuccess());
        assertFalse(response.getData().isEmpty());
        // On success getThrowCode is the status itself, 200; the signed-out answer below gives 777
        // for both.
        assertEquals(200, response.getThrowCode());
    }

    @Test
    public void tokenExpiredIsNotSuccess() throws Exception {
        ApiResponse<JSONArray> response = get("api/Customized/UserPlan");
        assertEquals(777, response.getStatus());
        assertFalse(response.isSuccess());
        assertEquals(777, response.getThrowCode());
    }
}
