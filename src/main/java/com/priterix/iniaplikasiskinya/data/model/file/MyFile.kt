/*
 * A file or folder entry whose selected flag can be toggled in place.
 */
package com.priterix.iniaplikasiskinya.data.model.file

import android.net.Uri

data class MyFile(
    val isFolder: Boolean,
    val name: String,
    var selected: Boolean,
    val uri: Uri
)
