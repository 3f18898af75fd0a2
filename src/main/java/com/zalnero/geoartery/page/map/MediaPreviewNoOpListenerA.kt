/*
 * MediaPreviewListener whose delete and page-selection callbacks do nothing, so preview events
 * cause no reaction.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewListener

internal class MediaPreviewNoOpListenerA : MediaPreviewListener {
    override fun onDelete(data: MediaPreviewBean) {
    }

    override fun onPageSelected(position: Int) {
    }
}
