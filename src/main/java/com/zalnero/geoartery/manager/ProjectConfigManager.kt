/*
 * Supplies project configuration to ProjectConfigInterface as a singleton object. Most answers
 * read from the layer config held by CurrencyConfigHelper, and edits are written back to it and
 * persisted with saveUserConfig. User identity comes from UserManager, permission checks from
 * PermissionManager and paths from DirectoryConfig. Two values are kept in memory: the assist
 * config, read lazily from an asset, and the server layer list, which initMapLayerData rebuilds
 * and getAppServerLayerData returns. That list stays empty until initMapLayerData has run, and
 * several methods simply return constants.
 */
package com.zalnero.geoartery.manager

import android.graphics.Color
import android.util.Log
import com.blankj.utilcode.util.ResourceUtils
import com.zalnero.base.bean.AssistConfigBean
import com.zalnero.base.bean.ElementShowModel
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.base.bean.LayerSymbolEditModel
import com.zalnero.base.bean.LegendItemModel
import com.zalnero.base.bean.LegendModel
import com.zalnero.base.bean.PyramidModel
import com.zalnero.base.bean.VectorElementShowModel
import com.zalnero.base.enums.GeometryType
import com.zalnero.base.helper.ProjectConfigInterface
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.login.MapServiceInfo
import com.zalnero.geoartery.enums.MediaType
import com.zalnero.geoartery.helper.CurrencyConfigHelper

/**
 * 项目相关配置信息、单例模式，所有关于项目功能方面配置信息的管理
 */
object ProjectConfigManager : ProjectConfigInterface {

    /**
     * 取比例尺数值表、比例尺层级的坐标原点和单位大小
     */
    override fun getDefaultPyramid(): PyramidModel {
        // Reads the pyramid JSON from shared preferences, with an empty string when it is unset,
        // and uses the fixed PyramidModel whenever the parse yields null. Nothing is cached, so
        // every call reads preferences again.
        return GsonUtils.jsonToBean<PyramidModel>(
            SPUtils.getInstance().getString(
                "GEO_MAP_DEFAULT_PYRAMID",
                ""
            ), PyramidModel::class.java
        ) ?: PyramidModel(4490, -180.0, -270.0, 180.0, 90.0)
    }

    /**
     * 辅助配置缓存，内存
     */
    private var assistConfig: AssistConfigBean? = null

    /**
     * 取其他辅助配置文件
     */
    override fun getAssistConfig(): AssistConfigBean? {
        // On the first call this parses AssistConfig.json from assets. If the parse yields null,
        // the field stays null and the asset is read again on the next call.
        if (assistConfig == null) {
            assistConfig = GsonUtils.jsonToBean(
                ResourceUtils.readAssets2String("AssistConfig.json"),
                AssistConfigBean::class.java
            )
        }
        return assistConfig
    }


    /**
     * 取数据库初始化所需要的密钥
     */
    override fun getDbPassword(): String {
        // 数据库密码
        return AppManager
            .getDbPassword()
    }

    /**
     * 当前登录用户id
     */
    override fun getUniqueUserId(): String {
        // 用户id
        return UserManager.getUserId()
    }

    /**
     * 当前登录用户名
     */
    override fun getUserName(): String {
        // 用户名
        return UserManager.getUserName()
    }

    /**
     * 当前登录用户头像
     */
    override fun getUserAvatar(): String {
        // 用户头像
        return UserManager.getUser().avatar ?: ""
    }

    /**
     * 取用户文件夹路径
     * 每个用户在APP目录下都拥有一个单独的文件夹，这个路径就是上层父文件夹路径
     */
    override fun getUserFileDirectoryPath(): String {
        // 用户文件夹
        return DirectoryConfig.getInstance().userDirPath
    }

    /**
     * 取是否是在线登录
     */
    override fun isUserOnline(): Boolean {
        // 取是否是在线
        return UserManager.isUserOnline()
    }

    /**
     * 取是否要激活UAV相关功能，默认不激活。
     */
    override fun isActiveUav(): Boolean {
        // Fixed to false, so UAV features stay inactive.
        return false
    }

    /**
     * 取矢量图层的渲染表
     * @param layerName 图层名
     */
    override fun getVectorSymbolEditDataByLayerName(layerName: String): LayerSymbolEditModel? {
        Log.d(TAG, "getVectorSymbolEditDataByLayerName: $layerName")
        // This is a linear scan over the layer config. The first entry whose layerName equals the
        // argument exactly is returned, so later duplicates are never reached. It returns null
        // when no layer matches.
        for (layerInfoBean in CurrencyConfigHelper.getLayerConfig().config) {
            if (layerInfoBean.layerName == layerName) {
                val geometryType = GeometryType.getGeometryType(layerInfoBean.geometryType)
                val renderer = layerInfoBean.renderer
                return LayerSymbolEditModel(layerName, geometryType, renderer)
            }
        }
        return null
    }

    override fun onVectorSymbolDataChanged(layerSymbolEditModel: LayerSymbolEditModel) {
        Log.d(TAG, "onVectorSymbolDataChanged: $layerSymbolEditModel")
        // The new renderer is set on every entry with a matching name, not just the first.
        // isTzzXunCha is called with null for each layer in the config, and the config is saved
        // once even when nothing matched.
        for (layerInfoBean in CurrencyConfigHelper.getLayerConfig().config) {
            if (layerInfoBean.layerName == layerSymbolEditModel.layerName) {
                layerInfoBean.renderer = layerSymbolEditModel.renderer
            }
            AppRouter.isTzzXunCha(layerInfoBean.layerName,null)
        }
        CurrencyConfigHelper.saveUserConfig()
    }

    /**
     * 取要素显示配置
     */
    override fun getProjectElementShowData(): List<VectorElementShowModel> {
        val list = mutableListOf<VectorElementShowModel>()
        val  layerConfig = CurrencyConfigHelper.getLayerConfig()

        // Each layer yields one model, in config order. A renderer whose symbols are null still
        // gives an entry, with an empty element list, and each element carries the symbol value,
        // its show flag and the layer name.
        for (layerInfoBean in layerConfig.config) {
            val eles = mutableListOf<ElementShowModel>()
            layerInfoBean.renderer.symbols?.let {
                for (symbol in it) {
                    eles.add(ElementShowModel(symbol.value, symbol.show,layerInfoBean.layerName))
                }
            }
            val eleShow = VectorElementShowModel(layerInfoBean.layerName,layerInfoBean.renderer.field,eles)
            list.add(eleShow)
        }
        return list
    }

    /**
     * 要素显示配置发生改变流程
     */
    override fun onProjectElementShowChanged(vectorElementShowModel: VectorElementShowModel) {
        val  layerConfig = CurrencyConfigHelper.getLayerConfig()
        for (layerInfoBean in layerConfig.config) {
            if (layerInfoBean.layerName == vectorElementShowModel.layerName) {
                layerInfoBean.renderer.symbols?.let {
                    for (symbol in it) {
                        // Symbols are matched to incoming entries by symbol.value == type. If
                        // several entries share a type, the last one wins, and symbols with no
                        // counterpart keep their flag. For example, symbols A(true) and B(true)
                        // with input [A false] give A false and B unchanged.
                        for (eleShow in vectorElementShowModel.elementShowModels) {
                            if (symbol.value == eleShow.type) {
                                symbol.show = eleShow.show
                            }
                        }
                    }
                }
                // This saves once for each matching layer and does not save when no layer matches.
                CurrencyConfigHelper.saveUserConfig() // 数据修改保存
            }
        }
    }

    /**
     * 取服务器下发的图层配置
     */
    override fun getAppServerLayerData(): List<LayerManagerModel.LayerModel> {
        // Returns the stored list object itself, and initMapLayerData replaces that object on each
        // call.
        return mAppServerLayerModels
    }

    /**
     * 用于初始化显示图层列表
     */
    private var mAppServerLayerModels = mutableListOf<LayerManagerModel.LayerModel>()


    /**
     * 初始化
     */
    fun initMapLayerData(list: List<MapServiceInfo>?) {
        var initMapLayerModels = mutableListOf<LayerManagerModel.LayerModel>()
        // clear() empties the previous list object in place, so a caller still holding an earlier
        // result sees it become empty.
        mAppServerLayerModels.clear()
        // Only entries added to the app map (AppAddToMap 1) become layers, named as the map names
        // them. A null list leaves only the local tiles.
        list?.forEach { item ->
            if (item.appAddToMap == 1) {
                initMapLayerModels.add(
                    LayerManagerModel.LayerModel(
                        item.id,
                        item.name,
                        item.appGroup
                    )
                )
            }
        }
        // Tile layers share the group of the first server layer, or the fixed default group when
        // no server layer was added. For example, if the first entry's appGroup is "X", every tile
        // goes into "X".
        val groupName = if (initMapLayerModels.size > 0) {
            initMapLayerModels[0].groupName
        } else {
            "基础图层"
        }

        // 瓦片添加
        var tiles = LayerConfigManager.getInstance().getLocalTileFileList()
        // Each local tile file becomes a layer whose id is the full file name and whose name is
        // the text before the first ".tile". For example, "city.tile" gives id "city.tile" and
        // name "city", while a name without ".tile" is kept whole. A null tile list adds nothing.
        tiles?.forEach {
            var str = it.name.split(".tile")[0]
            GLogUtils.tag("ZALNERO_GEOMAP", 3, str)
            initMapLayerModels.add(LayerManagerModel.LayerModel(it.name,
                it.name.split(".tile")[0],
                groupName
            ))
        }
        mAppServerLayerModels = initMapLayerModels
    }


    /**
     * 取是否允许修改图层的样式的图层名
     * - 返回空则表示都不能修改
     */
    override fun getCanUpdateStyleVectorLayerNames(): List<String>? {
        // Without the permission this returns an empty list, which the interface comment reads as
        // no layer being editable. With the permission it returns every configured vector layer
        // name, in config order.
        if(!PermissionManager.havePermission("图层设置")){
            return mutableListOf()
        }
        val vectorLayers = CurrencyConfigHelper.getLayerConfig().config.map {
            it.layerName
        }.toMutableList()
        return vectorLayers
    }


    /**
     * Tag used by the Log.d calls in the symbol methods.
     */
    private const val TAG = "rae"

    /**
     * 取该数据的唯一标签，一般用于服务端
     */
    override fun getDataUniqueTag(): String {
        // The tag is the same value as the current user id.
        return UserManager.getUserId()
    }

    /**
     * 取当前图层是否有权限能否修改图层可见性
     */
    override fun canUpdateLayerVisible(): Boolean {
        // The result depends only on this permission string, not on any particular layer.
        return PermissionManager.havePermission("图层可见性")
    }


    /**
     * 取图例数据
     */
    override fun getProjectLegendData(): List<LegendModel> {
        val list = mutableListOf<LegendModel>()

        val layerInfoBeans = CurrencyConfigHelper.getLayerConfig().config
        for (layerInfoBean in layerInfoBeans) {
            // Each symbol becomes a legend item labelled through getShowTagValue. Its color is
            // built from the first three entries of symbol.color, each truncated by toInt. For
            // example, [255.0, 128.6, 0.0] gives rgb(255, 128, 0), so each color array needs at
            // least three entries.
            val legendItem = layerInfoBean.renderer.symbols?.map { symbol ->
                LegendItemModel(
                    getShowTagValue(symbol.value), Color.rgb(
                        symbol.color[0].toInt(),
                        symbol.color[1].toInt(),
                        symbol.color[2].toInt()
                    )
                )
            }
            // A layer whose symbols are null is still listed, with an empty item list.
            list.add(LegendModel(layerInfoBean.layerName, legendItem?.toMutableList() ?: mutableListOf()))
        }
        return list
    }

    /**
     * 取采集图层附件类型名称, 通过 图层矢量配置文件里
     * @param mediaTypeId Int
     * @return String
     */
    override fun getMediaTypeName(layerName: String, mediaTypeId: Int): String {
        // 如果配置文件有则以配置文件为准，否则使用默认的附件类型名称
        val layers = CurrencyConfigHelper.getLayerConfig().config
        // Only the first layer with a matching name is searched. The break stops the loop there
        // even when no typeId matches, and the code then falls back to MediaType.getMediaName, or
        // to an empty string when that returns null.
        for (layerInfoBean in layers) {
            if(layerInfoBean.layerName == layerName){
                for (mediaType in layerInfoBean.mediaType) {
                    if(mediaType.typeId == mediaTypeId){
                        return mediaType.typeName
                    }
                }
                break
            }
        }
        return MediaType.getMediaName(mediaTypeId) ?: ""
    }

    /**
     * 取标签的显示值，默认原样返回
     * @param tagValue String 原始标签值
     * @return String
     */
    override fun getShowTagValue(tagValue: String): String {
        // Identity mapping: the legend shows raw symbol values.
        return tagValue
    }

    /**
     * 定位发生漂移的距离
     */
    override fun getMaxLocationDistance(): Double {
        // Fixed constant; nothing here reads it from configuration.
        return 3.0
    }

    /**
     * 取矢量图层简化参数
     */
    override fun getFcsVectorLayerSimplifier(): Int {
        // Fixed simplifier value of 2.
        return 2
    }

    /**
     * 取是否记录室内定位信息
     */
    override fun isRecordIndoorLocation(): Boolean {
        // Fixed to true, so indoor location recording is always requested.
        return true
    }

    /**
     * 取崩溃日志写入路径
     */
    override fun getCrashLogPath(): String {
        // The path is taken from DirectoryConfig each time and is not cached here.
        return DirectoryConfig.getInstance().fileCrashLogPath
    }

}
