/*
 * A name and date pair held as strings, both empty by default.
 */
package com.priterix.iniaplikasiskinya.data.model.informasi

data class History(
    val nama: String = "",
    val tanggal: String = ""
)
