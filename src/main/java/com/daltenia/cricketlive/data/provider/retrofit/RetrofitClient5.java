/*
 * Builds one shared Retrofit instance for the backend entity base URL. It uses a Gson converter
 * set up with custom adapters for the boxed number types and lenient parsing. The OkHttp client is
 * created when the class loads, with 10-second connect and read timeouts and the logging
 * interceptor taken from FixtureRetrofitClient. getClient creates the Retrofit object on its first
 * call and returns the same object afterwards.
 */
package com.daltenia.cricketlive.data.provider.retrofit;

import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.typeadapter.DoubleTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.FloatTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.IntegerTypeAdapter;
import com.daltenia.cricketlive.data.typeadapter.LongTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
This is only for backend entity
 */
public class RetrofitClient5 {

    private static Retrofit retrofit;
    private static RetrofitClient5 mInstance;
    /**
     * Built during class initialisation, so FixtureRetrofitClient must be usable before this class
     * is first touched.
     */
    static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(FixtureRetrofitClient.INSTANCE.getLoggingInterceptor())
            .build();

    /**
     * Not synchronized. If two threads make the first call at the same time, each may build its
     * own Retrofit, and the last one assigned is kept.
     */
    public static Retrofit getClient() {

        if (retrofit == null) {

            // The type hierarchy adapters take over (de)serialisation of Long, Double, Integer and
            // Float fields in every model parsed through this client. Lenient mode lets Gson
            // accept JSON that does not strictly follow the standard.
            Gson gson = new GsonBuilder()
                    .registerTypeHierarchyAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeHierarchyAdapter(Double.class, new DoubleTypeAdapter())
                    .registerTypeHierarchyAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeHierarchyAdapter(Float.class, new FloatTypeAdapter())
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL_ENTITY)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

    /**
     * Synchronized lazy creation of the singleton; the Retrofit client itself comes from the
     * static getClient.
     */
    public static synchronized RetrofitClient5 getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient5();
        }
        return mInstance;
    }
}
