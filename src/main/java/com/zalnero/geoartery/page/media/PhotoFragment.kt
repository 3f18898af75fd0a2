/*
 * Adapts the inherited task photo screen to one media group described by a MediaParams. create
 * stores the params under "param", and onCreate reads them back before initData and the overrides
 * use them. initData shows that single group, observes database media and selects the group.
 * viewOnly blocks photo taking and marks the task as reported.
 */
package com.zalnero.geoartery.page.media

import android.os.Bundle
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.visible
import com.zalnero.geoartery.bean.MediaTypeData
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.taskhandle.taskphoto.TaskHandlePhotoFragment
import com.zalnero.kernel.GsPoint
import org.greenrobot.eventbus.EventBus

/**
 * 媒体 Fragment
 */
class PhotoFragment : TaskHandlePhotoFragment() {
    companion object {
        fun create(param: MediaParams): PhotoFragment {
            val fragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putParcelable("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var param: MediaParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no params, onCreate returns here and the two argument copies below
        // are skipped.
        param = requireArguments().getParcelable("param") ?: return
        // Copies the layer name and task id into the same arguments bundle under the keys
        // "layerName" and "EXTRA_GEOID".
        requireArguments().putString("layerName", param.layerName)
        requireArguments().putString("EXTRA_GEOID", param.taskId)
    }

    /**
     * Clears any existing media types and adds only the one built from the params, so the adapter
     * lists exactly one group.
     */
    override fun initData() {
        mMediaTypeList.clear()
        mMediaTypeList.add(
            MediaTypeData(
                param.group,
                param.title,
                param.maxCount,
                1,
                true
            )
        )
        mTaskHandlePhotoAdapter.setList(mMediaTypeList)

        // Each database emission refreshes the current media, enables type selection in the
        // adapter, updates the views and posts the list on the default EventBus.
        mViewModel?.readDbMediaData?.observe(viewLifecycleOwner) {
            taskCurrentTypeMedias = it
            mTaskHandlePhotoAdapter.photoTypeIsEnable = true
            updateMediaViewData(it)
            EventBus.getDefault().post(GeoEvent(65671, it))
        }

        binding!!.recycler.visible(false)

        changeMediaType(param.group, true)
    }

    override fun isTaskReported(): Boolean {
        return param.viewOnly
    }

    override fun canTakePhoto(): Boolean {
        return !param.viewOnly
    }

    /**
     * mediaType is ignored, so every type gets the same limit, param.maxCount.
     */
    override fun getTypeMediaNumber(mediaType: Int): Int {
        return param.maxCount
    }

    override fun getTaskGeometry(): Geometry? {
        // The location fallback is built even when the params carry a geometry. It is null when no
        // location is available.
        val geometry =
            GLocationManager.getInstance().location?.let {
                FeatureUtils.toGeometry(GsPoint(it.longitude, it.latitude), null)
            }
        return param.getGeometry() ?: geometry
    }

    /**
     * The map holds at most one entry, keyed by layerName, whose inner map has a null geometry key
     * mapped to that layer's photoDistance. With no matching config, the action receives an empty
     * map.
     */
    override fun getPhotoDistanceData(action: (data: MutableMap<String, MutableMap<out Geometry?, Long>>) -> Unit) {
        val photoMapData: MutableMap<String, MutableMap<out Geometry?, Long>> = mutableMapOf()
        // only the first matching layer config is used
        for (item in CurrencyConfigHelper.getLayerConfig().config) {
            if (layerName == item.layerName) {
                photoMapData[layerName] = mutableMapOf(
                    null to item.photoDistance
                )
                break
            }
        }
        action(photoMapData)
    }
}
