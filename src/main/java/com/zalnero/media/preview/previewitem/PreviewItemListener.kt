/*
 * Receives a playing flag from PreviewItemFragment whenever its video play state changes.
 */
package com.zalnero.media.preview.previewitem

interface PreviewItemListener {

    fun onListener(isPlaying: Boolean)

}
