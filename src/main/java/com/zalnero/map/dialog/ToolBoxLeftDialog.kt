/*
 * Side-anchored dialog that lists the given menu entries in a single vertical column and forwards
 * item taps to a listener supplied by the caller.
 */
package com.zalnero.map.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.base.R
import com.zalnero.map.adapter.MapToolBoxLeftAdapter
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.databinding.DialogToolBoxLeftBinding

/**
 * 左侧工具箱面板，每个工具带说明
 */
class ToolBoxLeftDialog(
    context: Context,
    menuList: MutableList<MapMenuModel>
) : Dialog(context, R.style.CustomDialog) {

    /**
     * Property initializers run before init, so binding and adapter already exist when the content
     * view is set up below.
     */
    private val binding = DialogToolBoxLeftBinding.inflate(layoutInflater)
    private val adapter = MapToolBoxLeftAdapter()

    init {
        setContentView(binding.root)
        window?.run {
            // Gravity.START anchors to the left in left-to-right layouts and to the right in
            // right-to-left ones.
            setGravity(Gravity.START)
            // Full-height strip whose width follows its content.
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.Animation_left_Dialog)
        }
        binding.tvToolBoxLeftTitle.text = "工具箱"
        // One entry per row, unlike the grid in the bottom panel.
        binding.rvMapToolBoxLeft.layoutManager = LinearLayoutManager(context)
        binding.rvMapToolBoxLeft.adapter = adapter
        adapter.setList(menuList)
    }

    /**
     * 工具点击事件，view.tag 为工具的 caseTag
     */
    fun setMenuItemClickListener(listener: OnItemClickListener) {
        // Stored on the adapter, so it can be set at any time after construction.
        adapter.setOnItemClickListener(listener)
    }
}
