/*
 * Photo record ordered by typeId descending, then by file name descending.
 */
package com.zalnero.media.photo

import android.net.Uri

/**
 * @Description : 图片数据类
 */
data class PhotoBean(val photoId: String,val photoTag: String, val photoPath: String, val photoUri: Uri?, val photoSource: String, val photoFileName: String, val photographerName: String, val typeName: String, val typeId: Int, val isDelete: Boolean, val photoDataInfo: Map<String, String>?) : Comparable<PhotoBean> {

    override fun compareTo(other: PhotoBean): Int {
        return if (this.typeId == other.typeId) {
            other.photoFileName.compareTo(this.photoFileName)
        } else {
            // Subtraction reverses the order: this=1, other=2 gives 1, so the typeId 2 photo sorts
            // first.
            other.typeId - this.typeId
        }
    }
}
