/*
 * One carousel entry that Gson maps from the id, img and tipe JSON keys.
 */
package com.priterix.iniaplikasiskinya.data.model.corousel

import com.google.gson.annotations.SerializedName

data class CorouselModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("img")
    var img: String = "",
    @SerializedName("tipe")
    var tipe: String = ""
)
