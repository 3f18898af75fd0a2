/*
 * Loading sets isLoading; Error is a Completed subtype, so Completed checks also match errors.
 */
package com.zalnero.geoartery.bean.tzz

sealed class LoadState(val isLoading: Boolean = false, val error: String? = null) {
    open class Completed(message: String? = null) : LoadState(false, message)
    class Error(message: String) : Completed(message)
    class Loading : LoadState(true)
}
