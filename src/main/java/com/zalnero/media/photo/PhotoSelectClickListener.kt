/*
 * Callbacks from PhotoSelectView: an item tap with its list, and a checkbox toggle after isCheck
 * has flipped.
 */
package com.zalnero.media.photo

import com.zalnero.media.bean.PhotoSelectBean

/**
 * @Description : 图片回调接口
 */
interface PhotoSelectClickListener {

    fun onItemClickListener(photoDataList: List<PhotoSelectBean>, position: Int)
    fun onSelectClickListener(photoData: PhotoSelectBean)
}
