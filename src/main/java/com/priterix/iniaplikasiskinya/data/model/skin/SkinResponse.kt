/*
 * Wraps the list of skins that several API calls return under the JSON key "data"; the list starts
 * empty.
 */
package com.priterix.iniaplikasiskinya.data.model.skin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SkinResponse {

    @SerializedName("data")
    @Expose
    val data: List<SkinModel> = ArrayList()

}
