package com.zalnero.base.dialog.citydialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 联动选择的一级结果
 *
 * @property selectIndex 该级列表中的选中位置
 */
@Parcelize
data class SelectBean(
    val selectIndex: Int,
    val selectName: String?,
    val selectId: String?,
    val selectCode: String?,
    val selectLevel: Int
) : Parcelable
