package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.media.bean.ImageAndVideoBean
import kotlin.jvm.internal.Ref

internal suspend fun TaskHandlePhotoFragment.saveMediaResults(
    data: List<ImageAndVideoBean>,
    type: Int,
    str: StringBuilder,
    index: Ref.IntRef,
) {
    data.forEach {
        if (!saveInDb(it, type)) {
            // index advances once per item, so each failure reports its own number.
            str.append("第${index.element}张媒体保存失败，请重新拍摄；")
            str.appendLine()
        }
        index.element++
    }
}
