/*
 * Another MediaPreviewListener where deleting a preview item or switching pages has no effect at
 * all.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewListener

internal class MediaPreviewNoOpListenerB : MediaPreviewListener {
    override fun onDelete(data: MediaPreviewBean) {
    }

    override fun onPageSelected(position: Int) {
    }
}
