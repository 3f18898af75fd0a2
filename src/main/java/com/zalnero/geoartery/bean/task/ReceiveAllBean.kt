/*
 * Wraps an optional ReceiveAllDataBean together with an error message that cannot be null.
 */
package com.zalnero.geoartery.bean.task

data class ReceiveAllBean (


        val receiveAllBean: ReceiveAllDataBean?,
        val errorMessage: String)
