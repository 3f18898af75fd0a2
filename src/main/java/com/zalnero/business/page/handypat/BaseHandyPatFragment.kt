/*
 * Shows one feature record, chosen by the geoId from the page config, as two tabs: an info tab and
 * a photo tab. initData asks the view model for the record and its media, and the LiveData
 * observers set up in initView send each result on to the child fragments, the map or EventBus. A
 * new feature replaces attributes and geometry, shows the distance and shoot time, and posts a
 * sticky TaskPhotoEvent; media rows fill the global BusinessManager.handyPatPhotoSet and post
 * compass markers. Save and export both call saveHandyPatData. The child fragments are created
 * only at the end of initView, and updateAttribute, exportMedia and saveImage call into them.
 */
package com.zalnero.business.page.handypat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.userName
import com.zalnero.base.adapter.CommonPagerAdapter
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.BusinessManager
import com.zalnero.business.bean.BaseHandyPatPhotoBean
import com.zalnero.business.databinding.FragmentHandyPatBinding
import com.zalnero.business.event.HandyPatEvent
import com.zalnero.business.page.handypat.handypatinfo.BaseHandyPatInfoFragment
import com.zalnero.business.page.handypat.handypatphoto.BaseHandyPatPhotoFragment
import com.zalnero.map.MapManager
import com.zalnero.map.bean.MultiMediaMarkerInfo
import com.zalnero.map.bean.MultiMediaMarkerModel
import com.zalnero.map.dialog.NavigationDialog
import com.zalnero.map.enums.MediaType
import com.zalnero.map.event.AzimuthEvent
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.MeasureTools
import com.zalnero.map.view.GeoLocationView
import com.zalnero.media.bean.MediaInfoBean
import org.greenrobot.eventbus.EventBus

/**
 * 随手拍
 */
abstract class BaseHandyPatFragment<VM : BaseHandyPatModel> :
    BaseBusinessFragment<FragmentHandyPatBinding, VM, BaseHandyPatConfig>() {
    /**
     * Assigned only by the featureModel observer. Until the first feature arrives, the locate and
     * navigate clicks do not move or navigate, and getTaskGeometry and getPatchDistance throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var geometry: Geometry
    /**
     * tabTitles and tabFragments are parallel lists, because addTabData appends to both, so index
     * i names fragment i for the pager adapter.
     */
    private val tabTitles = ArrayList<String>()
    private lateinit var handyPatInfoFragment: BaseHandyPatInfoFragment
    private lateinit var handyPatPhotoFragment: BaseHandyPatPhotoFragment
    /**
     * After initTabData the info tab sits at index 0 and the photo tab at index 1.
     */
    private val tabFragments = mutableListOf<Fragment>()
    private var layerName = ""
    /**
     * setAzimuthData turns only media whose source equals this value into map markers.
     */
    private val sourceType = "2"
    /**
     * setAzimuthData drops media whose mediaTypeId equals this value.
     */
    private val mediaType = -1
    /**
     * Each feature replaces this map as a whole, and it goes to the info tab and to
     * saveHandyPatData; this class reads the keys ShootTime, HandyPatTitle and GEOID.
     */
    var attributes = hashMapOf<String, Any>()

    /**
     * Passed unchanged to the info tab with attributes on every updateAttribute call.
     */
    private var errorMessageDescription = hashMapOf<String, String>()

    override fun injectViewBinding() = FragmentHandyPatBinding.inflate(layoutInflater)

    override fun initView() {
        // The set is global and only ever grows in setPhotoSet, so it is emptied when the view is
        // built and again in onDestroy.
        BusinessManager.handyPatPhotoSet.clear()
        layerName = "随手拍"
        binding?.tvHandyPatTableName?.text = layerName
        // ShootTime must hold epoch milliseconds in a form toLong accepts; a missing key becomes
        // the text "null" and toLong throws NumberFormatException.
        mViewModel?.featureModel?.observe(viewLifecycleOwner) {
            attributes = it.attributes
            geometry = it.geometry
            // Called after geometry is assigned, because getPatchDistance reads it.
            val distance = getPatchDistance()
            binding?.tvHandyPatRemark?.text =
                "距离你" + MeasureTools.getDistanceStr(distance) + " | " + TimeUtils.millis2String(
                    attributes["ShootTime"].toString().toLong(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            updateAttribute()
            // Sticky, so subscribers that register after this post still get the latest task
            // geometry.
            EventBus.getDefault()
                .postSticky(
                    HandyPatEvent.TaskPhotoEvent(
                        geometry,
                        layerName,
                        GeoArteryConfig.projectConfigInterface.userName
                    )
                )
        }

        mViewModel?.saveState?.observe(viewLifecycleOwner) {
            // The info tab is refreshed before the toast, whether the save succeeded or failed.
            updateAttribute()
            if (it) {
                ToastUtils.showShort("保存成功！")
            } else {
                ToastUtils.showShort("保存失败!")
            }
        }

        mViewModel?.exportState?.observe(viewLifecycleOwner) {
            updateAttribute()
            if (it) {
                // On success the HandyPatTitle attribute, passed through toStringOrEmpty, is the
                // id the photo tab exports under; on failure the save-failure toast is shown.
                val geoId = attributes["HandyPatTitle"].toStringOrEmpty()
                handyPatPhotoFragment.exportMedia(geoId)
            } else {
                ToastUtils.showShort("保存失败!")
            }
        }

        // Maps each media row to a photo bean field by field, turning a null fjId into an empty
        // string, and then sends the list out as a plain EventBus event.
        mViewModel?.readDbMediaTableData?.observe(viewLifecycleOwner) {
            val list = arrayListOf<BaseHandyPatPhotoBean>()
            it.forEach { geoMediaTableBean ->
                list.add(
                    BaseHandyPatPhotoBean(
                        id = geoMediaTableBean.id,
                        userId = geoMediaTableBean.userId,
                        geoId = geoMediaTableBean.geoId,
                        featureId = geoMediaTableBean.featureId,
                        fjId = geoMediaTableBean.fjId ?: "",
                        path = geoMediaTableBean.path,
                        fileName = geoMediaTableBean.fileName,
                        fjlx = geoMediaTableBean.fjlx,
                        fwj = geoMediaTableBean.fwj,
                        fyj = geoMediaTableBean.fyj,
                        cqj = geoMediaTableBean.cqj,
                        lon = geoMediaTableBean.lon,
                        lat = geoMediaTableBean.lat,
                        createTime = geoMediaTableBean.createTime,
                        imgbyte = geoMediaTableBean.imgbyte,
                        ywlx = geoMediaTableBean.ywlx,
                        mediaTypeId = geoMediaTableBean.mediaTypeId,
                        source = geoMediaTableBean.source,
                        url = geoMediaTableBean.url,
                        ZPFJID = geoMediaTableBean.zpfjid,
                        creator = geoMediaTableBean.creator,
                        jyxx = geoMediaTableBean.jyxx
                    )
                )
            }
            setReadeHandyPatDbData(list)
        }

        // Same mapping as above, but this list goes into the photo set and the compass markers and
        // is not sent out as a list event.
        mViewModel?.mediaTableData?.observe(viewLifecycleOwner) {
            val list = arrayListOf<BaseHandyPatPhotoBean>()
            it.forEach { geoMediaTableBean ->
                list.add(
                    BaseHandyPatPhotoBean(
                        id = geoMediaTableBean.id,
                        userId = geoMediaTableBean.userId,
                        geoId = geoMediaTableBean.geoId,
                        featureId = geoMediaTableBean.featureId,
                        fjId = geoMediaTableBean.fjId ?: "",
                        path = geoMediaTableBean.path,
                        fileName = geoMediaTableBean.fileName,
                        fjlx = geoMediaTableBean.fjlx,
                        fwj = geoMediaTableBean.fwj,
                        fyj = geoMediaTableBean.fyj,
                        cqj = geoMediaTableBean.cqj,
                        lon = geoMediaTableBean.lon,
                        lat = geoMediaTableBean.lat,
                        createTime = geoMediaTableBean.createTime,
                        imgbyte = geoMediaTableBean.imgbyte,
                        ywlx = geoMediaTableBean.ywlx,
                        mediaTypeId = geoMediaTableBean.mediaTypeId,
                        source = geoMediaTableBean.source,
                        url = geoMediaTableBean.url,
                        ZPFJID = geoMediaTableBean.zpfjid,
                        creator = geoMediaTableBean.creator,
                        jyxx = geoMediaTableBean.jyxx
                    )
                )
            }
            setInitReadHandyPatDbData(list)
        }

        // initTabData must run before initTabViewPager, because the adapter takes the two lists
        // that initTabData fills.
        initTabData()
        initTabViewPager()
    }

    private fun initTabViewPager() {
        binding?.vpHandyPat?.adapter = CommonPagerAdapter(childFragmentManager, tabFragments, tabTitles)
        // The limit equals the tab count, which is two, so neither child fragment's view is
        // released while the user switches pages.
        binding?.vpHandyPat?.offscreenPageLimit = tabFragments.size
        binding?.tabHandyPat?.setupWithViewPager(binding?.vpHandyPat)
    }

    private fun addTabData(tabTitle: String, fragment: Fragment) {
        tabFragments.add(fragment)
        tabTitles.add(tabTitle)
    }

    private fun initTabData() {
        handyPatInfoFragment = BaseHandyPatInfoFragment.newInstance(layerName)
        handyPatPhotoFragment = BaseHandyPatPhotoFragment.newInstance(layerName)

        addTabData("任务信息", handyPatInfoFragment)
        addTabData("拍照取证", handyPatPhotoFragment)
    }

    override fun initData() {
        // The record query and the media read both use the same pageConfig.setGeoId() value.
        mViewModel?.queryHandyPatData(pageConfig.setGeoId())
        refreshMediaDbData(pageConfig.setGeoId())
    }

    override fun initListener() {
        viewPagerListener()
        // One listener serves all three views and chooses its branch by comparing the clicked view
        // with the binding views.
        RxUtils.clicks(
            RxUtils.OnRxViewClickListener {
                when (it) {
                    binding?.tvHandyPatSave -> {
                        // 保存
                        mViewModel?.saveHandyPatData(attributes)
                    }

                    binding?.ivHandyPatDw -> {
                        // 关闭定位
                        EventBus.getDefault()
                            .post(LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
                        // Does nothing until the first feature has arrived; otherwise it fits the
                        // geometry into the area from (0,0) to (map width, half the screen
                        // height).
                        MapManager.mapView?.takeIf { ::geometry.isInitialized }?.apply {
                            MapTools.moveToGeometry(
                                this,
                                geometry,
                                0f,
                                0f,
                                width.toFloat(),
                                ScreenUtils.getScreenHeight() / 2f
                            )
                        }
                    }

                    binding?.tvHandyPatNavigation -> {
                        // 导航
                        val desXy =
                            MapManager.mapView?.takeIf { ::geometry.isInitialized }?.toWgs84(MapPos(geometry.centerPos.x, geometry.centerPos.y))

                        if (desXy != null) {
                            beginNavigation(desXy)
                        }
                    }
                }
            }, binding?.tvHandyPatSave,
            binding?.ivHandyPatDw,
            binding?.tvHandyPatNavigation
        )
    }

    fun exportMedia() {
        // Differs from the save button only by the true flag. On success the exportState observer
        // calls the photo tab's exportMedia.
        mViewModel?.saveHandyPatData(attributes, true)
    }

    /**
     * 更新多媒体数据
     */
    fun refreshMediaDbData(geoId: String) {
        // Results come back through the view model's LiveData and reach the observers registered
        // in initView.
        mViewModel?.readMediaDbData(geoId)
    }

    /**
     * 获取拍照得距离
     */
    private fun getPatchDistance(): Double {
        // Returns 0.0 when there is no location fix, so the remark then shows the distance for 0.
        var distance = 0.0
        val location = GLocationManager.instance.location
        if (location != null) {
            val mapPos = MapPos(location.longitude, location.latitude)
            // The device position is turned from WGS84 into map coordinates so that both
            // geometries are in the same system before GeometryTools measures with
            // GeoArteryConfig.EPSG.
            val targetGeometry = PointGeometry(MapManager.mapView?.fromWgs84(mapPos))
            distance =
                GeometryTools.getDistance(targetGeometry, geometry, GeoArteryConfig.EPSG)
            println("拍照--距离：$distance")
        }
        return distance
    }

    private fun beginNavigation(mapPos: MapPos) {
        val nativeDialog = NavigationDialog(requireContext())
        // Receives WGS84 values, with x as longitude and y as latitude, from the navigation click.
        nativeDialog.setDesLocation(mapPos.x, mapPos.y)
        nativeDialog.show()
    }

    /**
     * 更新属性
     */
    private fun updateAttribute() {
        // Throws if called before initTabData has assigned handyPatInfoFragment.
        handyPatInfoFragment.updateAttribute(attributes, errorMessageDescription)
    }

    /**
     * ViewPager滑动监听
     */
    private fun viewPagerListener() {
        binding?.vpHandyPat?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The submit bar is hidden only on the photo tab; for example, position 0 (info)
                // shows it and position 1 (photo) hides it.
                binding?.llHandyPatSubmit?.visibility =
                    if (tabFragments[position] != handyPatPhotoFragment) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The fragment of every newly selected page gets onHiddenChanged called with true.
                tabFragments[position].onHiddenChanged(true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    fun geoId(): String {
        // The same id that initData uses for its queries.
        return pageConfig.setGeoId()
    }

    fun getTaskGeometry(): Geometry {
        // Throws UninitializedPropertyAccessException until the first feature has been observed.
        return geometry
    }
    /**
     * The JvmName keeps this getter's JVM name apart from getTaskGeometry(), which would clash
     * with it.
     */
    @get:JvmName("taskGeometry")
    val taskGeometry get() = getTaskGeometry()

    /**
     * Open for subclasses; by default it passes every argument to the photo tab, with distance
     * checking on.
     */
    open fun saveImage(
        data: MutableList<MediaInfoBean>,
        mediaTypeId: Int,
        type: Int,
        isCheckMediaDistance: Boolean = true,
        interceptTipMsg: String? = null
    ) {
        handyPatPhotoFragment.saveImageAndVideo(data, mediaTypeId, type, isCheckMediaDistance, interceptTipMsg)
    }

    fun getHandyPatConfig(): BaseHandyPatConfig {
        return pageConfig
    }

    fun setReadeHandyPatDbData(list: MutableList<BaseHandyPatPhotoBean>) {
        // Not sticky, so only subscribers registered at the moment of posting get the list.
        val handyPatEvent = HandyPatEvent.ReadHandyPatDbData(list)
        EventBus.getDefault().post(handyPatEvent)
    }

    private fun setInitReadHandyPatDbData(data: MutableList<BaseHandyPatPhotoBean>) {
        // Fills the photo set first, then builds markers, passing the current attributes for the
        // GEOID key.
        setPhotoSet(data)
        setAzimuthData(attributes, data)
    }

    private fun setPhotoSet(data: MutableList<BaseHandyPatPhotoBean>) {
        // Adds each item's file name and never removes any here, so repeated deliveries pile up
        // until initView or onDestroy clears the set.
        for (item in data) { BusinessManager.handyPatPhotoSet.add(item.fileName) }
    }

    // 更新指北针数据
    private fun setAzimuthData(
        attributes: MutableMap<String, Any>,
        mediaData: MutableList<BaseHandyPatPhotoBean>?
    ) {
        // Example: three items with source "2"/"2"/"1" and mediaTypeId 1/-1/1 leave only the
        // first, giving one marker. A passing item with a null fwj, lon or lat throws on !!, and
        // with no map view no marker is added.
        val mediaList = mutableListOf<MultiMediaMarkerModel>()
        // the sequence is lazy; count() drives the map step that fills mediaList
        mediaData?.asSequence()
            ?.filter { it.source == sourceType && it.mediaTypeId != mediaType }
            ?.map {
                MapManager.mapView?.run {
                    mediaList.add(
                        MultiMediaMarkerModel(
                            it.id.toString(),
                            attributes["GEOID"].toString(),
                            MediaType.MEDIA_PHOTO.type,
                            MultiMediaMarkerInfo(2),
                            it.fwj!!.toFloat(), MapTools.getMapPos(this, it.lon!!.toDouble(), it.lat!!.toDouble()).x,
                            MapTools.getMapPos(this, it.lon!!.toDouble(), it.lat!!.toDouble()).y, false
                        )
                    )
                }
            }
            ?.count()

        // Posted whenever mediaData is non-null, even when the filter left mediaList empty; with
        // null mediaData nothing is posted.
        mediaData?.apply {
            EventBus.getDefault().post((AzimuthEvent.TaskMediaEvent(mediaList)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the global set so that photo names from this screen do not outlive it.
        BusinessManager.handyPatPhotoSet.clear()
    }

    /**
     * Returns the base model; subclasses can override this to supply their own VM.
     */
    override fun injectViewModel() = BaseHandyPatModel()
}
