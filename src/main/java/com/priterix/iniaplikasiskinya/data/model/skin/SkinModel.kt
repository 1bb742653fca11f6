/*
 * Holds one skin entry parsed by Gson, with each property bound to a JSON key through
 * @SerializedName and the whole object passable through Java serialization.
 */
package com.priterix.iniaplikasiskinya.data.model.skin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter is a var with a default, which gives the class a no-argument constructor, so
 * Gson can build it and leave any absent key at its default.
 */
data class SkinModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("size")
    var size: String = "",
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("namafile")
    var namafile: String = "",
    @SerializedName("linkmanual")
    var linkmanual: String = "",
    @SerializedName("youtube")
    var youtube: String = "",
    @SerializedName("created_at")
    var created_at: String = "",
    @SerializedName("hapusfile")
    var hapusfile: String = "",
) : Serializable
