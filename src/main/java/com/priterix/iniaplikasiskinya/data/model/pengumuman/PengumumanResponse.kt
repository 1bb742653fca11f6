/*
 * Wraps announcements under JSON key "data"; the list stays empty when that key is absent.
 */
package com.priterix.iniaplikasiskinya.data.model.pengumuman

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PengumumanResponse {
    @SerializedName("data")
    @Expose
    val data: MutableList<PengumumanModel> = ArrayList()
}
