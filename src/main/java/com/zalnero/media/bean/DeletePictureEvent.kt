/*
 * Event carrying a batch of pictures to delete at once.
 */
package com.zalnero.media.bean

data class DeletePictureEvent(val list: List<DeletePictureList>)
