/*
 * Holds one Gson-decoded announcement; JSON key "img" fills thumbnail, and missing keys keep empty
 * strings.
 */
package com.priterix.iniaplikasiskinya.data.model.pengumuman

import com.google.gson.annotations.SerializedName

data class PengumumanModel(
    @SerializedName("id") var id : String = "",
    @SerializedName("isi") var isi : String = "",
    @SerializedName("img") var thumbnail : String = "",
    @SerializedName("created_at") var created_at : String = ""

    )
