/*
 * Declares the Retrofit endpoints the app calls, all as POST suspend functions that must run in a
 * coroutine and return a parsed response. The form-encoded calls send their arguments as form
 * fields. Search, category filtering and reporting all return SkinResponse, so callers read their
 * results from its data list.
 */
package com.priterix.iniaplikasiskinya.data.service.api

import com.priterix.iniaplikasiskinya.data.model.corousel.CorouselResponse
import com.priterix.iniaplikasiskinya.data.model.kategori.KategoriResponse
import com.priterix.iniaplikasiskinya.data.model.pengumuman.PengumumanResponse
import com.priterix.iniaplikasiskinya.data.model.sistem.SistemResponse
import com.priterix.iniaplikasiskinya.data.model.skin.SkinResponse

import javax.inject.Singleton

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Singleton
interface ApiService {

    @POST("SkinBaru")
    suspend fun getSkinBaru(): SkinResponse

    @POST("Searchpack")
    @FormUrlEncoded
    suspend fun getSearchPack(@Field("search") search: String): SkinResponse

    @POST("Corousel")
    suspend fun getCorousel(): CorouselResponse

    @POST("Pengumuman")
    suspend fun getPengumuman(): PengumumanResponse

    @POST("Sistem")
    suspend fun getSistem(): SistemResponse

    @POST("Categories")
    suspend fun getCategories(): KategoriResponse

    /**
     * The categories argument is sent as the "categories" form field.
     */
    @POST("Filterpack")
    @FormUrlEncoded
    suspend fun getSkinPack(@Field("categories") categories: String): SkinResponse

    /**
     * Sends the namaskin and keterangan form fields, and parses the reply as a SkinResponse.
     */
    @POST("Reportskin")
    @FormUrlEncoded
    suspend fun sendReport(
        @Field("namaskin") nama: String,
        @Field("keterangan") keterangan: String,
    ): SkinResponse

}
