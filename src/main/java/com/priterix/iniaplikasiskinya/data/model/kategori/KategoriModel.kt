/*
 * A category that Gson maps from the id, categories_name and thumb keys onto id, name and
 * thumbnail.
 */
package com.priterix.iniaplikasiskinya.data.model.kategori

import com.google.gson.annotations.SerializedName

data class KategoriModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("categories_name")
    var name: String = "",
    @SerializedName("thumb")
    var thumbnail: String = ""
)
