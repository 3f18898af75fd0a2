/*
 * A map editing toolbar that shows a chosen set of buttons, a remark field, a colour swatch and a
 * line-width seek bar, and passes each user action to one OnToolOperationListener. Callers
 * configure it either with seOperationState, which picks the controls from a map state, or with
 * initCustomEditToolView, which takes one flag per control. Both hide everything first, re-attach
 * the click handlers through setListener, clear the remark and then make the view visible.
 * setStyle syncs the swatch and seek bar with an existing style, and close hides the whole
 * toolbar.
 */
package com.zalnero.map.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.isVisible
import com.zalnero.base.util.visible
import com.zalnero.map.R
import com.zalnero.map.databinding.ViewMapGeometryEditToolBinding
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.layermanager.dialog.ColorPickerDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * 几何图形对象编辑工具栏
 */
class MapGeometryEditToolView : LinearLayout {

    /**
     * Set by init from every constructor, so it is ready before any public method can run.
     */
    private lateinit var binding: ViewMapGeometryEditToolBinding
    /**
     * May be null; every dispatch goes through a null check, so actions taken with no listener set
     * are dropped.
     */
    private var onToolOperationListener: OnToolOperationListener? = null
    /**
     * Created on the first swatch tap and reused for every later tap.
     */
    private var colorPickerDialog: ColorPickerDialog? = null
    /**
     * Initial colour handed to the dialog; setStyle replaces it, but the dialog only reads it when
     * it is first built.
     */
    private var currentColor=Color.RED

    /**
     * Each constructor calls init after super, so the view's content is the same however it is
     * created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // The layout is inflated without a parent and then added as this LinearLayout's only
        // child.
        binding = ViewMapGeometryEditToolBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.scrawlSizeSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                val progress = seekParams.progress
                // 进度为 0 时使用默认线宽 3
                val textProgress = if (progress == 0) 3 else progress
                if (onToolOperationListener != null) {
                    onToolOperationListener!!.onLineWidthChanged(textProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }

        })
        // The checked option id maps to a plot mode; any other id, such as when no option is
        // checked, reports nothing.
        binding.editPlot.setOnCheckedChangeListener { _, i ->
            if (i == R.id.edit_plot_point) {
                onToolOperationListener?.onPlotModeChanged(PlotMode.MODE_PLOT_POINT)
            } else if (i == R.id.edit_plot_line) {
                onToolOperationListener?.onPlotModeChanged(PlotMode.MODE_PLOT_LINE)
            } else if (i == R.id.edit_plot_delete) {
                onToolOperationListener?.onPlotModeChanged(PlotMode.MODE_PLOT_DELETE)
            }
        }
    }

    /**
     * The colour chosen in the dialog is painted on the swatch first and then sent to the listener
     * as onLineColorChanged.
     */
    private fun showColorDialog() {
        if (colorPickerDialog == null) {
            colorPickerDialog = ColorPickerDialog(context,currentColor)

            colorPickerDialog!!.setOnColorChangedListener{

                binding.scrawlColor.setBackgroundColor(it)
                if (onToolOperationListener != null) {
                    onToolOperationListener?.onLineColorChanged(it)
                }
            }
        }

        colorPickerDialog!!.show()
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setOnToolOperationListener(onToolOperationListener: OnToolOperationListener?) {
        this.onToolOperationListener = onToolOperationListener
    }

    interface OnToolOperationListener {

        /**
         * Sent when edit_return is tapped.
         */
        fun onUndoClick()

        /**
         * Sent when edit_next is tapped.
         */
        fun onRedoClick()

        /**
         * Sent when edit_reset is tapped.
         */
        fun onResetClick()

        /**
         * Sent by the plot option group when the checked option changes.
         */
        fun onPlotModeChanged(plotMode: PlotMode)

        /**
         * Sent with the colour picked in the colour dialog.
         */
        fun onLineColorChanged(color: Int)

        /**
         * Sent while the seek bar moves, with 0 reported as 3.
         */
        fun onLineWidthChanged(width: Int)

        fun onCloseClick()

        /**
         * Receives the remark field's current text, which is empty when the field was hidden,
         * because both setup methods clear it.
         */
        fun onConfirmClick(remark: String)

        fun onExitClick()
        /**
         * Sent when edit_gps_collect is tapped.
         */
        fun onGpsCollectClick()

        /**
         * The last three are sent by edit_draw_polygon, edit_draw_line and edit_preview.
         */
        fun onDrawPolygonClick()
        fun onDrawLineClick()
        fun onPreviewClick()
    }

    /**
     *  自定义工具按钮 一个什么折线面绘制的 gps采集的 点绘制的等等
     */
    fun initCustomEditToolView(
        //是否显示 Gps 按钮
        isGpsButtonShow: Boolean = false,
        //是否显示切换采集点线选择组件
        isEditPlotGroupShow: Boolean = false,
        isPlotPointShow: Boolean = false,
        isPlotLineShow: Boolean = false,
        isPlotDeleteShow: Boolean = false,
        //是否显示输入框
        isEditRemarkShow: Boolean = false,
        //输入框的提示文字
        editRemarkText: String? = null,
        //颜色选择
        isScrawlColorShow: Boolean = false,
        //线宽选择
        isScrawlSizeSeekbarShow: Boolean = false,
        isEditReturnShow: Boolean = false,
        isEditNextShow: Boolean = false,
        isEditResetShow: Boolean = false,
        //是否显示 画线按钮
        isEditDrawLineShow: Boolean = false,
        //是否显示 画多边形按钮
        isEditDrawPolygonShow: Boolean = false,
        //是否显示 预览按钮
        isEditPreviewShow: Boolean = false,
        //是否显示 确认提交按钮
        isEditConfirmShow: Boolean = false,
        //是否显示 关闭按钮
        isEditCloseShow: Boolean = false,
        //是否显示 退出按钮
        isEditExitShow: Boolean = false
    ) {
        // Buttons are wired here as in seOperationState. All flags default to false, so any
        // control not named is hidden, and the remark is cleared on every call.
        setListener()
        binding.editRemark.setText("")
        binding.editGpsCollect.visible(isGpsButtonShow)
        binding.editPlot.visible(isEditPlotGroupShow)
        binding.editPlotPoint.visible(isPlotPointShow)
        binding.editPlotLine.visible(isPlotLineShow)
        binding.editPlotDelete.visible(isPlotDeleteShow)
        binding.editRemark.visible(isEditRemarkShow)
        // A null hint falls back to the default remark prompt.
        binding.editRemark.hint = editRemarkText ?: "请输入备注"
        binding.scrawlColor.visible(isScrawlColorShow)
        binding.scrawlSizeSeekbar.visible(isScrawlSizeSeekbarShow)
        binding.editReturn.visible(isEditReturnShow)//撤销
        binding.editNext.visible(isEditNextShow)//重做
        binding.editReset.visible(isEditResetShow)//重置
        binding.editDrawLine.visible(isEditDrawLineShow)//画线
        binding.editDrawPolygon.visible(isEditDrawPolygonShow)//岛
        binding.editPreview.visible(isEditPreviewShow)//预览
        binding.editConfirm.visible(isEditConfirmShow)// 提交按钮
        binding.editClose.visible(isEditCloseShow)//关闭按钮
        binding.editExit.visible(isEditExitShow)//退出
        // Unlike seOperationState, this leaves the root background as it was last set.
        visibility = VISIBLE
    }

    private fun setListener() {
        // One listener serves every button and branches on the tapped view's id; a null view or an
        // id not listed does nothing.
        val onRxViewClickListener = RxUtils.OnRxViewClickListener {
            // Logs, for each tap, whether it hit the confirm button and whether a listener is
            // attached.
            GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, arrayOf("编辑工具栏确定按钮1",it?.id == R.id.edit_confirm,onToolOperationListener!=null), true)
            when (it?.id) {
                R.id.scrawl_color -> {
                    // The swatch opens the colour dialog and does not call the listener directly;
                    // the listener hears about the colour once one is chosen.
                    showColorDialog()
                }
                R.id.edit_close -> {
                    onToolOperationListener?.onCloseClick()
                }
                R.id.edit_confirm -> {
                    onToolOperationListener?.onConfirmClick(binding.editRemark.text.toString())

                }
                R.id.edit_exit -> {
                    onToolOperationListener?.onExitClick()
                }
                R.id.edit_reset -> {
                    onToolOperationListener?.onResetClick()
                }
                R.id.edit_next -> {
                    onToolOperationListener?.onRedoClick()
                }
                R.id.edit_return -> {
                    onToolOperationListener?.onUndoClick()
                }
                R.id.edit_gps_collect -> {
                    onToolOperationListener?.onGpsCollectClick()
                }

                R.id.edit_draw_line -> {
                    onToolOperationListener?.onDrawLineClick()
                }

                R.id.edit_preview -> {
                    onToolOperationListener?.onPreviewClick()
                }
                R.id.edit_draw_polygon -> {
                    onToolOperationListener?.onDrawPolygonClick()
                }
            }
        }

        //加个防抖 功能 300毫秒内重复点击
        RxUtils.clicks(300L, onRxViewClickListener, binding.scrawlColor,
            binding.editClose,
            binding.editConfirm,
            binding.editExit,
            binding.editNext,
            binding.editReturn,
            binding.editReset,
            binding.editGpsCollect,

            binding.editDrawLine,
            binding.editDrawPolygon,
            binding.editPreview)

    }

    /**
     * 根据地图状态更改工具栏样式
     */
    fun seOperationState(mapState: BaseMapState) {
        // Logs the confirm button's click state before the handlers are attached again.
        GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, arrayOf("编辑工具栏确定按钮",binding.editConfirm.hasOnClickListeners(),binding.editConfirm.isClickable), true)
        setListener()
        // Every control is hidden first, so each state branch below only has to list what it
        // shows.
        binding.editPlot.gone()
        binding.editRemark.visibility = GONE
        binding.editRemark.setText("")
        binding.editRemark.hint = "请输入备注"
        binding.scrawlColor.visibility = GONE
        binding.scrawlSizeSeekbar.visibility = GONE
        binding.editNext.visibility = GONE
        binding.editReturn.visibility = GONE
        binding.editClose.visibility = GONE
        binding.editConfirm.visibility = GONE
        binding.editExit.visibility = GONE
        binding.editReset.visibility = GONE
        binding.editGpsCollect.visibility = GONE
        binding.editPreview.visibility = GONE
        binding.editDrawLine.visibility = GONE
        binding.editDrawPolygon.visibility = GONE
        // Example: STATE_GEOMETRY_MARGE shows only the confirm button, while STATE_MEASURE_AREA
        // shows undo, redo and reset but no confirm.
        when (mapState) {
            //1.手绘
            is MapState.STATE_SCRAWL -> {
                binding.editRemark.visibility = VISIBLE
                binding.scrawlColor.visibility = VISIBLE
                binding.scrawlSizeSeekbar.visibility = VISIBLE
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
            }

            //2.手动分析 绘制面、点、线
            is MapState.STATE_ANALYSIS_MANUAL, MapState.STATE_DRAW_POLYGON,
            MapState.STATE_DRAW_POINT, MapState.STATE_DRAW_LINE -> {
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
            }

            //3.几何编辑
            is MapState.STATE_GEOMETRY_EDIT -> {
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
            }
            //4.合并
            is MapState.STATE_GEOMETRY_MARGE -> {
                binding.editConfirm.visibility = VISIBLE
            }
            //5.画线切割
            is MapState.STATE_GEOMETRY_LINE_CUT -> {
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editPreview.visibility = VISIBLE
                binding.editDrawLine.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editClose.visibility = VISIBLE
            }
            //6.画岛
            is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {
                binding.editDrawPolygon.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editClose.visibility = VISIBLE
            }
            //7.GPS采集
            is MapState.STATE_ANALYSIS_GPS -> {
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
                binding.editGpsCollect.visibility = VISIBLE
            }

            //8.面积、距离测量
            is MapState.STATE_MEASURE_AREA, MapState.STATE_MEASURE_DIS -> {
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
            }

            //9.手持采集
            is MapState.STATE_HANDY_PAT_COLLECT -> {
                binding.editConfirm.visibility = VISIBLE
            }

            is MapState.STATE_CREATE_PLOT -> {
                // Checking the point option can make the group listener report MODE_PLOT_POINT
                // when it was not already checked.
                binding.editPlot.visible()
                binding.editPlotPoint.isChecked = true
                binding.scrawlColor.visibility = VISIBLE
                binding.scrawlSizeSeekbar.visibility = VISIBLE
                binding.editNext.visibility = VISIBLE
                binding.editReturn.visibility = VISIBLE
                binding.editConfirm.visibility = VISIBLE
                binding.editReset.visibility = VISIBLE
            }

            else -> {

            }
        }

        //有采集、标绘、输入或线宽控件显示时才使用背景
        if (binding.editGpsCollect.isVisible() || binding.editPlot.isVisible() || binding.editRemark.isVisible() ||
            binding.scrawlSizeSeekbar.isVisible()
        ) {
            // Example: in STATE_SCRAWL the remark field and seek bar show, so the background is
            // set; in STATE_GEOMETRY_MARGE none of the four show, so it is removed.
            binding.llNewRootScrawl.setBackgroundResource(R.drawable.shape_bg_map_operation)
            visibility = VISIBLE
        } else {
            binding.llNewRootScrawl.background=null
            // The toolbar is shown in both branches; only the background differs.
            visibility = VISIBLE
        }

    }


    /**
     * Updates the swatch immediately; the colour dialog only reads the new colour if it has not
     * been built yet.
     */
    fun setStyle(color:Int,width:Float){
        currentColor=color
        binding.scrawlColor.setBackgroundColor(currentColor)
        // The width is clamped to the range 1 to 10 before being used as progress. Example: 0.5
        // gives 1.0, 12 gives 10.0 and 4.5 stays 4.5.
        binding.scrawlSizeSeekbar.setProgress(if(width<1.0f) 1.0f else if(width>=10.0f) 10.0f else width)
    }

    fun close() {
        // Hides the toolbar without touching listeners or control state; either setup method shows
        // it again.
        visibility = GONE
    }
}
