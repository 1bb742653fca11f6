package com.priterix.iniaplikasiskinya.data.service.api

import com.google.gson.Gson
import com.priterix.iniaplikasiskinya.data.service.api.Tls12SocketFactory.Companion.enableTls12
import com.priterix.iniaplikasiskinya.util.Constant
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ReportClient {

    /**
     * Builds a new Retrofit on each call, so the current Constant.BASE_URL is always used.
     */
    fun getInstance(): Retrofit {
        // Each call also builds a new OkHttpClient, so no client is shared between instances.
        return Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().enableTls12().build())
            .build()
    }
}
