/*
 * Loads a region tree on first use from the JSON stored under the "xzq_address" preference key,
 * parses it into RegionAndChildInfoResult and keeps it in a singleton cache. getCityList exposes
 * the cached root, maxNd measures how deep a tree goes, and getCityAddressDataName flattens the
 * whole tree to find a node's name by code. onCityDataDestroy clears the cache so the next access
 * reads preferences again.
 */
package com.zalnero.geoartery.manager

import android.text.TextUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import java.util.Collections

/**
 * @file
 * @brief 行政区-缓存
 */
object CityAddressManager {

    /**
     * Stays null while preferences hold no usable JSON, so every read retries the preference
     * lookup until data appears.
     */
    private var cityAddressData: RegionAndChildInfoResult? = null

    /**
     * 获取城市列表
     * @return 缓存中的行政区根节点列表，没有缓存数据时为空列表
     */
    @get:JvmName("cityList")
    val cityList get() = getCityList()
    fun getCityList(): List<RegionAndChildInfoResult> {
        // The returned list holds at most one element, the root node, or is empty when nothing is
        // cached.
        var resultList: MutableList<RegionAndChildInfoResult> = ArrayList()

        if (getCityAddressDataBean() != null) {
            resultList = ArrayList()
            val addressBean = getCityAddressDataBean()
            resultList.add(addressBean!!)
        }
        return resultList
    }

    /**
     * Counts levels as nodes: a null root gives 0, a leaf gives 1, and a root whose only child is
     * a leaf gives 2.
     */
    fun maxNd(root: RegionAndChildInfoResult?): Int {
        if (root == null) {
            return 0
        }
        if (root.childList.isNullOrEmpty()) {
            return 1
        }
        val depthList = ArrayList<Int>()
        root.childList!!.forEach {
            depthList.add(maxNd(it))
        }
        // depthList has one entry per child and childList is non-empty here, so max always has a
        // value.
        return Collections.max(depthList) + 1
    }

    /**
     * 获取城市数据缓存
     */
    private fun getCityAddressDataBean(): RegionAndChildInfoResult? {
        if (cityAddressData == null) {
            val data = SPUtils.getInstance().getString("xzq_address")
            // An empty string or the literal text "null" is treated as no data and leaves the
            // cache null.
            if (data.isNotEmpty() && !TextUtils.equals(data, "null")) {
                cityAddressData =
                    GsonUtils.jsonToBean(data, RegionAndChildInfoResult::class.java)
            }
        }
        return cityAddressData
    }


    /**
     * 根据code获取该code对应的真实名称
     */
    fun getCityAddressDataName(code: String): String {
        if (code.isEmpty()) return ""
        var name = ""
        val addressBean = CityAddressManager.getCityAddressDataBean()
        if (addressBean != null) {
            val addressList: MutableList<RegionAndChildInfoResult> = ArrayList()
            addressList.add(addressBean)
            // The flattened list starts with the root and then holds its descendants in pre-order,
            // so the root's own code also matches, the first match wins on duplicate codes, and no
            // match returns "".
            val sectionModel = getCityAddressTreeData(addressList, addressList[0].childList)
            for (m in sectionModel) {
                if (m.code == code) {
                    name = m.name
                    break
                }
            }
        }

        return name
    }



    /**
     * 行政区-多维缓存层级解析
     */
    private fun getCityAddressTreeData(
        targetList: MutableList<RegionAndChildInfoResult>, childList: List<RegionAndChildInfoResult>?
    ): MutableList<RegionAndChildInfoResult> {
        // Appends into targetList and returns that same list, recursing into each node's children
        // right after adding it.
        if (childList != null) {
            for (item in childList) {
                targetList.add(item)
                if (!item.childList.isNullOrEmpty()) {
                    getCityAddressTreeData(targetList, item.childList)
                }
            }
        }
        return targetList
    }

    /**
     * 数据注销
     */
    fun onCityDataDestroy() {
        cityAddressData = null
    }

}
