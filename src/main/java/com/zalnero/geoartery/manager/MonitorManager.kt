/*
 * Keeps the monitor configuration in memory and in SPUtils under "monitor_config". saveMonitor
 * writes both copies, and getMonitorId reads the cached copy, loading it from storage on first
 * use.
 */
package com.zalnero.geoartery.manager

import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.bean.monitor.MonitorDetailsResult

/**
 * 位置记录管理类
 * */
class MonitorManager {
    companion object {
        /**
         * Names the JVM getter instance() so that it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance: MonitorManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
        {
            MonitorManager()
        }

        fun getInstance(): MonitorManager = instance
    }
    private var monitorBean: MonitorDetailsResult? = null
    fun saveMonitor(bean:MonitorDetailsResult){
        monitorBean=bean
        SPUtils.getInstance().putBean("monitor_config",bean)
    }
    /**
     * A saved configuration must exist; if the stored value parses to null, the !! throws.
     */
    private fun getMonitor(): MonitorDetailsResult { //获取监控配置项数据。
        //如果该值已经有，则直接返回。
        if(monitorBean==null){ //从保存中取出。
            val s=SPUtils.getInstance().getString("monitor_config")
            monitorBean=GsonUtils.jsonToBean(s, MonitorDetailsResult::class.java)
        }
        return monitorBean!!
    }

    fun getMonitorId():String{
        return getMonitor().Id
    }

}
