/*
 * Hides loading, then, only if rejection messages were collected, puts a header at the start of
 * the buffer itself and shows it in a confirm dialog.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.base.dialog.DialogUtil

internal suspend fun TaskHandlePhotoFragment.showSaveImageAndVideoNotice(str: StringBuilder) {
    showLoading(false)
    if (str.isNotEmpty()) {
        str.insert(0, "所拍摄媒体中有不符合规则的存在，不会将其保存下来。原因如下：\n")
        DialogUtil.showConfirmDialog(requireContext(), str.toString())
    }
}
