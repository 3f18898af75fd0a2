/*
 * Pairs a photo form item with an integer photo type and a replaceable list of image and video
 * entries.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.sellevo.forms.items.PhotoFormItem

data class FormPhotoResult(
    val formItem: PhotoFormItem<MediaBean>,
    val photoType: Int,
    var data: List<ImageAndVideoBean>
) {
}
