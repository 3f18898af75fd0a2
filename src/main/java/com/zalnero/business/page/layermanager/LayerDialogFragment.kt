/*
 * Shows an edit dialog for one vector layer's symbol style, using a full-width window 65% of the
 * screen high. initData loads the layer's LayerSymbolEditModel from project config and builds one
 * LayerEditFragment page per renderer symbol, shown as tabs over a ViewPager. Save has every page
 * write into that one shared model, pushes its renderer to the layer's TaskSymbolization,
 * re-symbolizes the layer's elements, refreshes the layer and hands the model back to project
 * config. Reset has every page restore itself from the same model. initData must run before
 * initView, because the tabs and pager are built from the lists it fills.
 */
package com.zalnero.business.page.layermanager

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.adapter.MySimpleViewpagerAdapter
import com.zalnero.base.bean.LayerSymbolEditModel
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.layermanager.LayerEditFragment
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.tool.VectorElementTools
import com.google.android.material.tabs.TabLayout

class LayerDialogFragment : DialogFragment() {
    private var layerName: String? = null
    /**
     * fragments and titles are parallel lists: the page at index i gets the tab title at index i.
     * Both are filled in initData and cleared in onDestroyView.
     */
    private var fragments = ArrayList<LayerEditFragment>()
    private val titles: MutableList<String> = ArrayList()
    /**
     * The single model that every page saves into and resets from; while it is null, save and
     * reset do nothing.
     */
    private var layerSymbolEditModel: LayerSymbolEditModel? = null


    companion object {
        /**
         * The layer name is stored in the arguments under "layerName", so onCreate can read it
         * back even when the fragment is recreated.
         */
        fun newInstance(layerName: String): LayerDialogFragment {
            val fragment = LayerDialogFragment()
            val bundle = Bundle()
            bundle.putString("layerName", layerName)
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
            // The `!!` throws if the dialog has no window. The window is full screen width and 65%
            // of screen height, e.g. 2000 px tall gives 1300 px.
            window!!.setLayout(
                displayMetrics.widthPixels,
                (displayMetrics.heightPixels * 0.65).toInt()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            layerName = requireArguments().getString("layerName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must come before initView, which reads titles and fragments to build the tabs and
        // pages.
        initData()
        val rootView = inflater.inflate(
            R.layout.layout_figure_spot_dialog,
            container, false
        )
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        val tab = rootView.findViewById<TabLayout>(R.id.layer_tab)
        val viewPager = rootView.findViewById<ViewPager>(R.id.layer_view_pager)
        val close = rootView.findViewById<View>(R.id.close)
        val save = rootView.findViewById<View>(R.id.v_save)
        val reset = rootView.findViewById<View>(R.id.v_reset)

        for (i in titles.indices) {
            tab.addTab(tab.newTab().setText(titles[i]))
        }

        // Sets the offscreen limit to the page count, so every page stays attached instead of only
        // its neighbours, e.g. 5 symbols gives a limit of 5. It falls back to 1 when there are no
        // pages.
        viewPager.offscreenPageLimit = if (fragments.size > 0) fragments.size else 1
        // The adapter receives a new list built from fragments, so clearing fragments later does
        // not empty the adapter.
        viewPager.adapter = MySimpleViewpagerAdapter(
            childFragmentManager,
            fragments.toMutableList(),
            titles
        )
        tab.setupWithViewPager(viewPager)

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A single page gets no tab strip; this includes the untitled page used for the -1 case.
        if (fragments.size == 1) {
            tab.visibility = View.GONE
        } else {
            tab.visibility = View.VISIBLE
        }

        // The clicked view is matched by identity against the three views registered below.
        RxUtils.clicks({ view ->
            when (view) {
                close -> {
                    dismiss()
                }
                save -> {
                    this.save()
                }
                reset -> {
                    this.reset()
                }
            }
        }, close, save, reset)
    }

    /**
     * Each page restores its values from the shared model. Any exception stops the loop and is
     * shown as a short toast with its message.
     */
    private fun reset() {
        try {
            layerSymbolEditModel?.let {
                for (fragment in fragments) {
                    fragment.reset(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("重置失败：${e.message}")
        }
    }

    /**
     * The order matters: pages write into the model first, so updateMapData and the config
     * callback see the edited renderer. If the model is null, nothing happens and the dialog stays
     * open.
     */
    private fun save() {
        layerSymbolEditModel?.let {
            for (fragment in fragments) {
                fragment.save(it)
            }
            updateMapData()
            // 保存该图层的显示样式
            GeoArteryConfig.projectConfigInterface.onVectorSymbolDataChanged(it)

            dismiss()
        }
    }

    /**
     * Applies the model's renderer to the map only when the named layer exists and its
     * symbolization listener is a TaskSymbolization. Otherwise it returns silently. The `!!` on
     * mapView and layerName throws if either is null.
     */
    private fun updateMapData() {
        val vectorLayer: VectorLayer? = MapTools.getVectorLayer(
            MapManager.mapView!! as com.zalnero.android.map.MapView,
            layerName!!
        )
        if (vectorLayer != null) {
            val vectorElementSymbolizationListener: VectorElementSymbolizationListener? =
                vectorLayer.vectorElementSymbolizationListener
            if (vectorElementSymbolizationListener is TaskSymbolization) {
                val symbolization: TaskSymbolization = vectorElementSymbolizationListener
                if (layerSymbolEditModel != null) {
                    symbolization.updateSymbolData(layerSymbolEditModel!!.renderer)
                    // Queries the layer's data source for its elements so each one can be
                    // re-symbolized with the new renderer data.
                    val vector: VectorElementVector = VectorElementTools.queryVectorElement(
                        vectorLayer.dataSource as GeoVectorDataSource,
                        ""
                    )
                    // size() returns a Long, so the counter is a Long and is narrowed to Int for
                    // indexing.
                    var i: Long = 0
                    val count: Long = vector.size()
                    while (i < count) {
                        vector[i.toInt()].reSymbolization(true)
                        i++
                    }
                    // The refresh runs once, after every element is re-symbolized.
                    vectorLayer.refresh()
                }
            }
        }
    }

    /**
     * Clearing first means repeated calls do not duplicate pages. Each symbol gets a page whose
     * position is its index and whose title is its value: symbols with values A, B and C give tabs
     * A, B and C at positions 0, 1 and 2. A renderer with no field or null symbols gets one
     * untitled page at position -1. A null model or renderer gives no pages.
     */
    private fun initData() {
        titles.clear()
        fragments.clear()
        layerSymbolEditModel = GeoArteryConfig.projectConfigInterface.getVectorSymbolEditDataByLayerName(layerName!!)
        layerSymbolEditModel?.let {
            it.renderer?.let {
                if (it.field.isNullOrEmpty() || it.symbols == null) {
                    titles.add("")
                    fragments.add(LayerEditFragment.newInstance(-1, layerName))
                } else {
                    it.symbols?.let {
                        var position  = 0
                        for ( symbol in it) {
                            titles.add(symbol.value)
                            fragments.add(LayerEditFragment.newInstance(position, layerName))
                            position++
                        }
                    }
                }

            }
        }
    }


    /**
     * The lists are dropped along with the view; the next onCreateView fills them again through
     * initData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragments.clear()
        titles.clear()
    }
}
