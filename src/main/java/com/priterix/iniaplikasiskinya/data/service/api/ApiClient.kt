/*
 * Hilt module that supplies one ApiService for the whole app: Retrofit with Gson conversion, on an
 * OkHttp client passed through enableTls12.
 */
package com.priterix.iniaplikasiskinya.data.service.api

import com.google.gson.Gson
import com.priterix.iniaplikasiskinya.data.service.api.Tls12SocketFactory.Companion.enableTls12
import com.priterix.iniaplikasiskinya.util.Constant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiClient {

    /**
     * Constant.BASE_URL is read once, when the first ApiService is requested; set it before then.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideApiService(): ApiService {
        // @Singleton makes this run once per SingletonComponent; every later injection shares the
        // same Retrofit, OkHttp client and Gson.
        return Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().enableTls12().build())
            .build()
            .create(ApiService::class.java)
    }
}
