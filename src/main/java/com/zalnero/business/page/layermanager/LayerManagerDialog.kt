/*
 * Shows a side dialog on the start edge that lists the map's layers in collapsible groups. The
 * user can drag layers to reorder them, show or hide one layer or a whole group, and open settings
 * dialogs. The constructor loads the saved groups once. It inflates one group row per group into
 * lmParent and gives each row its own LayerManagerAdapter. Each visibility change goes in turn to
 * the map layer found through MapManager, to the in-memory state in MapViewManager, and to the
 * saved data through LayerDataManager.updateLayerData. A group's eye icon is selected when at
 * least one of its layers is visible.
 */
package com.zalnero.business.page.layermanager

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.zalnero.android.core.components.Layers
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.visible
import com.zalnero.business.manager.MapViewManager
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.databinding.FragmentDialogLayerManagerBinding
import com.zalnero.map.databinding.ItemGroupLayerManageBinding
import com.zalnero.map.manager.LayerDataManager
import com.zalnero.map.tool.MapTools

/**
 * fragmentManager is captured by the settings click listeners and used each time a layer or group
 * settings fragment is shown.
 */
class LayerManagerDialog(context: Context, fragmentManager: FragmentManager) : Dialog(context) {

    init {
        window?.setGravity(Gravity.START)
        var binding =
            FragmentDialogLayerManagerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Width is 70% of the app screen width, truncated, so a 1080 px wide screen gives a 756 px
        // wide dialog; height fills the window.
        window?.setLayout((ScreenUtils.getAppScreenWidth() * 0.7).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(com.zalnero.base.R.style.Animation_left_Dialog)

        // A null result skips the loop below, so the dialog is shown with no group rows.
        val data = initLayerData()
        binding.vLayerGroup.layoutParams.height = NotchScreenUtils.getNatchScreenHeight(context)


        data?.forEach lit@ {

            // The row is inflated without attaching and then added explicitly, so groups stack in
            // the order they were loaded.
            val itemBinding = ItemGroupLayerManageBinding.inflate(layoutInflater, binding.lmParent, false)
            binding.lmParent.addView(itemBinding.root)
            itemBinding.tvLayerGroupName.text = it.groupName


            //子项数据
            val subAdapter = LayerManagerAdapter()

            // Dragging reorders rows within one group's list only, because each group has its own
            // adapter.
            subAdapter.draggableModule.isDragEnabled = true
            subAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                    // 拿到底层的 layers
                    val layers: Layers = MapManager.getMapView()?.getLayers() ?: return
                    val adapterData = subAdapter.data
                    val startItemLayerName: String = adapterData[from].name
                    val targetItemLayerName: String = adapterData[to].name
                    val layersCount = layers.count()
                    var startIndex = -1
                    var endIndex = -1
                    // Scans the map layers once for both names and stops as soon as both indices
                    // are found; because of the else-if, a layer matched as the dragged name is
                    // never also taken as the target.
                    for (i in 0 until layersCount) {
                        // 未匹配完成，继续遍历
                        if (startIndex == -1 || endIndex == -1) {
                            val name: String = layers[i].name
                            if (name == startItemLayerName) {
                                startIndex = i
                            } else if (name == targetItemLayerName) {
                                endIndex = i
                            }
                        } else {
                            break
                        }
                    }
                    // If either name is missing from the map layers, the map and memory order stay
                    // unchanged. Example: for layers A,B,C,D with D (index 3) dragged onto B
                    // (index 1), removing D gives A,B,C and inserting at 1 gives A,D,B,C.
                    if (startIndex != -1 && endIndex != -1) {
                        val startLayer = layers[startIndex]
                        layers.remove(startLayer)
                        layers.insert(endIndex, startLayer)
                        MapViewManager.getInstance().updateMemoryMapViewLayerSort(startItemLayerName, targetItemLayerName)
                    }
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    // The map order changes on every move step, but the order is saved only once
                    // the drag finishes.
                    LayerDataManager.updateLayerData(subAdapter.data)
                }
            })
            //设置只能左右滑动
            subAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)

            subAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.imgLayerVisible -> {
                        val layerModel = subAdapter.data[position]
                        layerModel.visible = !layerModel.visible
                        subAdapter.notifyItemChanged(position)

                        // If no map layer has this name, only the row, the memory state and the
                        // saved data change.
                        val layer = MapTools.getLayer(MapManager.requireMapView(), layerModel.name)
                        layer?.let {
                            it.setVisible(layerModel.visible)
                        }
                        MapViewManager.getInstance().updateMemoryMapViewLayerVisible(layerModel.name, layerModel.visible)
                        LayerDataManager.updateLayerData(subAdapter.data)
                        // The loop clears the group icon for each hidden layer and exits at the
                        // first visible one, so the icon ends selected only if some layer is
                        // visible; an empty list leaves it unchanged.
                        run outer@ {
                            subAdapter.data.forEach l1@ { model ->
                                if (model.visible) {
                                    itemBinding.imgLayerGroupVisible.isSelected = true
                                    return@outer
                                } else {
                                    itemBinding.imgLayerGroupVisible.isSelected = false
                                }
                            }

                        }
                    }
                    R.id.imgLayerSetting -> {
                        val layerModel = subAdapter.data[position]
                        // Opens the settings fragment for this single layer, keyed by its name.
                        val dialog = LayerDialogFragment.newInstance(layerModel.name)
                        dialog.show(fragmentManager, "name")
                    }
                }
            }


            itemBinding.rvLayerView.layoutManager = LinearLayoutManager(context)
            itemBinding.rvLayerView.adapter = subAdapter

            // toMutableList gives the adapter its own list, but the model objects are shared with
            // the group, so toggles also change it.layerModels, which the initial icon check
            // reads.
            subAdapter.setNewInstance(it.layerModels.toMutableList())
            // Flips isExpanded on the group model itself, then matches the list visibility and the
            // arrow icon to the new value.
            itemBinding.llLayerGroup.setOnClickListener loop@ { _ ->
                it.isExpanded = !it.isExpanded
                itemBinding.rvLayerView.visible(it.isExpanded)
                itemBinding.ivLayerGroupIndicator.setImageResource(
                    if (it.isExpanded) {
                        com.zalnero.business.R.drawable.icon_up_arrow
                    } else {
                        com.zalnero.business.R.drawable.icon_right_arrow
                    }
                )
            }
            // This is the default, which the check below recomputes; a group with no layers keeps
            // it selected.
            itemBinding.imgLayerGroupVisible.isSelected = true
            // Sets every layer in the group to the icon's new state, and refreshes the list,
            // updates the map layer, the memory state and the saved data once per layer.
            itemBinding.imgLayerGroupVisible.setOnClickListener l1@ { view ->
                view.isSelected = !view.isSelected
                subAdapter.data.forEach l2@ { model ->
                    model.visible = view.isSelected
                    subAdapter.notifyDataSetChanged()

                    val layer = MapTools.getLayer(MapManager.requireMapView(), model.name)
                    layer?.let {
                        it.setVisible(view.isSelected)
                    }
                    MapViewManager.getInstance().updateMemoryMapViewLayerVisible(model.name, view.isSelected)
                    LayerDataManager.updateLayerData(subAdapter.data)
                }
            }
            // Passes the group's layer names in the adapter's current order, which reflects any
            // drags.
            itemBinding.imgLayerGroupSetting.setOnClickListener l1@ {
                val subAdapterData = subAdapter.data
                val mutableListOf = mutableListOf<String>()
                subAdapterData.forEach l2@{ model ->
                    mutableListOf.add(model.name)
                }
                val dialog = LayerGroupDialogFragment.newInstance(ArrayList<String>(mutableListOf))
                dialog.show(fragmentManager, "layerGroup")
            }

            // Same rule as after a single toggle: the icon is selected if any layer is visible and
            // cleared if all are hidden.
            it.layerModels.run outer@{
                this.forEach l2@ { model ->
                    if (model.visible) {
                        itemBinding.imgLayerGroupVisible.isSelected = true
                        return@outer
                    } else {
                        itemBinding.imgLayerGroupVisible.isSelected = false
                    }
                }
            }
        }
    }

    private fun initLayerData(): List<LayerManagerModel>? {
        return LayerDataManager.loadLayerData()
    }

}
