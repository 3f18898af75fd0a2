/*
 * Forwards delete actions from the media preview to the fragment by file name and source, and
 * ignores page changes.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewListener

class PhotoPreviewDeleteListener(private val fragment: TaskHandlePhotoFragment) :
    MediaPreviewListener {
    override fun onDelete(data: MediaPreviewBean) {
        fragment.deleteMedia(data.mediaFileName, data.mediaSource)
    }

    override fun onPageSelected(position: Int) = Unit
}
