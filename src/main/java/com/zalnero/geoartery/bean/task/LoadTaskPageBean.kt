/*
 * Page state for loading a task layer; clickTaskOperate and both setter functions read or write
 * the one isClickTaskOperate flag.
 */
package com.zalnero.geoartery.bean.task

data class LoadTaskPageBean(
    var layerName: String,
    var tableName: String,
    var tabMode: Int,
    @set:JvmName("taskTag") var taskTag: String,
    var isClickTaskOperate: Boolean
) {
    /**
     * Renamed JVM accessors avoid clashing with the setClickTaskOperate setter generated for
     * isClickTaskOperate.
     */
    @get:JvmName("clickTaskOperate") @set:JvmName("clickTaskOperate")
    var clickTaskOperate: Boolean
        get() = isClickTaskOperate
        set(operate) { isClickTaskOperate = operate }
    @JvmName("clickTaskOperateTo")
    fun setClickTaskOperate(operate: Boolean) { isClickTaskOperate = operate }
    fun setTaskTag(tag: String) { taskTag = tag }
}
