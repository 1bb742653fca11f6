package com.priterix.iniaplikasiskinya.presentation.listskinscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.data.repository.SkinRepository
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.util.Constant.categoryName
import com.priterix.iniaplikasiskinya.util.Constant.isSearch

import javax.inject.Inject

import kotlinx.coroutines.launch

class ListSkinViewModel @Inject constructor(
    private val skinRepository: SkinRepository,
) : ViewModel() {


    val _skinResponse: MutableLiveData<NetworkResult<List<SkinModel>>> = MutableLiveData()
    val skinResponse: LiveData<NetworkResult<List<SkinModel>>>
        get() = _skinResponse

    init {
        fetchSkinData()
    }

    /**
     * Picks one source per call: search results when isSearch is true, the newest skins when
     * categoryName is "Skin Baru", otherwise skins of categoryName. Both are read at call time, so
     * init uses the values set before creation.
     */
    fun fetchSkinData() {
        viewModelScope.launch {
            if (isSearch){
                // postValue lets emissions arrive off the main thread; only the latest pending
                // value is delivered.
                skinRepository.getLoadSearch(categoryName).collect { values ->
                    _skinResponse.postValue(values)

                }
            }else if (categoryName == "Skin Baru"){
                skinRepository.getLoadNewSkin().collect { values ->
                    _skinResponse.postValue(values)
                }
            }else{
                skinRepository.getLoadSkin(categoryName).collect { values ->
                    _skinResponse.postValue(values)
                }
            }



        }

    }
}
