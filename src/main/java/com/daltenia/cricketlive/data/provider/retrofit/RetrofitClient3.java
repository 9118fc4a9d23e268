package com.daltenia.cricketlive.data.provider.retrofit;

import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.typeadapter.DoubleTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.FloatTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.IntegerTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.LongTypeAdapter;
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
     * shares the entity client's OkHttpClient.
     */
    public static Retrofit getClient() {

        if (retrofit == null) {

            Gson gson = new GsonBuilder()
                    .registerTypeHierarchyAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeHierarchyAdapter(Double.class, new DoubleTypeAdapter())
                    .registerTypeHierarchyAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeHierarchyAdapter(Float.class, new FloatTypeAdapter())
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL_APP_SETTINGS)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(RetrofitClient5.okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
