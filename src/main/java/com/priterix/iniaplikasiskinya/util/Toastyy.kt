package com.priterix.iniaplikasiskinya.util

import android.content.Context
import android.widget.Toast

/**
 * Both are plain short system toasts; only the name tells an error from a success.
 */
object Toastyy {

    fun showErrorShortToast(context: Context, message: String) {
        // Both use LENGTH_SHORT. Called from a thread without a Looper, makeText throws.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showSuccessShortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
