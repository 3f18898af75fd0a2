/*
 * Loads the GeoArtery native library on first use; both methods run natively.
 */
package com.zalnero.common.utils

class GeoArtery {
    companion object {
        init {
            System.loadLibrary("GeoArtery")
        }
    }

    external fun a(): String?
    external fun b(): String?
}
