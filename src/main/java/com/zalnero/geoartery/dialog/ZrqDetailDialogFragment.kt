/*
 * Shows a bottom sheet with two tables for an administrative code: one lists village-level staff
 * and one lists grid staff. Clicking a name or role cell moves the map to that row's geometry and
 * highlights it, and clicking a phone cell opens the dialer. The code comes from newInstance's
 * arguments. onViewCreated styles both tables, observes TzzViewModel.zrqTable and then starts the
 * query. Each emission fills the header, the village picker and both tables through
 * setTableCunData and setTableWgData. featureLayer is shared by every click handler, and grid-row
 * colours depend on chineseIntegerPart2Digit parsing numerals out of cell text.
 */
package com.zalnero.geoartery.dialog

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.ICellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.bean.tzz.ZrqTableAdapterItem
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.FmZrqDetailDialogBinding
import com.zalnero.geoartery.layer.FeatureMapLayer
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.OnTaskOperateDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialog
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.MapTools

class ZrqDetailDialogFragment : MagicalBottomSheetFragment() {

    companion object {
        /**
         * Stores the code under the "xzqdm" key, which onViewCreated reads back with
         * requireArguments(), so both places must use the same key.
         */
        fun newInstance(selectXzqCode: String): ZrqDetailDialogFragment {
            val args = Bundle()
            val fragment = ZrqDetailDialogFragment()
            args.putString("xzqdm", selectXzqCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateContentView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FmZrqDetailDialogBinding

    /**
     * Created in onViewCreated; the table click handlers that reach centerAndHighlightDk can only
     * fire after the tables exist, so by then the layer has been created.
     */
    private lateinit var featureLayer: FeatureMapLayer

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmZrqDetailDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Returns silently when no map view is available. The fixed feature id "1" is removed before
     * it is added, so only the latest clicked geometry stays on the layer. Highlighting runs in
     * addFeature's callback, after the feature is in place, and then the sheet collapses so the
     * map is visible.
     */
    private fun centerAndHighlightDk(geometry: Geometry) {
        val mapView = this.mapView ?: return
        MapTools.moveToGeometry(mapView, geometry)
        featureLayer.removeFeature("1")
        featureLayer.addFeature("1", geometry) {
            featureLayer.highlight("1")
        }
        collapsed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gone(slideView)
        val context = this
        featureLayer = FeatureMapLayer(context)
        // Highlighted geometry is drawn in yellow.
        featureLayer.setColorPrimary("#FFFF00")
        initTableStyle()
        val model = ViewModelProviders.create(this, TzzViewModel::class.java)
        // Posted because the placeholder's top is only known after layout; the collapsed sheet
        // then shows exactly the content above the placeholder.
        binding.placeholder.post {
            behavior.peekHeight = binding.placeholder.top
        }
        binding.llTitle.setOnClickListener {
            // collapsed (4) -> half expanded (6)
            if (behavior.state == 4) {
                behavior.state = 6
            }
        }

        // Registers the observer before calling queryZrqTable, so the result of the query is
        // delivered to it.
        lifecycleScope.launchWhenCreated {
            model.zrqTable.observe(context, {
                visible(binding.placeholder, false)
                // When a town name exists, it becomes the title and the village picker is shown.
                // Otherwise the first village row's zrqmc is the title and the picker is hidden;
                // an empty or null cun list leaves the title null.
                if (!it.zhen.isNullOrEmpty()) {
                    binding.tvZhen.text = it.zhen
                    binding.llCun.visibility = View.VISIBLE
                } else {
                    binding.tvZhen.text = it.cun?.firstOrNull()?.zrqmc
                    binding.llCun.visibility = View.GONE
                }
                // Re-assigned on every emission; the newest listener replaces the previous one.
                binding.llCun.setOnClickListener {
                    TaskOperateDialog<String>(requireContext())
                        .setDialogTitle("请选择村")
                        .setData(model.getZrqCunList().toMutableList())
                        .setOnTaskOperateDialogListener(object :
                            OnTaskOperateDialogListener<String> {
                            override fun onItemClickListener(data: TaskOperateBean<String>) {
                                // Shows the picked village name and passes the same text to
                                // changeZrqData.
                                binding.tvZrqmc.text = "${data.operateResult}"
                                model.changeZrqData("${data.operateResult}")
                            }
                        })
                        .show()
                }
                setTableCunData(it.cun)
                setTableWgData(it.wg)
            }, {
                // Second observer callback: the placeholder shows its empty state with the value
                // it receives.
                binding.placeholder.showEmpty(it)
            })
            // The placeholder is shown before the query starts; the first observer callback hides
            // it again.
            visible(binding.placeholder)
            var xzqdm = requireArguments().getString("xzqdm")
            // For users who pass isTianZhang, their own code replaces the one in the arguments.
            if (PermissionManager.isTianZhang()) {
                xzqdm = UserManager.getUser().xzqdm
            }
            // The literal text "null" counts as missing, like null or blank, and produces a toast
            // instead of a query.
            if (xzqdm.isNullOrBlank() || xzqdm == "null") {
                ToastUtils.showShort("行政区划代码为空")
            } else {
                model.queryZrqTable(xzqdm)
            }
        }
    }

    /**
     * Both tables get the same header style and minimum width (screen width minus 60 px); they
     * differ only in how content cells are banded.
     */
    private fun initTableStyle() {
        binding.stTable.config.isShowXSequence = false
        binding.stTable.config.isShowYSequence = false
        binding.stTable.config.isShowTableTitle = false
        binding.stTable.config.setMinTableWidth(ScreenUtils.getScreenWidth() - 60)
        binding.stTable.config.columnTitleVerticalPadding = 40
        binding.stTable.config.verticalPadding = 20
        binding.stTable.config.columnTitleBackground =
            BaseBackgroundFormat(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.stTable.config.columnTitleStyle = FontStyle(40, Color.WHITE)

        binding.stTable.config
            .contentCellBackgroundFormat = object : ICellBackgroundFormat<CellInfo<Any>> {
            override fun drawBackground(c: Canvas, rect: Rect, cell: CellInfo<Any>, paint: Paint) {
                //偶数行
                if (cell.row % 2 == 0) {
                    // Row 0, 2, 4… use tableRowSecond; odd rows use tablePrimarySecond.
                    paint.color = ContextCompat.getColor(requireContext(), R.color.tableRowSecond)
                } else {
                    paint.color =
                        ContextCompat.getColor(requireContext(), R.color.tablePrimarySecond)
                }
                c.drawRect(rect, paint)
            }

            override fun getTextColor(cell: CellInfo<Any>?): Int {
                return Color.parseColor("#333333")
            }
        }

        binding.stTableWg.config.isShowXSequence = false
        binding.stTableWg.config.isShowYSequence = false
        binding.stTableWg.config.isShowTableTitle = false
        binding.stTableWg.config.setMinTableWidth(ScreenUtils.getScreenWidth() - 60)
        binding.stTableWg.config.columnTitleVerticalPadding = 40
        binding.stTableWg.config.verticalPadding = 20
        binding.stTableWg.config.columnTitleBackground =
            BaseBackgroundFormat(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.stTableWg.config.columnTitleStyle = FontStyle(40, Color.WHITE)

        binding.stTableWg.config
            .contentCellBackgroundFormat = object : ICellBackgroundFormat<CellInfo<Any>> {
            override fun drawBackground(c: Canvas, rect: Rect, cell: CellInfo<Any>, paint: Paint) {
                // Columns 1 and 2 are white. Column 0 is banded by the grid number parsed from its
                // text, not by row index, so every row of one grid shares a colour under
                // auto-merge. Example: a value whose part after its first character is "十二" parses
                // to 12 and gets tableRowSecond.
                if (cell.col != 1 && cell.col != 2) {
                    // Precondition: the value is non-null and everything after its first character
                    // is in numerals. Otherwise `!!` here or inside chineseIntegerPart2Digit
                    // throws during drawing.
                    val substring = cell.value!!.substring(1, cell.value.length)
                    val intValue = chineseIntegerPart2Digit(substring).toInt()
                    //偶数行
                    if (intValue % 2 == 0) {
                        paint.color =
                            ContextCompat.getColor(requireContext(), R.color.tableRowSecond)
                    } else {
                        paint.color =
                            ContextCompat.getColor(requireContext(), R.color.tablePrimarySecond)
                    }
                } else {
                    paint.color = Color.parseColor("#ffffff")
                }
                c.drawRect(rect, paint)
            }

            override fun getTextColor(cell: CellInfo<Any>?): Int {
                return Color.parseColor("#333333")
            }
        }
    }

    /**
     * Columns bind to ZrqTableAdapterItem fields by name, and the click position indexes back into
     * the same list. A row without geometry gets a toast naming its zrqmc instead of a map move.
     */
    fun setTableCunData(data: List<ZrqTableAdapterItem>?) {
        val nameColumn = Column<String>("村级田长", "userName")
        val role = Column<String>("职责", "roleName")
        val phone = Column<String>("联系电话", "mobile")
        nameColumn.setOnColumnItemClickListener { column, value, o, position ->
            val geometry = data?.get(position)?.geometry
            if (geometry != null) {
                centerAndHighlightDk(geometry)
            } else {
                UiCompat.showToast("没有找到${data?.get(position)?.zrqmc}的地块")
            }
        }
        role.setOnColumnItemClickListener { column, value, o, position ->
            val geometry = data?.get(position)?.geometry
            if (geometry != null) {
                centerAndHighlightDk(geometry)
            } else {
                UiCompat.showToast("没有找到${data?.get(position)?.zrqmc}的地块")
            }
        }
        // ACTION_DIAL only pre-fills the number in the dialer; a null mobile gives a toast naming
        // the user instead.
        phone.setOnColumnItemClickListener { column, value, o, position ->
            val mobile = data?.get(position)?.mobile
            mobile?.let {
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mobile}"))
                )
            } ?: UiCompat.showToast("没有找到${data?.get(position)?.userName}的联系电话")
        }

        val tableData = TableData<ZrqTableAdapterItem>("村长", data, nameColumn, role, phone)
        // Cast because the table's data is typed as TableData<Any>.
        binding.stTable.tableData = tableData as TableData<Any>
    }

    fun setTableWgData(data: List<ZrqTableAdapterItem>?) {
        val wgmcColumn = Column<String>("网格名称", "zrqmc")
        val nameColumn = Column<String>("网格田长", "userName")
        val phone = Column<String>("联系电话", "mobile")

        // Adjacent rows with the same grid name merge into one cell, which is why column 0's
        // colouring follows the grid number.
        wgmcColumn.isAutoMerge = true
        wgmcColumn.setOnColumnItemClickListener { column, value, o, position ->
            val geometry = data?.get(position)?.geometry
            if (geometry != null) {
                centerAndHighlightDk(geometry)
            } else {
                UiCompat.showToast("没有找到${data?.get(position)?.zrqmc}的地块")
            }
        }
        nameColumn.setOnColumnItemClickListener { column, value, o, position ->
            val geometry = data?.get(position)?.geometry
            if (geometry != null) {
                centerAndHighlightDk(geometry)
            } else {
                UiCompat.showToast("没有找到${data?.get(position)?.zrqmc}的地块")
            }
        }
        phone.setOnColumnItemClickListener { column, value, o, position ->
            val mobile = data?.get(position)?.mobile
            mobile?.let {
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mobile}"))
                )
            } ?: UiCompat.showToast("没有找到${data?.get(position)?.userName}的联系电话")
        }

        val tableData =
            TableData<ZrqTableAdapterItem>("网格", data, wgmcColumn, nameColumn, phone)
        binding.stTableWg.tableData = tableData as TableData<Any>
    }

    /**
     * Digits map to their value and units map to 10, 100 or 1000; 两 and 俩 are alternate forms of
     * 2. The map contains no larger units.
     */
    private val numerals = mutableMapOf(
        "零" to 0,
        "一" to 1,
        "二" to 2,
        "两" to 2,
        "俩" to 2,
        "三" to 3,
        "四" to 4,
        "五" to 5,
        "六" to 6,
        "七" to 7,
        "八" to 8,
        "九" to 9,
        "十" to 10,
        "百" to 100,
        "千" to 1000,
    )

    /**
     * 将中文格式的数字转换为double数值.
     * @param chineseDigit
     * 待转换的中文数字
     * @return 转换后的double类型数字
     */
    fun chineseIntegerPart2Digit(chineseDigit: String): Double {
        // Reads right to left. section is the place value of the unit last read, and each digit
        // adds digit × section. Trace of "二十三": 三 adds 3, 十 sets section to 10, 二 adds 20, giving
        // 23. Trace of "一百零五": 五 adds 5, 零 adds 0, 百 sets section to 100, 一 adds 100, giving 105.
        var result = 0.0
        var section = 1 // 代表当前读取过的数字的组合（不包括数字独立出现时）
        var number = 0 // 代表当前读取的数字，数字通常由数字和数量单位组成，但也有个例，见下
        val i = chineseDigit.length - 1
        for (ii in i downTo 0) {
            // Any character missing from numerals makes `!!` throw; an empty string skips the loop
            // and returns 0.0.
            number = numerals[chineseDigit[ii].toString()]!!
            if (number >= 10 && ii == 0) // 处理以“十”、“百”、“千”开头的数字
            {
                // A leading unit with no digit before it counts as one of itself: for "十二", 二 adds
                // 2, then 十 at index 0 exceeds section 1 and adds 10, giving 12.
                if (number > section) {
                    result += number.toDouble()
                } else {
                    section *= number
                }
            } else {
                if (number >= 10) // 如果读到的是数量单位，如“十”、“百”、“千”
                {
                    // A larger unit becomes the new place value; a unit not larger than the
                    // current one multiplies into it.
                    if (number > section) {
                        section = number
                    } else {
                        section *= number
                    }
                } else  // 如果读到的是数字
                {
                    result += number * section
                }
            }
        }
        return result
    }


}
