/*
 * Wraps the category list read from a JSON data key, which stays empty when the key is missing.
 */
package com.priterix.iniaplikasiskinya.data.model.kategori

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KategoriResponse {
    @SerializedName("data")
    @Expose
    val data: List<KategoriModel> = mutableListOf()
}
