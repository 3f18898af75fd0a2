/*
 * Lists layers in draggable rows, each showing the layer name and a visibility icon whose selected
 * state mirrors the model. The visibility and settings icons are hidden when the model says that
 * property cannot be changed. Taps on either icon reach the host's child click handling.
 */
package com.zalnero.business.page.layermanager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.bean.LayerManagerModel
import com.zalnero.map.R

class LayerManagerAdapter :
    BaseQuickAdapter<LayerManagerModel.LayerModel, BaseViewHolder>(R.layout.item_child_layer_manager),
        DraggableModule {

    /**
     * Registers the two icons as child click views, so taps on them are delivered as child item
     * clicks rather than row clicks.
     */
    init {
        addChildClickViewIds(
            R.id.imgLayerVisible,
            R.id.imgLayerSetting
        )
    }

    override fun convert(baseViewHolder: BaseViewHolder, layerModel: LayerManagerModel.LayerModel) {
        baseViewHolder.getView<View>(R.id.imgLayerVisible).isSelected = layerModel.visible
        baseViewHolder.setText(R.id.tvLayerName, layerModel.name)
        // setGone hides the view when its flag is true, so a layer whose visibility cannot be
        // updated shows no visibility toggle.
        baseViewHolder.setGone(R.id.imgLayerVisible, !layerModel.canUpdateVisible)
        baseViewHolder.setGone(R.id.imgLayerSetting, !layerModel.canUpdateStyle)
    }
}
