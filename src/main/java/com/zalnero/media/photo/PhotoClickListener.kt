/*
 * Callbacks for tapping a photo in a list or deleting one.
 */
package com.zalnero.media.photo

interface PhotoClickListener {

    fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int)
    fun onDeleteClickListener(photoData: PhotoBean)
}
