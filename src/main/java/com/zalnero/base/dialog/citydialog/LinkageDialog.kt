/*
 * Builds a bottom-sheet dialog with one RecyclerView column per level of a tree of LinkageItem.
 * Picking an item clears every deeper column and fills the next column with the item's children.
 * When there is no next column, or the item has no children, the listener receives all column
 * adapters. The confirm button sends the adapters at any time. An earlier selection passed to the
 * Builder is replayed level by level during construction, and the restoring flag keeps onSelect
 * from calling the listener until show() runs.
 */
package com.zalnero.base.dialog.citydialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.R
import com.zalnero.base.dialog.citydialog.adapter.LinkageItemAdapter

/**
 * 联动选择对话框：每一级一列，点选上一级后下一级显示其下级；点到最后一级或没有下级的项时回调，
 * 也可点确定以当前已选的各级回调
 */
class LinkageDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {

    /**
     * 选择完成回调，参数为各级的适配器（未选的级selectLinkageItem为null）
     */
    fun interface OnLinkageSelectListener {
        fun onLinkageSelect(adapters: List<LinkageItemAdapter>)
    }

    /**
     * 恢复之前的选择时不回调
     */
    private var restoring = true

    /**
     * One adapter, and so one column, per level; a maxLevel of 0 or less still gives one column.
     */
    private val adapters = List(builder.maxLevel.coerceAtLeast(1)) { LinkageItemAdapter(context) }

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val confirm = TextView(context).apply {
            setText(R.string.dialog_ok)
            textSize = 16f
            setTextColor(0xFF1E88E5.toInt())
            gravity = Gravity.END
            setPadding(32, 24, 32, 24)
            // Sends every adapter whatever has been picked so far, so deeper adapters may have no
            // selection.
            setOnClickListener { builder.listener?.onLinkageSelect(adapters) }
        }
        root.addView(confirm)
        val columns = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        adapters.forEachIndexed { level, adapter ->
            adapter.pageIndex = level
            adapter.setOnItemClickListener(object : com.zalnero.base.dialog.citydialog.adapter.BaseLinkageItemAdapter.IOnItemClickListener {
                override fun onItemClick(pageIndex: Int, position: Int, item: LinkageItem) {
                    onSelect(pageIndex, item)
                }
            })
            columns.addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }, LinearLayout.LayoutParams(0, (ScreenUtils.getScreenHeight() * 0.4).toInt(), 1f))
        }
        root.addView(columns)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.Animation_Bottom_Rising)
        }
        adapters[0].setData(builder.data)
        // 恢复之前的选择，逐级选中
        for (level in builder.selectData.indices) {
            if (level >= adapters.size) break
            // Level 0 uses the top-level data, and each deeper level uses the children of the item
            // selected one level up. The replay stops once that selection is null or once the
            // saved levels outnumber the columns.
            val items = if (level == 0) builder.data else adapters[level - 1].selectLinkageItem?.child ?: break
            // An out-of-range saved index stops the replay at that level, leaving the deeper
            // columns empty.
            if (builder.selectData[level].selectIndex !in items.indices) break
            adapters[level].setData(items, builder.selectData, level)
        }
    }

    private fun onSelect(level: Int, item: LinkageItem) {
        // 清空下面各级，再显示所选项的下级
        for (i in level + 1 until adapters.size) {
            adapters[i].setData(emptyList())
        }
        val children = item.child
        // With three columns, a pick in column 0 clears columns 1 and 2 and shows its children in
        // column 1. A pick in column 2, or a pick with no children, reaches the listener instead.
        if (level + 1 < adapters.size && children.isNotEmpty()) {
            adapters[level + 1].setData(children)
        } else if (!restoring) {
            builder.listener?.onLinkageSelect(adapters)
        }
    }

    override fun show() {
        // Cleared here so that only picks made once the dialog is showing call the listener from
        // onSelect.
        restoring = false
        super.show()
    }

    class Builder(private val context: Context?, internal val maxLevel: Int) {
        internal var data: List<LinkageItem> = emptyList()
        internal var selectData: List<SelectBean> = emptyList()
        internal var listener: OnLinkageSelectListener? = null

        fun setLinkageData(data: MutableList<LinkageItem>) = apply { this.data = data }

        fun setSelectData(selectData: List<SelectBean>) = apply { this.selectData = selectData }

        fun setOnLinkageSelectListener(listener: OnLinkageSelectListener) = apply { this.listener = listener }

        /**
         * context!! throws NullPointerException if the Builder was given a null context.
         */
        fun build() = LinkageDialog(context!!, this)
    }
}
