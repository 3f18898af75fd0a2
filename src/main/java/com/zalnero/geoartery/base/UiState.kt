/*
 * Sealed result states a screen can show: data, end of paging, or error.
 */
package com.zalnero.geoartery.base

sealed class UiState {
    data class Success<T>(val data: T) : UiState()
    data class NoMoreData(var page: Int):UiState()
    data class Error(val message: String, val throwable: Throwable? = null):UiState()
}
