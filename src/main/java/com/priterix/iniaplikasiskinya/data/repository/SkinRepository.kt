/*
 * Wraps each ApiService call in a cold Flow that reports progress and outcome as NetworkResult
 * values. Every method emits Loading(true), awaits one ApiService call, then emits Success with
 * that response's data list. Any exception thrown while the request runs is turned by catch into
 * one Failure carrying the exception message, or "Unknown Error" when the message is null. No
 * request starts until the flow is collected, and each new collection repeats the request.
 */
package com.priterix.iniaplikasiskinya.data.repository

import com.priterix.iniaplikasiskinya.data.model.corousel.CorouselModel
import com.priterix.iniaplikasiskinya.data.model.kategori.KategoriModel
import com.priterix.iniaplikasiskinya.data.model.pengumuman.PengumumanModel
import com.priterix.iniaplikasiskinya.data.model.sistem.SistemModel
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.data.service.api.ApiService
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The single shared instance holds no state beyond apiService, so every caller uses the same
 * repository.
 */
@Singleton
class SkinRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun getLoadSistem(): Flow<NetworkResult<List<SistemModel>>>{
        return flow{
            // Loading is emitted before the request, so a failing call gives the collector Loading
            // and then Failure, never Failure alone.
            emit(NetworkResult.Loading(true))

            val sistemResult = apiService.getSistem()

            emit(NetworkResult.Success(sistemResult.data))

        }.catch {
            // catch only handles exceptions from the builder above it, so an exception thrown in
            // the collector while it handles Success is not turned into Failure.
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadCorusel(): Flow<NetworkResult<List<CorouselModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            val corouselResult = apiService.getCorousel()

            emit(NetworkResult.Success(corouselResult.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadCategory(): Flow<NetworkResult<List<KategoriModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            val categoryResult = apiService.getCategories()

            emit(NetworkResult.Success(categoryResult.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadPengumuman(): Flow<NetworkResult<List<PengumumanModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            val pengumumanResult = apiService.getPengumuman()

            emit(NetworkResult.Success(pengumumanResult.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadNewSkin(): Flow<NetworkResult<List<SkinModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            val skinBaruResult = apiService.getSkinBaru()

            emit(NetworkResult.Success(skinBaruResult.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadSearch(search: String): Flow<NetworkResult<List<SkinModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            // The search text goes to getSearchPack unchanged, so an empty string is sent as it
            // is.
            val skinSearchResults = apiService.getSearchPack(search)

            emit(NetworkResult.Success(skinSearchResults.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }

    suspend fun getLoadSkin(category: String): Flow<NetworkResult<List<SkinModel>>>{
        return flow{
            emit(NetworkResult.Loading(true))

            // category goes to getSkinPack unchanged, so an empty string is sent as it is.
            val skinResult = apiService.getSkinPack(category)

            emit(NetworkResult.Success(skinResult.data))

        }.catch {
            e-> emit(NetworkResult.Failure(e.message ?: "Unknown Error"))
        }
    }
}
