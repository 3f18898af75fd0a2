/*
 * Vertical list of map edit menu items backed by a MapMenuAdapter. init inflates the layout and
 * attaches the adapter, so setMenuData and setMenuItemClickListener depend on the adapter created
 * during construction. Both forward straight to it.
 */
package com.zalnero.map.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.map.R
import com.zalnero.map.adapter.MapMenuAdapter
import com.zalnero.map.bean.MapMenuModel

/**
 * description: 地图编辑菜单View
 */
class MapEditMenuView : LinearLayout {

    private var mapMenuAdapter: MapMenuAdapter? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(this.context, R.layout.view_map_menu, this)

        val recyclerView = findViewById<RecyclerView>(R.id.map_view_recyclerview)
        // LinearLayoutManager defaults to vertical orientation.
        recyclerView.layoutManager = LinearLayoutManager(context)
        mapMenuAdapter = MapMenuAdapter()
        recyclerView.adapter = mapMenuAdapter
    }

    fun setMenuData(menuDatas: MutableList<MapMenuModel>) {
        // setNewInstance replaces the adapter's whole item list rather than appending to it.
        mapMenuAdapter!!.setNewInstance(menuDatas)
    }


    fun setMenuItemClickListener(onItemClickListener: OnItemClickListener?) {
        mapMenuAdapter!!.setOnItemClickListener(onItemClickListener)
    }
}
