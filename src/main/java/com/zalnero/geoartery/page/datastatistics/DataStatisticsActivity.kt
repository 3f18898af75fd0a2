/*
 * Builds per-layer statistics for the data statistics screen. For each configured layer it queries
 * feature attributes and groups the features by the field named in condition. For each group it
 * works out a count, a summed "zdmj" value and that sum's share of the layer total. dataLoad runs
 * getDataStatistics on an IO scheduler and passes the result to updateStatisticsData on the main
 * thread, while the menu item reruns it on the calling thread. rgbMap and tagMap are filled from
 * each layer's renderer symbols before that layer is summarised, and getDataBean reads both maps
 * for colour and ordering.
 */
package com.zalnero.geoartery.page.datastatistics

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.blankj.utilcode.util.CollectionUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.bean.DataProgressBar
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.BaseDataStatisticsBean
import com.zalnero.business.bean.DataMapSpotArea
import com.zalnero.business.bean.DataMapSpotNumber
import com.zalnero.business.bean.StatisticsData
import com.zalnero.business.page.datastatistics.BaseDataStatisticsActivity
import com.zalnero.business.page.datastatistics.BaseDataStatisticsConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.map.MapManager
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.MapTools
import io.reactivex.Observable
import java.util.Locale

class DataStatisticsActivity : BaseDataStatisticsActivity<DataStatisticsModel>(),
    BaseDataStatisticsConfig {
    companion object {
        fun startActivity(context: Context) {
            Intent().apply {
                setClass(context, DataStatisticsActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    /**
     * Overwritten by every layer that queries successfully, so the bean receives the feature count
     * of the last such layer.
     */
    private var size = 0
    /**
     * Attribute key used to group features; the menu action sets it back to "TAG" before
     * recomputing.
     */
    private var condition = "TAG" //根据图层配置中每一项字段的tag显示（Currency）

    /**
     * Symbol value mapped to its colour components, looked up through getColor for each group.
     */
    private val rgbMap = LinkedHashMap<String, MutableList<Int>?>()
    /**
     * Symbol value mapped to its position in its layer's symbol list; it is never cleared, so
     * values from earlier layers stay unless a later layer overwrites them.
     */
    private val tagMap = LinkedHashMap<String, Int>()

    override fun injectViewModel(): BaseViewModel {
        return DataStatisticsModel()
    }

    override fun dataLoad() {
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_statistics)
        // Emits exactly one bean and then completes, so onSuccess runs once per load and any
        // thrown exception reaches onFailure.
        Observable.create<BaseDataStatisticsBean> {
            it.onNext(getDataStatistics())
            it.onComplete()
        }.compose(RxSchedulers.observableIO2Main(this))
            .subscribe(object : ProgressEasyObserver<BaseDataStatisticsBean>(this) {
                override fun onSuccess(result: BaseDataStatisticsBean) {
                    updateStatisticsData(result)
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    showToast("加载失败，请重试：$errorMsg")
                }

            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_datastatistics, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_check_status -> {
                condition = "TAG"
                // Recomputes directly on the calling thread, without the observer used by
                // dataLoad.
                updateStatisticsData(getDataStatistics())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 得到统计数据
     */
    private fun getDataStatistics(): BaseDataStatisticsBean {
        val dataStatistics = ArrayList<StatisticsData>()
        rgbMap.clear()
        val config = CurrencyConfigHelper.getLayerConfig().config
        // With no layers configured, a toast is shown and the bean carries an empty list plus the
        // current size.
        if (config.size > 0) {
            config.forEach { item ->
                if (CollectionUtils.isNotEmpty(item.renderer.symbols)) {
                    // Symbols [A, B] give tagMap A=0 and B=1, so features tagged A sort before B
                    // in the area and number lists.
                    item.renderer.symbols!!.forEachIndexed { index, symbol ->
                        rgbMap[symbol.value] = symbol.color.toMutableList()
                        tagMap[symbol.value] = index
                    }
                }
                dataStatistics.add(getDataBean(item.layerName, condition))
            }
        } else {
            ToastUtils.showLong("暂无任务")
        }
        return BaseDataStatisticsBean(dataStatistics, size)
    }

    /**
     * 通过图层名称和condition
     * 获取当前图层按condition取值区分的数量占比、面积占比和条目
     */
    private fun getDataBean(layerName: String, condition: String)
            : StatisticsData {
        val result = mutableListOf<DataProgressBar>()
        val mapNumbers = mutableListOf<DataMapSpotNumber>()
        val mapAreas = mutableListOf<DataMapSpotArea>()
        try {
            // A missing map view or data source throws here; the outer catch then returns empty
            // lists under this layer's name.
            val vectorDataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
            val featureModelList = FcsHelper.queryFeatureModel(
                vectorDataSource!!, null,
                QueryMode.ONLY_ATTRS
            )
            val itemList = ArrayList<String>() //列表项
            var totalprice = 0.0
            try {
                // reduce throws on an empty feature list. That exception is not a
                // NumberFormatException, so the outer catch ends this layer with empty lists. A
                // non-numeric "zdmj" value counts as 0.0 in the total.
                totalprice = featureModelList.asSequence().map {
                    it.attributes["zdmj"].toString().toDoubleOrNull() ?: 0.0
                }.reduce { prev, next -> prev + next }
            } catch (e: NumberFormatException) {
            }
            size = featureModelList.size

            for (model in featureModelList) {
                itemList.add(model.attributes[condition].toString())
            }
            // distinct keeps first-seen order, and empty values are skipped at the isNotEmpty
            // check.
            itemList.distinct().forEach {
                val value = ProjectConfigManager.getShowTagValue(it)
                if (it.isNotEmpty()) {
                    val rgb = getColor(it, rgbMap)
                    val count = featureModelList.count { objectFeatureModel ->
                        (objectFeatureModel.attributes[condition].toString() == it)
                    }
                    var areaTmp = 0.0
                    var index = 0
                    // Linear search of tagMap; a value with no matching symbol keeps index 0.
                    for ((key, value1) in tagMap) {
                        if (it == key) {
                            index = value1
                            break
                        }
                    }
                    //数量占比
                    mapNumbers.add(DataMapSpotNumber(rgb, value, count, index))
                    try {
                        // The filter cannot be empty, because it came from these same features, so
                        // reduce does not throw here.
                        areaTmp = featureModelList.filter { objectFeatureModel ->
                            objectFeatureModel.attributes[condition].toString() == it
                        }.map { objectFeatureModel ->
                            objectFeatureModel.attributes["zdmj"].toString().toDoubleOrNull() ?: 0.0
                        }.reduce { prev, next -> prev + next }
                    } catch (e: NumberFormatException) {
                    }
                    // With areaTmp 25 and a total of 200, 0.125 × 100 is formatted as "12.50" and
                    // parsed back to 12.5f; Locale.US keeps a dot decimal separator, so toFloat
                    // can parse the string.
                    val percent = String.format(Locale.US, "%.2f", CommonUtils.checkNaN(areaTmp / totalprice) * 100)
                    val areaPercent = percent.toFloat()
                    mapAreas.add(DataMapSpotArea(areaTmp, rgb, value, areaPercent, index)) //面积占比
                    result.add(DataProgressBar(value, count.toFloat(), rgb, index))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Progress bars are sorted by descending index, while the area and number lists below are
        // sorted by ascending index.
        result.sortByDescending { it.index }
        if (mapAreas.size > 1) mapAreas.sortBy {
            it.index
        }
        if (mapNumbers.size > 1) mapNumbers.sortBy {
            it.index
        }
        return StatisticsData(result, mapAreas, mapNumbers, layerName)
    }

    /**
     * The activity serves as its own business configuration.
     */
    override fun rejectBusinessConfig(): BaseDataStatisticsConfig {
        return this
    }

}
