package com.valrato.lbjwallpaper.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.valrato.lbjwallpaper.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    /**
     * The scalars converter comes first so the Call&lt;String&gt; forms get the raw text; callbacks
     * run on the main thread, since they touch views.
     */
    private static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Builds a fresh Retrofit each time, so a change to Constant.BASE_URL applies to the next
     * service.
     */
    public static ApiService getLatestWallpaperApiService() {
        return getRetrofitInstance().create(ApiService.class);
    }
}
