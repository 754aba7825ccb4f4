/*
 * Builds the Retrofit implementations of NetApi. One is cached for the main server and sends the
 * user's stored Authorization value; the other is built fresh on each call for the core server and
 * routes through TokenInterceptor. setToken writes the header value into MMKV, where the main
 * client reads it on every request, so a new login takes effect without rebuilding the client, and
 * onRestartApp wipes it together with other saved selections.
 */
package com.dorvirio.fabriexpert.net;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    //主接口地址
    public final static String BASE_URL = "http://api-main.example/api/";
    //核心接口地址
    public final static String CORE_URL = "http://api-core.example/api/";
    /**
     * Used only by the main client's converter. The core client uses GsonConverterFactory's
     * default Gson, so it does not parse dates with this pattern.
     */
    public final static Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")// 解析时统一 json 中相关时间的格式
            .create();
    private static NetApi mNetAPI;

    public static NetApi getRestApi() {
        // Created lazily without a lock, and kept until clearCache or onRestartApp sets the field
        // back to null. A fabriexpert.base_url system property overrides BASE_URL.
        if (mNetAPI == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fabriexpert.base_url", BASE_URL))
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                Request.Builder builder = chain.request().newBuilder();
                                // Read on every request, so before setToken runs the header is
                                // sent with an empty value.
                                builder.addHeader("Authorization", MMKV.defaultMMKV().decodeString("mmkv_base_token", ""));
                                return chain.proceed(builder.build());
                            })
                            .connectTimeout(25, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(RetrofitManager.GSON))
                    .build();
            mNetAPI = retrofit.create(NetApi.class);
        }
        return mNetAPI;
    }

    public static NetApi getRestOtherApi() {
        // A new Retrofit and OkHttpClient are built on every call, and the fabriexpert.core_url
        // property overrides CORE_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fabriexpert.core_url", CORE_URL))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new TokenInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(NetApi.class);
    }

    public static void setToken(UserModel user) {
        if (user == null) {
            return;
        }
        // Phone is used when non-empty, otherwise Email. For phone p and token t the string is
        // p:t, which is then Base64-encoded without line breaks and prefixed with Basic.
        String token = (TextUtils.isEmpty(user.Phone) ? user.Email : user.Phone) + ":" + user.Token;
        MMKV.defaultMMKV().encode("mmkv_base_token", "Basic " + Base64.encodeToString(token.getBytes(), Base64.NO_WRAP));
    }

    public static void clearCache() {
        mNetAPI = null;
    }

    public static void onRestartApp() {
        mNetAPI = null;
        MMKV.defaultMMKV().remove("mmkv_base_token");
        MMKV.defaultMMKV().remove("mmkv_user_login_success_id");
        MMKV.defaultMMKV().remove("mmkv_qc_tool_select_scheme_id");
        MMKV.defaultMMKV().remove("mmkv_fabric_select_scheme_id");
    }
}
