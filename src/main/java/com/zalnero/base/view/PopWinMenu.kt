/*
 * Shows a dropdown list of text choices in a popup under an anchor view, and highlights entries
 * whose select flag is set. Callers set the items with setDataList and a listener with
 * setOnSelectItemListener, both chainable, then call showPopupWindow. Tapping a row passes that
 * row's text to the listener and closes the popup. The list is held both by the adapter and in
 * menuList, and the click handler reads from menuList by position, so both must hold the same
 * items.
 */
package com.zalnero.base.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.R
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.databinding.PopupMenuItemBinding
import com.zalnero.base.databinding.PopwinMenuBinding

class PopWinMenu(context: Activity) : PopupWindow() {
    val binding = PopwinMenuBinding.inflate(LayoutInflater.from(context))
    private var listener: OnSelectItemListener? = null

    private lateinit var menuAdapter: PopupAdapter
    private var menuList: List<PopupMenuBean>? = null

    private inner class PopupAdapter :
        BaseBindingAdapter<PopupMenuItemBinding, PopupMenuBean>() {
        /**
         * Both branches set the text and background colours, so a recycled row never keeps the
         * highlight from an earlier item.
         */
        override fun convert(holder: VBViewHolder<PopupMenuItemBinding>, item: PopupMenuBean) {
            holder.vb.run {
                //高亮当前选择项
                if (item.select) {
                    tvPopupMenu.setTextColor(Color.parseColor("#3178FF"))
                    tvPopupMenu.setBackgroundColor(Color.parseColor("#DEEDFF"))
                } else {
                    tvPopupMenu.setTextColor(Color.BLACK)
                    tvPopupMenu.setBackgroundColor(Color.WHITE)
                }
                tvPopupMenu.text = item.text
            }
        }

    }

    init {
        contentView = binding.root
        // PopupWindow takes these sizes as pixels, so the popup's size does not follow the number
        // of rows.
        width = 300
        height = 750
        isFocusable = true
        // Being focusable and outside-touchable lets a tap outside the popup close it.
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(0x0000))
        animationStyle = com.zalnero.base.R.style.AnimTools
        menuAdapter = PopupAdapter()
        binding.rvPopupMenu.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = menuAdapter
        }
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            listener?.callBack(menuList!![position].text)
            dismiss()
        }
    }

    fun setDataList(menuList: List<PopupMenuBean>): PopWinMenu {
        this.menuList = menuList
        menuAdapter.setList(menuList)
        return this
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener): PopWinMenu {
        this.listener = listener
        return this
    }

    fun showPopupWindow(parent: View): PopWinMenu {
        if (!this.isShowing) {
            // Places the popup 100 pixels left of the anchor's left edge, flush with its bottom.
            // Calling again while it is open dismisses it instead, so the same call toggles the
            // popup.
            showAsDropDown(parent, -100, 0)
        } else {
            this.dismiss()
        }
        return this
    }

    /**
     * Description: popupMenuBean
     */
    data class PopupMenuBean(var text: String, var select: Boolean)

    interface OnSelectItemListener {
        fun callBack(item: String?)
    }
}
