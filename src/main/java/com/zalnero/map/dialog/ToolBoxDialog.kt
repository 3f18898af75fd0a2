/*
 * Bottom-anchored dialog that shows the given menu entries as a four-column grid and forwards item
 * taps to a listener supplied by the caller.
 */
package com.zalnero.map.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.base.R
import com.zalnero.map.adapter.MapToolBoxAdapter
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.databinding.DialogToolBoxBinding

/**
 * 底部工具箱面板
 */
class ToolBoxDialog(
    context: Context,
    menuList: MutableList<MapMenuModel>
) : Dialog(context, R.style.CustomDialog) {

    /**
     * Property initializers run before init, so binding and adapter already exist when the content
     * view is set up below.
     */
    private val binding = DialogToolBoxBinding.inflate(layoutInflater)
    private val adapter = MapToolBoxAdapter()

    init {
        setContentView(binding.root)
        // When window is null, these placement and animation calls are skipped.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }
        binding.toolTitle.text = "工具箱"
        // Four columns, so nine entries fill two full rows and put one item on a third.
        binding.toolRecyclerview.layoutManager = GridLayoutManager(context, 4)
        binding.toolRecyclerview.adapter = adapter
        adapter.setList(menuList)
        binding.toolClose.setOnClickListener { dismiss() }
    }

    /**
     * 工具点击事件，view.tag 为工具的 caseTag
     */
    fun setMenuItemClickListener(listener: OnItemClickListener) {
        // Can be called at any time after construction, because the listener is stored on the
        // adapter that dispatches the taps.
        adapter.setOnItemClickListener(listener)
    }
}
