/*
 * Shows a dialog pinned to the left edge that lists map layers by group and lets the user reorder
 * them and toggle their visibility. Groups come from LayerDataManager.loadLayerData; each group
 * gets an inflated section holding a draggable RecyclerView. Every drag or toggle updates three
 * places: the live layers on MapManager.mapView, the in-memory copy through MapViewManager, and
 * the stored data through LayerDataManager.updateLayerData. init must run after onCreateView has
 * set binding, and onResume sizes the window each time the dialog resumes.
 */
package com.zalnero.business.page.layermanager

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.business.manager.MapViewManager
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.databinding.FragmentDialogLayerManagerBinding
import com.zalnero.map.databinding.ItemGroupLayerManageBinding
import com.zalnero.map.manager.LayerDataManager
import com.zalnero.map.tool.MapTools

class LayerManagerDialogFragment : DialogFragment() {
    lateinit var binding: FragmentDialogLayerManagerBinding

    companion object {
        /**
         * Attaches an empty argument Bundle, so arguments is never null for instances made here.
         */
        fun getInstance(): LayerManagerDialogFragment {
            val fragment = LayerManagerDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Animation_left_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the dialog window hosts the root, and init later fills lmParent
        // with group sections.
        binding = FragmentDialogLayerManagerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    private fun initLayerData(): MutableList<LayerManagerModel>? {
        return LayerDataManager.loadLayerData()
    }

    private fun init() {
        val layerModels = initLayerData()
        // The layer group view's height comes from NotchScreenUtils.getNatchScreenHeight.
        binding.vLayerGroup.layoutParams.height = NotchScreenUtils.getNatchScreenHeight(requireContext())

        // A null result from loadLayerData adds no group sections, leaving the panel empty.
        layerModels?.forEach {
            val itemGroupBinding = ItemGroupLayerManageBinding.inflate(
                layoutInflater,
                binding.lmParent,
                false
            )

            binding.lmParent.addView(itemGroupBinding.root)
            itemGroupBinding.tvLayerGroupName.text = it.groupName

            val adapter = LayerManagerAdapter().apply {
                val onItemDragListener = object : OnItemDragListener {

                    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

                    }

                    // from and to are adapter positions. The map is updated by layer name, so a
                    // list entry whose name has no matching map layer changes nothing here.
                    override fun onItemDragMoving(
                        source: RecyclerView.ViewHolder,
                        from: Int,
                        target: RecyclerView.ViewHolder,
                        to: Int
                    ) {
                        val layers = MapManager.mapView?.layers ?: return
                        val layerList = data
                        val formName = layerList[from].name
                        val toName = layerList[to].name
                        val layerCount = layers.count()
                        var fromIndex = -1
                        var toIndex = -1

                        // Scans the map layers once and stops as soon as both indices are found.
                        for (index in 0 until layerCount) {
                            if (fromIndex != -1 && toIndex != -1)
                                break
                            val layer = layers[index]
                            if (layer.name == formName)
                                fromIndex = index
                            else if (layer.name == toName)
                                toIndex = index
                        }

                        // Worked example: map layers [A, B, C], moving A onto C gives fromIndex 0
                        // and toIndex 2. Removing A leaves [B, C], and inserting at 2 gives [B, C,
                        // A].
                        if (fromIndex != -1 && toIndex != -1) {
                            val formLayer = layers[fromIndex]
                            layers.remove(formLayer)
                            layers.insert(toIndex, formLayer)

                            // 更新内存地图中图层图层顺序
                            MapViewManager.getInstance()
                                .updateMemoryMapViewLayerSort(formName, toName)
                        }
                    }

                    // Persists the order once when the drag ends, not on every move step.
                    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                        LayerDataManager.updateLayerData(data)
                    }
                }

                draggableModule.isDragEnabled = true
                draggableModule.setOnItemDragListener(onItemDragListener)
                draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
                // The first click branch flips one layer's visibility and then recomputes the
                // group icon. The second opens that layer's settings dialog.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.imgLayerVisible -> {
                            val itemData = adapter.data[position] as LayerManagerModel.LayerModel
                            itemData.visible = !itemData.visible
                            adapter.notifyItemChanged(position)

                            val layer =
                                MapTools.getLayer(MapManager.mapView!!, itemData.name)
                            layer?.isVisible = itemData.visible

                            MapViewManager.getInstance()
                                .updateMemoryMapViewLayerVisible(itemData.name, itemData.visible)

                            LayerDataManager.updateLayerData(data)
                            // The group icon is selected if any layer is visible. For [hidden,
                            // visible], the first pass sets it false and the second sets it true
                            // and returns. If every layer is hidden, it ends false.
                            for (layerModel in data) {
                                if (layerModel.visible) {
                                    itemGroupBinding.imgLayerGroupVisible.isSelected = true
                                    return@setOnItemChildClickListener
                                }
                                itemGroupBinding.imgLayerGroupVisible.isSelected = false
                            }
                        }
                        R.id.imgLayerSetting -> {
                            val itemData = adapter.data[position] as LayerManagerModel.LayerModel
                            LayerDialogFragment.newInstance(itemData.name)
                                .show(childFragmentManager, "name")
                        }
                    }
                }
            }

            itemGroupBinding.rvLayerView.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            // Gives the adapter a copy of the group's layerModels list, so adding or removing
            // items does not touch the source list. The items themselves are shared, so visibility
            // changes also show in the source.
            adapter.setNewInstance(it.layerModels.toMutableList())
            itemGroupBinding.imgLayerGroupVisible.isSelected = true

            // Flips the group icon and applies the new state to every layer in the group: the map
            // layer, the in-memory map and the stored data, one layer at a time.
            itemGroupBinding.imgLayerGroupVisible.setOnClickListener { groupImageView ->
                groupImageView.isSelected = !groupImageView.isSelected

                adapter.data.forEach { itemAdapterData ->
                    itemAdapterData.visible = groupImageView.isSelected
                    adapter.notifyDataSetChanged()

                    val layer =
                        MapTools.getLayer(MapManager.mapView!!, itemAdapterData.name)
                    layer?.isVisible = groupImageView.isSelected

                    // 将可见性状态写入 MapViewManager
                    MapViewManager.getInstance()
                        .updateMemoryMapViewLayerVisible(
                            itemAdapterData.name,
                            groupImageView.isSelected
                        )

                    LayerDataManager.updateLayerData(adapter.data)
                }
            }

            // Sends only the group's layer names, in their current adapter order.
            itemGroupBinding.imgLayerGroupSetting.setOnClickListener { _ ->
                val layerNames = adapter.data.mapTo(ArrayList<String>()) { layer -> layer.name }

                LayerGroupDialogFragment.newInstance(layerNames)
                    .show(childFragmentManager, "layerGroup")
            }

            // 初始化状态
            it.layerModels.any {
                if (it.visible) {
                    itemGroupBinding.imgLayerGroupVisible.isSelected = true
                    return@any true
                }
                itemGroupBinding.imgLayerGroupVisible.isSelected = false
                return@any false
            }

        }
    }

    /**
     * init runs here because onCreateView has already set binding.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * 重写Dialog大小
     */
    override fun onResume() {
        super.onResume()
        setWindowGravity()
    }

    /**
     * Returns early when no dialog exists. Otherwise it makes touches outside the dialog cancel it
     * and clears the window background.
     */
    private fun setWindowGravity() {
        val dialog = dialog ?: return
        //点击dialog外部对话框消失
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transparent)
        //设置动画
        window.setWindowAnimations(com.zalnero.base.R.style.Animation_left_Dialog)
        val lp: WindowManager.LayoutParams = window.attributes //获取对话框当前的参数值
        // Width is 70 percent of the display width; a 1080-pixel display gives 756. Height fills
        // the display, and Gravity.LEFT anchors the panel to the left edge.
        lp.width = (window.windowManager.defaultDisplay.width * 0.7).toInt()
        lp.height = window.windowManager.defaultDisplay.height
        lp.gravity = Gravity.LEFT
        window.attributes = lp
    }

}
