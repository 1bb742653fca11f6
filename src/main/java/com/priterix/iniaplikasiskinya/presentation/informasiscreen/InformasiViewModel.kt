/*
 * Loads announcement data from the repository and passes every result it emits, whether loading,
 * success or failure, to the information screen through LiveData.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priterix.iniaplikasiskinya.data.model.pengumuman.PengumumanModel
import com.priterix.iniaplikasiskinya.data.repository.SkinRepository
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InformasiViewModel @Inject constructor(
    private val skinRepository: SkinRepository
) : ViewModel() {

    private val _informasiResponse = MutableLiveData<NetworkResult<List<PengumumanModel>?>>()
    val informasiResponse: LiveData<NetworkResult<List<PengumumanModel>?>> = _informasiResponse

    /**
     * Runs once per view model, so a fragment recreated on rotation reuses the last result instead
     * of fetching again.
     */
    init {
        fetchPengumumanData()
    }

    fun fetchPengumumanData() {
        viewModelScope.launch {
            val response = skinRepository.getLoadPengumuman()
            response.collect {
                // postValue works off the main thread. Values posted before the main thread
                // handles them collapse to the last one.
                _informasiResponse.postValue(it)
            }
        }
    }
}
