/*
 * Builds two Retrofit implementations of RestAPI, each on its own OkHttp client whose interceptor
 * adds an HTTP Basic Authorization header to every request. getRestApi targets BASE_URL and parses
 * JSON with GSON; getRestOtherApi targets URL with a default Gson. The main header comes from
 * getBase64Token, which returns a value cached in ArgusApp storage or builds one from the
 * logged-in user's record. The other header is rebuilt from the stored "token" on every request.
 * Because the interceptors read credentials per request, credentials saved after a client is built
 * still apply.
 */
package com.dorvirio.fabriexpert.net;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.db.UserDao;
import com.dorvirio.fabriexpert.model.login.UserModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口请求
 */

public class Rest {

    /**
     * Storage key for the full "Basic ..." header value that getBase64Token caches, so the Base64
     * work runs only until a value is stored.
     */
    public static final String BASE64TOKEN = "base64token";
    public static final String BASE_URL = "http://main.service.example/api/";
    public static final String URL = "http://other.service.example/api/";
    private static RestAPI restAPI;
    private static RestAPI restOtherAPI;
    /**
     * Shared parser for the main API; its date pattern has no zone or fraction part, so only
     * timestamps in exactly that shape map to Date fields.
     */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    private static OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Evaluated inside the interceptor, so each request gets the header as it stands
                // at send time rather than when the client was created.
                builder.addHeader("Authorization", getBase64Token());
                return chain.proceed(builder.build());
            })
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build();

    private static OkHttpClient mClient2 = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Authorization", getOther64Token());
                return chain.proceed(builder.build());
            })
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build();

    /**
     * Returns the cached header if present. Otherwise it reads the stored login id, loads that
     * user, uses the phone (or the email when the phone is empty) as the account, and
     * Base64-encodes "account:token". For example, account "a" and token "b" give "a:b", then
     * "Basic YTpi". If there is no id or no user, nothing is cached and the empty stored value is
     * returned, so the next request tries again.
     */
    private static String getBase64Token() {
        String base64Token = ArgusApp.getString(BASE64TOKEN);
        if (TextUtils.isEmpty(base64Token)) {
            String sId = ArgusApp.getString("user_login_success_id");
            if (!TextUtils.isEmpty(sId)) {
                UserModel user = UserDao.findUser(sId);
                if (user != null) {
                    String sPmaccount = TextUtils.isEmpty(user.getPhone()) ? user.getEmail() : user.getPhone();
                    // NO_WRAP keeps the encoded value on one line, since a line break would split
                    // the header.
                    String sBase64Token = Base64.encodeToString((sPmaccount + ":" + user.getToken()).getBytes(), Base64.NO_WRAP);
                    base64Token = "Basic " + sBase64Token;
                    ArgusApp.putString(BASE64TOKEN, base64Token);
                }
            }
        }
        return base64Token;
    }

    /**
     * Uses the fixed account "app" with the stored token. It returns "" when there is no token, so
     * the header is still added, but empty. The result is never cached.
     */
    private static String getOther64Token() {
        String sToken = ArgusApp.getString("token");
        if (!TextUtils.isEmpty(sToken)) {
            String sPmaccount = "app";
            String sBase64Token = Base64.encodeToString((sPmaccount + ":" + sToken).getBytes(), Base64.NO_WRAP);
            return "Basic " + sBase64Token;
        }
        return "";
    }

    /**
     * 实例化REST API
     *
     * @return 实例化接口对象
     */
    public static RestAPI getRestApi() {
        // Built lazily on the first call and reused afterwards, so every caller shares one client,
        // one converter and one interceptor.
        if (restAPI == null)
            restAPI = new Retrofit
                    .Builder()
                    .baseUrl(BASE_URL)//设置网络请求的Url地址
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create(GSON))//设置数据解析器
                    .build()
                    .create(RestAPI.class);//设置网络请求接口的实体类
        return restAPI;
    }

    public static RestAPI getRestOtherApi() {
        if (restOtherAPI == null)
            restOtherAPI = new Retrofit
                    .Builder()
                    .baseUrl(URL)//设置网络请求的Url地址
                    .client(mClient2)
                    .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
                    .build()
                    .create(RestAPI.class);//设置网络请求接口的实体类
        return restOtherAPI;
    }
}
