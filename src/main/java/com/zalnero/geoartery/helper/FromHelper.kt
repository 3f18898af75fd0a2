/*
 * Turns server task form results into entries of the shared layer config in
 * CurrencyConfigHelper.layerConfig, then reorders and saves that config. For each result,
 * handleForm parses the attribute, search and list form scripts into typed lists, fills missing
 * built-in fields, and works out photo and permission settings. It then either updates the config
 * item whose layerName matches the project name or adds a new item copied from the default item.
 * attributeFromHandle reads the config before handleForm overwrites the matched item, so earlier
 * click flags carry over. After all results are handled, the task FCS file is created, the list is
 * put into server order and saveUserConfig persists it.
 */
package com.zalnero.geoartery.helper

import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.AttributesCheck
import com.zalnero.geoartery.bean.AttributesData
import com.zalnero.geoartery.bean.CurrencyConfigBeanItem
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.FieldsData
import com.zalnero.geoartery.bean.SearchData
import com.zalnero.geoartery.bean.TaskListBean
import com.zalnero.geoartery.bean.TaskListData
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.bean.task.ProjForm
import com.zalnero.geoartery.bean.task.TaskFromResult
import com.zalnero.geoartery.enums.FcsFieldDataType
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * Holds no fields of its own; every change goes to the list in
 * CurrencyConfigHelper.layerConfig.config.
 */
object FromHelper {
    /**
     * 处理表单，主要逻辑是拿着config中的数据与！！！配置文件比对,！！！更新其对应表中的config字段
     * 思路：先去config中每一项的的CurrencyConfigBeanItem.currentTask = false 和CurrencyConfigBeanItem.currentTasking = false。
     * 拿着表单中的projName在CurrencyConfigBeanItem.layerName比对，比对到了，改 CurrencyConfigBeanItem.currentTask = true 和
     * CurrencyConfigBeanItem.currentTasking = true，并对其对应的几个表单进行更新，没比对到的走默认配置走。
     */
    fun handleForm(objectList: List<TaskFromResult>) {
        //去掉所有与任务有关的标记
        for (item in CurrencyConfigHelper.layerConfig.config) {
            // Clearing both flags on every item first means layers missing from the new result
            // list end up false, while matched ones are set back to true below.
            item.currentTask = false
            item.currentTasking = false
        }
        // Set for every processed result, so it is true whenever objectList is non-empty; it gates
        // creating the task FCS file after the loop.
        var isWrite = false
        if (objectList.isNotEmpty()) {
            for (taskFromResult in objectList) {

                for (configBeanItem in CurrencyConfigHelper.layerConfig.config) {

                    // Only the first item with this layerName is flagged, and firstOrNull further
                    // down picks that same first match.
                    if (taskFromResult.projName == configBeanItem.layerName) {
                        configBeanItem.currentTask = true
                        configBeanItem.currentTasking = true
                        break
                    }
                }

                isWrite = true
                // The "-999" version marks an empty placeholder for a form the result lacks; for a
                // matched item empty placeholders are not written, so its previous forms stay.
                var fieldsData = FieldsData(ArrayList(), "-999")
                var searchData = SearchData(ArrayList(), "-999")
                var taskListData = TaskListData(ArrayList(), "-999")
                taskFromResult.projAttributeForm?.let {
                    // Runs before the matched item's fieldsData is replaced, so the click flags it
                    // looks up come from the config as it was before this result.
                    fieldsData = attributeFromHandle(it, taskFromResult.projName)
                }

                taskFromResult.projSearchForm?.let {
                    searchData = searchFromHandle(it)
                }
                taskFromResult.projListForm?.let {
                    taskListData = taskListFromHandle(it)
                }

                // Media types with typeId 5 are dropped; a null photo config leaves this null,
                // which is stored as an empty list.
                val mediaTypes =
                    taskFromResult.projPhotoConf?.mediaType?.filter { mediaType -> mediaType.typeId != 5 }
                        ?.toMutableList()


                // A missing or zero photoDistance falls back to Int.MAX_VALUE as a Long, for
                // example 0 gives 2147483647, so the value is never null when the later !! reads
                // it.
                val photoDistance = if (taskFromResult.projPhotoConf?.photoDistance != null && taskFromResult.projPhotoConf?.photoDistance != 0L) {
                    taskFromResult.projPhotoConf?.photoDistance
                } else {
                    Int.MAX_VALUE.toLong()
                }


                // The drone defaults of 3000 for distance and 120 for height apply only when the
                // value or the whole photo config is null.
                val uavPhotoDistance =
                    taskFromResult.projPhotoConf?.uavPhotoDistance
                        ?: 3000
                val uavPhotoHeight = taskFromResult.projPhotoConf?.uavPhotoHeight
                    ?: 120

                // The elvis binds before the comparison, so this reads (count ?: 0) > 0: true when
                // any setting has type "201" and key "1", and false for a null settings list.
                val haveCreateTask = taskFromResult.projOtherSetting?.asSequence()
                    ?.filter { setting ->
                        setting.type == "201" && setting.key == "1"
                    }
                    ?.count() ?: 0 > 0

                // Same test as haveCreateTask but for type "230" with key "1".
                val canCreatePlot = taskFromResult.projOtherSetting?.asSequence()
                    ?.filter { setting ->
                        setting.type == "230" && setting.key == "1"
                    }
                    ?.count() ?: 0 > 0

                // Keeps only settings of type "1"; stays null when projOtherSetting is null, and
                // that null is stored as is.
                val skipPhotoVerificationData =
                    taskFromResult.projOtherSetting?.asSequence()
                        ?.filter { setting ->
                            setting.type == "1"
                        }
                        ?.toMutableList()


                // These logs use the same null and size tests as the update code below, so "不进行更新"
                // marks a part that is left unchanged on a matched item.
                GLogUtils.tag(
                    "ZALNERO", 3,
                    "handleForm: ${taskFromResult.projName}的projPhotoConf表单" + (if (taskFromResult.projPhotoConf == null) "不进" else "进") + "行更新。"
                )
                GLogUtils.tag(
                    "ZALNERO", 3,
                    "handleForm: ${taskFromResult.projName}的projOtherSetting表单" + (if (taskFromResult.projOtherSetting == null) "不进" else "进") + "行更新。"
                )
                GLogUtils.tag(
                    "ZALNERO", 3,
                    "handleForm: ${taskFromResult.projName}的fields表单" + (if (fieldsData.fields.size == 0) "不进" else "进") + "行更新。"
                )
                GLogUtils.tag(
                    "ZALNERO", 3,
                    "handleForm: ${taskFromResult.projName}的search表单" + (if (searchData.search.size == 0) "不进" else "进") + "行更新。"
                )
                GLogUtils.tag(
                    "ZALNERO", 3,
                    "handleForm: ${taskFromResult.projName}的taskList表单" + (if (taskListData.taskList.size == 0) "不进" else "进") + "行更新。"
                )

                val fitem =
                    CurrencyConfigHelper.layerConfig.config.firstOrNull { it.layerName == taskFromResult.projName }
                if (fitem != null) {
                    //说明匹配到了layerConfig中的projectName，接下来去修改表单
                    fitem.canCreatePlot = canCreatePlot
                    // tableName is overwritten with projId here, and the reordering loop below
                    // matches on it.
                    fitem.tableName = taskFromResult.projId
                    fitem.mediaType = mediaTypes ?: ArrayList()
                    fitem.photoDistance = photoDistance!!
                    fitem.uavPhotoDistance = uavPhotoDistance
                    fitem.uavPhotoHeight = uavPhotoHeight
                    // Null other-settings keep the previous value, unlike
                    // skipPhotoVerificationData, which is overwritten even with null.
                    taskFromResult.projOtherSetting?.let { it1 ->
                        fitem.projOtherSetting = it1
                    }

                    // An empty result, whether from a missing form or a script that failed to
                    // parse, leaves the existing form in place.
                    if (fieldsData.fields.size > 0) {
                        fitem.fieldsData = fieldsData
                    }
                    if (searchData.search.size > 0) {
                        fitem.searchData = searchData
                    }
                    if (taskListData.taskList.size > 0) {
                        fitem.taskListData = taskListData
                    }
                    fitem.haveCreateTask = haveCreateTask
                    fitem.skipPhotoVerificationData = skipPhotoVerificationData

                } else {
                    //说明没有匹配到，此时需要新建一个
                    val cloneData = GsonUtils.jsonToBean<CurrencyConfigBeanItem>(
                        GsonUtils.beanToJson(CurrencyConfigHelper.layerConfig.initConfig),
                        CurrencyConfigBeanItem::class.java
                    )
                        ?: //此时，需要提示用户默认的表单没有
                        return ToastUtils.showLong("配置文件缺少默认的项目配置属性！")


                    // Reached only when the JSON round-trip copy of initConfig is non-null; a null
                    // copy made handleForm return after the toast, skipping the FCS file, the
                    // reordering and the save. The new item takes editable, geometryType and
                    // renderer from that copy and, unlike the update path, stores empty forms with
                    // their "-999" version.
                    val currencyConfigBeanItem = CurrencyConfigBeanItem(
                        editable = cloneData.editable,
                        geometryType = cloneData.geometryType,
                        renderer = cloneData.renderer,
                        layerName = taskFromResult.projName,
                        tableName = taskFromResult.projId,
                        currentTask = true,
                        currentTasking = true,
                        haveCreateTask = haveCreateTask,
                    canCreatePlot=canCreatePlot,
                    photoDistance=photoDistance!!,
                    mediaType=mediaTypes ?: ArrayList(),
                    uavPhotoDistance=uavPhotoDistance,
                    uavPhotoHeight=uavPhotoHeight,
                    fieldsData=fieldsData,
                    searchData=searchData,
                    taskListData=taskListData,
                    projOtherSetting=taskFromResult.projOtherSetting,
                    skipPhotoVerificationData=skipPhotoVerificationData
                )
                    // Appended at the end; the reordering below moves it into server order.
                    CurrencyConfigHelper.layerConfig.config.add(currencyConfigBeanItem)
                }
            }
            if (isWrite) {
                // Called once after all results, with the business FCS path and the app's FCS
                // password.
                FcsHandleHelper.createTaskFcs(DirectoryConfig.getInstance().fileBusinessFcsPath, AppManager.fcsPassword)
            }
        }


        //按照后台的顺序排序，其余的排在后面
        val listChange = ArrayList<CurrencyConfigBeanItem>()
        // Example: config [A, B, C] with results whose projIds belong to C and then A gives [C, A,
        // B], with server order first and the remaining items in their old order.
        for (taskFromResult in objectList) {
            for (configBeanItem in CurrencyConfigHelper.layerConfig.config) {
                // Matches on tableName, which the loop above set to projId for every processed
                // result.
                if (configBeanItem.tableName == taskFromResult.projId) {
                    listChange.add(configBeanItem)
                    break
                }
            }
        }

        for (configBeanItem in CurrencyConfigHelper.layerConfig.config) {
            // Membership uses equals, so it depends on how CurrencyConfigBeanItem defines
            // equality.
            if (!listChange.contains(configBeanItem)) {
                listChange.add(configBeanItem)
            }
        }

        // Replaces the list object itself, so a reference to the old list keeps the old order.
        CurrencyConfigHelper.layerConfig.config = listChange


        // Persists the flags, updates and new order; with an empty objectList this still runs and
        // saves a config whose task flags were all cleared.
        CurrencyConfigHelper.saveUserConfig()
    }

    /**
     * Parses the search form script, a JSON array, into TaskSearchBean entries; a blank script or
     * a parse error gives an empty list, which handleForm treats as no update, and the version is
     * passed through in every case.
     */
    private fun searchFromHandle(taskFromResult: ProjForm): SearchData {
        val ret = ArrayList<TaskSearchBean>()

        if (taskFromResult.page.script.isNullOrEmpty()) {
            return SearchData(ret, taskFromResult.page.version)
        }

        var jsonArray: JsonArray? = null;
        try {
            // asJsonArray throws when the top-level value is not an array, and that is caught here
            // just like a syntax error.
            jsonArray = JsonParser().parse(taskFromResult.page.script).asJsonArray
        } catch (e: Exception) {
            ToastUtils.showLong("任务搜索表单json有问题请检查!")
            return SearchData(ret, taskFromResult.page.version)
        }
        for (jsonElement in jsonArray!!) {
            val task = GsonUtils.getGson().fromJson(
                jsonElement, TaskSearchBean::class.java
            );
            ret.add(task!!);
        }
        return SearchData(ret, taskFromResult.page.version)
    }

    /**
     * Parses the list form script into TaskListBean columns and appends four built-in columns,
     * after the parsed ones, for any field name the script lacks. A blank script still gets all
     * four, but a parse error returns an empty list without them. Example: a script with only
     * sjczly gives that column plus thwyyy, isrelation and geoislscdtb.
     */
    private fun taskListFromHandle(taskFromResult: ProjForm): TaskListData {
        val ret = ArrayList<TaskListBean>()
        val fieldNames = ArrayList<String>()
        if (!taskFromResult.page.script.isNullOrEmpty()) {
            var jsonArray: JsonArray? = null;
            try {
                jsonArray = JsonParser().parse(taskFromResult.page.script).asJsonArray
            } catch (e: Exception) {
                ToastUtils.showShort("任务列表表单json有问题请检查!")
                return TaskListData(ret, taskFromResult.page.version)
            }
            for (jsonElement in jsonArray!!) {
                val task = GsonUtils.getGson().fromJson(
                    jsonElement,
                    TaskListBean::class.java
                );
                // A null fieldName is recorded as an empty string, so it never matches a built-in
                // name.
                fieldNames.add(task.fieldName?:"");
                ret.add(task!!);
            }
        }

        if (!fieldNames.contains("thwyyy")) {
            ret.add(TaskListBean("退回原因", "thwyyy", "return"))
        }

        if (!fieldNames.contains("sjczly")) {
            ret.add(TaskListBean("退回状态", "sjczly", "sjczly"))
        }

        if (!fieldNames.contains("isrelation")) {
            ret.add(TaskListBean("关联标签", "isrelation", "relation"))
        }

        if (!fieldNames.contains("geoislscdtb")) {
            ret.add(TaskListBean("历史重叠图斑", "geoislscdtb", "lscdtb"))
        }

        return TaskListData(ret, taskFromResult.page.version)
    }

    /**
     * Parses the attribute form script into Field entries and puts built-in fields ahead of them
     * for names the script lacks; projectName selects the layer whose current click flags carry
     * over. A parse error returns an empty list with no built-ins, so handleForm keeps the layer's
     * existing fields.
     */
    private fun attributeFromHandle(taskFromResult: ProjForm, projectName: String?): FieldsData {
        //主要功能，往field中加特殊字段
        val ret = ArrayList<Field>()
        val fieldNames = ArrayList<String?>()
        // Parsed fields are held back here so that the built-ins come first in the returned list.
        val cacheFields = ArrayList<Field>()
        if (!taskFromResult.page.script.isNullOrEmpty()) {
            var jsonArray: JsonArray? = null;
            try {
                jsonArray = JsonParser().parse(taskFromResult.page.script).asJsonArray
            } catch (e: Exception) {
                ToastUtils.showLong("任务默认字段json有问题请检查!")
                return FieldsData(ret, taskFromResult.page.version)
            }

            for (jsonElement in jsonArray!!) {
                val field = GsonUtils.getGson().fromJson(
                    jsonElement, Field::class.java
                );
                fieldNames.add(field.fieldName);
                cacheFields.add(field);
            }
        }

        // For xmmc, rwbh and TAG, the second AttributesData value is the isClick of the same field
        // in this layer's current config, or true when none is found.
        if (!fieldNames.contains("xmmc")) {
            ret.add(setField(aliasName = "项目名称", fieldName = "xmmc",
                attributesData = AttributesData(true,getUserChangeClickDataFromAttributesData("xmmc",projectName))
            ))
        }

        if (!fieldNames.contains("relationNo")) {
            ret.add(setField(aliasName = "任务关联编号", fieldName = "relationNo",isGone = true))
        }

        if (!fieldNames.contains("geoShowAssociationLabel")) {
            ret.add(setField(aliasName = "是否显示关联标签", fieldName = "geoShowAssociationLabel",isGone = true))
        }

        if (!fieldNames.contains("geolscdtb")) {
            ret.add(setField(aliasName = "历史重叠图斑编号", fieldName = "geolscdtb",isGone = true))
        }

        if (!fieldNames.contains("lscdrwsfbdc")) {
            // The only built-in stored as LONG; every other built-in keeps the STRING default.
            ret.add(setField(aliasName = "重叠任务是否可以不调查", fieldName = "lscdrwsfbdc",isGone = true, fieldDataType = FcsFieldDataType.LONG.tag))
        }

        if (!fieldNames.contains("rwbh")) {
            ret.add(setField(aliasName = "任务编号", fieldName = "rwbh",
                attributesData = AttributesData(true,getUserChangeClickDataFromAttributesData("rwbh",projectName))
            ))
        }

        if (!fieldNames.contains("TAG")) {
            ret.add(setField(aliasName = "调查状态", fieldName = "TAG",isGone = true,
                attributesData = AttributesData(true,getUserChangeClickDataFromAttributesData("TAG",projectName))
            ))
        }

        if (!fieldNames.contains("thwyyy")) {
            ret.add(setField(aliasName = "退回原因", fieldName = "thwyyy"))
        }

        if (!fieldNames.contains("sjczly")) {
            // Length 50 here instead of the default 150.
            ret.add(setField(aliasName = "数据操作来源", fieldName = "sjczly",length = "50",isGone = true))
        }

        if (!fieldNames.contains("zdmj")) {
            ret.add(setField(aliasName = "图斑面积(平方米)", fieldName = "zdmj", isGone = false))
        }

        if (!fieldNames.contains("id")) {
            ret.add(setField(aliasName = "唯一id", fieldName = "id",isGone = true))
        }

        if (!fieldNames.contains("isRepainting")) {
            ret.add(setField(aliasName = "是否重绘图斑", fieldName = "isRepainting",isGone = true))
        }

        if (!fieldNames.contains("isAppCreate")) {
            ret.add(setField(aliasName = "是否是新建图斑", fieldName = "isAppCreate",isGone = true))
        }

        // The only built-in that is editable and must be filled; its check text replaces the
        // default "字符".
        if (!fieldNames.contains("geoTaskXzqdm")) {
            ret.add(
                setField(aliasName = "行政区", fieldName = "geoTaskXzqdm", isEditable = true,
                    fieldCheck = "行政区地址", isGone = false, isCheckType = true, isMustFill = true
                )
            )
        }

        if (!fieldNames.contains("taskRemark")) {
            ret.add(setField(aliasName = "备注", fieldName = "taskRemark", isGone = true))
        }

        if (!fieldNames.contains("edit_root_node")) {
            ret.add(setField(aliasName = "编辑根节点ID", fieldName = "edit_root_node", isGone = true))
        }

        if (!fieldNames.contains("edit_type")) {
            ret.add(setField(aliasName = "图形编辑类型", fieldName = "edit_type", isGone = true))
        }

        if (!fieldNames.contains("wytbrxm")) {
            ret.add(setField(aliasName = "调查人员", fieldName = "wytbrxm", isGone = true))
        }

        if (!fieldNames.contains("wytbsj")) {
            ret.add(setField(aliasName = "调查日期", fieldName = "wytbsj", isGone = true))
        }

        if (!fieldNames.contains("ztjcbh")) {
            ret.add(setField(aliasName = "专题监测编号", fieldName = "ztjcbh"))
        }

        if (!fieldNames.contains("ysztjcbh")) {
            ret.add(setField(aliasName = "原始专题监测编号", fieldName = "ysztjcbh"))
        }
        if (!fieldNames.contains("ysjcbh")) {
            ret.add(setField(aliasName = "原始监测编号", fieldName = "ysjcbh"))
        }
        if (!fieldNames.contains("jcbh")) {
            ret.add(setField(aliasName = "监测编号", fieldName = "jcbh"))
        }

        // Script fields follow the built-ins in their script order.
        ret.addAll(cacheFields)

        return FieldsData(ret, taskFromResult.page.version)
    }


    /**
     * Builds a built-in Field from defaults: "字符" check, length "150", scale "2", title "基本信息",
     * visible, not editable, not required, STRING type and no child node; callers override only
     * the arguments they pass.
     */
    private fun setField(
        aliasName: String,
        fieldName: String,
        dicName: String? = null,
        isEditable: Boolean = false,
        fieldCheck: String? = "字符",
        hintText: String? = null,
        length: String? = "150",
        scale: String? = "2",
        isGone: Boolean = false,
        titleType: String? = "基本信息",
        isCheckType: Boolean = false,
        isMustFill: Boolean = false,
        isTreeDictionariesShowAll: Boolean = false,
        isTreeDictionariesOnlySelectLast: Boolean = false,
        attributesData: AttributesData = AttributesData(false, false),
        dictionariesType: String? = null,
        dicNameShowType: String? = null,
        dicNameAboutFields: String? = null,
        dicNameReportType: String? = null,
        compareCurrentDate: String? = null,
        sysgen: String? = null,
        section: String? = null,
        check: AttributesCheck? = null,
        fieldDataType: Int = FcsFieldDataType.STRING.tag
    ): Field {
        return Field(
            aliasName = aliasName,
            fieldName = fieldName,
            dicName = dicName,
            isEditable = isEditable,
            fieldCheck = fieldCheck,
            hintText = hintText,
            length = length,
            scale = scale,
            isGone = isGone,
            titleType = titleType,
            isCheckType = isCheckType,
            isMustFill = isMustFill,
            isTreeDictionariesShowAll = isTreeDictionariesShowAll,
            isTreeDictionariesOnlySelectLast = isTreeDictionariesOnlySelectLast,
            attributesData = attributesData,
            dictionariesType = dictionariesType,
            dicNameShowType = dicNameShowType,
            dicNameAboutFields = dicNameAboutFields,
            dicNameReportType = dicNameReportType,
            compareCurrentDate = compareCurrentDate,
            sysgen = sysgen,
            section = section,
            check = check,
            fieldDataType = fieldDataType,
            childNode = null
        )
    }


    /**
     * Returns isClick from the first non-null attributesData of fieldName in any config item whose
     * layerName equals layerName, scanning items in list order; a field without attributes does
     * not end the search.
     */
    private fun getUserChangeClickDataFromAttributesData(fieldName: String,layerName:String?):Boolean{
        for (configBeanItem in CurrencyConfigHelper.layerConfig.config) {
            if (configBeanItem.layerName == layerName){
                // A null fieldsData is treated as having no fields.
                for (bean in configBeanItem.fieldsData?.fields.orEmpty()) {
                    if (bean .fieldName == fieldName){
                        // 没有属性配置时继续查找后面同名的字段
                        bean.attributesData?.let { return it.isClick }
                    }
                }
            }
        }
        // Reached when no layer, field or attributes entry matches, for example for a project seen
        // for the first time, so the flag defaults to true.
        return true
    }


}
