/*
 * Wraps one DataTrackItemBean as a tree node; a null childNode means no children.
 */
package com.zalnero.geoartery.bean.track

import com.chad.library.adapter.base.entity.node.BaseNode

data class DataTrackListBean(val dataTrackItemBean: DataTrackItemBean, override val childNode: MutableList<BaseNode>?) :
    BaseNode()
