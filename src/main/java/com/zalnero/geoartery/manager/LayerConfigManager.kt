/*
 * Builds the map layer lists and task-center figures from three sources: the login's map-service
 * permissions, `.fcs`/`.tile` files in the folders named by `DirectoryConfig`, and the shared
 * layer configuration from `CurrencyConfigHelper`. A single lazily created instance holds the
 * last-built lists in fields. Each getter rebuilds its list on every call. The layer-state bean is
 * read from shared preferences on first use and written back by `saveLayerStateConfig`. The
 * companion finds or creates named vector layers on a `MapView` and builds a WFS layer for the
 * service whose id is "gsp_wfs".
 */
package com.zalnero.geoartery.manager

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.styles.PointStyleBuilder
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.utils.BitmapUtils
import com.zalnero.base.bean.Attributes
import com.zalnero.base.bean.AttributesIndicateBean
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.CurrencyConfigBeanItem
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberBean
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberData
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBean
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.dialog.CameraInfoDialog
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.enums.TileServerType
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.map.MapManager
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.enums.MapServerType
import com.zalnero.map.layermanager.dialog.WfsAttrFragment
import com.zalnero.map.layermanager.layer.WfsMapLayer
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.view.MapView
import java.io.File
import java.util.regex.Pattern

/**
 * The constructor is private, so the only instance comes from the companion's lazy `instance`.
 */
class LayerConfigManager private constructor() {

    /**
     * Cache for the layer-state bean; it is set by `saveLayerStateConfig` or filled on the first
     * `getLayerStateConfig` call.
     */
    private var analyzeState: BaseAnalyzeStateBean? = null
    /**
     * Filled on the first `getXunChaLayer` call and kept afterwards, so later changes to the layer
     * configuration do not replace it.
     */
    private var xcLayerConfig: CurrencyConfigBeanItem? = null

    /**
     * Each of these list fields is overwritten with a fresh list whenever its getter runs, so it
     * holds the result of the most recent call.
     */
    private var mMapServerBeans: MutableList<MapServerBean>? = null
    private var mLocalFcsBeans: MutableList<LocalFcsBean>? = null
    private var mLocalTileBeans: MutableList<LocalTileBean>? = null
    private var vectorAttrLabelLists: MutableList<AttributesIndicateBean>? = null

    /**
     * Updates the in-memory copy and the preferences entry together, so later reads see the new
     * state whether or not the cache is still set.
     */
    fun saveLayerStateConfig(analyzeStateBean: BaseAnalyzeStateBean) {
        analyzeState = analyzeStateBean
        SPUtils.getInstance().putBean("layer_config_state", analyzeStateBean)
    }

    /**
     * Exposes the getter to Java as `layerStateConfig()`; every access goes through the loading
     * logic below.
     */
    @get:JvmName("layerStateConfig")
    val layerStateConfig get() = getLayerStateConfig()
    /**
     * If nothing is stored, an empty state bean is cached in memory only; it reaches preferences
     * only when `saveLayerStateConfig` is called with it.
     */
    fun getLayerStateConfig(): BaseAnalyzeStateBean {
        if (analyzeState == null) {
            val string = SPUtils.getInstance().getString("layer_config_state")
            if (!TextUtils.isEmpty(string)) {
                analyzeState = GsonUtils.jsonToBean(string, BaseAnalyzeStateBean::class.java)
            } else {
                analyzeState = BaseAnalyzeStateBean(mutableListOf())
            }
        }
        return analyzeState!!
    }

    /**
     * Hands callers a mutable copy, so edits to the returned list do not touch `mMapServerBeans`.
     */
    @get:JvmName("mapServerList")
    val mapServerList get() = getMapServerList().toMutableList()
    //获取账号所配置的地图服务
    fun getMapServerList(): List<MapServerBean> {
        // Resetting first means each call reflects the current login; when there is no login, the
        // list stays empty.
        mMapServerBeans = mutableListOf()
        val loginInfo = UserManager.getLoginInfo() ?: return mMapServerBeans!!
        val userPermissionInfo = loginInfo.userPermissionInfo
        // Only services with `appAddToMap == 1` are added. Their `paramInfoList` is flattened into
        // a map where a repeated key keeps its last value.
        userPermissionInfo?.mapServiceInfoList?.forEach { info ->
            if (info.appAddToMap != 1) return@forEach
            val params = HashMap<String, String>()
            info.paramInfoList?.forEach {
                params[it.Key] = it.Value
            }
            // Unrecognised service types end this iteration, so those services never appear in the
            // list; both dynamic types map to the same ArcGIS REST type.
            val serverType =
                when (info.type) {
                    //服务类型为天地图影像时
                    TileServerType.TYPE_TIANDITU.value -> MapServerType.TYPE_WMTS
                    //服务类型为动态影像时
                    TileServerType.TYPE_DYNAMIC.value,
                    TileServerType.TYPE_ARCGIS_DYNAMIC.value -> MapServerType.TYPE_ARCGIS_REST
                    //服务类型为geo-tile影像时
                    TileServerType.TYPE_GEO_TILE.value -> MapServerType.TYPE_GEO_TILE
                    //服务类型为WMTS影像时
                    TileServerType.TYPE_WMTS.value -> MapServerType.TYPE_ARCGIS_WMTS
                    //服务类型为WFS时
                    TileServerType.TYPE_WFS.value -> MapServerType.TYPE_WFS
                    else -> return@forEach
                }
            val urlTemplate: (String) -> String = { path ->
                //如果服务地址为天地图服务，直接返回
                if (path.contains("tianditu")) {
                    path
                } else {
                    val appUrl = info.appUrl
                    val keyStr = "/MapServer/WMTS"
                    val keyIndex = path.indexOf(keyStr)
                    if (keyIndex < 0) {
                        path
                    } else {
                        val serviceStr = path.substring(keyIndex)
                        // `replace` swaps every occurrence of the key in `appUrl`; if `appUrl`
                        // lacks it, `appUrl` comes back unchanged and the path is dropped.
                        appUrl.replace(keyStr, serviceStr)
                    }
                }
            }
            // The visibility flag is true only when `appVisible` equals 1.
            val bean = MapServerBean(
                info.id,
                info.appUrl,
                info.name,
                serverType,
                info.appVisible == 1,
                null,
                params,
                urlTemplate
            )
            mMapServerBeans?.add(bean)
        }
        return mMapServerBeans!!
    }

    //构建产线fcs地图服务
    fun getTaskFcsList(projectName: String): List<LocalFcsBean> {
        // Returns nothing unless the project's config marks it as the current task. The order is:
        // task layer (flag true), then plot point layer, then plot line layer (flag false). Files
        // that do not exist are skipped.
        val list = mutableListOf<LocalFcsBean>()
        val projectConfig = CurrencyConfigHelper.getProjectConfig(projectName)
        if (projectConfig?.isCurrentTask == true) {
            //添加任务图层
            val filePath = DirectoryConfig.instance.fileBusinessFcsPath + "/" + projectName + ".fcs"
            val taskFcsFile = File(filePath)
            if (taskFcsFile.exists()) {
                val path = taskFcsFile.absolutePath
                list.add(LocalFcsBean(path, projectName, true, AppManager.getFcsPassword()))
            }
            if (projectConfig.canCreatePlot) {
                //添加标绘图层
                val plotPointLayerName = DirectoryConfig.instance.getProjectPlotPointLayerName(projectName)
                val plotLineLayerName = DirectoryConfig.instance.getProjectPlotLineLayerName(projectName)
                val plotPointFcsFilePath = DirectoryConfig.instance.filePlotFcsPath + "/" + plotPointLayerName + ".fcs"
                val plotPointFcsFile = File(plotPointFcsFilePath)
                val plotLineFcsFilePath = DirectoryConfig.instance.filePlotFcsPath + "/" + plotLineLayerName + ".fcs"
                val plotLineFcsFile = File(plotLineFcsFilePath)
                if (plotPointFcsFile.exists()) {
                    val path = plotPointFcsFile.absolutePath
                    list.add(LocalFcsBean(path, plotPointLayerName!!, false, AppManager.getFcsPassword()))
                }
                if (plotLineFcsFile.exists()) {
                    val path = plotLineFcsFile.absolutePath
                    list.add(LocalFcsBean(path, plotLineLayerName!!, false, AppManager.getFcsPassword()))
                }
            }
        }
        return list
    }

    //获取fcs地图服务
    fun getLocalFcsList(): List<LocalFcsBean> {
        // The extension check is case-sensitive on two spellings only, so ".fcs" and ".FCS" match
        // but ".Fcs" does not.
        val assistFcsFiles = FileUtils.listFilesInDirWithFilter(
            DirectoryConfig.instance.fileAssistFcsPath,
            { file -> file?.absolutePath?.endsWith(".fcs") == true || file?.absolutePath?.endsWith(".FCS") == true },
            false
        )
        //业务fcs，排除备份文件
        val businessFcsFiles = FileUtils.listFilesInDirWithFilter(
            DirectoryConfig.instance.fileBusinessFcsPath,
            { file ->
                file != null && file.absolutePath?.endsWith("_backup.fcs") == false && file.absolutePath?.endsWith("_backup.FCS") == false
                        && (file.absolutePath?.endsWith(".fcs") == true || file.absolutePath?.endsWith(".FCS") == true)
            },
            false
        )
        val plotFcsFiles = FileUtils.listFilesInDirWithFilter(
            DirectoryConfig.instance.filePlotFcsPath,
            { file -> file?.absolutePath?.endsWith(".fcs") == true || file?.absolutePath?.endsWith(".FCS") == true },
            false
        )
        // Assist layers come first. Then, for each current-task config in order, come its business
        // file and then its matching plot files.
        mLocalFcsBeans = mutableListOf()
        assistFcsFiles.forEach {
            //去除后缀获取到fcs的图层名称
            val layerName = it.name.substring(0, it.name.lastIndexOf("."))
            val path = it.absolutePath
            mLocalFcsBeans?.add(LocalFcsBean(path, layerName, false, AppManager.getFcsPassword()))
        }
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            if (!it.isCurrentTask) {
                return@forEach
            }
            //添加任务图层到列表
            for (fileItem in businessFcsFiles) {
                //去除后缀获取到fcs的图层名称
                val layerName = fileItem.name.substring(0, fileItem.name.lastIndexOf("."))
                if (it.layerName != layerName) {
                    continue
                }
                val path = fileItem.absolutePath
                mLocalFcsBeans?.add(LocalFcsBean(path, layerName, true, AppManager.getFcsPassword()))
                // Stops at the first business file whose name matches, so at most one task layer
                // is added per config entry.
                break
            }

            if (!it.canCreatePlot) {
                return@forEach
            }
            plotFcsFiles.forEach { fileItem ->
                //去除后缀获取到fcs的图层名称
                val layerName = fileItem.name.substring(0, fileItem.name.lastIndexOf("."))
                //去除标绘后缀获取到原图层名称（点标绘和线标绘）
                val name = layerName.replace("_标绘点", "").replace("_标绘线", "")
                if (it.layerName != name) {
                    return@forEach
                }
                val path = fileItem.absolutePath
                mLocalFcsBeans?.add(LocalFcsBean(path, layerName, false, AppManager.getFcsPassword()))
            }
        }
        return mLocalFcsBeans!!
    }

    @get:JvmName("localTileList")
    val localTileList get() = getLocalTileList().toMutableList()
    //获取桌面离线地图服务
    fun getLocalTileList(): List<LocalTileBean> {
        // Tile files arrive already sorted by name, and the layer name is the file name without
        // its last extension.
        val localTileFileList = getLocalTileFileList()
        mLocalTileBeans = mutableListOf()
        localTileFileList.forEach {
            //去除后缀获取到图层名称
            val layerName = it.name.substring(0, it.name.lastIndexOf("."))
            val path = it.absolutePath
            mLocalTileBeans?.add(LocalTileBean(path, layerName))
        }
        return mLocalTileBeans!!
    }

    fun getLocalTileFileList(): List<File> {
        return FileUtils.listFilesInDirWithFilter(
            DirectoryConfig.instance.fileBottomLayerPath,
            { file ->
                file?.name?.endsWith(".tile") == true
                        || file?.name?.endsWith(".TILE") == true
            },
            false,
            { file1: File?, file2: File? -> (file1?.name ?: "").compareTo(file2?.name ?: "") }
        )
    }

    @get:JvmName("vectorAttrLabelData")
    val vectorAttrLabelData get() = getVectorAttrLabelData()
    //获取图层可配置字段
    fun getVectorAttrLabelData(): List<AttributesIndicateBean> {
        vectorAttrLabelLists = mutableListOf()
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            val attributesList = mutableListOf<Attributes>()
            val fcsFieldsItems = it.fieldsData?.fields ?: mutableListOf()
            for (j in fcsFieldsItems.indices) {
                val item = fcsFieldsItems[j]
                if (item.attributesData?.isShow != true) continue
                val isClick = item.attributesData?.isClick == true
                val aliasName = item.aliasName
                val fieldName = item.fieldName
                val attributes = Attributes(isClick, aliasName, fieldName)
                attributesList.add(attributes)
            }
            if (attributesList.isNotEmpty()) {
                val attributesIndicateBean = AttributesIndicateBean(it.tableName, it.layerName, attributesList)
                vectorAttrLabelLists?.add(attributesIndicateBean)
            }
        }
        return vectorAttrLabelLists!!
    }

    //更新图层可配置字段
    fun updateVectorAttrLabelData(vectorAttrLabelLists: MutableList<AttributesIndicateBean>) {
        // An empty input returns before anything changes, so neither the cached list nor the
        // stored configuration is touched.
        if (vectorAttrLabelLists.isEmpty()) return
        this.vectorAttrLabelLists = vectorAttrLabelLists
        // Writes each attribute's selected flag into the `isClick` of every same-named field of
        // the same-named layer, changing the shared configuration objects in place. Fields not
        // named in the input keep their current value.
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            val size = vectorAttrLabelLists.size
            for (i in 0 until size) {
                val item = vectorAttrLabelLists[i]
                if (item.layerName != it.layerName) continue
                for (j in 0 until item.attributes.size) {
                    val attributes = item.attributes[j]
                    // A layer without field data skips every attribute.
                    val fieldsList = it.fieldsData?.fields ?: continue
                    for (k in fieldsList.indices) {
                        val fieldsItem = fieldsList[k]
                        if (fieldsItem.fieldName != attributes.attributesEName) continue
                        fieldsItem.attributesData?.isClick = attributes.isSelected
                    }
                }
            }
        }
        // Persists the `isClick` values changed above; the in-memory config already holds them.
        CurrencyConfigHelper.saveUserConfig()
    }

    //获取图层符号化数据
    fun getTaskSymbolizationDataByLayerName(layerName: String): TaskSymbolizationModel? {
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            if (layerName == it.layerName) {
                val attributesList = mutableListOf<Attributes>()
                val fcsFieldsItems = it.fieldsData?.fields ?: mutableListOf()
                for (j in fcsFieldsItems.indices) {
                    val item = fcsFieldsItems[j]
                    if (item.attributesData?.isShow != true) continue
                    val isClick = item.attributesData?.isClick == true
                    val aliasName = item.aliasName
                    val fieldName = item.fieldName
                    val attributes = Attributes(isClick, aliasName, fieldName)
                    attributesList.add(attributes)
                }
                //巡查图层的已调查要素及默认符号使用统一颜色
                val colorList = arrayListOf(238, 0, 207)
                // For the inspection layer, the "已调查" symbol and the default symbol are recoloured
                // on the shared renderer object itself. Every later reader of that config sees the
                // change, and repeat calls write the same values again.
                if (AppRouter.isTzzXunCha(it.layerName, null)) {
                    it.renderer.symbols?.forEach { symbol ->
                        if (symbol.value == "已调查") {
                            symbol.color = colorList
                            symbol.alpha = 10
                            symbol.outLine.color = colorList
                        }
                    }
                    it.renderer.symbol.color = colorList
                }
                return TaskSymbolizationModel(it.layerName, it.geometryType, it.renderer, attributesList)
            }
        }
        return null
    }

    //构建任务中心待办数量列表
    fun queryTaskCenterData(): List<TaskCenterBean> {
        val resultsList = mutableListOf<TaskCenterBean>()
        //获取待接收任务查看数量
        val noReceiveNumberStr = SpUtilsManager.getTaskNoReceiveNumberData()
        val noReceiveNumberBean = GsonUtils.jsonToBean(noReceiveNumberStr, TaskCenterNoReceiveNumberBean::class.java)
        //获取已接收任务查看数量
        val alreadyReceiveNumberStr = SpUtilsManager.getTaskFcsNumberData()
        val alreadyReceiveNumberBean =
            GsonUtils.jsonToBean(alreadyReceiveNumberStr, TaskCenterAlreadyReceiveNumberBean::class.java)
        //拿到任务列表
        val currencyConfigList = CurrencyConfigHelper.getLayerConfig().config
        currencyConfigList.forEach {
            if (!it.isCurrentTask) return@forEach
            var wReceiveNumberStr = "-"
            var yReceiveNumberStr = "-"
            var yReceiveNumberReportText = "-"
            //待接收的长度
            val currentLoginAccount = noReceiveNumberBean?.loginAccount ?: ""
            // A missing bean gives an empty account string, which matches only if the current
            // account is also empty; the null check still guards the access below.
            if (currentLoginAccount == UserManager.getUserAccount() && noReceiveNumberBean != null) {
                val taskCenterNoReceiveNumberDataList = noReceiveNumberBean.dataList
                if (taskCenterNoReceiveNumberDataList != null) {
                    // No break: if several entries share the layer name, the last one's count
                    // wins.
                    for (itemData in taskCenterNoReceiveNumberDataList) {
                        if (it.layerName == itemData.layerName) {
                            wReceiveNumberStr = itemData.count
                        }
                    }
                }
            }
            //已接收和已上报的长度
            val alreadyLoginAccount = alreadyReceiveNumberBean?.loginAccount ?: ""
            if (alreadyLoginAccount == UserManager.getUserAccount() && alreadyReceiveNumberBean != null) {
                val taskCenterAlreadyReceiveNumberDataList = alreadyReceiveNumberBean.dataList
                if (taskCenterAlreadyReceiveNumberDataList != null) {
                    for (itemData in taskCenterAlreadyReceiveNumberDataList) {
                        if (it.layerName == itemData.layerName) {
                            yReceiveNumberStr = itemData.receivedNumber
                            yReceiveNumberReportText = itemData.reportedNumber
                        }
                    }
                }
            }

            var yReceiveNumberResultText = yReceiveNumberStr
            var yReceiveNumberReportResultText = yReceiveNumberReportText

            //日常运营巡查图层，使用本地数据
            if (it.layerName.contains("日常巡查")) {
                val api = DataProvider.getXunChaApi(it.layerName)
                val undoCount = api.queryTaskCount(TaskState.Undo).onErrorReturnItem(0).blockingFirst()
                val finishCount = api.queryTaskCount(TaskState.Finish).onErrorReturnItem(0).blockingFirst()
                val uploadedCount = api.queryTaskCount(TaskState.Uploaded).onErrorReturnItem(0).blockingFirst()
                yReceiveNumberResultText = "${undoCount + finishCount}"
                yReceiveNumberReportResultText = "${uploadedCount}"
            }
            //循环数据
            val taskCenterBean =
                TaskCenterBean(
                    it.layerName,
                    it.tableName,
                    null,
                    wReceiveNumberStr,
                    yReceiveNumberResultText,
                    yReceiveNumberReportResultText,
                )
            resultsList.add(taskCenterBean)
        }
        return resultsList
    }

    /**
     * Counts come from the FCS data source of the layer currently loaded on the map, so a
     * `MapView` must be registered with `MapManager`. Layers not loaded on the map keep "-" unless
     * the local inspection override applies.
     */
    fun getQueryTaskCenterFcsNumber(): List<TaskCenterAlreadyReceiveNumberData> {
        val resultsList = mutableListOf<TaskCenterAlreadyReceiveNumberData>()
        //拿到任务列表，无数据源时数量为"-"
        val currencyConfigList = CurrencyConfigHelper.getLayerConfig().config
        currencyConfigList.forEach {
            if (!it.isCurrentTask) return@forEach
            val vectorDataSource = MapTools.getVectorDataSource(MapManager.getMapView()!!, it.layerName)
            var yReceiveNumberResultText = "-"
            var yReceiveNumberReportResultText = "-"
            if (vectorDataSource != null) {
                //已接收为FCS要素数量
                yReceiveNumberResultText = FcsHelper.queryFeatureCount(vectorDataSource, "").toString()
                //已上报为TAG为TAG_YSB或TAG_YDC的要素数量
                val queryWhereStr = "\"TAG\" = '${TaskTag.TAG_YSB.value}' OR \"TAG\" = '${TaskTag.TAG_YDC.value}'"
                yReceiveNumberReportResultText = FcsHelper.queryFeatureCount(vectorDataSource, queryWhereStr).toString()
            }

            //日常运营巡查图层，使用本地数据
            if (it.layerName.contains("日常巡查")) {
                val api = DataProvider.getXunChaApi(it.layerName)
                val undoCount = api.queryTaskCount(TaskState.Undo).onErrorReturnItem(0).blockingFirst()
                val finishCount = api.queryTaskCount(TaskState.Finish).onErrorReturnItem(0).blockingFirst()
                val uploadedCount = api.queryTaskCount(TaskState.Uploaded).onErrorReturnItem(0).blockingFirst()
                yReceiveNumberResultText = "${undoCount + finishCount}"
                yReceiveNumberReportResultText = "${uploadedCount}"
            }

            val taskCenterAlreadyReceiveNumberData =
                TaskCenterAlreadyReceiveNumberData(
                    it.layerName,
                    yReceiveNumberResultText,
                    yReceiveNumberReportResultText,
                )
            resultsList.add(taskCenterAlreadyReceiveNumberData)
        }
        return resultsList
    }

    //直接通过图层Name获取图层配置
    fun getLayerConfig(layerName: String): CurrencyConfigBeanItem? {
        CurrencyConfigHelper.getLayerConfig().config.forEach {
            if (it.layerName == layerName) {
                return it
            }
        }
        return null
    }

    /**
     * A found layer is cached, but a missing one is not, so the search repeats on each call until
     * one exists. Callers need the configuration to contain an inspection layer, or the assertion
     * below throws.
     */
    fun getXunChaLayer(): CurrencyConfigBeanItem {
        if (xcLayerConfig == null) {
            xcLayerConfig = CurrencyConfigHelper.getLayerConfig().config.firstOrNull {
                AppRouter.isTzzXunCha(it.layerName)
            }
        }
        return xcLayerConfig!!
    }

    /**
     * Returns its argument untouched; per-service rewriting is done by the lambda built in
     * `getMapServerList`.
     */
    fun urlTemplate(url: String): String {
        return url
    }

    companion object {
        /**
         * Synchronized lazy initialization creates the instance at most once, even when the first
         * accesses happen concurrently.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LayerConfigManager() }

        fun getInstance(): LayerConfigManager = instance

        /**
         * Reuses a layer named "摄像头列表" if the map already has one, and casts it to
         * `EditableVectorLayer`. Only a newly created layer gets the click listener, and that
         * listener keeps the activity passed on that first call.
         */
        fun getOrAddCameraPointLayer(context: FragmentActivity, mapView: MapView):EditableVectorLayer{
            val layer = MapTools.getLayer(mapView, "摄像头列表")
            if (layer != null) {
                return layer as EditableVectorLayer
            }
            val locDataSource = LocalVectorDataSource(mapView.options.baseProjection)
            val locLayer = EditableVectorLayer(locDataSource)
            locLayer.name = "摄像头列表"
            locLayer.isVisible = true
            mapView.layers.add(locLayer)
            locLayer.setVectorElementEventListener(object : VectorElementEventListener() {
                override fun onVectorElementClicked(clickInfo: VectorElementClickInfo?): Boolean {
                    // Clicks on elements without a "data" metadata entry return false, leaving the
                    // click unhandled here. Elements that have it open the camera dialog with that
                    // string value.
                    val ve = clickInfo?.vectorElement ?: return false
                    if (ve.containsMetaDataKey("data")) {
                        val value = ve.getMetaDataElement("data").string
                        CameraInfoDialog.show(context.supportFragmentManager, value)
                    } else return false
                    return super.onVectorElementClicked(clickInfo)
                }
            })
            return locLayer
        }

        /**
         * Same find-or-create pattern as above for the "待办任务" layer, but with no click handling.
         */
        fun addDaibanLayer(mapView: MapView): EditableVectorLayer {
            val layer = MapTools.getLayer(mapView, "待办任务")
            if (layer != null) {
                return layer as EditableVectorLayer
            }
            val locDataSource = LocalVectorDataSource(mapView.options.baseProjection)
            val locLayer = EditableVectorLayer(locDataSource)
            locLayer.name = "待办任务"
            locLayer.isVisible = true
            mapView.layers.add(locLayer)
            return locLayer
        }

        /**
         * Calls `getMapServerList`, which also rebuilds its cached list. Returns null when no
         * permitted service has id "gsp_wfs". Each call attaches a new layer without checking for
         * an existing one.
         */
        fun addGspLayer(mapView: MapView):WfsMapLayer? {
            val gspConfig = instance.getMapServerList().find { it.id == "gsp_wfs" } ?: return null
            val server = gspConfig.serverUrl
            val layerName = gspConfig.layerName
            val gspWfs = WfsMapLayer(server, layerName)
            var title: String = layerName
            var forms: String? = null
            var route: String? = null
            gspConfig.params?.let { param ->
                route = param["route"]
                forms = param["attrs"]
                title = param["title"] ?: layerName
                // "targetLevel" must be an integer string; `toInt` throws on anything else.
                param["targetLevel"]?.let {
                    gspWfs.setTargetLevel(it.toInt())
                }
                // "icon" is looked up as a drawable resource name and decoded into the point
                // style's bitmap.
                if (param.containsKey("icon")) {
                    val icon = param["icon"]
                    val iconId = ResourceUtils.getDrawableIdByName(icon)
                    val builder =
                        PointStyleBuilder().apply {
                            setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(mapView.resources, iconId)))
                        }
                    gspWfs.setPointStyle(builder.buildStyle())
                }
            }
            // A non-empty route takes priority over the attribute form. If neither route nor attrs
            // is set, the click is still reported as handled.
            gspWfs.onItemClickListener { element ->
                val activity = mapView.context as FragmentActivity
                route?.let {
                    if (it.isNotEmpty()) {
                        val uri = Uri.parse(it)
                        // E.g. route "/detail?id=${OBJECTID}" gives key "${OBJECTID}", then field
                        // "OBJECTID", and the element's value for it is passed as "id". If the
                        // element lacks that value, the click returns false.
                        val key = uri.getQueryParameter("id")
                        //路由中的id参数形如${字段名}，从要素属性中取值
                        val id = element.getMetaDataElement(key?.let { k -> variableName(k) })?.string
                            ?: return@onItemClickListener false
                        val path = uri.path
                        AppRouter.deepRouter(activity, path!!, bundleOf("id" to id))
                        return@onItemClickListener true
                    }
                }
                forms?.let {
                    if (it.isNotEmpty()) {
                        val fm = activity.supportFragmentManager
                        // Dismisses any attribute dialog already open under the "wfsAttr" tag
                        // before showing the new one, so at most one stays on screen.
                        val dialog = fm.findFragmentByTag("wfsAttr")
                        if (dialog != null) {
                            (dialog as WfsAttrFragment).dismiss()
                        }
                        val data = VectorElementTools.getVectorElementAttribute(element)
                        WfsAttrFragment.newInstance(title, it, data).show(fm, "wfsAttr")
                    }
                }
                true
            }
            gspWfs.attach(mapView)
            return gspWfs
        }

        /**
         * Returns the text inside the first `${...}`, matched non-greedily: "${A}${B}" gives "A",
         * "${}" gives an empty string, and input without the pattern gives null.
         */
        fun variableName(input: String): String? {
            val matcher = Pattern.compile("\\$\\{(.*?)\\}").matcher(input)
            return if (matcher.find()) matcher.group(1) else null
        }
    }
}
