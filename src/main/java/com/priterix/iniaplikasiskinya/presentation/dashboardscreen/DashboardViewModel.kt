package com.priterix.iniaplikasiskinya.presentation.dashboardscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priterix.iniaplikasiskinya.data.model.corousel.CorouselModel
import com.priterix.iniaplikasiskinya.data.repository.SkinRepository
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val skinRepository: SkinRepository
) : ViewModel() {

    private val _corouselResponse = MutableLiveData<NetworkResult<List<CorouselModel>>>()
    val corouselResponse: LiveData<NetworkResult<List<CorouselModel>>>
        get() = _corouselResponse

    /**
     * Loading starts on creation, so the dashboard only has to observe.
     */
    init {
        fetchCorouselData()
    }

    /**
     * Each call starts another collector posting into the same LiveData. All collectors are
     * cancelled when the view model is cleared.
     */
    fun fetchCorouselData() {
        viewModelScope.launch {
            // Every emission, Loading included, is forwarded; postValue keeps only the latest of
            // rapid posts.
            skinRepository.getLoadCorusel().collect {
                _corouselResponse.postValue(it)
            }
        }
    }
}
