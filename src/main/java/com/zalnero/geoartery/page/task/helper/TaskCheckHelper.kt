/*
 * Builds the per-task list of disposal fields whose visibility, editability and must-fill flags
 * are set by rules attached to each field and by the task feature's attribute values.
 * taskHandleHadCheckInfo drives everything. It copies the remembered field template into fieldList
 * and fills derived attribute values (sysgen and dictionary-linked fields). It then runs show
 * rules over every field and edit and fill rules over the still-visible ones, adjusts the
 * region-code field, and stores the result as JSON under the feature's id. The private rule
 * runners read the object-level state that the entry point sets up, so they only work after it has
 * run.
 */
package com.zalnero.geoartery.page.task.helper

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.bean.EditCheck
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.FillCheck
import com.zalnero.geoartery.bean.ShowCheck
import com.zalnero.geoartery.bean.task.TaskHandleDataBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.MapTools

object TaskCheckHelper {

    /**
     * Template fields from the last call that passed a non-null list; a later call passing null
     * reuses them.
     */
    private var mTaskHandleList: List<Field> = ArrayList()
    /**
     * Working instances rebuilt on every taskHandleHadCheckInfo call; show rules toggle isGone on
     * these.
     */
    private val fieldList = ArrayList<Field>()

    /**
     * Holds the caller's attribute map itself, not a copy, so values written by setSysgenData and
     * setFieldAbout show up in the caller's map.
     */
    private var mAttribute = HashMap<String, Any?>()
    /**
     * Keeps the values that againCheckField blanks out of mAttribute, keyed by field name.
     */
    private var needAddMap = HashMap<String, Any?>()
    /**
     * Entries are removed as againCheckField consumes them.
     */
    private var againCheckFieldNameList = mutableListOf<String>() //需再次检查的字段

    /**
     * 获取经校核的处置信息
     * taskHandleList参数为空则接着使用上次任务类型时的校核数据
     * attribute参数为任务要素属性
     */
    @Synchronized
    fun taskHandleHadCheckInfo(
        attribute: HashMap<String, Any?>,
        taskHandleList: List<Field>?
    ): List<Field> {
        // The method is synchronized on the singleton, so two calls to it cannot interleave their
        // rebuilds of fieldList and mAttribute.
        mAttribute = attribute
        if (taskHandleList != null) {
            mTaskHandleList = taskHandleList
        }
        fieldList.clear()
        // Each template entry becomes a new Field instance, so the flag and titleType changes
        // below land on these instances and not on mTaskHandleList.
        mTaskHandleList.forEach {
            fieldList.add(
                Field(
                    it.aliasName, it.fieldName, it.dicName,
                    it.isEditable, it.fieldCheck, it.hintText, it.length, it.scale, it.isGone,
                    it.titleType, it.isCheckType, it.isMustFill, it.isTreeDictionariesShowAll,
                    it.isTreeDictionariesOnlySelectLast, it.attributesData, it.dictionariesType,
                    it.dicNameShowType, it.dicNameAboutFields, it.dicNameReportType,
                    it.compareCurrentDate, it.sysgen, it.section, it.check, it.fieldDataType, it.childNode
                )
            )
        }
        // 系统生成字段（调查日期、调查人员）取任务要素属性中的对应值
        setSysgenData()
        // 设置字段之间的关联
        setFieldAbout()
        // Show rules run before edit and fill rules, and over every field. A field hidden earlier
        // in this loop is skipped when its own turn comes, so fieldList order decides cascades: if
        // field A's rule hides B, B's own show rules never run.
        fieldList.forEach { currentField ->
            attribute.forEach { (fieldName: String, attributeFieldInfo: Any?) ->
                if (currentField.fieldName == fieldName) {
                    if (currentField.check != null && !currentField.isGone) {
                        showCheck(currentField, attributeFieldInfo.toString())
                    }
                }
            }
        }
        //隐藏的不校验
        val list = mutableListOf<Field>()
        // Edit and fill handlers only touch this list, so fields hidden above keep their template
        // editable and must-fill flags.
        fieldList.forEach {
            if (!it.isGone) {
                list.add(it)
            }
        }

        // Edit and fill rules fire only for non-empty values. A firing rule can rewrite flags
        // across the whole visible list, so when several fields' rules fire, the one processed
        // last wins for the fields they share. That order is the HashMap iteration order of
        // attribute, not the field order.
        attribute.forEach { (fieldName: String, attributeFieldInfo: Any?) ->
            if (attributeFieldInfo != null) {
                if (attributeFieldInfo.toString().isNotEmpty()) {
                    list.forEach { toCheckField ->
                        if (toCheckField.fieldName == fieldName) {
                            if (toCheckField.check != null) {
                                editCheck(list, toCheckField, attributeFieldInfo.toString())
                                fillCheck(list, toCheckField, attributeFieldInfo.toString())
                            }
                        }
                    }
                }
            }
        }
        // A ListIterator lets the region-code field be removed from list during the walk without a
        // concurrent-modification error.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if(next.fieldName == "geoTaskXzqdm"){
                //行政区代码字段的标题类型取第一个非行政区的校核类型字段的标题类型
                val projectBean = CurrencyConfigHelper.getProjectConfig(attribute.get("xmmc").toString())
                // Without project config the field is left untouched. With it, titleType is copied
                // from the first check-type field not aliased 行政区, and stays unchanged if no such
                // field exists.
                if(projectBean != null){//该项目存在配置信息
                    for (checkTypeField in list) {
                        if(checkTypeField.isCheckType && checkTypeField.aliasName != "行政区"){
                            next.titleType = checkTypeField.titleType ?: ""
                            break
                        }
                    }
                    if(parentOrItselfTaskIsCreate(attribute).not()){//非App创建的任务要素隐藏该字段，不进行校核
                        next.isGone = true
                        next.isMustFill = false
                        next.isEditable = false
                        // The instance leaves the returned and stored list but stays in fieldList,
                        // where the flags set above remain.
                        iterator.remove()
                    }
                }
                // Only the first geoTaskXzqdm field is handled, whether or not config exists.
                break
            }

        }
        // 个别工程需要进行个性化定制
        CustomDevelopManager.customTaskIsMustFill(list, attribute.get("xmmc").toString(), attribute)
        // The key is the string form of the id value in mAttribute, which is the same map as
        // attribute.
        SPUtils.getInstance()
            .putString(mAttribute.get("id").toString(), GsonUtils.beanToJson(list))
        // The same list instance that was serialised is returned.
        return list

    }

    /**
     * 当前要素（裁剪操作时为其根要素）是否是app里创建的
     */
    fun parentOrItselfTaskIsCreate(attribute: HashMap<String, Any?>): Boolean{

        // If the feature came from a geometry cut, the answer comes from its root feature;
        // otherwise it comes from the feature's own isAppCreate.
        val edit_root_node = attribute.get("edit_root_node")
        if(!edit_root_node.toString().isNullOrEmpty()){//存在根节点
            val edit_type = attribute.get("edit_type")
            // Both sides are compared as strings.
            if(edit_type?.toString() == MapEditState.STATE_GEOMETRY_CUT.type.toString()){//属于裁剪操作,需要获取根要素的信息
                val mapView = MapManager.getMapView()
                val dataSource =
                    MapTools.getVectorDataSource(mapView!!, attribute.get("xmmc").toString())
                if(dataSource != null){
                    val queryWhere = FcsHelper.getQueryWhere("id", attribute.get("edit_root_node").toString())
                    // Only the first matching feature is consulted. Its isAppCreate becomes true
                    // only when its text is "true" ignoring case, and false when absent.
                    val queryFeatureList = FcsHelper.queryFeatureModel(dataSource, queryWhere)
                    if(!queryFeatureList.isNullOrEmpty()){
                        var parentIsAppCreate = false
                        queryFeatureList[0].attributes.get("isAppCreate")?.let{
                            parentIsAppCreate = it.toString().toBoolean()
                        }
                        // The root's flag is returned even if the feature itself carries
                        // isAppCreate.
                        return parentIsAppCreate
                    }

                }

            }
        }
        // This is the fallback when there is no cut, no data source or no root match; a missing
        // flag gives false.
        var isAppCreate = false
        attribute.get("isAppCreate")?.let{
            isAppCreate = it.toString().toBoolean()
        }
        return isAppCreate
    }

    /**
     * 设置系统生成字段的属性值
     */
    private fun setSysgenData() {
        // Copies the survey date and surveyor from wytbsj and wytbrxm into each sysgen field's own
        // key, or null if the source key is absent. It runs before setFieldAbout and the show
        // rules so both see these values.
        fieldList.forEach {
            if (it.sysgen == "调查日期") {
                mAttribute.put(it.fieldName, mAttribute.get("wytbsj"))
            }
            if (it.sysgen == "调查人员") {
                mAttribute.put(it.fieldName, mAttribute.get("wytbrxm"))
            }
        }
    }

    fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data[position]
        // Returns 0 for TaskHandleDataBean, 1 for Field and -1 for any other node; position must
        // be a valid index into data.
        return if (baseNode is TaskHandleDataBean) 0
        else if (baseNode is Field) 1 else -1
    }

    /**
     * 设置字段之间的关联(只对属性处理)
     */
    fun setFieldAbout() {
        // Any exception stops processing of the remaining fields; values already written stay in
        // mAttribute.
        try {
            fieldList.forEach {
                if (it.dicNameAboutFields.isNullOrEmpty()) {
                    return@forEach
                }
                // Target names are separated by "|%|"; for example, "a|%|b" writes both a and b.
                val aboutFieldNameList = it.dicNameAboutFields!!.split("|%|")
                val dictionaryCode = mAttribute[it.fieldName]?.toString() ?: ""
                // 字段值为空且无字典时结束处理
                if (dictionaryCode.isEmpty()) {
                    // An empty value still proceeds when the source has a dictionary, so targets
                    // receive "" or the dictionary translation of "".
                    if (it.dicName.isNullOrEmpty()) {
                        return@forEach
                    }
                }
                // 根据关联字段名匹配字段，再将该字段key对应的值进行转化赋值
                aboutFieldNameList.forEach { aboutFieldName ->
                    for (fieldByFieldName in mTaskHandleList) {
                        if (fieldByFieldName.fieldName == aboutFieldName) {
                            // Example: for source value "01", a target with a dicName gets the
                            // dictionary name for 01, and a target without one gets "01".
                            var dicValue = if (fieldByFieldName.dicName.isNullOrEmpty()) {
                                dictionaryCode
                            } else {
                                getDictionaries(
                                    fieldByFieldName.dictionariesType, fieldByFieldName.dicNameShowType,
                                    fieldByFieldName.dicName, dictionaryCode
                                )
                            }
                            mAttribute.put(aboutFieldName, dicValue)
                            // Only the first template field with that name is written.
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将对应字典的字段值转化成名称（处置时）
     */
    fun getDictionaries(
        dictionariesType: String?, dicNameShowType: String?, dicName: String?, value: String
    ): String {
        // A null dicName returns the raw value; an empty dicName still goes through the lookup.
        if (dicName == null) {
            return value
        }
        var result: String = value
        try {
            val sb = StringBuilder()
            // Multi-values are split on "|%|", and each part is looked up and joined with a
            // full-width comma: "01|%|02" gives "name1，name2".
            value.split("|%|").forEach {
                CurrencyConfigHelper.getDictionariesTreeKeyOrValue(dicName, it, dicNameShowType).let { name ->
                    sb.append(name + "，")
                }
            }
            if (sb.isNotEmpty()) {
                // Drops the single trailing separator character.
                result = sb.substring(0, sb.length - 1)
            }
        } catch (e: java.lang.Exception) {
            // On an exception, result stays the raw input value rather than a partial translation.
            e.printStackTrace()
        }
        return result
    }

    /**
     * 属性编辑状态校核
     */
    private fun editCheck(
        taskHandleDataList: MutableList<Field>, field: Field, fieldAlias: String
    ) {
        // The isDefault rule is only remembered. Non-default rules are tried in order, and the
        // first match is applied and returns, so the default is then skipped.
        var defaultEditCheck: EditCheck? = null
        val editCheckList = field.check?.edit
        if (editCheckList != null) {
            editCheckList.forEach { editCheck ->
                if (editCheck.isDefault != null) {
                    if (editCheck.isDefault!!) {
                        defaultEditCheck = editCheck
                        return@forEach
                    }
                }
                var checkValuesAll = false
                // Multi-select values are split on "," here, while show checks split on "|%|". A
                // match needs more than one selected value, exactly as many selectKey entries, and
                // every value present; selectValue is not consulted. "A,B" matches selectKey
                // [B,A], but "A" alone never matches a non-default rule.
                if (field.fieldCheck == "多选框") {
                    val checkValueList = fieldAlias.split(",")
                    var isEqual = false
                    if (checkValueList.size > 1) {
                        editCheck.selectKey?.let {
                            if (checkValueList.size == it.size) {
                                var correctCheckValueNum = 0
                                checkValueList.forEach { value ->
                                    if (it.contains(value)) {
                                        correctCheckValueNum++
                                    } else {
                                        // This only moves on to the next value; the count then
                                        // falls short, so the rule does not match.
                                        return@forEach
                                    }
                                }
                                // Only membership and count are compared, so "A,A" matches
                                // selectKey [A,B].
                                if (correctCheckValueNum == checkValueList.size) {
                                    isEqual = true
                                }
                            }
                        }
                    }
                    checkValuesAll = isEqual
                } else {
                    // Single-value fields match when either selectKey or selectValue contains the
                    // value.
                    editCheck.selectKey?.let {
                        if (it.contains(fieldAlias)) {
                            checkValuesAll = true
                        }
                    }
                    editCheck.selectValue?.let {
                        if (it.contains(fieldAlias)) {
                            checkValuesAll = true
                        }
                    }
                }
                if (checkValuesAll) {
                    editCheckHandle(taskHandleDataList, editCheck)
                    return
                }
            }
            // The default is applied only when no rule matched; with no default, flags stay as
            // they were.
            if (defaultEditCheck != null) {
                editCheckHandle(taskHandleDataList, defaultEditCheck!!)
            }
        }
    }

    /**
     * 属性编辑状态处理
     */
    private fun editCheckHandle(
        taskHandleDataList: MutableList<Field>, editCheck: EditCheck
    ) {
        // Each rule runs over every visible field, not just those it names.
        taskHandleDataList.forEach {
            when (editCheck.editType) {
                "editable" -> {
                    // A default rule makes every visible field editable. A non-default rule makes
                    // exactly the listed fields editable and every other field not; a null list
                    // changes nothing.
                    editCheck.editable?.let { editable ->
                        if (editCheck.isDefault == true) {
                            it.isEditable = true
                        } else {
                            it.isEditable = editable.contains(it.fieldName)
                        }
                    }
                }

                "nonEditable" -> {
                    // This mirrors the editable case: a default rule locks every field, and a
                    // non-default rule locks exactly the listed ones and unlocks the rest.
                    editCheck.nonEditable?.let { editable ->
                        if (editCheck.isDefault == true) {
                            it.isEditable = false
                        } else {
                            it.isEditable = !editable.contains(it.fieldName)
                        }
                    }
                }

                else -> {
                    // For other types only listed names change. nonEditable is applied after
                    // editable, so a name in both lists ends non-editable.
                    editCheck.editable?.let { editable ->
                        if (editable.contains(it.fieldName)) {
                            it.isEditable = true
                        }
                    }
                    editCheck.nonEditable?.let { editable ->
                        if (editable.contains(it.fieldName)) {
                            it.isEditable = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 属性必填状态校核
     */
    private fun fillCheck(
        taskHandleDataList: MutableList<Field>, field: Field, fieldAlias: String
    ) {
        // Rule selection follows editCheck exactly: the default is remembered, the first
        // non-default match returns, and the default applies otherwise.
        val fillCheckList = field.check?.fill
        var defaultFillCheck: FillCheck? = null
        if (fillCheckList != null) {
            fillCheckList.forEach { fillCheck ->
                if (fillCheck.isDefault != null) {
                    if (fillCheck.isDefault!!) {
                        defaultFillCheck = fillCheck
                        return@forEach
                    }
                }
                var checkValuesAll = false
                // Like editCheck, multi-select values are split on "," and need more than one
                // value to match.
                if (field.fieldCheck == "多选框") {
                    val checkValueList = fieldAlias.split(",")
                    var isEqual = false
                    if (checkValueList.size > 1) {
                        fillCheck.selectKey?.let {
                            if (checkValueList.size == it.size) {
                                var correctCheckValueNum = 0
                                checkValueList.forEach { value ->
                                    if (it.contains(value)) {
                                        correctCheckValueNum++
                                    } else {
                                        return@forEach
                                    }
                                }
                                if (correctCheckValueNum == checkValueList.size) {
                                    isEqual = true
                                }
                            }
                        }
                    }
                    checkValuesAll = isEqual
                } else {
                    fillCheck.selectKey?.let {
                        if (it.contains(fieldAlias)) {
                            checkValuesAll = true
                        }
                    }
                    fillCheck.selectValue?.let {
                        if (it.contains(fieldAlias)) {
                            checkValuesAll = true
                        }
                    }
                }
                if (checkValuesAll) {
                    fillCheckHandle(taskHandleDataList, fillCheck)
                    return
                }
            }
            if (defaultFillCheck != null) {
                fillCheckHandle(taskHandleDataList, defaultFillCheck!!)
            }
        }
    }

    /**
     * 属性必填状态处理
     */
    private fun fillCheckHandle(
        taskHandleDataList: MutableList<Field>, fillCheck: FillCheck
    ) {
        taskHandleDataList.forEach {
            // A default mustFill rule makes every visible field required, and a non-default one
            // requires exactly the listed fields. unFill is the mirror case.
            when (fillCheck.fillType) {
                "mustFill" -> {
                    fillCheck.mustFill?.let { mustFill ->
                        if (fillCheck.isDefault == true) {
                            it.isMustFill = true
                        } else {
                            it.isMustFill = mustFill.contains(it.fieldName)
                        }
                    }
                }

                "unFill" -> {
                    fillCheck.unFill?.let { mustFill ->
                        if (fillCheck.isDefault == true) {
                            it.isMustFill = false
                        } else {
                            it.isMustFill = !mustFill.contains(it.fieldName)
                        }
                    }
                }

                else -> {
                    fillCheck.mustFill?.let { mustFill ->
                        if (mustFill.contains(it.fieldName)) {
                            it.isMustFill = true
                        }
                    }
                    // For other types, unFill is applied after mustFill, so a name in both lists
                    // ends not required.
                    fillCheck.unFill?.let { unFill ->
                        if (unFill.contains(it.fieldName)) {
                            it.isMustFill = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 属性显示状态校核
     */
    private fun showCheck(field: Field, fieldAlias: String) {
        // Acts on fieldList, hidden fields included, unlike the edit and fill checks, which act on
        // the visible list.
        val showCheckList = field.check?.show
        var defaultShowCheck: ShowCheck? = null
        if (showCheckList != null) {
            // 为true表示没有单选校核命中，需使用默认校核
            var hadShowCheck = true
            // A default rule's own selectKey and selectValue are never tested.
            showCheckList.forEach { showCheck ->
                if (showCheck.isDefault != null) {
                    if (showCheck.isDefault!!) {
                        defaultShowCheck = showCheck
                        return@forEach
                    }
                }
                // 属性值不为空时才进行校核
                if (fieldAlias.isNotEmpty()) {
                    // 多选的显示校核优先使用字典KEY，未配置KEY时使用字典值
                    if (field.fieldCheck == "多选框") {
                        // Values are split on "|%|" with no minimum count, so a single value can
                        // match, unlike the edit and fill checks.
                        val checkValueList = fieldAlias.split("|%|")
                        var correctCheckValueNum = 0
                        val selectKey = showCheck.selectKey
                        // When selectKey is configured, selectValue is ignored even if the key
                        // comparison fails.
                        if (selectKey != null) {
                            if (checkValueList.size == selectKey.size) {
                                checkValueList.forEach { value ->
                                    if (selectKey.contains(value)) {
                                        correctCheckValueNum++
                                    } else {
                                        return@forEach
                                    }
                                }
                                if (correctCheckValueNum == checkValueList.size) {
                                    showCheckHandle(showCheck)
                                    // Returning here skips the default rule.
                                    return
                                }
                            }
                        } else {
                            showCheck.selectValue?.let {
                                if (checkValueList.size == it.size) {
                                    checkValueList.forEach { value ->
                                        if (it.contains(value)) {
                                            correctCheckValueNum++
                                        } else {
                                            return@forEach
                                        }
                                    }
                                    if (correctCheckValueNum == checkValueList.size) {
                                        showCheckHandle(showCheck)
                                        return
                                    }
                                }
                            }
                        }
                    } else {
                        // 单选的显示校核使用属性值
                        showCheck.selectKey?.let {
                            // There is no return, so every matching single-select rule is applied
                            // in list order and later ones override earlier ones.
                            if (it.contains(fieldAlias)) {
                                showCheckHandle(showCheck)
                                hadShowCheck = false
                            }
                        }
                        showCheck.selectValue?.let {
                            if (it.contains(fieldAlias)) {
                                showCheckHandle(showCheck)
                                hadShowCheck = false
                            }
                        }
                    }
                }
            }
            // The default applies when no single-select rule hit, which includes an empty value or
            // a failed multi-select comparison.
            if (hadShowCheck) {
                if (defaultShowCheck != null) {
                    showCheckHandle(defaultShowCheck!!)
                }
            }
        }
    }

    /**
     * 属性显示状态处理
     */
    private fun showCheckHandle(showCheck: ShowCheck) {
        fieldList.forEach {
            // isDefault gets no special handling here. For "gone" the listed fields hide and every
            // other field shows; for "visible" the listed fields show and every other field hides.
            // visible [a,b] therefore hides all other fields in fieldList.
            when (showCheck.showType) {
                "gone" -> {
                    showCheck.gone?.let { gone ->
                        it.isGone = gone.contains(it.fieldName)
                    }
                }

                "visible" -> {
                    showCheck.visible?.let { visible ->
                        it.isGone = !visible.contains(it.fieldName)
                    }
                }

                else -> {
                    // For other types, visible is applied after gone, so a name in both lists ends
                    // visible.
                    showCheck.gone?.let { gone ->
                        if (gone.contains(it.fieldName)) {
                            it.isGone = true
                        }
                    }
                    showCheck.visible?.let { visible ->
                        if (visible.contains(it.fieldName)) {
                            it.isGone = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 再次进行校核
     */
    private fun againCheckField() {
        // Re-runs show checks for fields named in againCheckFieldNameList.
        fieldList.forEach continuing@{
            if (againCheckFieldNameList.size == 0) {
                return@continuing
            }
            val iterator = againCheckFieldNameList.iterator()
            while (iterator.hasNext()) {
                val queuedName = iterator.next()
                if (queuedName == it.fieldName) {
                    if (it.check?.show != null) {
                        val value = mAttribute[queuedName]
                        needAddMap.put(queuedName, value)
                        // Blanking the value means showCheck sees "", so only that field's default
                        // show rule can apply; the original value is kept in needAddMap.
                        mAttribute[queuedName] = ""
                    }
                    // The name leaves the list whether or not the field has show rules; without
                    // them, showCheck does nothing.
                    iterator.remove()
                    showCheck(it, mAttribute[queuedName].toString())
                    // At most one queued name is consumed per field in a pass.
                    return@continuing
                }
            }

        }
    }
}
