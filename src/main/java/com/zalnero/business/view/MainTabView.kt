/*
 * Horizontal tab bar backed by a RecyclerView and a MainTabAdapter, which every constructor
 * creates through init. Callers pass in the tab list, move the selection by position and attach an
 * item click listener. The view keeps the last selected index so it knows whether earlier flags
 * need clearing.
 */
package com.zalnero.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.business.R
import com.zalnero.business.adapter.MainTabAdapter
import com.zalnero.business.bean.MainTabModel

class MainTabView : FrameLayout {
    private var mainTabAdapter: MainTabAdapter? = null
    /**
     * -1 means nothing has been selected yet.
     */
    private var selectedPosition = -1
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_main_tab, this)
        val mainTabRecyclerView: RecyclerView =
            findViewById(R.id.main_tab_recyclerview)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mainTabRecyclerView.layoutManager = linearLayoutManager
        mainTabAdapter = MainTabAdapter()
        mainTabRecyclerView.adapter = mainTabAdapter
    }

    fun setTabData(menuDatas: MutableList<MainTabModel>) {
        // The adapter gets the tab count before it receives the list itself.
        mainTabAdapter!!.updateTabSize(menuDatas.size)
        mainTabAdapter!!.setNewInstance(menuDatas)
    }

    fun updateSelected(selectedPosition: Int) {
        // Position 3 is ignored and leaves the current selection as it is.
        if (selectedPosition == 3) return
        val datas: MutableList<MainTabModel> = mainTabAdapter!!.data
        if (datas.size - 1 < selectedPosition) return
        // Flags are cleared only after a previous selection, so a first call keeps any isSelected
        // values already in the data. For example, with four tabs, moving from 0 to 2 clears all
        // four flags and then marks index 2.
        if (this.selectedPosition != -1) {
            for (i in datas.indices) {
                datas[i].isSelected = false
            }
        }
        if (selectedPosition != -1) datas[selectedPosition].isSelected = true
        this.selectedPosition = selectedPosition
        mainTabAdapter!!.notifyDataSetChanged()
    }

    fun setTabItemClickListener(onItemClickListener: OnItemClickListener?) {
        mainTabAdapter!!.setOnItemClickListener(onItemClickListener)
    }
}
