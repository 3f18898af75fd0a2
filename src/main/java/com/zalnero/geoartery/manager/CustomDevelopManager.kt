/*
 * Holds project-specific form rules for a layer-based attribute editor. Each public method first
 * compares the incoming layer name with project names resolved from configuration dictionaries,
 * and does nothing special for any other layer. Per project, the rules clear dependent attributes
 * when a parent dictionary value changes, restrict or filter second-level dictionary choices,
 * switch a field's required flag from a date, and count photos in the local database before
 * reporting. The resolved names are cached in mutable object fields shared by every caller. An
 * empty value means "not loaded yet", and destroy() empties the caches so the next call reads the
 * dictionaries again.
 */
package com.zalnero.geoartery.manager

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.manager.GreenDaoManager
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.TreeData
import com.zalnero.geoartery.enums.MediaType
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.helper.CurrencyConfigHelper

/**
 * 定制化统一管理类
 */
object CustomDevelopManager {

    /**
     * Dictionary code under which each project code below is looked up to find its project id.
     */
    private const val DicCode = "specialProjectHandler"
    /**
     * Dictionary whose entries each carry, in item_value, the id of a project whose tasks get the
     * photo check.
     */
    private const val DicCodeMedia = "specialProjPhotoCheck"

    /**
     * Project codes passed with DicCode to getProjectIdInDb; the id found there is then turned
     * into a layer name.
     */
    private const val PROJECT_RCBGDC = "RCBGDC"

    private const val PROJECT_WPZF = "WPZF"

    private const val PROJECT_SSTBHZQ = "SSTBHZQJZW"

    private const val PROJECT_LSYDJC = "LSYDJC"

    /**
     * 需要对哪些工程（目标id）做属性改变,比如字典做联动的
     */
    private var projectRcbgdcName = ""

    /**
     * Cached layer name for the PROJECT_WPZF code; only the public getter below reads it.
     */
    private var projectRemoveEditName = ""

    private var projectSstbhzqName = ""

    private var projectlsydjcName = ""

    /**
     * 需要对哪个工程做照片校验的
     */
    private var checkMediaProjectNameList: MutableList<String> = mutableListOf()

    //耕地的二级字典，要按照特定规则选择二级字典
    val gdValues = arrayOf("耕地", "水田", "水浇地", "旱地")

    //园地
    val zzyydValues = arrayOf("种植园用地", "果园", "茶园", "橡胶园", "其他园地")

    //林地
    val ldValues = arrayOf("林地", "乔木林地", "竹林地", "灌木林地", "其他林地")

    //坑塘水面
    val ktValues = arrayOf("坑塘水面", "养殖坑塘")

    //草地
    val hcdValues = arrayOf("其他草地", "绿化草地")

    //体育运动场
    val sztyydc = arrayOf(
            "运动场",
            "足球场",
            "网球场",
            "蓝球场",
            "游泳池",
            "其他活动场地"
    )

    //广场
    val szgc = arrayOf(
            "公共集会广场",
            "公共集散广场"
    )

    //绿化活动空间
    val szlhhdkj = arrayOf(
            "公园绿地",
            "街心花园",
            "小区绿化公园"
    )

    //室外停车场
    val szswtcc = arrayOf(
            "集中式室外停车场",
            "结合市政道路设计划定的固定车位"
    )

    //工程名称首次使用时从字典表中读取
    private fun getprojectRcbgdcName(): String {
        // An empty cache triggers the lookup; if the lookup itself yields an empty name, it is
        // repeated on every call.
        if (projectRcbgdcName.isEmpty()) {
            projectRcbgdcName = CurrencyConfigHelper.getProjectName(
                    CurrencyConfigHelper.getProjectIdInDb(
                            DicCode,
                            PROJECT_RCBGDC
                    )
            )
        }
        return projectRcbgdcName
    }

    /**
     * Public, unlike the other name getters, but uses the same lazy caching.
     */
    fun getprojectRemoveEditName(): String {
        if (projectRemoveEditName.isEmpty()) {
            projectRemoveEditName = CurrencyConfigHelper.getProjectName(
                    CurrencyConfigHelper.getProjectIdInDb(
                            DicCode,
                            PROJECT_WPZF
                    )
            )
        }
        return projectRemoveEditName
    }

    private fun getprojectSstbhzqName(): String {
        if (projectSstbhzqName.isEmpty()) {
            projectSstbhzqName = CurrencyConfigHelper.getProjectName(
                    CurrencyConfigHelper.getProjectIdInDb(
                            DicCode,
                            PROJECT_SSTBHZQ
                    )
            )
        }
        return projectSstbhzqName
    }

    private fun getprojectlsydjcName(): String {
        if (projectlsydjcName.isEmpty()) {
            projectlsydjcName = CurrencyConfigHelper.getProjectName(
                    CurrencyConfigHelper.getProjectIdInDb(
                            DicCode,
                            PROJECT_LSYDJC
                    )
            )
        }
        return projectlsydjcName
    }

    private fun getCheckMediaProjectNameList(): List<String> {
        // Filled only while empty, so a dictionary with no entries is queried again on each call;
        // duplicate names are kept.
        if (checkMediaProjectNameList.isEmpty()) {
            CurrencyConfigHelper.getProjectIdDataInDb(
                    DicCodeMedia
            ).forEach {
                checkMediaProjectNameList.add(CurrencyConfigHelper.getProjectName(it.item_value))
            }
        }
        // Returns the cached mutable list itself, typed as a read-only List.
        return checkMediaProjectNameList
    }

    /**
     * Called after a dictionary value is picked; only layerName, attributes and field decide what
     * happens here.
     */
    fun onHandleDictionariesResult(
            layerName: String,
            attributes: HashMap<String, Any?>,
            field: Field,
            dicId: String,
            dicValue: String,
            text: TextView
    ) {
        // Branches are tried in order, so the second project name is only resolved when the first
        // does not match.
        when (layerName) {
            getprojectRcbgdcName() -> {
                // customItemClick narrows zzsxmc and tbxhmc from dlmc, so changing dlmc blanks
                // both name/code pairs and forces reselection; the keys stay present with empty
                // values.
                if (field.fieldName == "dlmc") {
                    attributes.put("zzsxmc", "")
                    attributes.put("zzsxdm", "")
                    attributes.put("tbxhmc", "")
                    attributes.put("tbxhdm", "")
                }
            }

            getprojectSstbhzqName() -> {
                // customGetSpecifyDic filters ifstClass choices by bldgtype, so a new bldgtype
                // blanks the old ifstClass.
                if (field.fieldName == "bldgtype") {
                    attributes.put("ifstClass", "")
                }
            }

        }
    }

    /**
     * 检查任务的照片是否合规
     */
    fun taskMediaCheckReport(
            layerName: String,
            attributes: HashMap<String, Any?>
    ): CustomDevelopCheckMediaBean {
        // The only path with false as the first argument; every checked layer gets true, and a
        // non-empty message is what marks a failed check.
        if (!getCheckMediaProjectNameList().contains(layerName)) return CustomDevelopCheckMediaBean(
                false,
                ""
        )

        //拼入SQL的值需转义单引号
        val userId = "${UserManager.getUserId()}".replace("'", "''")
        // The id goes through string interpolation, so a missing id becomes the text "null".
        val geoId = "${attributes["id"]}".replace("'", "''")
        // Matches rows for this user and this feature, limited to the four photo types and to rows
        // whose delete flag is stored as the text 'false'.
        val where =
                "${MediaBeanDao.Properties.UserId.columnName} = '${userId}' and ${MediaBeanDao.Properties.GeoId.columnName} = '${geoId}' and ${MediaBeanDao.Properties.MediaTypeId.columnName} in( '${MediaType.TYPE_UAV.code}','${MediaType.TYPE_TZ.code}','${MediaType.TYPE_JJ.code}','${MediaType.TYPE_YJ.code}') and ${MediaBeanDao.Properties.IsDelete.columnName} = 'false'"

        // Reads only the media type column; each row is looked up by column name below, and codes
        // are compared as strings.
        val queryData = GreenDaoManager.getSpecifyData(
                DaoManager.getInstance().daoSession,
                "MEDIA_BEAN",
                arrayOf(MediaBeanDao.Properties.MediaTypeId.columnName),
                where
        )
        //无人机
        val uavCount =
                queryData.asSequence()
                        .filter { "${it[MediaBeanDao.Properties.MediaTypeId.columnName]}" == "${MediaType.TYPE_UAV.code}" }
                        .count()
        //特征照
        val tzCount =
                queryData.asSequence()
                        .filter { "${it[MediaBeanDao.Properties.MediaTypeId.columnName]}" == "${MediaType.TYPE_TZ.code}" }
                        .count()
        //近景
        val jjCount =
                queryData.asSequence()
                        .filter { "${it[MediaBeanDao.Properties.MediaTypeId.columnName]}" == "${MediaType.TYPE_JJ.code}" }
                        .count()
        //远景
        val yjCount =
                queryData.asSequence()
                        .filter { "${it[MediaBeanDao.Properties.MediaTypeId.columnName]}" == "${MediaType.TYPE_YJ.code}" }
                        .count()
        // Near plus far photo count, used by both rule sets below.
        val sumJyCount = jjCount + yjCount
        // Two or more drone photos pass on their own, whatever the other counts are.
        return if (uavCount >= 2) {//无人机最少2张，合规
            CustomDevelopCheckMediaBean(true, "")
        } else {
            // Compared as text, so both the string "1202" and the integer 1202 take this stricter
            // branch.
            if ("${attributes["dlbm"]}" == "1202") {
                // Example with no drone photos: tz=1, jj=1, yj=1 gives sumJyCount=2, which fails;
                // tz=1, jj=2, yj=1 gives 3 and a total of 4, which passes.
                if (tzCount < 1
                        || jjCount < 1
                        || yjCount < 1
                        || sumJyCount < 3
                        || tzCount + sumJyCount < 4
                ) {//特征照至少1张，近景至少1张，远景至少一张，近景+远景至少3张，特征照+近景+远景至少4张，合规
                    CustomDevelopCheckMediaBean(
                            true,
                            "不满足上报条件，请参考以下规则检查其数据！\n【无人机至少2张或近景至少1张、远景至少1张，特征照至少1张，近景远景一共至少3张，近远景加特征照一共至少4张。】"
                    )
                } else {
                    CustomDevelopCheckMediaBean(true, "")
                }
            } else {//远景至少1张，近景至少1张，且近景+远景至少为3张，合规
                // Example: jj=2, yj=1 passes; jj=3, yj=0 fails because one far photo is needed
                // even though the sum is 3.
                if (jjCount < 1 || yjCount < 1 || sumJyCount < 3) {
                    CustomDevelopCheckMediaBean(
                            true,
                            "不满足上报条件，请参考以下规则检查其数据！\n【无人机至少2张或近景至少1张、远景至少1张，近景远景一共至少3张。】"
                    )
                } else {
                    CustomDevelopCheckMediaBean(true, "")
                }
            }
        }
    }

    /**
     * Loads the whole tree for the field's dictionary (an empty name when dicName is null) and
     * keeps top-level items whose alias equals dicValue exactly. A combined value such as
     * "种植园用地、林地" must therefore exist as one literal alias. The result is empty when nothing
     * matches.
     */
    fun getCustomDicData(currentField: Field, dicValue: String): MutableList<TreeData> {
        val dicList = mutableListOf<TreeData>()
        CurrencyConfigHelper.getDictionariesTreeList(
                currentField.dicName ?: ""
        ).forEach {
            if (it.alias == dicValue) {
                dicList += it
            }
        }
        return dicList
    }


    /**
     * 当点击二级字典时候的处理
     */
    fun customItemClick(
            layerName: String,
            attributes: HashMap<String, Any?>,
            field: Field,
            text: TextView,
            content: String,
            showDicTreeDialog: (field: Field, dicList: List<TreeData>, text: TextView) -> Unit
    ): Boolean {
        // Returns true after showing a narrowed dialog, so the caller can skip its default one;
        // false means no rule applied.
        when (layerName) {
            getprojectRcbgdcName() -> {
                // The first-level value that selects the allowed subset; a missing value becomes
                // an empty string and matches no list.
                val currentDicIdValue =
                        attributes["dlmc"]?.toString() ?: ""
                when (field.fieldName) {
                    "zzsxmc" -> {
                        //此条规则要求如果一级字典为耕地、水田、水浇地、旱地时，二级字典只能选择相应的" 耕地 "
                        if (gdValues.contains(currentDicIdValue)) {
                            // Example: dlmc "水田" is in gdValues, so only items aliased "耕地" are
                            // offered.
                            showDicTreeDialog(
                                    field, getCustomDicData(field, "耕地"), text
                            )
                            return true
                        }
                        //此条规则要求如果一级字典为" 种植园用地 "、" 果园 "、" 茶园 "、" 橡胶园 "、" 其他园地 "、" 林地 "、" 乔木林地 "、
                        //" 竹林地 "、" 灌木林地 "、" 其他林地 "  时，二级字典只能选择相应的" 种植园用地、林地 "
                        else if (zzyydValues.contains(currentDicIdValue) || ldValues.contains(
                                        currentDicIdValue
                                )
                        ) {
                            // Garden and forest values share one combined alias here, while tbxhmc
                            // below separates them.
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "种植园用地、林地"), text
                            )
                            return true
                        }
                        //此条规则要求如果一级字典为 " 坑塘水面 "、" 养殖坑塘 " 时，二级字典只能选择相应的
                        //" 坑塘水面、养殖坑塘 "
                        else if (ktValues.contains(currentDicIdValue)) {
                            // Pond values offer the single combined alias item.
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "坑塘水面、养殖坑塘"), text
                            )
                            return true
                        }
                    }
                    //按一级字典的值限定可选的字典项
                    "tbxhmc" -> {
                        // Same first-level lists as zzsxmc, but each group maps to its own alias.
                        if (gdValues.contains(currentDicIdValue)) {
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "耕地"),
                                    text
                            )
                            return true
                        } else if (zzyydValues.contains(currentDicIdValue)) {
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "种植园用地"),
                                    text
                            )
                            return true
                        } else if (ldValues.contains(currentDicIdValue)) {
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "林地"),
                                    text
                            )
                            return true
                        } else if (hcdValues.contains(currentDicIdValue)) {
                            // For grassland the dlmc value itself is the alias, e.g. "绿化草地" offers
                            // items aliased "绿化草地".
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, currentDicIdValue),
                                    text
                            )
                            return true
                        } else if ("工业用地" == currentDicIdValue) {
                            // Industrial and mining land match by exact equality, not through a
                            // list.
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "工业用地"),
                                    text
                            )
                            return true

                        } else if ("采矿用地" == currentDicIdValue) {
                            showDicTreeDialog(
                                    field,
                                    getCustomDicData(field, "采矿用地"),
                                    text
                            )
                            return true
                        }
                    }
                }

            }
        }
        // Reached for other layers or fields, and for dlmc values that no rule covers.
        return false
    }

    /**
     * 自定义过滤二级字典表
     * @param layerName 图层名称
     * @param attributes 属性
     * @param field 需要填写的字段对象
     * @param dicData 原始字典表
     */
    fun customGetSpecifyDic(
            layerName: String,
            attributes: HashMap<String, Any?>,
            field: Field,
            dicData: List<DictionariesMapData>
    ): List<DictionariesMapData> {
        // Only the SSTBHZQ layer's ifstClass field is filtered; all other cases return the given
        // list unchanged.
        when (layerName) {
            getprojectSstbhzqName() -> {
                if (field.fieldName == "ifstClass") {
                    val currentDicIdValue =
                            attributes["bldgtype"]?.toString() ?: ""
                    // Example: bldgtype "广场" keeps only items whose alias is one of the two szgc
                    // values; an unlisted type falls through and keeps the full list.
                    when (currentDicIdValue) {
                        "体育运动场" -> {
                            // Returns a new list, so the caller's dicData is not changed.
                            return dicData.asSequence().filter { it.alias in sztyydc }.toMutableList()
                        }

                        "广场" -> {
                            return dicData.asSequence().filter { it.alias in szgc }.toMutableList()
                        }

                        "室外停车场" -> {
                            return dicData.asSequence().filter { it.alias in szswtcc }.toMutableList()
                        }

                        "绿化活动空间" -> {
                            return dicData.asSequence().filter { it.alias in szlhhdkj }.toMutableList()
                        }
                    }
                }
            }
        }
        return dicData
    }

    /**
     * 根据使用期限设置字段是否必填
     */
    fun customTaskIsMustFill(
            fields: MutableList<Field>,
            layerName: String,
            attributes: HashMap<String, Any?>
    ) {
        when (layerName) {
            getprojectlsydjcName() -> {
                // Formats now as yyyy-MM-dd and parses it back, which drops the time of day and
                // leaves today's midnight in milliseconds.
                val today = TimeUtils.string2Millis(
                        TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
                        "yyyy-MM-dd"
                )
                fields.forEach {
                    if (it.fieldName == "sflxltdfk") {
                        // syqx is parsed with the library's default pattern, not the yyyy-MM-dd
                        // used for today; a missing value becomes the text "null".
                        val yzsap = TimeUtils.string2Millis(
                                "${attributes["syqx"]}"
                        )
                        // Required only when today is strictly after the end of the use period; on
                        // the end date itself it stays optional.
                        if (today > yzsap) {
                            it.isMustFill = true
                        } else {
                            it.isMustFill = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties every cached name and swaps in a new list, so the next use reloads them from the
     * dictionaries.
     */
    fun destroy() {
        projectRcbgdcName = ""
        projectRemoveEditName = ""
        projectSstbhzqName = ""
        projectlsydjcName = ""
        checkMediaProjectNameList = mutableListOf()
    }

}
