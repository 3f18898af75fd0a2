package com.zalnero.geoartery.util

/**
 * 密钥由原生库提供，源码中不保存任何密钥
 * a: 任务、巡查和公示牌上报压缩包  b: 任务导出  c: 数据库与FCS  d: 监控地址  e: 标绘导出  f: 日志压缩包
 */
class IMMS {
    /**
     * Loads the native library at class initialisation, before any external function runs.
     */
    companion object {
        init {
            System.loadLibrary("GeoArtery")
        }
    }

    external fun a(): String
    external fun b(): String
    external fun c(): String
    external fun d(): String
    external fun e(): String
    external fun f(): String
}
