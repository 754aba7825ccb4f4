/*
 * Adds the stored core-server Authorization value to each request. On a 403 it fetches a new app
 * token once, saves it and retries. The ThreadLocal flag marks the nested token request, which
 * runs on the same thread through another client using this same interceptor, so that request
 * cannot start a second refresh.
 */
package com.dorvirio.fabriexpert.net;

import android.text.TextUtils;
import android.util.Base64;

import com.dorvirio.fabriexpert.model.login.UserTokenModel;
import com.dorvirio.fabriexpert.model.login.UserTokenRequest;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {
    public final static String AUTHORIZATION = "Authorization";
    private static final ThreadLocal<Boolean> REFRESHING = new ThreadLocal<>();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // chain.request() stays the unmodified original, so the retry built from it below carries
        // only the new header, not both.
        builder.addHeader(AUTHORIZATION, MMKV.defaultMMKV().decodeString("mmkv_core_token", ""));
        Response response = chain.proceed(builder.build());
        // 403 时刷新 token 后重试，并关闭旧的 Response
        if (response.code() == 403 && REFRESHING.get() == null) {
            String newToken = getNewToken();
            // An empty token, which is also what any failure in getNewToken yields, skips the
            // retry and returns the 403 response.
            if (!TextUtils.isEmpty(newToken)) {
                String authorization = "Basic " + Base64.encodeToString(("app:" + newToken).getBytes(), Base64.NO_WRAP);
                Request newRequest = chain.request().newBuilder().addHeader(AUTHORIZATION, authorization).build();
                MMKV.defaultMMKV().encode("mmkv_core_token", authorization);
                response.close();
                return chain.proceed(newRequest);
            }
        }

        // Reads the whole body into memory and rebuilds the response around it; the retried
        // response above is returned without this step.
        String content = response.body().string();
        MediaType mediaType = response.body().contentType();
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    private String getNewToken() {
        String token = "";
        REFRESHING.set(Boolean.TRUE);
        try {
            // Runs synchronously. Any exception, including a null body, is caught and leaves token
            // empty.
            retrofit2.Response<BaseModel<UserTokenModel>> response = RetrofitManager.getRestOtherApi().postUserToken(new UserTokenRequest("app", "<APP_SECRET>")).execute();
            BaseModel<UserTokenModel> baseModel = response.body();
            UserTokenModel tokenModel = baseModel.result;
            if (tokenModel != null) {
                token = tokenModel.token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so that a later 403 on this thread can refresh again.
            REFRESHING.remove();
        }
        return token;
    }
}
