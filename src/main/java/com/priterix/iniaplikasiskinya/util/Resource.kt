/*
 * Sealed result of a load: success carrying data, an error message, or loading.
 */
package com.priterix.iniaplikasiskinya.util

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()

    data object Loading : Resource<Nothing>()
}
