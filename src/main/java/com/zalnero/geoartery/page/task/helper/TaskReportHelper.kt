/*
 * Builds password-protected zip packages of task features and their media for upload, and checks a
 * task's attributes, required fields and media counts before it is reported. handleUpDataToFile
 * reads media rows from the local database, copies the media files into one folder per feature,
 * and writes an info.json describing the feature. It then zips the batch folder and deletes the
 * folder. The check methods all read the per-layer project config from CurrencyConfigHelper. Some
 * also read a field list stored in SPUtils under the feature id, which decides which fields are
 * reported or shown. getCheckMediaResultData first runs the skip-photo rules and then counts media
 * against each configured media type's minimum and maximum.
 */
package com.zalnero.geoartery.page.task.helper

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.base.manager.GreenDaoManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.Field
import com.zalnero.geoartery.bean.task.TaskMediaCheckBean
import com.zalnero.geoartery.bean.task.UpLoadBean
import com.zalnero.geoartery.bean.task.UpLoadMediaBean
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.IMMS
import com.zalnero.geoartery.util.ZipUtil
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.GeoJsonFeatureModel
import com.zalnero.map.bean.GeoJsonGeometryModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.MediaType
import com.zalnero.map.tool.GeometryTools
import java.io.File
import java.util.regex.Pattern
import org.greenrobot.greendao.query.WhereCondition

/**
 * Stateless singleton; handleUpDataToFile is the only member that takes a lock.
 */
object TaskReportHelper {

    /**
     * Attribute names kept in the upload payload of tasks not created in the app, even when they
     * are not check-type fields or are missing from the stored field list.
     */
    private val needReportFieldNames = arrayOf(
        "id",
        "rwbh",
        "geoTaskXzqdm",
        "lscdrwsfbdc",
        "jcbh",
        "ztjcbh",
        "ysztjcbh",
        "ysjcbh",
        "wytbsj",
        "wytbrxm"
    )

    /**
     * Attribute names never copied into the payload, even when the project config lists them as
     * fields. Some of them, such as edit_type and edit_root_node, are sent separately as
     * UpLoadBean arguments instead.
     */
    private val notNeedReportFieldNames = arrayOf(
        "edit_type",
        "edit_root_node",
        "zdmj",
        "geo_tbmj_acre",
        "TAG",
        "geoShowAssociationLabel",
        "xmmc",
        "geolscdtb",
        "thwyyy",
        "sjczly",
        "lclzsj",
        "isRepainting"
    )

    @Synchronized
    fun handleUpDataToFile(
        featureModels: List<FeatureModel>,
        layerName: String,
        password: String = IMMS().a(),
        photoTypes: List<String>? = null
    ): File? {

        // The batch folder name uses millisecond precision, so each call gets its own folder under
        // the result data path.
        val fileName = DirectoryConfig.getInstance().fileResultDataPath + "/" +
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"))
        FileUtils.createOrExistsDir(fileName)

        Log.e("上报", "需要压缩的文件数量: ${featureModels.size}")
        // Each feature gets a subfolder named from the current time, the epoch millis and its
        // index. The index keeps names unique even when two features are handled within the same
        // millisecond.
        featureModels.forEachIndexed { index, featureModel ->
            val fileNameOne = fileName + "/" +
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss")) +
                "_" + System.currentTimeMillis() + "_" + index
            Log.e("上报", "需要上报文件夹名称: $fileNameOne")
            FileUtils.createOrExistsDir(fileNameOne)

            val photoList = arrayListOf<UpLoadMediaBean>()
            val videoList = arrayListOf<UpLoadMediaBean>()

            val infoFile = "$fileNameOne/info.json"

            // A feature without an id attribute queries with an empty geoId, which finds no media
            // for that feature.
            val geoId = featureModel.attributes["id"]?.toString() ?: ""
            val queryConditions = mutableListOf<WhereCondition>(
                MediaBeanDao.Properties.GeoId.eq(geoId)
            )
            // A null photoTypes adds no filter, but an empty list adds an in-clause with no
            // values.
            if (photoTypes != null) {
                queryConditions.add(
                    MediaBeanDao.Properties.MediaTypeId.`in`(photoTypes)
                )
            }

            // Rows are always limited to the current user's account in addition to the geoId and
            // optional type filters.
            val mediaBeanList = MainDbDao.syncQueryMedia(
                MediaBeanDao.Properties.UserId.eq(
                    UserManager.getUserAccount()
                ), *queryConditions.toTypedArray()
            )
            // Image bytes are dropped so that the in-memory rows do not hold blobs while the batch
            // is built.
            mediaBeanList.forEach {
                it.imgbyte = null
            }

            // Media with ywlx or source equal to "1" is left out unless it is marked deleted.
            // Deleted rows stay in the payload so their isDelete flag is reported, but no file is
            // copied for them.
            mediaBeanList.forEach { mediaBean ->
                if ((((mediaBean.ywlx == "1") || (mediaBean.source == "1"))
                        && (mediaBean.isDelete != "true"))
                ) {
                    return@forEach
                }

                // A photo with no jyxx that was created before the fixed cutoff in the string gets
                // the constant jyxx value shown. The change affects only this in-memory row used
                // for the payload.
                if (mediaBean.jyxx.isNullOrEmpty() && mediaBean.fjlx == MediaType.MEDIA_PHOTO.type.toString()) {
                    val date = TimeUtils.string2Millis("2022-08-01 00:00:00")
                    val createDate = TimeUtils.string2Millis(mediaBean.createTime)
                    if (createDate < date) {
                        mediaBean.jyxx = "999999999"
                    }
                }

                // 原始文件
                if (mediaBean.isDelete != "true" && mediaBean.source != "1") {
                    // The copied file keeps the row's fileName, so info.json and the zip entry
                    // refer to the same name.
                    val toFile = "$fileNameOne/${mediaBean.fileName}"
                    val file = UriUtils.uri2File(MediaDataManager.getMediaUri(mediaBean))
                    if (!FileUtils.copy(
                            file,
                            File(toFile)
                        )
                    ) {
                        ToastUtils.showLong(
                            featureModel.attributes["rwbh"].toString() +
                                "，无法将文件$file，复制到" + toFile + "，请检查文件权限或者存储卡是否有足够的空间。"
                        )
                        GLogUtils.e(
                            "ZALNERO_MEDIA",
                            featureModel.attributes["rwbh"] ?: "",
                            "上传媒体问题丢失",
                            file?.absolutePath.toString(),
                            isWriteFile = true
                        )
                        // One failed copy abandons the whole batch: the batch folder and the
                        // folders of features already written are deleted, and no zip is made.
                        FileUtils.delete(fileName)
                        return null
                    }
                }

                // imageBytes stays null because the file itself travels in the zip. A mediaTypeId
                // of -1 is sent as pzzplx 0.
                val uploadMediaBean = UpLoadMediaBean(
                    fileName = mediaBean.fileName,
                    fjid = mediaBean.fjId,
                    cjsj = mediaBean.createTime,
                    posx = mediaBean.lon,
                    posy = mediaBean.lat,
                    fwj = mediaBean.fwj,
                    fyj = mediaBean.fyj,
                    cqj = mediaBean.cqj,
                    isDelete = mediaBean.isDelete,
                    creatorRealName = mediaBean.creator,
                    imageBytes = null,
                    pzzplx = if (mediaBean.mediaTypeId == -1) {0}else{mediaBean.mediaTypeId} ,
                    jyxx = mediaBean.jyxx,
                    jylx = mediaBean.jylx,
                    psgd = mediaBean.psgd,
                    psAltitude = mediaBean.psAltitude,
                    takeOffLon = mediaBean.takeOffLon,
                    takeOffLat = mediaBean.takeOffLat,
                    takeOffRelHeight = mediaBean.takeOffRelHeight,
                    takeOffAltitude = mediaBean.takeOffAltitude,
                    yaw = mediaBean.yaw,
                    focal = mediaBean.focal,
                    satelliteCount = mediaBean.satelliteCount,
                    locationAccuracy = mediaBean.locationAccuracy
                )

                // Only rows whose fjlx equals the photo media type go to photoList. Every other
                // fjlx, including unknown values, is put in videoList.
                if (mediaBean.fjlx == MediaType.MEDIA_PHOTO.type.toString()) {
                    photoList.add(uploadMediaBean)
                } else {
                    videoList.add(uploadMediaBean)
                }
            }

            // The rows are no longer needed once the upload beans are built.
            mediaBeanList.clear()
            val needUpdateData = hashMapOf<String, Any?>()

            val attr = featureModel.attributes

            val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
            val tableName = taskConfig?.tableName ?: ""

            val fieldsName = taskConfig?.fieldsData?.fields?.map { it.fieldName }

            // An attribute is kept only if the layer config declares it as a field and it is not
            // in notNeedReportFieldNames. A null value is stored as an empty string. With no
            // project config, fieldsName is null and the map stays empty.
            attr.forEach {
                if (fieldsName != null && fieldsName.contains(it.key)) {
                    if (!notNeedReportFieldNames.contains(it.key)) {
                        needUpdateData[it.key] = it.value ?: ""
                    }
                }
            }

            // The attribute is parsed with toBoolean, so only a case-insensitive "true" counts as
            // app-created.
            val isAppCreateTask = featureModel.attributes["isAppCreate"]?.toString()?.toBoolean() ?: false
            val editType = attr["edit_type"]?.toString() ?: ""

            // Geometry is sent only for app-created tasks, repainted features, or features with a
            // non-empty edit_type. It is converted to GeoJSON text and parsed back to take just
            // the geometry part.
            val newGeometry: GeoJsonGeometryModel? =
                if (isAppCreateTask || attr["isRepainting"] == "true" || editType.isNotEmpty()) {
                    val geometry = GsonUtils.jsonToBean(
                        GeometryTools.geometryToJson(featureModel.geometry),
                        GeoJsonFeatureModel::class.java
                    ).geometry
                    geometry
                } else {
                    null
                }

            // edit_root_node is a comma-separated string: "a,b" becomes [a, b], "a" becomes [a],
            // and an empty or missing value becomes an empty list.
            val editRootNode = (attr["edit_root_node"]?.toString() ?: "").let {
                if (it.isEmpty()) {
                    arrayListOf()
                } else {
                    if (it.contains(",")) {
                        it.split(",").toMutableList()
                    } else {
                        arrayListOf(it)
                    }
                }
            }

            // For tasks not created in the app, the field list saved in SPUtils under the feature
            // id narrows the payload. A config field is kept if it is check-type and either no
            // list was saved or the list names it, or if it is in needReportFieldNames. Every
            // other config field is removed.
            if (!isAppCreateTask) {
                val notUpDataMainAttr = GsonUtils.json2List(
                    SPUtils.getInstance().getString(attr["id"].toString()),
                    Field::class.java
                ) ?: arrayListOf()
                val notUpDataMainAttrFieldNames = notUpDataMainAttr.map { it.fieldName }

                taskConfig?.fieldsData?.fields?.forEach {
                    if ((it.isCheckType && (notUpDataMainAttrFieldNames.isEmpty() || notUpDataMainAttrFieldNames.contains(
                            it.fieldName
                        ))) || needReportFieldNames.contains(it.fieldName)
                    ) {
                    } else {
                        needUpdateData.remove(it.fieldName)
                    }
                }
            }

            // Type 5 marks a task that was itself created, or whose parent was. Otherwise a cut,
            // merge or polygon-island edit state sends its numeric code, and anything else sends
            // 0.
            val type = if (TaskCheckHelper.parentOrItselfTaskIsCreate(attr)) {
                5
            } else {
                if ((editType == MapEditState.STATE_GEOMETRY_CUT.type.toString())
                    || (editType == MapEditState.STATE_GEOMETRY_MARGE.type.toString())
                    || (editType == MapEditState.STATE_GEOMETRY_POLYGON_ISLAND.type.toString())
                ) {
                    editType.toInt()
                } else {
                    0
                }
            }

            // When lscdrwsfbdc is "1", the feature is sent with no media and only that flag, set
            // to 1. Files already copied into its folder stay in the zip.
            if (featureModel.attributes["lscdrwsfbdc"]?.toString() == "1") {
                photoList.clear()
                videoList.clear()
                needUpdateData.clear()
                needUpdateData["lscdrwsfbdc"] = 1
            }

            val upLoadBean = UpLoadBean(
                tableName,
                editRootNode,
                geoId,
                newGeometry,
                photoList,
                videoList,
                isAppCreateTask,
                needUpdateData,
                type,
                reportUser = UserManager.getUserAccount()
            )
            // The false argument overwrites any existing info.json instead of appending to it.
            FileIOUtils.writeFileFromString(
                infoFile,
                GsonUtils.getGson().toJson(upLoadBean),
                false
            )
        }

        val zipName = "$fileName.zip"

        // The batch folder is zipped next to itself under the same name plus .zip. The folder is
        // then deleted whether or not compression succeeded.
        val compress = ZipUtil.fileCompressZip4j(fileName, zipName, password)
        FileUtils.delete(fileName)
        return if (compress) {
            File(zipName)
        } else {
            null
        }
    }

    /**
     * Removes the current user's media rows for this geoId that are marked deleted. Rows that are
     * not deleted are kept.
     */
    fun deleteData(geoId: String) {
        val deleteCondition = arrayOf(
            MediaBeanDao.Properties.GeoId.eq(geoId), MediaBeanDao.Properties.IsDelete.eq("true")
        )
        MainDbDao.syncDeleteMedia(MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()), *deleteCondition)
    }

    /**
     * Returns true when every must-fill field that is visible, and in groupName when one is given,
     * has a non-empty value. For example, with three such fields of which two are filled, count is
     * 3 and isTrueCount is 2, so the result is false. No config or no must-fill fields gives 0 ==
     * 0, which is true.
     */
    fun checkFillContent(layerName: String, attributes: HashMap<String, Any?>, groupName: String? = null): Boolean {
        var count = 0
        var isTrueCount = 0
        val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        if (taskConfig != null) {
            val result = TaskCheckHelper.taskHandleHadCheckInfo(
                attributes, taskConfig.fieldsData?.fields
            )

            // Uses the field info returned by taskHandleHadCheckInfo, not the raw config fields,
            // so its isGone and isMustFill values decide which fields count.
            result.forEach {
                if (it.isGone) {
                    return@forEach
                }
                // Fields are grouped by titleType, and only the requested group is counted.
                if ((groupName != null) && (it.titleType != groupName)) {
                    return@forEach
                }

                // A null attribute and an empty string both count as unfilled.
                if (it.isMustFill) {
                    count++
                    if (!attributes[it.fieldName]?.toString().isNullOrEmpty()) {
                        isTrueCount++
                    }
                }

            }
        }

        return count == isTrueCount
    }


    /**
     * Returns error messages keyed by field alias, or an empty map when everything passes. Any
     * exception is caught and recorded under the key 校验异常 with its message, so the caller always
     * gets a map back.
     */
    fun checkAttributes(
        attributes: Map<String, Any>,
        layerName: String,
        isShowToast: Boolean
    ): HashMap<String, String> {
        val errorInfo = hashMapOf<String, String>()
        try {
            val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
            // Each attribute is matched to the first visible config field with the same name.
            // Attributes without such a field are not checked, and neither are empty values.
            attributes.forEach { attr ->
                val fields = taskConfig?.fieldsData?.fields ?: arrayListOf()
                for (field in fields) {
                    if (!field.isGone) {
                        if ((attr.key == field.fieldName)) {
                            val value = attr.value.toString()
                            if (value.isNotEmpty()) {
                                // Both checks key their messages by aliasName, so a later message
                                // for the same alias replaces an earlier one.
                                errorInfo.putAll(fieldTypeCheck(field, value))
                                errorInfo.putAll(associationCheck(field, value, attributes))
                            }
                            // The search stops once the matching field has been handled.
                            break
                        }
                    }
                }
            }

            // The toast is shown once for the whole check, not once per error.
            if (errorInfo.size > 0 && isShowToast) {
                ToastUtils.showShort("填写的信息格式有误，请检查！")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorInfo["校验异常"] = e.message ?: ""
        } finally {
            return errorInfo
        }
    }

    /**
     * Compares this field's value with each configured comparison field, as numbers or as times
     * depending on fieldCheck. It returns a message keyed by this field's alias for each failed
     * rule. A comparison is skipped when the other field is empty or when the type is neither
     * numeric nor date-like.
     */
    private fun associationCheck(dataField: Field, value: String, allAttr: Map<String, Any>): HashMap<String, String> {
        val isBackData = hashMapOf<String, String>()
        dataField.check?.compare?.forEach { data ->

            if (dataField.fieldCheck == null) {
                return@forEach
            }

            val type = dataField.fieldCheck
            // A missing comparison field is skipped the same way as an empty one.
            if (allAttr[data.comparisonField]?.toString().isNullOrEmpty()) {
                return@forEach
            }

            var fieldValue = 0.0
            var associationFiledValue = 0.0
            when (type) {
                "双精度浮点", "整数", "正整数" -> {
                    // Numbers are compared with their fractions, so 3.7 is greater than 3.2.
                    fieldValue = value.toDouble()
                    associationFiledValue =
                        allAttr[data.comparisonField].toString().toDouble()
                }

                "年月", "日期", "时间", "日期时间" -> {
                    // Both operands go through the same conversion. Any fixed offset that
                    // getIntervalDataTime applies therefore cancels out, and only the order of the
                    // two times matters.
                    fieldValue = getIntervalDataTime(type, value).toDouble()
                    associationFiledValue =
                        getIntervalDataTime(type, allAttr[data.comparisonField].toString()).toDouble()
                }
                else -> {
                    return@forEach
                }
            }

            val alisName = data.comparisonAlias
            // Each operator adds a message when its condition fails. For example, with 大于 and both
            // values equal to 5, the check 5 <= 5 is true, so the "must be greater" message is
            // added. An unknown operator adds nothing.
            when (data.operator) {

                "大于" -> {
                    if (fieldValue <= associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需大于$alisName！"
                    }
                }

                "小于" -> {
                    if (fieldValue >= associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需小于$alisName！"
                    }

                }

                "等于" -> {
                    if (fieldValue != associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需等于$alisName！"
                    }
                }

                "不等于" -> {
                    if (fieldValue == associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需不等于$alisName！"
                    }
                }

                "大于等于" -> {
                    if (fieldValue < associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需大于等于$alisName！"
                    }
                }

                "小于等于" -> {
                    if (fieldValue > associationFiledValue) {
                        isBackData[dataField.aliasName] =
                            "${dataField.aliasName}需小于等于$alisName！"
                    }
                }
            }

        }

        return isBackData
    }

    /**
     * Validates a single value against the field's fieldCheck type and returns at most one message
     * keyed by aliasName. Types not listed below always pass.
     */
    private fun fieldTypeCheck(dataField: Field, value: String): HashMap<String, String> {
        val isBackData = hashMapOf<String, String>()
        if (dataField.fieldCheck == null) {
            return isBackData
        }

        val fieldTypeName = dataField.fieldCheck
        when (fieldTypeName) {

            "双精度浮点", "整数", "正整数" -> {
                // section holds "min,max" and either side may be empty. For example, with section
                // "0,100", the value "150" gets the must-be-less-than-100 message, and "-1" gets
                // the must-be-greater-than-0 message.
                if (!dataField.section.isNullOrEmpty()) {
                    val numArr = dataField.section?.split(",")
                    if (numArr?.isNotEmpty() == true) {
                        if (numArr[0].isNotEmpty()) {
                            if (value.toDouble() < numArr[0].toDouble()) {
                                isBackData[dataField.aliasName] =
                                    "输入的值应该大于${numArr[0]}！"
                            }
                        }

                        if (numArr[1].isNotEmpty()) {
                            if (value.toDouble() > numArr[1].toDouble()) {
                                isBackData[dataField.aliasName] =
                                    "输入的值应该小于${numArr[1]}！"
                            }
                        }
                    }
                }
            }

            "手机号" -> {
                // A value passes if it is either a landline number or an exact mobile number.
                if (!RegexUtils.isTel(value) && !RegexUtils.isMobileExact(value)) {
                    isBackData[dataField.aliasName] = "请输入正确的手机或电话号码！"
                }
            }

            "身份证" -> {
                if (!RegexUtils.isIDCard18Exact(value)) {
                    isBackData[dataField.aliasName] = "请输入正确的身份证号！"
                }
            }

            "IP地址" -> {
                if (!RegexUtils.isIP(value)) {
                    isBackData[dataField.aliasName] = "请输入正确的IP地址！"
                }
            }

            "邮编" -> {
                // A postcode must be six digits and must not start with 0.
                val regex = "^[1-9][0-9]{5}\$"
                val p = Pattern.compile(regex)
                val m = p.matcher(value)
                if (!m.matches()) {
                    isBackData[dataField.aliasName] = "请输入正确的邮编号！"
                }
            }

            "邮箱" -> {
                if (!RegexUtils.isEmail(value)) {
                    isBackData[dataField.aliasName] = "请输入正确的邮箱号！"
                }
            }
        }
        return isBackData
    }

    /**
     * Turns a date-like value into epoch millis for comparison. 年月 values are completed to the
     * first day of the month at midnight. 时间 values are placed on today's date. 日期时间 values are
     * parsed as they are. Any other type is treated as a date at midnight.
     */
    private fun getIntervalDataTime(type: String?, value: String) =
        when (type) {
            "年月" -> {
                val time = value + "-01 00:00:00"
                TimeUtils.getMillis(time, 1L, 1000)
            }
            "时间" -> {
                val dataTime = TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat(
                        "yyyy-MM-dd"
                    )
                ) + " " + value
                TimeUtils.getMillis(dataTime, 1L, 1000)
            }
            "日期时间" -> {
                TimeUtils.getMillis(value, 1L, 1000)
            }
            else -> {
                val dataTime = "$value 00:00:00"
                TimeUtils.getMillis(dataTime, 1L, 1000)
            }

        }

    /**
     * Applies the layer's skipPhotoVerificationData rules. The first rule whose configured values
     * contain the feature's attribute value sets isRequirementNotMedia and fills the photo and
     * video counts. isJumpMediaCheck is set only if that feature has no media at all.
     */
    private fun checkJumpOverPhoto(
        layerName: String,
        attributes: HashMap<String, Any?>
    ): TaskMediaCheckBean {
        val taskMediaCheckBean = TaskMediaCheckBean(0, 0, false, false)

        val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        taskConfig?.skipPhotoVerificationData?.forEach {
            if (attributes[it.key].toString().isNotEmpty()) {
                if (!it.value.isNullOrEmpty()) {
                    // The match uses String.contains, so the attribute value only has to appear as
                    // a substring of the configured value.
                    if (it.value.contains(attributes[it.key].toString())) {
                        taskMediaCheckBean.isRequirementNotMedia = true

                        val count =
                            getMediaCountByGeoId(attributes["id"].toString(), taskMediaCheckBean)
                        if (count == 0) {
                            taskMediaCheckBean.isJumpMediaCheck = true
                        }
                        // Returns on the first matching rule, so later rules are never checked.
                        return taskMediaCheckBean
                    }
                }
            }
        }
        return taskMediaCheckBean
    }

    /**
     * Returns the names of the fields in the stored list that are check-type and visible. It
     * returns an empty list when nothing is stored under the geoId or it cannot be parsed.
     */
    private fun getCheckTaskAttributeIsShowData(geoId: String): List<String> {
        val result = GsonUtils.json2List(
            SPUtils.getInstance().getString(geoId),
            Field::class.java
        ) ?: return arrayListOf()
        return result.filter { it.isCheckType && (!it.isGone) }.map { it.fieldName }
    }

    /**
     * Counts the current user's media rows for geoId that are not deleted. Rows whose media type
     * id equals the video type code count as videos and the rest count as photos. Both counts are
     * written into bean, and the total is returned.
     */
    private fun getMediaCountByGeoId(geoId: String, bean: TaskMediaCheckBean): Int {

        // 单引号转义后再拼入 SQL 条件
        val where =
            MediaBeanDao.Properties.UserId.columnName + " = '" + UserManager.getUserAccount().toString().replace("'", "''") + "' and " +
                MediaBeanDao.Properties.GeoId.columnName + " = '" + geoId.replace("'", "''") + "' and " +
                MediaBeanDao.Properties.IsDelete.columnName + " = 'false'"

        val specifyData = GreenDaoManager.getSpecifyData(
            DaoManager.getInstance().daoSession,
            "MEDIA_BEAN", arrayOf(MediaBeanDao.Properties.MediaTypeId.columnName), where
        )

        // The comparison is done on string forms, so the column value must print exactly like the
        // video code.
        val videoCount = specifyData
            .filter {
                (it[MediaBeanDao.Properties.MediaTypeId.columnName].toString() ==
                    com.zalnero.geoartery.enums.MediaType.TYPE_VIDEO.code.toString())
            }
            .count()

        val photoCount = specifyData.size - videoCount

        bean.videoCount = videoCount
        bean.photoCount = photoCount
        return specifyData.size
    }

    /**
     * 判断是否需要上报
     */
    fun checkIsTaskReport(layerName: String, attributes: HashMap<String, Any?>): Boolean {
        // Tasks that were not created, and whose parents were not created, are always reported.
        // Created tasks are reported only when the layer config allows created tasks, and never
        // when the layer has no config.
        if (!TaskCheckHelper.parentOrItselfTaskIsCreate(attributes)) {
            return true
        }
        val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        taskConfig.let {
            if (it != null) {
                return it.isHaveCreateTask
            }
        }
        return false
    }

    /**
     * Counts the non-deleted media of geoId that do not have ywlx "1", checked against each
     * configured media type. isCustomDevelop turns off every minimum check but keeps the maximum
     * checks. isRequirementNotMedia limits the photo checks to cases where photos exist and the
     * video checks to cases where videos exist.
     */
    private fun checkMedia(
        layerName: String,
        geoId: String,
        isCustomDevelop: Boolean = false,
        isRequirementNotMedia: Boolean = false,
        videoCount: Int = 0,
        photoCount: Int = 0
    ): ArrayList<String> {

        val result = arrayListOf<String>()
        val mediaBeanList = MainDbDao.syncQueryMedia(
            MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
            MediaBeanDao.Properties.GeoId.eq(geoId),
            MediaBeanDao.Properties.IsDelete.notEq("true"),
            MediaBeanDao.Properties.Ywlx.notEq("1")
        )
        val taskConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        taskConfig.let { task ->
            task?.mediaType?.forEach {
                if (!isRequirementNotMedia || (isRequirementNotMedia && photoCount > 0)) {
                    if (it.typeId == 0) {
                        val minPhoto = it.minCount
                        // A maxCount of 0 for type 0 means a default cap of 9 photos. For example,
                        // minCount 2 with 1 photo gives the minimum message, and 10 photos give
                        // the maximum message.
                        val maxPhoto = if (it.maxCount == 0) {
                            9
                        } else {
                            it.maxCount
                        }
                        // Type 0 is checked against every non-video photo, whatever its specific
                        // type.
                        val count =
                            mediaBeanList.filter { it.mediaTypeId != 99 }
                                .count()
                        if (!isCustomDevelop) {
                            if (count < minPhoto) {
                                result.add("举证照片数量最少${minPhoto}张，请检查照片数量。")
                            }
                        }

                        if (count > maxPhoto) {
                            result.add("举证照片数量最多${maxPhoto}张，请检查照片数量。")
                        }
                    } else if (it.typeId != 99) {
                        // Other types are checked only against media of that exact type id. For
                        // these types a maxCount of 0 has no default, so any photo of that type
                        // exceeds the limit.
                        val photos = mediaBeanList.filter { bean ->
                            (bean.mediaTypeId == it.typeId) && (bean.mediaTypeId != 99)
                        }
                        if (photos.size > it.maxCount) {
                            result.add("${it.typeName}最大拍摄数量不能超过${it.maxCount}，请检查照片数量。")
                        }
                        if (!isCustomDevelop) {
                            if (photos.size < it.minCount) {
                                result.add("${it.typeName}最小拍摄数量不能少于${it.minCount}，请检查照片数量。")
                            }
                        }
                    }
                }

                // Type 99 is the video type in these checks, and only media with type id 99 are
                // counted as videos.
                if (!isRequirementNotMedia || (isRequirementNotMedia && videoCount > 0)) {
                    if (it.typeId == 99) {
                        val videos =
                            mediaBeanList.filter { video -> video.mediaTypeId == 99 }
                        if (videos.size > it.maxCount) {
                            result.add("${it.typeName}最大拍摄数量不能超过${it.maxCount}，请检查视频数量。")
                        }
                        if (!isCustomDevelop) {
                            if (videos.size < it.minCount) {
                                result.add("${it.typeName}最小拍摄数量不能少于${it.minCount}，请检查视频数量。")
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns the media problems that block reporting, or an empty list when there are none or
     * when the skip rules allow skipping the media check.
     */
    fun getCheckMediaResultData(
        layerName: String,
        attributes: HashMap<String, Any?>
    ): ArrayList<String> {
        val result = arrayListOf<String>()

        val mediaCheckInfo = checkJumpOverPhoto(layerName, attributes)
        if (!mediaCheckInfo.isJumpMediaCheck) {
            // The custom-development path is taken unless the skip rule matched and the feature
            // has videos but no photos. A non-empty checkMessage from it replaces the count checks
            // entirely.
            if (!mediaCheckInfo.isRequirementNotMedia || (mediaCheckInfo.photoCount > 0) || (mediaCheckInfo.videoCount == 0)) {
                val task = CustomDevelopManager.taskMediaCheckReport(layerName, attributes)
                if (task.checkMessage.isNotEmpty()) {
                    result.add(task.checkMessage)
                } else {
                    result.addAll(
                        checkMedia(
                            layerName,
                            attributes["id"].toString(),
                            task.isCustomDevelopProjectName,
                            mediaCheckInfo.isRequirementNotMedia,
                            mediaCheckInfo.videoCount,
                            mediaCheckInfo.photoCount
                        )
                    )
                }
            } else {
                // Reached only when the skip rule matched and the feature has videos but no
                // photos. Photo checks are therefore skipped and only the video limits are
                // checked, with minimums still applied.
                result.addAll(
                    checkMedia(
                        layerName,
                        attributes["id"].toString(),
                        isRequirementNotMedia = true,
                        videoCount = mediaCheckInfo.videoCount,
                        photoCount = mediaCheckInfo.photoCount
                    )
                )
            }
        }
        return result
    }
}
