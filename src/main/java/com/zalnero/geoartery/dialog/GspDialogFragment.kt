/*
 * Shows a paged list of GspBean records in a bottom sheet over the shared map, and uses a separate
 * vector layer holding one marker to show a chosen item's position. onViewCreated wires the list,
 * registers on the event bus and calls loadData, which asks TzzViewModel for a page using the
 * region code held by MainMapFragment. Results arrive through gspState, and onLoadData appends
 * them and advances currentPage. currentPage is the shared state: a value of 1 or less means the
 * next load starts a fresh list, and reloadData resets it when a matching GeoEvent arrives.
 * createLayer adds the layer, onDestroyView removes it, and onHiddenChanged keeps its visibility
 * in step with the fragment's.
 */
package com.zalnero.geoartery.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.bean.tzz.PageBean
import com.zalnero.geoartery.bean.tzz.WebMediaBean
import com.zalnero.geoartery.databinding.FmTzzGspDialogBinding
import com.zalnero.geoartery.databinding.ItemTzzGspBinding
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.util.dividerSpace
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.Subscribe

/**
 * 公示牌
 */
class GspDialogFragment : TzzBottomSheetDialogFragment() {


    private lateinit var binding: FmTzzGspDialogBinding
    private val viewModel by viewModels<TzzViewModel>()
    /**
     * Page number of the next request; it rises only after a page loads, so a failed request
     * retries the same page.
     */
    private var currentPage = 1
    private val adapter: GspItemAdapter by lazy { GspItemAdapter() }

    /**
     * Built on first use at the map's current focus position; createLayer touches it first, so it
     * exists as soon as the view is created.
     */
    private val pointMarker: Marker by lazy {
        val focusPos = mapView.focusPos
        val markerBitmap = BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.geo_search_marker
        )
        val style = StyleTools.getMarkerStyle(markerBitmap, 40f)
        Marker(focusPos, style)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FmTzzGspDialogBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.dividerSpace(8, 12, 12)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    /**
     * Pairs with the register call in onViewCreated, so events keep arriving until the fragment
     * itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
        setTitle("公示牌")
        createLayer()
        primaryButton.apply {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            text = "新增公示牌"
            setOnClickListener { onAddClick() }
        }
        adapter.apply {
            // Only the location and delete icons report child clicks; a click elsewhere on the row
            // reaches setOnItemClickListener and opens the detail screen.
            addChildClickViewIds(R.id.img_location, R.id.img_delete)
            setOnItemChildClickListener { _, v, position ->
                val item = getItem(position)
                when (v.id) {
                    R.id.img_delete -> onItemDeleteClick(item)
                    R.id.img_location -> onItemLocationClick(item)
                }
            }
            // Load-more calls loadData with the currentPage that the previous onLoadData already
            // advanced.
            loadMoreModule.setOnLoadMoreListener { loadData() }
            setOnItemClickListener { _, _, position ->
                val id = getItem(position).id ?: return@setOnItemClickListener
                AppRouter.routeToGspDetail(requireActivity(), id)
            }
        }
        viewModel.gspState.observe(viewLifecycleOwner) {
            // The loading indicator is dismissed for every state, including states other than
            // Error and Success.
            dismissLoading()
            when (it) {
                is UiState.Error -> {
                    // A failure on the first page replaces the list with the error view. Later
                    // pages toast and mark load-more failed, so rows already loaded stay.
                    if (currentPage <= 1) showError(it.message)
                    else {
                        UiCompat.showToast(it.message)
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                is UiState.Success<*> -> {
                    // Success carries the page requested by queryGspData; its element type is not
                    // checked by the cast.
                    onLoadData(it.data as PageBean<GspBean>)
                }

                else -> {}
            }
        }
        loadData()
    }

    /**
     * The layer is named GspLayer so that onDestroyView and onHiddenChanged can find it by name.
     * The layer named 待办任务 is hidden while this sheet is open.
     */
    private fun createLayer() {
        val ds =
            LocalVectorDataSource(mapView.options.baseProjection)
        // The marker starts hidden, so the layer shows nothing until a location is picked.
        pointMarker.isVisible = false
        ds.add(pointMarker)
        val vectorLayer = VectorLayer(ds)
        vectorLayer.name = "GspLayer"
        vectorLayer.isVisible = true
        mapView.layers.add(vectorLayer)
        MapTools.getLayer(mapView, "待办任务")?.isVisible = false
    }

    /**
     * The layer is found by name, and its data source is cleared before the layer leaves the map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (MapTools.getLayer(mapView, "GspLayer") as VectorLayer?)?.apply {
            (dataSource as LocalVectorDataSource).clear()
            mapView.layers.remove(this)
        }
    }

    override fun calcPeekHeight(parent: View): Int {
        // The collapsed height is 20% of the parent, e.g. 400 px for a parent measuring 2000 px.
        return (parent.measuredHeight * 0.2).toInt()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MapTools.getLayer(mapView, "GspLayer")?.apply {
            // The layer is shown while the fragment is visible and hidden while the fragment is
            // hidden.
            isVisible = hidden.not()
        }
    }

    private fun onItemLocationClick(item: GspBean) {
        // Items lacking either coordinate are ignored; MapPos takes longitude first, then
        // latitude.
        val longitude = item.longitude?.toDouble() ?: return
        val latitude = item.latitude?.toDouble() ?: return
        pointMarker.setPos(MapPos(longitude, latitude))
        pointMarker.isVisible = true
        mapView.setFocusPos(pointMarker.geometry.centerPos, 0.5f)
    }

    /**
     * Runs only after the user confirms. The row is removed only when the flow emits a value, so a
     * failure shows an alert and leaves the list unchanged.
     */
    private fun onItemDeleteClick(item: GspBean) {
        val id = item.id ?: return
        UiCompat.showConfirm(this, "是否删除该公示牌？") {
            lifecycleScope.launch {
                viewModel.deleteGsp(id)
                    .flowOn(Dispatchers.IO)
                    .onStart { UiCompat.showLoading(requireContext()) }
                    .catch { UiCompat.showAlert(requireContext(), it.message ?: "删除异常") }
                    .onCompletion { UiCompat.dismiss() }
                    .collect {
                        UiCompat.showToast("公示牌删除成功")
                        adapter.remove(item)
                    }
            }
        }
    }

    @Subscribe
    fun onEvent(event: GeoEvent) {
        // Only this event code triggers a full reload from page 1.
        if (event.code == 65673) {
            reloadData()
        }
    }

    private fun reloadData() {
        // Resetting to 1 makes loadData clear the list and hide the marker before it requests
        // data.
        currentPage = 1
        loadData()
    }

    private fun loadData() {
        // On the first page, the old rows and any marker shown on the map are cleared before the
        // request.
        if (currentPage <= 1) {
            adapter.clear()
            pointMarker.isVisible = false
        }
        // The region code comes from the MainMapFragment in the activity; if there is no such
        // fragment or its code is null, nothing is loaded and no error is shown.
        val selectXzqCode = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainMapFragment>()
            .firstOrNull()?.selectXzqCode ?: return
        // An empty code shows the error view instead of sending a query.
        if (selectXzqCode.isEmpty()) {
            showError("未获取到查询的行政区划信息，请返回地图首页选择行政区划。")
            return
        }
        viewModel.queryGspData(selectXzqCode, currentPage)
    }

    private fun onLoadData(data: PageBean<GspBean>) {
        // Load-more is completed first, so the footer stops spinning even when the page is empty.
        adapter.loadMoreModule.loadMoreComplete()
        // An empty first page shows the empty-state message and leaves the title and page count
        // unchanged. An empty later page ends load-more but still falls through, adding no rows
        // and advancing currentPage.
        if (data.data.isEmpty()) {
            if (currentPage <= 1) {
                showError("暂无数据，请点击新增公示牌创建。")
                return
            }
            adapter.loadMoreModule.loadMoreEnd()
        }
        // The title shows the server's total, e.g. 公示牌(37), not the number of rows loaded so far.
        setTitle("公示牌(${data.total})")
        adapter.addData(data.data)
        currentPage++
    }

    private fun onAddClick() {
        AppRouter.routeToGspCreate(requireActivity())
    }

    /**
     * GSP Item列表适配器
     */
    class GspItemAdapter : GeoItemAdapter<GspBean>() {
        override val layoutId: Int = R.layout.item_tzz_gsp

        /**
         * The item binding is stored in the view's tag once per holder, so convert reuses it
         * without binding again.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            val binding = ItemTzzGspBinding.bind(viewHolder.itemView)
            viewHolder.itemView.tag = binding
        }

        /**
         * Maps each dictionary id of type gsplx to its alias and is read once when the adapter is
         * built; if an id repeats, its last alias wins.
         */
        private val dict = CurrencyConfigHelper.getDictionariesList("gsplx").associate { it.id to it.alias }

        override fun convert(holder: BaseViewHolder, item: GspBean) {
            val binding = holder.itemView.tag as ItemTzzGspBinding
            // boardtype is looked up by its string form. A null type uses "-" as the key, and if
            // the dictionary has no such key the title shows the fallback text with null appended.
            val typeKey = item.boardtype?.toString() ?: "-"
            binding.tvTitle.text = dict[typeKey] ?: "未知类型${item.boardtype}"
            binding.tvSzd.text = "所在地：${item.szd}"
            binding.tvLocation.text = "坐标点：${item.longitude}, ${item.latitude}"
            binding.tvDate.text = "创建时间：${item.createTime}"

            //显示图片
            val imageBean: WebMediaBean? = item.imageList?.firstOrNull()
            // Only the first image is shown; with a null or empty image list the photo view is
            // hidden.
            imageBean?.apply {
                binding.imgPhoto.visible()
                AppUtils.displayImage(binding.imgPhoto, imageBean.photoUrl, 10)
            } ?: binding.imgPhoto.gone()
        }
    }


}
