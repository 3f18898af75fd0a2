/*
 * Edits the style of one renderer symbol of a vector layer. initView reads the layer name and
 * position from the arguments and loads the layer's LayerSymbolEditModel from the project config.
 * It deep-copies the chosen symbol into the symbol field, sets selectType from the geometry type,
 * and fills the visible controls from that copy. Colour dialogs, seek bars and SymbolSelectedEvent
 * then write changes into the copy only; save copies it back into a caller-supplied model and
 * reset reloads it. initView registers the fragment with EventBus and onDestroyView unregisters
 * it.
 */
package com.zalnero.map.layermanager

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CloneUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.bean.LayerSymbolEditModel
import com.zalnero.base.bean.Symbol
import com.zalnero.base.enums.GeometryType
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.map.R
import com.zalnero.map.bean.SymbolModel
import com.zalnero.map.constants.MapConstants
import com.zalnero.map.databinding.FragmentLayerEditBinding
import com.zalnero.map.event.SymbolSelectedEvent
import com.zalnero.map.framework.SymbolManager
import com.zalnero.map.layermanager.dialog.ColorPickerDialog
import com.google.gson.reflect.TypeToken
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class LayerEditFragment : BaseFragment<FragmentLayerEditBinding, LayerEditViewModel>() {
    override fun injectViewModel(): LayerEditViewModel {
        return LayerEditViewModel()
    }

    /**
     * There is one colour dialog per swatch; they are built in initView when an activity is
     * attached and opened by the click listener set up in initListener.
     */
    private var pointColorDialog: ColorPickerDialog? = null
    private var lineColorDialog: ColorPickerDialog? = null
    private var polygonCheekColorDialog: ColorPickerDialog? = null
    private var polygonFillColorDialog: ColorPickerDialog? = null


    /**
     * This is the working copy of the edited symbol. It stays null until initStyle finds an edit
     * model, and getInitColorAndWidth returns early while it is null, so control changes are
     * dropped.
     */
    private var symbol: Symbol? = null


    /**
     * This must equal a GeometryType caseName exactly for initSymbol to pick a branch; initStyle
     * overwrites it from the model's geometry type.
     */
    private var selectType: String = "Point"//宗旨是type不为空


    override fun injectViewBinding(): FragmentLayerEditBinding {
        return FragmentLayerEditBinding.inflate(layoutInflater)
    }

    private var selectedSymbolModel: SymbolModel? = null
    private var layerName: String? = null

    companion object {
        /**
         * A position of -1 tells initStyle and save to use the renderer's single symbol instead of
         * an entry in its symbols list.
         */
        fun newInstance(position: Int, layerName: String?) =
            LayerEditFragment().apply {
                arguments = Bundle().apply {
                    putInt("layer_position", position)
                    putString("layerName", layerName)

                }
            }
    }

    /**
     * This stays -1 only when there are no arguments; Bundle.getInt yields 0 for a missing key, so
     * arguments without layer_position select list entry 0.
     */
    private var position: Int = -1
    override fun initView() {
        EventBusUtils.register(this)
        if (arguments != null) {
            layerName = requireArguments().getString("layerName")
            position = requireArguments().getInt("layer_position")
        }
        activity?.let {
            // Each callback paints its swatch and then writes the picked colour into the copy;
            // initSymbol treats a colour value of 0 as no change.
            pointColorDialog = ColorPickerDialog(it, Color.GREEN) { color ->
                binding?.vPointColor?.setBackgroundColor(color)
                getInitColorAndWidth(false, color, 0, 0, 0)
            }
            lineColorDialog = ColorPickerDialog(it, Color.GREEN) { color ->
                binding?.vLineColor?.setBackgroundColor(color)
                getInitColorAndWidth(false, color, 0, 0, 0)
            }
            polygonCheekColorDialog = ColorPickerDialog(it, Color.GREEN) { color ->
                binding?.vPolygonCheekColor?.setBackgroundColor(color)
                // The border colour goes in the second argument, so the polygon branch stores it
                // in outLine.color rather than in the fill colour.
                getInitColorAndWidth(false, 0, color, 0, 0)
            }
            polygonFillColorDialog = ColorPickerDialog(it, Color.GREEN) { color ->
                binding?.vPolygonFillColor?.setBackgroundColor(color)
                getInitColorAndWidth(false, color, 0, 0, 0)
            }
        }

        // Without a layer name or a matching edit model, symbol stays null and the panels keep
        // their layout defaults.
        layerName?.let {
            GeoArteryConfig.projectConfigInterface.getVectorSymbolEditDataByLayerName(it)
                ?.let { layerSymbolEditModel ->
                    initStyle(layerSymbolEditModel)
                }
        }
        // This runs last so the swatches and sliders show the copy's values loaded by initStyle.
        getInitColorAndWidth(true, 0, 0, 0, 0)
    }

    override fun initData() {
        // Replaces the tick labels of the three size bars with the texts from MapConstants.
        binding?.seekbarPolygonCheek?.customTickTexts(MapConstants.SEEKBAR_POLYGON_CHEEK)
        binding?.seekbarLine?.customTickTexts(MapConstants.SEEKBAR_LINE)
        binding?.seekbarPoint?.customTickTexts(MapConstants.SEEKBAR_POINT)
    }

    private val onSeekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {

        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        }

        // Only finished drags are applied. Every size bar passes its progress as selectCheekSize,
        // and initSymbol decides by selectType whether that becomes size, width or outline width;
        // a progress of 0 leaves the value unchanged.
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            val progress = seekBar.progress
            when (seekBar.id) {
                R.id.seekbar_line -> {//其他均不做修改
                    getInitColorAndWidth(false, 0, 0, progress, 0)
                }
                R.id.seekbar_point -> {
                    getInitColorAndWidth(false, 0, 0, progress, 0)
                }
                R.id.seekbar_polygon_cheek -> {
                    getInitColorAndWidth(false, 0, 0, progress, 0)
                }
            }
        }
    }

    override fun initListener() {
        binding?.seekbarLine?.setOnSeekChangeListener(onSeekChangeListener)
        binding?.seekbarPoint?.setOnSeekChangeListener(onSeekChangeListener)
        binding?.seekbarPolygonCheek?.setOnSeekChangeListener(onSeekChangeListener)
        binding?.seekbarAlpha?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The polygon branch of initSymbol takes the new alpha from this slider's own
            // progress, so releasing it recomputes symbol.alpha as 100 minus that progress.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                getInitColorAndWidth(false, 0, 0, 0, seekBar?.progress ?: 0)
            }
        })
        // The escaped dollar keeps the placeholder literal so the seek bar library fills in the
        // value, showing for example "40 %".
        binding?.seekbarAlpha?.indicatorTextFormat = "\${PROGRESS} %"
        // Dispatches by comparing the clicked view with the binding's containers; a symbol chosen
        // later is handled by onEvent when a SymbolSelectedEvent is posted.
        val listener = RxUtils.OnRxViewClickListener { view ->
            if (view == binding?.llPointColor) {
                pointColorDialog!!.show()
            } else if (view == binding?.llLineColor) {
                lineColorDialog!!.show()
            } else if (view == binding?.llPolygonCheekColor) {
                polygonCheekColorDialog!!.show()
            } else if (view == binding?.llPolygonFillColor) {
                polygonFillColorDialog!!.show()
            } else if (view == binding?.llSymbol) {
                context?.let { context1 ->
                    SymbolListActivity.startActivity(context1)
                }
            }
        }
        RxUtils.clicks(
            listener,
            binding?.llPointColor, binding?.llLineColor,
            binding?.llPolygonCheekColor, binding?.llPolygonFillColor,
            binding?.llSymbol
        )
    }

    /**
     * Writes the edited copy into the given model. Position -1 sets renderer.symbol; otherwise the
     * list entry at position is replaced, or renderer.symbol when the list is null. The copy must
     * exist (initStyle has run) or the !! throws, and the list must be mutable at run time for the
     * cast and assignment to succeed.
     */
    fun save(layerSymbolEditModel: LayerSymbolEditModel) {
        if (position == -1) {
            layerSymbolEditModel.renderer.symbol = symbol!!
        } else {
            if (layerSymbolEditModel.renderer.symbols != null) {
                (layerSymbolEditModel.renderer.symbols as MutableList<Symbol>)[position] = symbol!!
            } else {
                layerSymbolEditModel.renderer.symbol = symbol!!
            }
        }
    }

    /**
     * Discards edits by cloning a fresh symbol from the model and refreshing the controls from it.
     */
    fun reset(layerSymbolEditModel: LayerSymbolEditModel) {
        initStyle(layerSymbolEditModel)
        getInitColorAndWidth(true, 0, 0, 0, 0)
    }

    private fun initStyle(layerSymbolEditModel: LayerSymbolEditModel) {
        // Picks the source symbol: with position 2 and a non-null list, entry 2 is used, falling
        // back to renderer.symbol when that entry or the whole list is null.
        val symbol = if (position == -1) {
            layerSymbolEditModel.renderer.symbol
        } else {
            layerSymbolEditModel.renderer.symbols?.let {
                it[position] ?: layerSymbolEditModel.renderer.symbol
            } ?: kotlin.run {
                layerSymbolEditModel.renderer.symbol
            }
        }
        // Edits go to this deep copy, so the model passed in stays unchanged until save writes the
        // copy back.
        this.symbol = CloneUtils.deepClone(
            symbol,
            object : TypeToken<Symbol>(){}.type)
        selectType = layerSymbolEditModel.geometryType.caseName
        initDefaultView(layerSymbolEditModel.geometryType.caseName)
    }

    /**
     * Shows only the panels for the given geometry name, compared case-insensitively; polygon
     * shows both the fill and border panels, and an unrecognised or null name hides all four.
     */
    private fun initDefaultView(layerName: String?) {
        if (layerName?.lowercase(Locale.ROOT) == GeometryType.POINT.caseName.lowercase(Locale.ROOT)) {
            binding?.llPoint?.visibility = View.VISIBLE
            binding?.llLine?.visibility = View.GONE
            binding?.llPolygonFill?.visibility = View.GONE
            binding?.llPolygonCheek?.visibility = View.GONE
        } else if (layerName?.lowercase(Locale.ROOT) == GeometryType.LINE.caseName.lowercase(Locale.ROOT)) {
            binding?.llPoint?.visibility = View.GONE
            binding?.llLine?.visibility = View.VISIBLE
            binding?.llPolygonFill?.visibility = View.GONE
            binding?.llPolygonCheek?.visibility = View.GONE
        } else if (layerName?.lowercase(Locale.ROOT) == GeometryType.POLYGON.caseName.lowercase(Locale.ROOT)) {
            binding?.llPoint?.visibility = View.GONE
            binding?.llLine?.visibility = View.GONE
            binding?.llPolygonFill?.visibility = View.VISIBLE
            binding?.llPolygonCheek?.visibility = View.VISIBLE
        } else {
            binding?.llPoint?.visibility = View.GONE
            binding?.llLine?.visibility = View.GONE
            binding?.llPolygonFill?.visibility = View.GONE
            binding?.llPolygonCheek?.visibility = View.GONE
        }
    }

    /**
     * With isInitSymbol true, the copy's values are pushed into the views; with false, the
     * non-zero arguments are written into the copy.
     */
    private fun getInitColorAndWidth(
        isInitSymbol: Boolean,
        selectColor: Int,
        checkCheekColor: Int,
        selectCheekSize: Int,
        selectCheekAlpha: Int
    ) {
        if (symbol == null) {
            return
        }
        initSymbol(
            symbol, selectColor, checkCheekColor,
            selectCheekSize, selectCheekAlpha, isInitSymbol
        )
    }

    private fun initSymbol(
        symbol: Symbol?, selectColor: Int, checkCheekColor: Int,
        selectCheekSize: Int, selectCheekAlpha: Int, isInitSymbol: Boolean = false
    ) {
        if (symbol == null) {
            return
        }
        // This matches selectType exactly, while initDefaultView ignores case when choosing
        // panels.
        if (selectType == GeometryType.POINT.caseName) {
            if (isInitSymbol) {
                val color = symbol.color
                // The colour is read as red, green and blue at indices 0 to 2, so a non-empty
                // colour needs at least three entries.
                if (!color.isNullOrEmpty()) {
                    binding?.vPointColor?.setBackgroundColor(
                        Color.rgb(
                            color[0],
                            color[1],
                            color[2]
                        )
                    )
                }
                initSymbolModel(GeometryType.POINT, symbol.symbolName)

                binding?.seekbarPoint?.setProgress(symbol.size.toFloat())
            } else {
                if (selectColor != 0) {
                    // The view model turns the packed colour int into the colour form stored on
                    // the symbol.
                    symbol.color = mViewModel!!.getIntToRGBColor(selectColor)
                }
                if (selectCheekSize != 0) {
                    symbol.size = selectCheekSize
                }
            }
        } else if (selectType == GeometryType.LINE.caseName) {
            if (isInitSymbol) {
                val color = symbol.color
                if (!color.isNullOrEmpty()) {
                    binding?.vLineColor?.setBackgroundColor(
                        Color.rgb(
                            color[0],
                            color[1],
                            color[2]
                        )
                    )
                }

                initSymbolModel(GeometryType.LINE, symbol.symbolName)
                binding?.seekbarLine?.setProgress(symbol.width.toFloat())
            } else {
                if (selectColor != 0) {
                    symbol.color = mViewModel!!.getIntToRGBColor(selectColor)
                }
                if (selectCheekSize != 0) {
                    symbol.width = selectCheekSize.toDouble()
                }
            }
        } else if (selectType == GeometryType.POLYGON.caseName) {
            if (isInitSymbol) {
                val fillColor = symbol.color
                // For polygons, symbol.color is the fill, while outLine holds the border colour
                // and width.
                val borderColor = symbol.outLine.color

                if (!fillColor.isNullOrEmpty()) {
                    binding?.vPolygonFillColor?.setBackgroundColor(
                        Color.rgb(
                            fillColor[0],
                            fillColor[1],
                            fillColor[2]
                        )
                    )
                }

                if (!borderColor.isNullOrEmpty()) {
                    binding?.vPolygonCheekColor?.setBackgroundColor(
                        Color.rgb(
                            borderColor[0],
                            borderColor[1],
                            borderColor[2]
                        )
                    )
                }

                // The slider shows 100 minus alpha, so an alpha of 80 puts it at 20.
                binding?.seekbarAlpha?.setProgress(100 - symbol.alpha.toFloat())
                binding?.seekbarPolygonCheek?.setProgress(symbol.outLine.width.toFloat())

                initSymbolModel(GeometryType.POLYGON, symbol.symbolName)

            } else {
                if (selectColor != 0) {
                    symbol.color = mViewModel!!.getIntToRGBColor(selectColor)
                }
                if (checkCheekColor != 0) {
                    symbol.outLine.color = mViewModel!!.getIntToRGBColor(checkCheekColor)
                }
                if (selectCheekSize != 0) {
                    symbol.outLine.width = selectCheekSize.toDouble()
                }
                // Every non-init polygon call rewrites alpha from the alpha slider's current
                // position, so a colour or width change keeps the chosen transparency.
                val alphaProgress = binding?.seekbarAlpha?.progress ?: (100 - symbol.alpha)
                // A negative progress gives alpha 0; otherwise a slider at 30 gives alpha 70. If
                // the binding is gone, the fallback of 100 minus alpha leaves the alpha at its
                // current value.
                if (alphaProgress < 0) {
                    symbol.alpha = 0
                } else {
                    symbol.alpha = 100 - alphaProgress
                }

            }
        }

    }

    /**
     * Looks up the model matching the geometry type and name; the preview image changes only when
     * that model has a bitmap, otherwise the previous image stays.
     */
    private fun initSymbolModel(geometryType: GeometryType, symbolName: String?) {
        selectedSymbolModel = SymbolManager.getInstance().getSymbolModel(geometryType, symbolName)
        selectedSymbolModel?.symbolBitmap?.let {
            binding?.ivSymbol?.setImageBitmap(selectedSymbolModel?.symbolBitmap)
        }
    }

    /**
     * This runs on the main thread so the image view can be updated directly. A model without a
     * bitmap clears both the preview and the selection, which also sets the copy's symbolName to
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SymbolSelectedEvent) {
        if (event.symbolModel?.symbolBitmap != null) {
            binding?.ivSymbol?.setImageBitmap(event.symbolModel!!.symbolBitmap)
            selectedSymbolModel = event.symbolModel!!
        } else {
            binding?.ivSymbol?.setImageBitmap(null)
            selectedSymbolModel = null
        }
        symbol?.symbolName = selectedSymbolModel?.symbolName

    }

    /**
     * Pairs with the registration in initView, so events stop reaching the fragment once its view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }
}
