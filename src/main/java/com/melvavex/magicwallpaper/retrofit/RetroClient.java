/*
 * rootUrl is public and read on every getApiService call, so changing it redirects every later
 * request; Retrofit requires the base URL to end with "/".
 */
package com.melvavex.magicwallpaper.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService on the server's root URL.
 */
public class RetroClient {
    public static String rootUrl = "http://localhost:8080/";

    public static ApiService getApiService() {
        // A new Retrofit is built on each call, so no service instance is shared between requests.
        return new Retrofit.Builder()
                .baseUrl(rootUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
