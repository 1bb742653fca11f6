/*
 * Starts loading the system and ad settings as soon as the view model is created. Each
 * NetworkResult the repository flow emits is republished through adsResponse, which SplashFragment
 * observes.
 */
package com.priterix.iniaplikasiskinya.presentation.splashscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priterix.iniaplikasiskinya.data.model.sistem.SistemModel
import com.priterix.iniaplikasiskinya.data.repository.SkinRepository
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(private val skinRepository: SkinRepository) : ViewModel() {
    private val _adsResponse = MutableLiveData<NetworkResult<List<SistemModel>>>()
    val adsResponse: LiveData<NetworkResult<List<SistemModel>>>
        get() = _adsResponse

    init {
        fetchAdsData()
    }

    // Function to fetch ad data from SkinRepository
    fun fetchAdsData() {
        // With postValue, each emission is delivered on the main thread. If several arrive before
        // delivery runs, observers see only the latest. Calling fetchAdsData again starts another
        // collection.
        viewModelScope.launch {
            skinRepository.getLoadSistem().collect {
                _adsResponse.postValue(it)
            }

        }
    }
}
