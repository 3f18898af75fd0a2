/*
 * Names two location providers, Android and Rtd.
 */
package com.zalnero.geoartery.util

enum class AppLocationProvider {
    Android,
    Rtd
}
