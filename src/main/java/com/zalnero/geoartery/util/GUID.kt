/*
 * Produces random UUIDs as 32-character strings with the hyphens removed.
 */
package com.zalnero.geoartery.util

import java.util.UUID

object GUID {
    fun random():String{
        return UUID.randomUUID().toString().replace("-","")
    }
}
