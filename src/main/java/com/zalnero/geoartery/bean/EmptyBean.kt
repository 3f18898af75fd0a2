/*
 * Marker class with no state.
 */
package com.zalnero.geoartery.bean

/**
 * 空bean
 */
class EmptyBean {
    companion object{
        /**
         * Shared instance created when the companion object initializes.
         */
        val value = EmptyBean()
    }
}
