/*
 * Builds a FixtureAPI implementation for a given base URL. It uses Retrofit with a lenient Gson
 * converter over an OkHttp client that allows ten seconds each to connect, read and write. Each
 * getInstance call creates a fresh client and Retrofit instance rather than reusing one.
 */
package com.daltenia.cricketlive.data.provider.retrofit

import com.daltenia.cricketlive.data.provider.repositories.FixtureAPI
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object FixtureRetrofitClient {

    /**
     * Sends every request and response line, bodies included, to Timber's verbose log under the
     * REST-API tag.
     */
    val loggingInterceptor: HttpLoggingInterceptor = run {
        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.tag("REST-API").v(message)
            }
        })
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        return builder.build()
    }

    fun getInstance(baseUrl: String): FixtureAPI {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(getOkHttpClient())
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(FixtureAPI::class.java)
    }
}
