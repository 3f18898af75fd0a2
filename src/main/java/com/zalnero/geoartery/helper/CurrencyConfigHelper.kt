/*
 * Keeps the app's layer configuration, a CurrencyConfigBean whose config list holds one item per
 * layer, cached in this singleton, and answers lookups on it by layer name, table name or special
 * layer kind. initUserConfig must run before those lookups: it picks between the bundled asset and
 * the user JSON file, fills the FCS config table on first use, and stores the result in the cache.
 * Until then, getters see the default bean built at field initialisation. Edits to the cached bean
 * reach disk only through saveUserConfig (background) or syncSaveUserConfig (blocking), and both
 * rewrite the whole file. Dictionary helpers read dictionary tables through MainDbDao and return
 * flat lists, trees or single key/value translations, while mAlias carries a slash-separated path
 * from one call to the next.
 */
package com.zalnero.geoartery.helper

import android.content.Context

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.AssetUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.CurrencyConfigBean
import com.zalnero.geoartery.bean.CurrencyConfigBeanItem
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.bean.FcsVersionModel
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.TaskListBean
import com.zalnero.geoartery.bean.TreeData
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.FcsConfigBean
import com.zalnero.geoartery.greendao.dic.dao.DicMainTableBeanDao
import com.zalnero.geoartery.greendao.dic.dao.DicValueTableBeanDao
import com.zalnero.geoartery.greendao.dic.db.DicValueTableBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.CommonObserver
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader

import io.reactivex.Observable

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object CurrencyConfigHelper {

    /**
     * Shared, mutable path state used by getDictionariesTreeAliasAllContent; it is public, so
     * callers can reset it, and every call builds on whatever value it holds.
     */
    var mAlias = StringBuffer()

    /**
     * Starts as a non-null default bean, so getLayerConfig reads the file only after something
     * assigns null here, such as initUserConfig when neither source could be parsed.
     */
    private var mLayerConfig: CurrencyConfigBean? = CurrencyConfigBean(
        1,
        1,
        FcsVersionModel(),
        null,
        ArrayList()
    )

    /**
     * The JvmName rename is needed because this property's default JVM getter, getLayerConfig,
     * would clash with the explicit function of the same name; Java callers use layerConfig()
     * instead.
     */
    @get:JvmName("layerConfig")
    val layerConfig: CurrencyConfigBean
        get() = getLayerConfig()

    fun getLayerConfig(): CurrencyConfigBean {
        // Lazy load from the user config file; the read is blocking, and any I/O or parse
        // exception propagates to the caller.
        if (mLayerConfig == null) {

            val configPath = DirectoryConfig.getInstance().userConfigPath
            val reader = JsonReader(BufferedReader(InputStreamReader(FileInputStream(configPath), "UTF-8")))
            val data = JsonParser().parse(reader).asJsonObject
            mLayerConfig = GsonUtils.jsonToBean(data.toString(), CurrencyConfigBean::class.java)
            reader.close()
        }
        // The non-null assertion throws if the JSON parsed to null.
        return mLayerConfig!!
    }

    /**
     * Returns the first item whose layerName matches exactly, or null when none does.
     */
    fun getProjectConfig(layerName: String): CurrencyConfigBeanItem? {
        getLayerConfig().config.forEach { item ->
            if (item.layerName == layerName) {
                return item
            }
        }
        return null
    }

    /**
     * isCheckCurrentTask 为 true 时，仅当所选图层的 isCurrentTask 为 true 才返回图层名称
     */
    fun getProjectName(projectId: String, isCheckCurrentTask: Boolean = false): String {
        // Matches on tableName and returns that item's layerName. For example, with projectId "t1"
        // on a layer "Roads" whose isCurrentTask is false, the result is "Roads" when unchecked
        // and "" when checked. Only the first match counts, and no match gives "".
        var projectName = ""
        for (fcsConfigBean in getLayerConfig().config) {
            if (fcsConfigBean.tableName == projectId) {
                projectName = fcsConfigBean.layerName
                if (isCheckCurrentTask) {
                    return if (fcsConfigBean.isCurrentTask) {
                        projectName
                    } else {
                        ""
                    }
                }
                break
            }
        }
        return projectName
    }

    fun getProjectIdInDb(dicCode: String, dicName: String): String {

        val dbProjectIds = MainDbDao.syncQueryDicBeanData(DicValueTableBeanDao.Properties.Dic_code.eq(dicCode), DicValueTableBeanDao.Properties.Dic_name.eq(dicName))
        // Several rows may share the code and name; only the first row's item_value is used, and
        // "" means no row matched.
        return if (dbProjectIds.size > 0) {
            dbProjectIds[0].item_value
        } else {
            ""
        }
    }

    fun getProjectIdDataInDb(dicCode: String): MutableList<DicValueTableBean> {
        return MainDbDao.syncQueryDicBeanData(DicValueTableBeanDao.Properties.Dic_code.eq(dicCode))
    }

    /**
     * Fire-and-forget: the write runs on an IO scheduler and its success is not reported. Use
     * syncSaveUserConfig when the caller needs to know the file was written.
     */
    fun saveUserConfig() {
        val userConfigPath = DirectoryConfig.getInstance().userConfigPath
        saveJsonToPath(userConfigPath, GsonUtils.beanToJson(getLayerConfig()))
    }

    /**
     * Blocks the calling thread; returns false when writing failed.
     */
    fun syncSaveUserConfig(): Boolean {
        val userConfigPath = DirectoryConfig.getInstance().userConfigPath
        return syncSaveConfigToJson(userConfigPath, GsonUtils.beanToJson(getLayerConfig()))
    }


    /**
     * 初始化资源文件
     * 软件升级后覆盖
     */
    fun initProjectConfig(context: Context) {
        // Overwrites the copied asset after every app upgrade. Note that the existence test looks
        // at projectConfigPath while the copy goes to fileProjectConfigPath.
        if (UserManager.isAppUpgrade() || !File(DirectoryConfig.getInstance().projectConfigPath).exists()) {
            AssetUtils.copyAssetsFile(
                "CurrencyConfigInit.json",
                DirectoryConfig.getInstance().fileProjectConfigPath,
                context
            )
        }
        // The licence file follows the same rule, checked at its own target path.
        if (UserManager.isAppUpgrade() || !File(DirectoryConfig.getInstance().fileProjectConfigPath + "/uav.lic").exists()) {
            AssetUtils.copyAssetsFile(
                "uav.lic",
                DirectoryConfig.getInstance().fileProjectConfigPath,
                context
            )
        }
    }


    fun initUserConfig() {
        val configPath = DirectoryConfig.getInstance().userConfigPath
        var mainAssetBean: CurrencyConfigBean? = null
        try {
            // The bundled asset is parsed first so it can both seed a missing user file and win
            // over an older one later on.
            val mainContent = ResourceUtils.readAssets2String("CurrencyConfigInit.json")
            mainAssetBean = GsonUtils.getGson().fromJson(mainContent, CurrencyConfigBean::class.java)
            val userConfigFile = File(configPath)
            // First run: the asset becomes the user config and is written out in the background,
            // so the database seeding below is skipped on this run.
            if (!userConfigFile.exists()) {
                mLayerConfig = mainAssetBean
                saveUserConfig()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLogUtils.tag("ZALNERO_TEST", 3, "initConfig.json解析异常", e.toString(), isWriteFile = true)
        }
        var stream: InputStream? = null
        try {
            stream = FileInputStream(configPath)
            val reader = JsonReader(BufferedReader(InputStreamReader(stream, "UTF-8")))
            val data = JsonParser().parse(reader).asJsonObject
            // insertFcsConfigDbData runs on the user file's contents even when the asset is chosen
            // next, because it fills the table only once.
            val localBean = GsonUtils.jsonToBean(data.toString(), CurrencyConfigBean::class.java)!!
            /**
             * 插入图层配置数据到数据库
             */
            insertFcsConfigDbData(localBean)
            // The asset replaces local settings only when its appVersion is strictly greater;
            // equal versions keep the local file, so user edits survive restarts.
            mLayerConfig = if (mainAssetBean != null) {
                if (mainAssetBean.appVersion > localBean.appVersion) {
                    mainAssetBean
                } else localBean
            } else {
                localBean
            }
        } catch (e: Exception) {
            // A corrupt user file is discarded and replaced by the asset. If the asset also
            // failed, the cache keeps its previous value and the file is left as it is.
            e.printStackTrace()
            GLogUtils.tag("ZALNERO_TEST", 3, "userConfig.json解析异常", e.toString(), isWriteFile = true)
            if (mainAssetBean != null) {
                mLayerConfig = mainAssetBean
                FileUtils.delete(configPath)
                saveUserConfig()
            }
        } finally {
            stream?.close()
        }
    }

    /**
     * 插入图层配置数据到数据库
     */
    private fun insertFcsConfigDbData(localBean: CurrencyConfigBean) {
        // Seeds the FCS config table only when it holds no rows, so later config changes never
        // reach it through this path.
        val queryProjectIds = MainDbDao.syncQueryFcsConfigDataCount()
        //只有当表中没有数据的时候才储存
        if (queryProjectIds > 0) return
        val projectDataList = ArrayList<FcsConfigBean>()
        localBean.config.forEach {
            // Items missing a table or layer name are skipped; each row gets the current account
            // and the current time as a string.
            if (it.tableName.isNotEmpty() && it.layerName.isNotEmpty()) {
                projectDataList.add(
                    FcsConfigBean(
                        null,
                        it.tableName,
                        it.layerName,
                        UserManager.getUserAccount(),
                        TimeUtils.getNowString()
                    )
                )
            }
        }
        MainDbDao.insertFcsConfigDataList(projectDataList, false)
    }

    /**
     * Returns name/value pairs for a dictionary code, or an empty list when the code is unknown or
     * any exception occurs.
     */
    fun getDictionariesList(dictionariesName: String): MutableList<DictionariesMapData> {
        val valueList = mutableListOf<DictionariesMapData>()
        try {
            val dicData =
                MainDbDao.syncQueryDicTable(DicMainTableBeanDao.Properties.Dic_code.eq(dictionariesName))
            if (dicData.size == 0) return valueList
            val contentList = dicData[0].dicValues
            if (contentList != null) {
                if (contentList.size > 1)
                    // Sorts the queried value list in place by dic_sortnum, with null sort numbers
                    // treated as 1. sortBy is stable, so equal numbers keep database order.
                    contentList.sortBy { it.dic_sortnum ?: 1 }
                for (dicValue in contentList) {
                    val dicName = dicValue.dic_name
                    val dicValueName = dicValue.item_value
                    valueList.add(DictionariesMapData(dicName, dicValueName))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return valueList
    }

    /**
     * Builds a tree under the first value whose item_parentid is "root"; the root itself is not
     * included in the result.
     */
    fun getDictionariesTreeList(dictionariesName: String): MutableList<TreeData> {
        val dicData =
            MainDbDao.syncQueryDicTable(DicMainTableBeanDao.Properties.Dic_code.eq(dictionariesName))
        if (dicData.size == 0) return mutableListOf()
        val contentList = dicData[0].dicValues
        contentList?.let { list ->
            val rootList = list.asSequence().filter { dicValue ->
                dicValue.item_parentid == "root"
            }.toMutableList()
            if (rootList.size > 0) {
                // Starting at series 0 makes the root's direct children level 1.
                return getTreeList(0, rootList[0].item_id, mutableListOf(), dicData[0].dicValues)
            }
        }
        return mutableListOf()
    }

    /**
     * Translates either direction: data may be an item_value or a dic_name, and the first item in
     * list order matching either decides. The "键" show type returns dic_name; any other value,
     * including null, returns item_value. Unknown data gives "".
     */
    fun getDictionariesTreeKeyOrValue(dictionariesName: String, data: String, dicNameShowType: String?): String {
        val dicData =
            MainDbDao.syncQueryDicTable(DicMainTableBeanDao.Properties.Dic_code.eq(dictionariesName))
        if (dicData.size == 0) return ""
        val contentList = dicData[0].dicValues
        contentList?.let { list ->
            for (item in list) {
                if (item.item_value == data) {
                    return if (dicNameShowType == "键") {
                        item.dic_name
                    } else {
                        item.item_value
                    }
                }
                if (item.dic_name == data) {
                    return if (dicNameShowType == "键") {
                        item.dic_name
                    } else {
                        item.item_value
                    }
                }
            }
        }
        return ""
    }

    /**
     * Depth-first build: collects every value whose item_parentid equals parentId and recurses
     * into each one by its item_id.
     */
    private fun getTreeList(
        series: Int,
        parentId: String,
        resultList: MutableList<TreeData>,
        sumList: List<DicValueTableBean>
    ): MutableList<TreeData> {
        var childSeries = series
        val currentList = sumList.asSequence().filter { it.item_parentid == parentId }.toMutableList()
        // The level rises only when children exist. For example, called with series 0, children A
        // and B get level 1, and A's children get level 2; a leaf yields an empty child list.
        if (currentList.size > 0) {
            childSeries++
        }
        currentList.forEach {
            resultList.add(TreeData(childSeries, it.dic_name, it.item_value, getTreeList(childSeries, it.item_id, mutableListOf(), sumList)))
        }
        return resultList
    }

    /**
     * 重新拼接别名路径(别名中可能存在相同的字段)
     */
    fun getDictionariesTreeAliasAllContent(alias: String): String {
        // The alias is matched against whole segments of the path; the first match wins.
        if ("$mAlias/".contains("/$alias/")) {
            // Truncates back to an existing segment or appends a new one. From mAlias "/a/b/c",
            // alias "b" splits "/a/b/c/" into "/a" and "c/", giving "/a/b"; alias "d" gives
            // "/a/b/c/d". Starting from empty, alias "x" gives "/x".
            val split = "$mAlias/".split("/$alias/")
            val append = StringBuffer().append(split[0] + "/" + alias)
            mAlias = append
        } else {
            mAlias.append("/$alias")
        }
        return mAlias.toString()

    }

    /**
     * 某图层中全部属性名称
     */
    fun getAttributesAllFieldName(layerName: String, allList: List<CurrencyConfigBeanItem>): List<String> {
        // Scans every item with the given layer name, not only the first, and concatenates their
        // field names; an item without fieldsData adds nothing.
        val mutableList = mutableListOf<String>()
        allList.forEach {
            if (it.layerName == layerName) {
                val fields = it.fieldsData?.fields ?: mutableListOf<Field>()
                for (item in fields) {
                    mutableList.add(item.fieldName)
                }
            }
        }
        return mutableList
    }

    /*
    *从TaskListData获取字段名称
    */
    fun getTasKListFromAllFieldName(layerName: String, allList: List<CurrencyConfigBeanItem>): List<String> {
        // Like getAttributesAllFieldName, but takes names from the task list and skips null field
        // names.
        val mutableList = mutableListOf<String>()
        allList.forEach {
            if (it.layerName == layerName) {
                val taskListData = it.taskListData?.taskList ?: mutableListOf<TaskListBean>()
                for (item in taskListData) {
                    if (item.fieldName != null) {
                        mutableList.add(item.fieldName)
                    }
                }
            }
        }
        return mutableList
    }

    /*
    * 根据名称获取图层id
    * */
    fun getTaskProjectIdByLayerName(layerName: String): String {
        // Same exact-name lookup as getProjectId, returning the first match's tableName or "".
        getLayerConfig().config.forEach { fcsConfig ->
            if (layerName == fcsConfig.layerName) {
                return fcsConfig.tableName
            }
        }
        return ""
    }

    private fun saveJsonToPath(path: String, json: String) {
        // The emitter never signals next or complete, and the boolean from the write is discarded,
        // so failures show only in the printed stack trace.
        Observable.create<Any> {
            syncSaveConfigToJson(path, json)
        }.compose(RxSchedulers.observableIO2IO())
            .subscribe(CommonObserver())
    }

    /**
     * Only the first item with this tableName is checked; an unknown id gives false.
     */
    fun checkProjectIdIsCurrentTask(projectId: String): Boolean {
        getLayerConfig().config.forEach { fcsConfigBean ->
            if (fcsConfigBean.tableName == projectId)
                return fcsConfigBean.isCurrentTask
        }
        return false
    }

    fun getProjectId(projectName: String): String {
        var projectId = ""
        getLayerConfig().config.forEach {
            if (it.layerName == projectName) {
                projectId = it.tableName
                return projectId
            }
        }

        return projectId
    }

    /**
     * 阻塞当前线程，保存配置文件
     */
    fun syncSaveConfigToJson(path: String, json: String): Boolean {
        // Replaces the file by deleting and recreating it, rather than overwriting it in place.
        val configFile = File(path)
        //删除原来的配置文件
        if (configFile.exists()) {
            try {
                configFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        //写入新的配置文件
        try {
            // Creates missing parent directories so the first save on a fresh install succeeds.
            configFile.parentFile.mkdirs()
            configFile.createNewFile()
            // use closes the writer even if write throws; the IOException is then caught below and
            // false is returned.
            val writer = FileWriter(configFile, false)
            writer.use {
                writer.write(json)
                writer.flush()
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the first item whose layer name AppRouter.isTzzXunCha accepts, or null.
     */
    fun getTzzXunchaConfig(): CurrencyConfigBeanItem? {
        getLayerConfig().config.forEach { item ->
            if (AppRouter.isTzzXunCha(item.layerName)) {
                return item
            }
        }
        return null
    }
    @get:JvmName("tzzXunchaConfig")
    val tzzXunchaConfig get() = getTzzXunchaConfig()

    /**
     * Returns the first item whose layer name contains "专项", or null, so order in the config list
     * decides when several match.
     */
    fun getZxConfig(): CurrencyConfigBeanItem? {
        getLayerConfig().config.forEach { item ->
            if (item.layerName.contains("专项")) {
                return item
            }
        }
        return null
    }

    /**
     * 巡查项目ID
     */
    fun getTzzProjectId(): String? {
        // Null when no item is accepted by AppRouter.isTzzXunCha; getXcLayerName, getZxLayerName
        // and getZxProjectId return "" in the same case.
        return getTzzXunchaConfig()?.tableName
    }
    @get:JvmName("tzzProjectId")
    val tzzProjectId get() = getTzzProjectId()

    fun getXcLayerName(): String {
        return (getTzzXunchaConfig()?.layerName ?: "")
    }
    @get:JvmName("xcLayerName")
    val xcLayerName get() = getXcLayerName()

    fun getZxLayerName(): String {
        return getZxConfig()?.layerName ?: ""
    }
    @get:JvmName("zxLayerName")
    val zxLayerName get() = getZxLayerName()

    fun getZxProjectId(): String {
        return getZxConfig()?.tableName ?: ""
    }
    @get:JvmName("zxProjectId")
    val zxProjectId get() = getZxProjectId()

}
