/*
 * Two-level track list: date title rows of type 0 and track rows of type 1, each drawn by its
 * provider. getItemType maps each node class to the view type its provider was built with. Title
 * rows span the full width. Any other node class gets -1, which no provider handles.
 */
package com.zalnero.geoartery.page.datamanager

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.track.DataTrackListBean
import com.zalnero.geoartery.bean.track.DataTrackTitleBean

class DataTrackAdapter : BaseNodeAdapter(), LoadMoreModule {

    var titleNodeProvider: DataTrackTitleProvider = DataTrackTitleProvider(0, R.layout.item_track_title)
    var secondNodeProvider : DataTrackListProvider = DataTrackListProvider(1, R.layout.item_track_list)

    init {
        addFullSpanNodeProvider(titleNodeProvider)
        addNodeProvider(secondNodeProvider)
    }


    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val itemType = when(data[position]) {
            is DataTrackTitleBean -> 0
            is DataTrackListBean -> 1
            else -> -1
        }
        return itemType
    }
}
