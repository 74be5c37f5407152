/*
 * The three calls post to paths under RetroClient.rootUrl; they can return Call<String> because
 * RetroClient adds the scalars converter, which hands back the raw reply text.
 */
package com.melvavex.magicwallpaper.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The credit server's calls. Each posts a JSON body and returns the raw reply.
 */
public interface ApiService {
    @POST("getCreaditHistory")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("dailyCheckIn")
    Call<String> dailyCheckIn(@Body RequestBody body);

    @POST("friendCode")
    Call<String> friendCode(@Body RequestBody body);
}
