/*
 * Binds each LayerGroupDialogBean to a row that shows the layer name and a seek bar set from the
 * bean's transparency. When the user releases the seek bar, the row reports the progress and its
 * layer name to the registered listener.
 */
package com.zalnero.business.page.layermanager

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.map.bean.LayerGroupDialogBean
import com.zalnero.map.databinding.ItemLayoutGroupDialogBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class LayerGroupAdapter : BaseBindingAdapter<ItemLayoutGroupDialogBinding, LayerGroupDialogBean>() {

    /**
     * Stays null until setListener is called; until then, seek bar releases are ignored.
     */
    private var onListener: OnListener? = null

    interface OnListener {
        fun onSeekBarSelectAlpha(progress: Int, layerName: String)
    }

    fun setListener(listener: OnListener) {
        onListener = listener
    }

    override fun convert(
        holder: VBViewHolder<ItemLayoutGroupDialogBinding>,
        item: LayerGroupDialogBean
    ) {
        val vb = holder.vb

        vb.tvItemLayerGroupDialogLayerName.text = item.layerName

        vb.sbItemLayerGroupDialogAlpha.setProgress(item.transparency)

        vb.sbItemLayerGroupDialogAlpha.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            // Reports only when the touch ends, not while dragging. A null seek bar reports 0.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                onListener?.onSeekBarSelectAlpha(seekBar?.progress ?: 0, layerName = item.layerName)
            }
        })
    }
}
