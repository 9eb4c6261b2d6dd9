package com.evvizo.supervisor.Activity;

import android.content.Context;
import android.preference.PreferenceManager;

import com.evvizo.supervisor.Retrofit.Api;

import retrofit2.Retrofit;

/**
 * Shared helpers: the stored supervisor values and the depot server's Api.
 */
public class BaseClass {

    /**
     * The depot server. It must end in "/", as the Api paths resolve under it.
     */
    public static String baseUrl = "http://localhost:8080/";

    public String getSharedPreferance(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static Api getApi() {
        return new Retrofit.Builder().baseUrl(baseUrl).build().create(Api.class);
    }
}
