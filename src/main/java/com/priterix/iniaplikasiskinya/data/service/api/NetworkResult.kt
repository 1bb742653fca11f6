/*
 * Represents a request's outcome: success with data, failure with a message, or a loading flag.
 */
package com.priterix.iniaplikasiskinya.data.service.api

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Failure<out T>(val errorMessage: String) : NetworkResult<T>()
    data class Loading<out T>(val isLoading: Boolean) : NetworkResult<T>()
}
