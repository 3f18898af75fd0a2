/*
 * Shows the camera list in a bottom sheet. The list is loaded once through TzzViewModel into
 * dataList, and the search box then filters that list by device name and hands the result to
 * CameraItemAdapter. Tapping a row's location area moves the map to that camera and collapses the
 * sheet. Tapping elsewhere on the row opens the camera preview, with the item passed as JSON.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.android.core.core.MapPos
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.databinding.FmCameraListBinding
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class CameraListFragment : MagicalBottomSheetFragment() {

    private lateinit var binding: FmCameraListBinding
    private val viewModel: TzzViewModel by viewModels()
    /**
     * Holds every loaded camera. The adapter is only given this list or a list filtered from it,
     * so clearing the search can bring back rows hidden by an earlier filter.
     */
    private var dataList = mutableListOf<CameraInfoBean>()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmCameraListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cameraAdapter = CameraItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cameraAdapter
        // Registers ll_location so that clicks on it are delivered to the child click listener
        // below.
        cameraAdapter.addChildClickViewIds(R.id.ll_location)
        cameraAdapter.setOnItemChildClickListener { _, _, position ->
            cameraAdapter.getItem(position).apply {
                // Focuses the map on the camera's longitude and latitude. The sheet then
                // collapses, and the clicked row is scrolled to the top of the list with offset 0.
                mapView.setFocusPos(MapPos(longitude, latitude), 0.4f)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
        cameraAdapter.setOnItemClickListener { _, _, position ->
            cameraAdapter.getItem(position).apply {
                // The whole bean is serialized with Gson, so the preview screen receives all of
                // its fields as one string.
                AppRouter.routeToCameraPreview(requireContext(), GsonUtils.toJson(this))
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each search is recomputed from the full dataList, not from what the adapter
                // currently shows, so deleting characters widens the result again. The match is a
                // case-sensitive substring test on deviceName. The title count follows the
                // filtered size: for example, 3 matches out of 10 cameras gives 3.
                dataList.filter {
                    it.deviceName.contains(binding.etSearch.text.toString())
                }.apply {
                    binding.tvTitle.text = "摄像头列表($size)"
                    cameraAdapter.setList(this)
                }
            }
        })
        // The loading view stays until the request below either fills the list or fails.
        cameraAdapter.showLoading()
        lifecycleScope.launch {
            try {
                val list = viewModel.queryCameraList()
                dataList.addAll(list)
                cameraAdapter.setList(dataList)
                // After a successful load, the title shows the total number of loaded cameras.
                binding.tvTitle.text = "摄像头列表(${dataList.size})"
            } catch (e: Throwable) {
                // Any failure replaces the loading view with the empty view, carrying the
                // exception message, which may be null.
                cameraAdapter.showEmpty(e.message)
            }
        }
    }

    private class CameraItemAdapter : GeoItemAdapter<CameraInfoBean>() {
        override val layoutId: Int = R.layout.item_camera_item

        /**
         * Fills one row. The location view shows longitude, then latitude, separated by a comma,
         * for example "120.1,30.2".
         */
        override fun convert(holder: BaseViewHolder, item: CameraInfoBean) {
            holder.setText(R.id.tv_device_name, item.deviceName)
                .setText(R.id.tv_address, "设备位置：${item.adName}")
                .setText(R.id.tv_device_id, "设备Id：${item.deviceId}")
                .setText(R.id.tv_location, "${item.longitude},${item.latitude}")
        }
    }
}
