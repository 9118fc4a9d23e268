package com.daltenia.cricketlive.data.provider.retrofit;

import com.daltenia.cricketlive.data.constant.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
This is only for the app settings server (ad settings, app info, live TV list)
 */
public class RetrofitClient3 {

    private static Retrofit retrofit;

    /**
     * Built on first use from Constant.BASE_URL_APP_SETTINGS, so that URL must be filled first;
     * shares the entity client's OkHttpClient. The settings models hold only strings, so no number
     * adapters are needed.
     */
    public static Retrofit getClient() {

        // Once built, later changes to Constant.BASE_URL_APP_SETTINGS are not seen for the rest of
        // the process.
        if (retrofit == null) {

            // Lenient mode accepts JSON with unquoted names, single quotes and similar departures
            // from strict syntax.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // baseUrl throws IllegalArgumentException if the URL cannot be parsed or has a path
            // not ending in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL_APP_SETTINGS)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(RetrofitClient5.okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
