/*
 * Sets a ProgressBar's progress, animating on API 24 and later where that overload exists,
 * otherwise setting it directly.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen

import android.os.Build
import android.widget.ProgressBar

fun ProgressBar.updateProgress(value: Int, animate: Boolean = true){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(value, animate)
    } else {
        progress = value
    }

}
