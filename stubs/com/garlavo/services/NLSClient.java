package com.garlavo.services;

import com.garlavo.services.request.NLSAbsRequest;
import com.garlavo.services.request.NLSProgramDetailsRequest;
import com.garlavo.services.request.NLSPublishPointRequest;
import com.garlavo.services.response.NLSProgramDetailsResponse;
import com.garlavo.services.response.NLSPublishPointResponse;
import com.garlavo.services.util.NLSLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Garlavo NLS client library (the outside video service, not rebuilt). It talks to
 * the host it is given (a setting, pointing at the stand-in back end): "garlavo/service/..." paths,
 * a form login that links the device, and GET requests whose answers are read as the response
 * classes. Only the members the app calls.
 */
public class NLSClient {

    private final HttpUrl base;
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private volatile boolean deviceLinked;
    /** The signed-in account's token, sent with the requests that follow (null before a login). */
    private volatile String token;

    /** endpoint: the service host, for example "http://127.0.0.1:8765/". */
    public NLSClient(String endpoint) {
        this.base = HttpUrl.get(endpoint).resolve("garlavo/service/");
    }

    public boolean isDeviceLinked() {
        return deviceLinked;
    }

    /** Logs in and links the device; the account's JSON, or an IOException when refused. */
    public JsonObject login(String username, String password) throws IOException {
        FormBody form = new FormBody.Builder().add("username", username).add("password", password).build();
        try (Response response = http.newCall(new Request.Builder().url(base.resolve("login")).post(form).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                deviceLinked = false;
                token = null;
                throw new IOException("Garlavo login refused: HTTP " + response.code());
            }
            JsonObject account = gson.fromJson(response.body().string(), JsonObject.class);
            token = account.has("token") ? account.get("token").getAsString() : null;
            deviceLinked = true;
            return account;
        }
    }

    public NLSPublishPointResponse getPublishPoint(NLSPublishPointRequest request) {
        return get(request, NLSPublishPointResponse.class);
    }

    public NLSProgramDetailsResponse getProgramDetail(NLSProgramDetailsRequest request) {
        return get(request, NLSProgramDetailsResponse.class);
    }

    /** The answer read as type, or null when the service fails or refuses. */
    private <T> T get(NLSAbsRequest<?> request, Class<T> type) {
        String method = request.getMethodName().replaceFirst("^/(service/)?", "");
        HttpUrl.Builder url = base.resolve(method).newBuilder();
        for (Map.Entry<String, String> param : request.getParams().entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder call = new Request.Builder().url(url.build());
        if (token != null) {
            call.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(call.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                NLSLog.w(NLSLog.getTag(), "NLS " + method + " failed: HTTP " + response.code());
                return null;
            }
            return gson.fromJson(response.body().string(), type);
        } catch (IOException e) {
            NLSLog.w(NLSLog.getTag(), "NLS " + method + " failed: " + e);
            return null;
        }
    }
}
