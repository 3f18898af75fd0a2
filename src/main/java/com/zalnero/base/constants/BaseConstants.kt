/*
 * Holds the shared constants for the base module as nested interfaces, each with a companion
 * object, so callers reach a value as BaseConstants.Group.NAME, for example
 * BaseConstants.FieldsType.INT. Nearly all values are compile-time constants inlined where used.
 * Only the Compress values are mutable vars, which makes them shared process-wide state read at
 * whatever value they hold at the moment.
 */
package com.zalnero.base.constants

/**
 * 通用常量
 */
object BaseConstants {

    /**
     * 项目数据库名称
     */
    const val GEO_ARTERY_DB_NAME = "geoArtery.db"

    /**
     * 项目使用的字段数据类型
     */
    interface FieldsType {
        /**
         * Each value is the Chinese display text of the type, so any comparison against stored
         * field types must match that exact string.
         */
        companion object {

            //字符类型
            const val STRING  = "字符型"
            //整数类型
            const val INT = "整数型"
            //双精度浮点型
            const val FLOAT = "双精度浮点型"
            //日期型
            const val DATE = "日期型"
            //位置型
            const val ADDRESS = "位置型"

        }
    }

    interface ExtraKey {
        companion object {

            //图层位置
            const val EXTRA_LAYER_POSITION = "layer_position"

            /**
             * Unlike the other keys in this group, this value is its own constant name in upper
             * case.
             */
            const val EXTRA_DATA = "EXTRA_DATA"

            //图层名称
            const val EXTRA_LAYER_NAME = "layerName"
            //数据表存储名称
            const val EXTRA_TABLE_NAME = "tableName"
        }
    }

    /**
     * The patterns use SimpleDateFormat-style letters; TIME_FORMAT3 replaces the space, dashes and
     * colons with an underscore, so its output contains none of those characters.
     */
    interface TimeFormatType{
        companion object {
            //时间转换格式1
            const val TIME_FORMAT1 = "yyyy-MM-dd"
            //时间转换格式2
            const val TIME_FORMAT2= "yyyy-MM-dd HH:mm:ss"

            //时间转换格式3
            const val TIME_FORMAT3 = "yyyyMMdd_HHmmss"
        }
    }

    /**
     * Boolean states are kept as text here, so they must be compared with string equality rather
     * than read as Boolean values.
     */
    interface TrueOrFalse{
        companion object {
            //字符串true
            const val TRUE = "true"
            //字符串false
            const val FALSE = "false"
        }
    }

    /**
     * The ping interval and the timeouts are Long values in seconds, while CLOSE_TAG is a plain
     * Int code.
     */
    interface SocketConstants{
        companion object {
            //心跳发送间隔（客户端向服务端发送） 秒
            const val PING_TIME = 10L
            //连接超时 秒
            const val CONNECT_TIME = 3L
            //写超时 秒
            const val WRITE_TIME = 3L
            //读超时 秒
            const val READ_TIME = 3L
            //关闭socket tag
            const val  CLOSE_TAG = 1000
        }
    }

    interface DictionariesType{
        companion object {
            const val MAP = 0
            const val TREE = 1
        }
    }

    /**
     * The codes are the strings "0", "1" and "2", not integers, so comparing them against an Int
     * never matches.
     */
    interface SFWFLX{
        companion object {
            //未知
            const val WXXX = "0"
            // 不含风
            const val BHF = "1"
            // 含风
            const val HF = "2"
        }
    }

    /**
     * These are declared var, so assigning a new size, quality or reduce factor changes the value
     * for every later reader in the process.
     */
    interface Compress{
        companion object {
            //COMPRESS_SIZE  来设置压缩单个图片的大小，单位是 KB
            var COMPRESS_SIZE = 300
            //COMPRESS_QUALITY  来设置压缩图片质量
            var COMPRESS_QUALITY = 80
            //COMPRESS_REDUCE 来设置压缩图片的大小系数
            var COMPRESS_REDUCE = 10

        }
    }

    interface AnalysisType{
        companion object {
            //空间分析
            const val ANALYSIS_TYPE_SPACE = 0x01
            //ArcGIS分析
            const val ANALYSIS_TYPE_ARCGIS= 0x02
        }
    }

}
