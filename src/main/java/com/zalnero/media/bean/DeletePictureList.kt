/*
 * Identifies one picture to delete by its source and uuid.
 */
package com.zalnero.media.bean

data class DeletePictureList(val source: String, val uuid: String)
