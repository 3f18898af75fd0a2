/*
 * Groups the map's layers by configured group, merges that live grouping with a previously saved
 * ordering, reorders the map's layers to match, and saves the result under the key LAYER_DATA.
 * updateLayerOrder drives the flow: loadLayerData builds groups from the map and server config,
 * cullLayerData merges each group with its saved counterpart, changeMapLayer reinserts the map
 * layers in that order, and setLayerData persists it. updateLayerData lets a caller replace one
 * saved group's layer list without touching the map. The object keeps no fields; the state it
 * shares is the map held by MapManager and the saved JSON.
 */
package com.zalnero.map.manager

import com.zalnero.android.core.layers.Layer
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.base.bean.LayerManagerModel.LayerModel
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools

/**
 * 图层数据管理类
 *
 * 序列化记录图层顺序
 *
 */
internal object LayerDataManager {

    /** -- 图层控制 Start -- **/
    /**
     * 获取图层顺序
     */
    private fun getLayerData(): LayerDataBean? {
        // An empty stored string means no order has been saved yet, so null is returned instead of
        // parsing.
        val data = SPUtils.getInstance().getString("LAYER_DATA")!!
        if (data.isNotEmpty())
            return GsonUtils.jsonToBean(data, LayerDataBean::class.java)
        return null
    }

    /**
     * 保存图层顺序
     * @param list LayerManagerModel
     */
    private fun setLayerData(list: List<LayerManagerModel>) {
        SPUtils.getInstance().putBean("LAYER_DATA", LayerDataBean(list))
    }

    /**
     * 更新图层顺序
     * @param newLayerOrderList MutableList<LayerManagerModel>
     */
    private fun changeMapLayer(newLayerOrderList: MutableList<LayerManagerModel>) {
        // Without a map or with no groups there is nothing to reorder, so the map is left
        // unchanged.
        if (MapManager.mapView == null || newLayerOrderList.isEmpty()) return
        val mapView = MapManager.requireMapView()
        val mapLayerList = MapTools.getLayerList(mapView)
        if (mapLayerList.isEmpty()) return
        // 将矢量图层分组移至列表末尾
        var layerModel: LayerManagerModel? = null
        // 按分组名称查找
        for (m in newLayerOrderList) {
            if (m.groupName == "矢量图层") {
                layerModel = m
                break
            }
        }
        if (layerModel != null) {
            newLayerOrderList.remove(layerModel)
            newLayerOrderList.add(layerModel)
        }
        var indexJ = 0 // 图层插入位置
        // Each group's models are walked in reverse and inserted at rising indexes, e.g. groups
        // A[a1,a2] then B[b1] place a2 at 0, a1 at 1 and b1 at 2; map layers matching no model end
        // up after these.
        for (groupModel in newLayerOrderList) {
            for (model in groupModel.layerModels.reversed()) {
                val iterator = mapLayerList.iterator()
                while (iterator.hasNext()) {
                    val layer = iterator.next()
                    if (model.name == layer.name) {
                        MapManager.mapView?.layers?.apply {
                            // The matched layer is removed first so inserting it leaves no
                            // duplicate, and its visibility is taken from the saved model.
                            remove(layer)
                            layer.isVisible = model.visible

                            // When indexJ exceeds the layer count the layer is appended rather
                            // than inserted at an out-of-range index.
                            if (indexJ <= count()) {
                                insert(indexJ, layer)
                            } else {
                                add(layer)
                            }

                            indexJ++
                        }
                        // Only the first map layer with the model's name is moved; later layers
                        // with the same name stay where they are.
                        break
                    }
                }
            }
        }
    }

    /**
     * 更新图层顺序
     * @param data List<LayerModel>
     */
    fun updateLayerData(data: List<LayerModel>) {
        val layerData = getLayerData()
        if (layerData != null) {
            for (m in layerData.layerListData) {
                // data must hold at least one element, because its first element's groupName picks
                // the saved group to replace; only the first matching group is replaced, and
                // nothing happens when no order is saved or no group matches.
                if (data[0].groupName == m.groupName) {
                    m.layerModels = ArrayList(data)
                    setLayerData(layerData.layerListData)
                    break
                }
            }
        }
    }

    /**
     * 更新图层顺序,以地图上的图层为准，配置文件为辅助，产生用户本地使用图层顺序数据
     */
    fun updateLayerOrder() {
        try {
            // 构造新的实时数据Map
            val localLayerOrderList = loadLayerData()
            // Key order follows loadLayerData's list, which comes from HashMap keys, so groups are
            // not guaranteed to follow map order.
            val realTimeLayerMap = LinkedHashMap<String, List<LayerModel>>()
            for (model in localLayerOrderList) {
                realTimeLayerMap[model.groupName] = model.layerModels
            }

            // 构造旧的缓存数据Map
            val old = getLayerData()?.layerListData ?: mutableListOf()
            val oldLayerMap = LinkedHashMap<String, List<LayerModel>>()
            for (model in old) {
                oldLayerMap[model.groupName] = model.layerModels
            }

            // 重组图层顺序数据
            val layerListData = mutableListOf<LayerManagerModel>()
            val containKey = mutableListOf<String>()
            // A group present in both maps keeps the saved order for layers still on the map and
            // adds newly seen layers after them; groups found only in the saved data are dropped.
            for ((k, v) in realTimeLayerMap) {
                for ((rk, rv) in oldLayerMap) {
                    if (k == rk) {
                        // rv is the saved list and v the live one, e.g. saved [a,b,c] with live
                        // [c,d,a] gives [a,c,d].
                        val keepLayerList = cullLayerData(rv.toMutableList(), v.toMutableList())
                        layerListData.add(LayerManagerModel(k, true, keepLayerList))
                        containKey.add(k)
                    }
                }
            }
            // Groups with no saved counterpart are appended after the merged ones, keeping their
            // live order.
            for ((k, v) in realTimeLayerMap) {
                if (!containKey.contains(k)) {
                    layerListData.add(LayerManagerModel(k, true, v.toMutableList()))
                }
            }

            // 更新图层位置
            changeMapLayer(layerListData)
            // 序列化图层
            setLayerData(layerListData)

        } catch (e: Exception) {
            // Any exception skips the remaining steps; layer moves already made by changeMapLayer
            // stay in place and nothing is saved.
            e.printStackTrace()
            GLogUtils.tag(
                "ZALNERO_GEOMAP",
                5,
                values = *arrayOf<Any>("图层排序重组", e.toString()),
                isWriteFile = true
            )
        }

    }

    /**
     * 获取当前使用的图层数据
     * 按配置的分组归类，未配置的图层归入矢量图层分组
     */
    fun loadLayerData(): MutableList<LayerManagerModel> {
        // Without a map the empty list makes updateLayerOrder skip reordering and save an empty
        // order.
        if (MapManager.mapView == null)
            return mutableListOf()

        val resultMList: MutableList<LayerManagerModel> = mutableListOf()

        // 地图底部显示图层顺序
        val curLayerList = arrayListOf<Layer>()
        // The map's layer list is reversed before grouping, so each group lists its layers in the
        // reverse of their map order.
        curLayerList.addAll(MapTools.getLayerList(MapManager.requireMapView()).reversed())

        // 应用服务器图层数据
        val servLayerDataList = GeoArteryConfig.projectConfigInterface.getAppServerLayerData().orEmpty()

        // 可通过面板修改样式的矢量图层名称
        val updateNames = GeoArteryConfig.projectConfigInterface.getCanUpdateStyleVectorLayerNames().orEmpty()
        // 是否支持set visible
        val isCanSetVisible = GeoArteryConfig.projectConfigInterface.canUpdateLayerVisible()

        // 使用 Map 进行分类
        val categorizedLayers = HashMap<String, ArrayList<LayerModel>>()
        // 选择分组
        for (layer in curLayerList) {
            // Placeholder names and in-memory layers, such as MapNavMgr's memory_map_nav, are left
            // out of every group.
            if (layer.name == "unnamed" || layer.name.startsWith("memory_")) continue
            var isAdd = false

            // The loop does not stop at the first match, so a layer named by several server
            // entries is added once per entry, possibly to several groups.
            for (servLayer in servLayerDataList) {
                if (layer.name == servLayer.name) {

                    val tempList: ArrayList<LayerModel>
                    if (categorizedLayers.containsKey(servLayer.groupName)) {
                        tempList = categorizedLayers[servLayer.groupName]!!
                    } else {
                        tempList = arrayListOf()
                        categorizedLayers[servLayer.groupName] = tempList
                    }
                    // Visibility and the two capability flags are written onto the server config
                    // entry object itself before it is added.
                    servLayer.visible = layer.isVisible
                    servLayer.canUpdateStyle = updateNames.contains(layer.name)
                    servLayer.canUpdateVisible = isCanSetVisible
                    tempList.add(servLayer)

                    isAdd = true
                }
            }

            // 给非配置没找到的图层设置名称后进行分类
            if (!isAdd) {
                if (!categorizedLayers.containsKey("矢量图层")) {
                    categorizedLayers["矢量图层"] = arrayListOf()
                }
                categorizedLayers["矢量图层"]?.add(
                    LayerModel(
                        layer.name,
                        layer.name,
                        layer.isVisible,
                        "矢量图层",
                        updateNames.contains(layer.name),
                        isCanSetVisible
                    )
                )
            }

        }

        // Groups come out in HashMap key order, not in map or config order.
        for (key in categorizedLayers.keys) {
            val value = categorizedLayers[key]
            if (value != null) {
                resultMList.add(
                    LayerManagerModel(
                        key,
                        true,
                        value
                    )
                )
            }
        }
        return resultMList
    }

    /**
     * 先按左集合顺序保留两集合共有的元素，再追加仅在右集合中的元素
     * @param layerData MutableList<LayerModel>
     * @param outerLayerData MutableList<LayerModel>
     * @return MutableList<LayerModel>
     */
    private fun cullLayerData(
        layerData: MutableList<LayerModel>,
        outerLayerData: MutableList<LayerModel>
    ): MutableList<LayerModel> {
        val result = mutableListOf<LayerModel>()

        val layerDataNameList = mutableListOf<String>()
        val outerLayerDataNameList = mutableListOf<String>()

        // The terminal count forces the lazy sequence to run, which is what fills the name lists;
        // the mapped values are discarded.
        layerData.asSequence().map { layerDataNameList.add(it.name) }.count()
        outerLayerData.asSequence().map { outerLayerDataNameList.add(it.name) }.count()

        // Shared names follow layerData's order and take the layerData element; a name repeated in
        // layerData adds its first matching element once per repeat.
        for (n in layerDataNameList) {
            if (outerLayerDataNameList.contains(n)) {
                for (m in layerData) {
                    if (m.name == n) {
                        result.add(m)
                        break
                    }
                }
            }
        }

        // Names only in outerLayerData are appended in outerLayerData's order, using its elements.
        for (n in outerLayerDataNameList) {
            if (!layerDataNameList.contains(n)) {
                for (m in outerLayerData) {
                    if (m.name == n) {
                        result.add(m)
                        break
                    }
                }
            }
        }

        return result
    }
    /** -- 图层控制 End -- **/
}
