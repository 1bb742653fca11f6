package com.priterix.iniaplikasiskinya.presentation.historyscreen

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.priterix.iniaplikasiskinya.data.model.informasi.History
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {

    private val _historyList = MutableLiveData<List<History>>()
    val historyList: LiveData<List<History>>
        get() = _historyList

    /**
     * The history is read once, on creation; a screen opened later gets a new view model and reads
     * it again.
     */
    init {
        // setValue needs the main thread; view models built through viewModels() are created
        // there.
        _historyList.value = loadHistory(context)
    }

    /**
     * Reads the JSON array DownloadFragment writes. A missing, empty or unreadable value gives an
     * empty list.
     */
    private fun loadHistory(context: Context): List<History> {
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(HISTORY_KEY, "")
        // Covers both a missing key, which returns the empty default, and a stored empty string.
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            // Gson gives null for a stored JSON null, hence the fallback. Malformed or non-array
            // JSON throws JsonSyntaxException, a JsonParseException, and gives an empty list.
            Gson().fromJson(json, Array<History>::class.java)?.toList() ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    companion object {
        // The same preferences file and key as DownloadFragment's PREFS_NAME and HISTORY_KEY.
        private const val PREFS_NAME = "HISTORY_APP"
        private const val HISTORY_KEY = "SkinList_HISTORY"
    }
}
