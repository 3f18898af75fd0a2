/*
 * Holds the task feature's fixed values as const vals inside companion objects of nested
 * interfaces, so code reads them as TaskConstants.Group.NAME with no instance. The groups mix
 * request parameter keys, state and error codes, switch values and Chinese display labels, and
 * none of them is computed. Compile-time constants are copied into each use site, so a changed
 * value takes effect only where callers are recompiled. Any value stored or exchanged as text
 * stops matching data written with the old one.
 */
package com.zalnero.geoartery.constants

object TaskConstants {
    interface TaskListFixedType {
        companion object {
            const val TASK_SOURCE = "source"
            const val TASK_SJCZLY = "sjczly"
            const val TASK_RELATION = "relation"
            const val TASK_LSCDTB = "lscdtb"
            const val TASK_RETURN = "return"
            const val RETURN_REASON = "thwyyy"
        }
    }

    interface DicNameShowType {
        companion object {
            const val KEY = "键"
            const val VALUE = "值"
        }
    }


    interface TaskHandleTabType {
        companion object {
            const val BASE_INFO = "基本信息"
            const val HANDLE_INFO = "调查信息"
        }
    }

    interface TaskHandleType {
        companion object {
            /**
             * Unlike the string codes elsewhere in this object, these two are Ints, 0 for a task
             * and 1 for a plot, so they compare as numbers and cannot be mixed with the string
             * state codes.
             */
            const val TYPE_TASK: Int = 0 //任务
            const val TYPE_PLOT: Int = 1 //地块
        }
    }

    /**
     * 常规任务接口字段
     */
    interface TaskReceivedList {
        companion object {
            const val PROJECT_ID = "projId"
            const val PAGE_INDEX = "pageIndex"
            const val PAGE_SIZE = "pageSize"
            const val SEARCH = "search"
            const val QUERY_TWBH = "queryRwbh"
            const val QUERY_XZQDM = "queryXzqdm"
            const val QUERY_STATE = "queryState"
            const val IDS = "ids"
        }
    }

    /**
     * 任务处理类型
     */
    interface TaskReceiveType {
        /**
         * States are the strings "0", "1" and "2", not Ints, so a numeric state must be turned
         * into text before comparing, or Int 0 will never equal IS_RECEIVE.
         */
        companion object {
            const val IS_RECEIVE = "0" //待处理任务
            const val IS_HAD_RECEIVE = "1" //调查核实
            const val IS_FINISH = "2" //已完成
        }
    }


    interface TaskEditType {
        companion object {
            const val EDITABLE: String = "editable" // 可编辑
            const val NON_EDITABLE: String = "nonEditable" // 不可编辑
        }
    }

    /**
     * Values are operator text for a where condition: LIKE holds the word like and AND holds the
     * equals sign for an exact match.
     */
    interface FilterQueryWhereType {
        companion object {
            const val LIKE: String = "like"
            const val AND: String = "="
        }
    }

    /**
     * Each value is a Chinese field type label compared as exact text, so even a one-character
     * change makes fields of that type stop matching.
     */
    interface FieldsType {
        companion object {
            const val FROM_STRING: String = "字符"
            const val FROM_FLOAT: String = "双精度浮点"
            const val FROM_INTEGER: String = "正整数"
            const val FROM_NUMBER: String = "整数"
            const val FROM_DATETIME: String = "日期时间"
            const val FROM_DATE: String = "日期"
            const val FROM_TIME: String = "时间"
            const val FROM_YYYY_MM: String = "年月"
            const val FROM_MORE_SELECT: String = "多选框"
            const val FROM_ADDRESS: String = "位置"
            const val FROM_MAIL: String = "邮箱"
            const val FROM_ID_CARD: String = "身份证"
            const val FROM_POST_CODE: String = "邮编"
            const val FROM_IP_ADDRESS: String = "IP地址"
            const val FROM_TELEPHONE_NUMBER: String = "手机号"
            const val FROM_ADDRESS_XZQ: String = "行政区地址"
        }
    }

    interface TaskSysgenType {
        companion object {
            const val DCRY: String = "调查人员"
            const val DCRQ: String = "调查日期"
        }
    }

    /**
     * Every separator is a symbol or word enclosed in pipes, so it rarely occurs in ordinary text.
     * String.split(String) treats them literally, but inside a Regex the pipe and $, *, (, ), ^
     * are metacharacters and must be escaped, e.g. with Regex.escape(SEPARATOR4).
     */
    interface SpecialSeparator {
        companion object {
            /**
             * 特殊分割符
             */
            const val SEPARATOR1: String = "|~|"

            const val SEPARATOR2: String = "|!|"

            const val SEPARATOR3: String = "|@|"

            const val SEPARATOR4: String = "|$|"

            const val SEPARATOR5: String = "|&|"

            const val SEPARATOR6: String = "|*|"

            const val SEPARATOR7: String = "|(|"

            const val SEPARATOR8: String = "|)|"

            const val SEPARATOR9: String = "|_|"

            const val SEPARATOR00: String = "|%|"

            const val SEPARATOR01: String = "|^|"

            const val SEPARATOR02: String = "|city|"

        }
    }


    interface TaskFillType {
        companion object {
            const val MUST_FILL: String = "mustFill" // 必填
            const val UN_FILL: String = "unFill" // 非必填
        }
    }

    interface TaskMapShowType {
        companion object {
            const val ALL_MAP: String = "全部地图"
            const val A_HALF_MAP: String = "一半地图"
            const val NOT_MAP: String = "没地图"
        }
    }

    /**
     * 任务返回错误
     */
    interface MyTask {
        companion object {
            const val TASK_RETURN_ERROR: String = "1"
            const val TASK_REPORT_ERROR: String = "2"
        }
    }

    /**
     * 任务接收错误
     */
    interface TaskReceived {
        /**
         * These codes reuse "1" and "2" from MyTask, so a code alone does not tell which of the
         * two groups it came from.
         */
        companion object {
            const val TASK_LIST_ERROR: String = "1" //任务列表请求错误
            const val TASK_RECEIVED_ERROR: String = "2" //任务接收请求错误
            const val TASK_SYNC_ERROR: String = "3" //任务同步请求错误
            const val MAIN_TASK_LIST_ERROR: String = "4" //根据主任务协同任务列表查询请求错误
        }
    }


    interface TaskShowType {
        companion object {
            /**
             * Plain strings, not the Int View.GONE and View.VISIBLE, so they need mapping before
             * being passed to setVisibility.
             */
            const val GONE: String = "gone"
            const val VISIBLE: String = "visible"
        }
    }

    interface TaskSearchFilter {
        companion object {
            const val SEARCH_BOX: String = "searchBox"
            const val NUMBER: String = "number"
            const val TIME: String = "time"
            const val VAGUE: String = "vague"
        }
    }
}
