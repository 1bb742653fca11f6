/*
 * Loads category data from SkinRepository and exposes each NetworkResult the repository emits as
 * read-only LiveData, starting the load once when the view model is created.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priterix.iniaplikasiskinya.data.model.kategori.KategoriModel
import com.priterix.iniaplikasiskinya.data.repository.SkinRepository
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import kotlinx.coroutines.launch
import javax.inject.Inject

class SkinPackViewModel @Inject constructor(
    private val skinRepository: SkinRepository,
    ) : ViewModel() {

    /**
     * Only this class writes the value; observers read it through menuResponse.
     */
    private val _menuResponse = MutableLiveData<NetworkResult<List<KategoriModel>>>()
    val menuResponse: LiveData<NetworkResult<List<KategoriModel>>>
        get() = _menuResponse

    init {
        fetchMenuData()
    }

    fun fetchMenuData(){
        viewModelScope.launch {
            // postValue lets emissions from any thread reach observers, and calling fetchMenuData
            // again launches another collector that also posts while its flow is active.
            skinRepository.getLoadCategory().collect {
                _menuResponse.postValue(it)
            }
        }
    }

}
