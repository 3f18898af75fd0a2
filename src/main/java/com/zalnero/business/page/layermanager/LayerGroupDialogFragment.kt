/*
 * Edits the opacity of a set of map layers in a dialog whose window is full width and 65% of the
 * screen high. onCreate reads the layer names from the arguments and snapshots each layer's
 * opacity, scaled by 100, into layerGroupItemList. LayerGroupAdapter displays that list, and its
 * seek bar callback writes new values back into it. Save divides each value by 100, applies it to
 * the matching layer and refreshes that layer. Reset reloads the values from the layers. Nothing
 * reaches the map until save.
 */
package com.zalnero.business.page.layermanager

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager
import com.zalnero.map.bean.LayerGroupDialogBean
import com.zalnero.map.databinding.LayoutLayerGroupDialogBinding
import com.zalnero.map.tool.MapTools

class LayerGroupDialogFragment : DialogFragment() {

    lateinit var binding: LayoutLayerGroupDialogBinding
    private lateinit var mLayerGroupAdapter: LayerGroupAdapter

    /**
     * Holds the working values, one bean per layer name in argument order. It is shared by the
     * adapter, save and reset.
     */
    private val layerGroupItemList = mutableListOf<LayerGroupDialogBean>()

    companion object {

        private const val EXTRA_LAYER_GROUP_NAME_LIST = "EXTRA_LAYER_GROUP_NAME_LIST"

        fun newInstance(layerNameList: ArrayList<String>): LayerGroupDialogFragment {
            val fragment = LayerGroupDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(EXTRA_LAYER_GROUP_NAME_LIST, layerNameList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val window = dialog.window
            // The `!!` throws if the dialog has no window. The size is full width and 65% of the
            // screen height.
            window!!.setLayout(
                displayMetrics.widthPixels,
                (displayMetrics.heightPixels * 0.65).toInt()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val layerNameList = mutableListOf<String>()
            // A missing list in the arguments yields no rows.
            layerNameList.addAll(requireArguments().getStringArrayList(EXTRA_LAYER_GROUP_NAME_LIST) ?: arrayListOf())

            layerNameList.forEach {
                val mapLayer = MapTools.getLayer(MapManager.requireMapView(), it)

                layerGroupItemList.add(
                    LayerGroupDialogBean(
                        layerName = it,
                        transparency = (mapLayer?.opacity ?: 0).toFloat() * 100
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates without a parent. initView runs before initData because initData uses the
        // adapter that initView creates.
        binding = LayoutLayerGroupDialogBinding.inflate(LayoutInflater.from(context))
        // Inflate the layout for this fragment
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        mLayerGroupAdapter = LayerGroupAdapter()
        binding.rvLayerGroupDialog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLayerGroupAdapter
        }

        RxUtils.clicks({ view ->
            when (view) {
                binding.imgLayerGroupDialogClose -> {
                    dismiss()
                }
                binding.btnSave -> {
                    save()
                }
                binding.btnReset -> {
                    reset()
                }
            }
        }, binding.imgLayerGroupDialogClose, binding.btnSave, binding.btnReset)
    }

    private fun initData() {
        mLayerGroupAdapter.setList(layerGroupItemList)
        mLayerGroupAdapter.setListener(object : LayerGroupAdapter.OnListener {
            override fun onSeekBarSelectAlpha(progress: Int, layerName: String) {
                // The map call is used only for its side effect: every item with the matching name
                // stores the raw progress, e.g. 45, which save turns into opacity 0.45.
                layerGroupItemList.map {
                    if (layerName == it.layerName) {
                        it.transparency = progress.toFloat()
                    }
                }
            }
        })
    }

    private fun save() {
        layerGroupItemList.forEach {
            // A layer that is not found is skipped through the safe calls.
            with(MapTools.getLayer(MapManager.requireMapView(), it.layerName)) {
                this?.opacity = (it.transparency / 100)
                this?.refresh()
            }
        }
        ToastUtils.showShort("透明度设置成功！")
        dismiss()
    }

    private fun reset() {
        // Restores each item from its layer's current opacity × 100, so unsaved seek bar changes
        // are discarded. A missing layer gives 0.
        layerGroupItemList.map {
            val mapLayer = MapTools.getLayer(MapManager.requireMapView(), it.layerName)
            it.transparency = mapLayer?.opacity?.times(100)?.toFloat() ?: 0.0f
        }
        // Passes the list to the adapter again so the rows rebind and the seek bars show the
        // restored values.
        mLayerGroupAdapter.setList(layerGroupItemList)
    }
}
