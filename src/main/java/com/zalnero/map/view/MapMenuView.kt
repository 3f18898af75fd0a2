/*
 * Map menu list that inflates the same view_map_menu layout as MapEditMenuView and wires a
 * MapMenuAdapter into its RecyclerView. setMenuData replaces the items and
 * setMenuItemClickListener routes taps, both through the adapter built in init.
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
 * description: 地图菜单
 */
class MapMenuView : LinearLayout{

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
        // this.context and the context parameter are the same object here, because the super
        // constructor has already stored it.
        inflate(this.context, R.layout.view_map_menu, this)

        val recyclerView = findViewById<RecyclerView>(R.id.map_view_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)
        mapMenuAdapter = MapMenuAdapter()
        recyclerView.adapter = mapMenuAdapter
    }

    /**
     * Unlike MapEditMenuView, this accepts a null list and passes it on to setNewInstance.
     */
    fun setMenuData(menuDatas: MutableList<MapMenuModel>?) {
        mapMenuAdapter!!.setNewInstance(menuDatas)
    }


    fun setMenuItemClickListener(onItemClickListener: OnItemClickListener?) {
        mapMenuAdapter!!.setOnItemClickListener(onItemClickListener)
    }
}
