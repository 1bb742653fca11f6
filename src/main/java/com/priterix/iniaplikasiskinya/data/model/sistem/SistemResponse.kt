/*
 * Wraps SistemModel records from JSON key "data"; stays empty when the key is absent.
 */
package com.priterix.iniaplikasiskinya.data.model.sistem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SistemResponse {
    @SerializedName("data")
    @Expose
    val data: MutableList<SistemModel> = ArrayList()
}
