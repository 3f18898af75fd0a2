/*
 * Callbacks for a preview page being selected and for a media item being deleted.
 */
package com.zalnero.media.photo

interface MediaPreviewListener {
    fun onPageSelected(position: Int)
    fun onDelete(data: MediaPreviewBean)
}
