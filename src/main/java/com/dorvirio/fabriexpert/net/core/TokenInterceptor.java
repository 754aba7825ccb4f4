/*
 * Attaches the stored token to every core-service request. When the server answers 401, it logs in
 * again once, stores the new token and retries the request. The token lives in the default MMKV
 * store under mmkv_core_token, already prefixed with Bearer, so the header uses the stored value
 * as it is. getNewToken sends the login through a new CoreAPI whose client also runs this
 * interceptor, on the same thread, so only the thread-local flag stops that inner call from
 * starting another refresh.
 */
package com.dorvirio.fabriexpert.net.core;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.net.core.model.AuthorityBean;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {
    public static final String AUTHORIZATION = "Authorization";
    /**
     * Set only while getNewToken runs on this thread. A null value means no refresh is in
     * progress; while it is set, a 401 on the nested login request is passed through instead of
     * recursing.
     */
    private static final ThreadLocal<Boolean> REFRESHING = new ThreadLocal<>();

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // With no stored token the header is sent with an empty value. If the server then answers
        // 401, the refresh below runs.
        builder.addHeader(AUTHORIZATION, MMKV.defaultMMKV().decodeString("mmkv_core_token", ""));
        Response response = chain.proceed(builder.build());
        // The refresh happens at most once per request: the retried response is not checked again.
        // An empty token from getNewToken falls through, and the 401 response is returned as it
        // is.
        if (response.code() == 401 && REFRESHING.get() == null) {
            String newToken = getNewToken();
            if (!TextUtils.isEmpty(newToken)) {
                newToken = "Bearer " + newToken;
                Request newRequest = chain.request()
                        .newBuilder()
                        .addHeader(AUTHORIZATION, newToken)
                        .build();
                // Stored with the Bearer prefix, so the header added at the start of intercept
                // needs no extra formatting on later requests.
                MMKV.defaultMMKV().encode("mmkv_core_token", newToken);
                // the unauthorized response must be released before retrying
                response.close();
                return chain.proceed(newRequest);
            }
        }
        // Reading the body consumes its stream, so a new body is built from the string with the
        // original content type. Retrofit's converter can then still read the returned response.
        String json = response.body().string();
        MediaType mediaType = response.body().contentType();
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, json))
                .build();
    }

    private String getNewToken() {
        // Set before the synchronous login so the interceptor running on this same thread sees
        // that a refresh is in progress. It is removed in finally so an exception cannot leave the
        // thread flagged.
        REFRESHING.set(Boolean.TRUE);
        try {
            JsonObject object = new JsonObject();
            object.addProperty("account", "app");
            object.addProperty("password", "YOUR_PASSWORD");
            CoreModel<AuthorityBean> data = CoreRetrofit.getCoreAPI().postUserToken(object).execute().body();
            if (data != null && data.data != null) return data.data.accessToken;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            REFRESHING.remove();
        }
        // A missing body or payload, or any exception, yields an empty string, while a null
        // accessToken is returned as null. intercept treats both as no token through
        // TextUtils.isEmpty.
        return "";
    }
}
