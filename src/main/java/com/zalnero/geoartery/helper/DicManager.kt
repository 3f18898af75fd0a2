/*
 * Keeps the local dictionary tables (a main table of dictionary headers and a value table of their
 * items) in step with the server. matchDicVersionMatch compares the server's code and version list
 * with the local main-table rows. It deletes local dictionaries that the server no longer lists
 * and returns the codes that are new or have a different version. updateDic takes full dictionary
 * responses and replaces both the main and value rows code by code, deleting before inserting so a
 * re-sent dictionary leaves no duplicates.
 */
package com.zalnero.geoartery.helper

import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.bean.task.DicMainModelResp
import com.zalnero.geoartery.bean.task.DicVersionInfo
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dic.dao.DicMainTableBeanDao
import com.zalnero.geoartery.greendao.dic.dao.DicValueTableBeanDao
import com.zalnero.geoartery.greendao.dic.db.DicMainTableBean
import com.zalnero.geoartery.greendao.dic.db.DicValueTableBean

object DicManager {
    /**
     * Any version difference counts as an update, not only a higher one. Example: local A:1, B:2,
     * D:1 and server A:1, B:3, C:1 give the result [B, C], and D is deleted from both tables.
     */
    fun matchDicVersionMatch(serverDicList: List<DicVersionInfo>): List<String> {
        val localDicList = MainDbDao.getAllDicTable()
        //需要更新的服务端字典
        val waitUpdateDicCodes = mutableListOf<String>()
        //服务端所有字典CODE
        val allDicCodes = mutableListOf<String>()
        serverLoop@ for (item in serverDicList) {
            // Destructuring takes the first and fourth components of DicVersionInfo as code and
            // version, so reordering that class's properties would silently change what is
            // compared here.
            val (serverDicCode, _, _, serverDicVersion) = item
            allDicCodes.add(serverDicCode)
            for (localDic in localDicList) {
                val localDicCode = localDic.dic_code
                val localDicVersion = localDic.dic_version
                if (localDicCode == serverDicCode) {
                    // Only the first local row with the same code is checked, and
                    // continue@serverLoop skips the add below. A server code listed twice is
                    // checked twice and may appear twice in the result.
                    if (serverDicVersion != localDicVersion) {
                        //本地库存在,服务库存在,版本不一致,需要更新
                        waitUpdateDicCodes.add(serverDicCode)
                    }
                    //本地库存在,服务库存在,版本一致,不需要更新
                    continue@serverLoop
                }
            }
            //本地库不存,服务库存在,需要更新
            waitUpdateDicCodes.add(serverDicCode)
        }
        //本地库需要删除的值
        val waitDeletes =
            localDicList.filter { it.dic_code !in allDicCodes }.map { it.dic_code }//本地库需要删除字典主表与字典子项
        GLogUtils.tag(
            "ZALNERO_TEST",
            3,
            "需要更新的字典", waitUpdateDicCodes
        )

        GLogUtils.tag("ZALNERO_TEST", 3, "需要删除的字典", waitDeletes) //本地库需要删除的字典
        // Stale codes are local codes absent from allDicCodes. They are removed from both tables
        // with an IN query, and the call is skipped when nothing is stale.
        if (waitDeletes.isNotEmpty()) {
            MainDbDao.syncDeleteDicMainTable(DicMainTableBeanDao.Properties.Dic_code.`in`(waitDeletes))
            MainDbDao.syncDeleteDicValueTable(DicValueTableBeanDao.Properties.Dic_code.`in`(waitDeletes))
        }
        return waitUpdateDicCodes
    }

    /**
     * A null result leaves every list empty, yet the delete and insert calls below still run with
     * those empty lists.
     */
    fun updateDic(result: List<DicMainModelResp>?) {
        val dicTableBeans = mutableListOf<DicMainTableBean>()
        val dicChildTableBeans = mutableListOf<DicValueTableBean>()
        val deleteDicCodes = mutableListOf<String>()
        result?.forEach { dicItemInfo ->
            //批量删除所有需要更新的字典value值
            deleteDicCodes.add(dicItemInfo.DIC_CODE)
            dicTableBeans.add(
                DicMainTableBean(
                    null,
                    dicItemInfo.Id,
                    dicItemInfo.DIC_CODE,
                    dicItemInfo.DIC_NAME,
                    dicItemInfo.DIC_TYPE,
                    dicItemInfo.DIC_SYSNAME,
                    dicItemInfo.DIC_SORTNUM,
                    dicItemInfo.DIC_STATE,
                    dicItemInfo.DIC_NOTE,
                    dicItemInfo.DIC_PARENTCODE,
                    dicItemInfo.DIC_VERSION,
                    dicItemInfo.DIC_TABLENAME,
                )
            )
            // Each value row keeps its own DIC_CODE rather than the parent's, so a later update
            // clears it only if that code is among the parents' codes.
            dicItemInfo.DicItemList.forEach {
                dicChildTableBeans.add(
                    DicValueTableBean(
                        null,
                        it.ITEM_ID,
                        it.DIC_CODE,
                        it.ITEM_NAME,
                        it.ITEM_VALUE,
                        it.ITEM_NOTE,
                        it.ITEM_SORTNUM,
                        it.ITEM_PARENTID,
                        it.ITEM_VALUE2,
                        it.ITEM_VALUE3,
                        it.ITEM_VALUE4,
                        it.ITEM_VALUE5,
                        it.ITEM_VALUE6,
                        it.ITEM_VALUE7,
                        it.ITEM_VALUE8,
                        it.ITEM_VALUE9,
                        it.ITEM_VALUE10,
                        it.ITEM_TYPE,
                    )
                )
            }
        }
        GLogUtils.tag(
            "ZALNERO_TEST",
            3,
            "需要新增的字典主表",
            dicTableBeans.map { it.dic_code }
        )
        GLogUtils.tag(
            "ZALNERO_TEST",
            3,
            "需要新增的字典子表",
            dicChildTableBeans.map { "${it.dic_code}_${it.item_value}" }
        )
        GLogUtils.tag(
            "ZALNERO_TEST",
            3,
            "需要刪除的字典",
            deleteDicCodes
        ) //本地库需要删除的字典

        // Deletes must run before inserts, because both delete by code and would otherwise remove
        // the rows just written.
        MainDbDao.syncDeleteDicMainTable(DicMainTableBeanDao.Properties.Dic_code.`in`(deleteDicCodes))
        MainDbDao.syncDeleteDicValueTable(DicValueTableBeanDao.Properties.Dic_code.`in`(deleteDicCodes))
        MainDbDao.syncInsertDicMainTable(dicTableBeans)
        MainDbDao.syncInsertDicValueTable(dicChildTableBeans)
    }
}
