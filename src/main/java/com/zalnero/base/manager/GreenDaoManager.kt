/*
 * Runs a raw SELECT on a greenDAO session's database for the given columns and returns each row as
 * an ordered map from column name to string value, with null cells stored as empty strings.
 */
package com.zalnero.base.manager

import org.greenrobot.greendao.AbstractDaoSession

/**
 * Greendao管理类
 */
object GreenDaoManager {

    /**
     * 获取指定表中的指定字段（多个）表中的数据 （基本数据类型的变量，对于null值，以空串"" 代替）
     * @param columnNameList 字段数组(当为数组个数为1时，则为查询一个单一字段)
     * @param daoSession DaoSession
     * @param tableName 表名
     * @param conditionStr 条件语句语句
     */
    fun getSpecifyData(
        daoSession: AbstractDaoSession,
        tableName: String,//表名
        columnNameList: Array<String>,//字段数组(当为数组个数为1时，则为查询一个单一字段)
        conditionStr: String //条件语句语句
    ): List<Map<String, String>> {
        // Joins the column names with commas to form the select list; for example ["a","b"]
        // becomes "a,b".
        val stringBuilder = StringBuilder()
        columnNameList.forEachIndexed { index, columnName ->
            stringBuilder.append(columnName) //字段名
            if (index != columnNameList.size - 1) {
                stringBuilder.append(",")
            }
        }
        // An empty column array gives an empty select list, so an empty result is returned without
        // running any query.
        if (stringBuilder.isEmpty()) {
            return ArrayList()
        }
        val mSql = "SELECT $stringBuilder from $tableName where $conditionStr"
        val cursor = daoSession.database.rawQuery(mSql, null)
            ?: return ArrayList()
        val mMapList = ArrayList<Map<String, String>>()
        while (cursor.moveToNext()) {
            val map = linkedMapOf<String, String>()
            // Cursor column positions follow the order of columnNameList, because that same order
            // built the select list.
            for ((index, columnName) in columnNameList.withIndex()) {
                val value = cursor.getString(index) ?: ""
                map[columnName] = value
            }
            mMapList.add(map)
        }
        cursor.close()
        return mMapList
    }
}
