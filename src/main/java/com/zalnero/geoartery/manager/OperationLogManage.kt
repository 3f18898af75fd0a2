/*
 * Singleton object holding one operation-log function that takes no arguments.
 */
package com.zalnero.geoartery.manager

object OperationLogManage {

    fun getOperationLogFile() {



    }
}
