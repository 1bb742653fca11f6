/*
 * Wraps the carousel list read from a JSON data key, which stays empty when the key is missing.
 */
package com.priterix.iniaplikasiskinya.data.model.corousel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CorouselResponse {
    @SerializedName("data")
    @Expose
    val data: List<CorouselModel> = mutableListOf()
}
