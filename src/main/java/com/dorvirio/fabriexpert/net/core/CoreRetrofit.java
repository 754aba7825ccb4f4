/*
 * Builds a new CoreAPI on every call, each with its own OkHttpClient. That client runs
 * TokenInterceptor on every request and uses a 30 s connect timeout and 50 s read and write
 * timeouts.
 */
package com.dorvirio.fabriexpert.net.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoreRetrofit {
    public static final String CORE_URL = "https://api.service.example/api/";

    public static CoreAPI getCoreAPI() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .build();

        // The fabriexpert.core_url system property can override the base URL, which otherwise
        // falls back to CORE_URL. Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fabriexpert.core_url", CORE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CoreAPI.class);
    }
}
