/*
 * Handles the UiState result of a XunTian operation. UiCompat.dismiss is always called first. On
 * success it refreshes the state, opens the detail and starts XunTianIntentService with the task
 * id. On error it shows an alert with the message. Other states only dismiss.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.service.XunTianIntentService
import com.zalnero.geoartery.util.UiCompat

/**
 * 巡田操作结果回调
 * @property mainMapFragment MainMapFragment
 * @constructor 创建函数式对象，实现 (UiState) -> Unit
 */
internal class XunTianBlockCallback(
    private val mainMapFragment: MainMapFragment
) : Function1<UiState, Unit> {

    /**
     * 执行入口函数
     * @param state UiState
     */
    override fun invoke(state: UiState) {
        UiCompat.dismiss()
        if (state is UiState.Success<*>) {
            mainMapFragment.queryXunTianState()
            (state.data as TzzTaskTable).let {
                mainMapFragment.openXunTianDetail()
                XunTianIntentService.start(mainMapFragment.requireContext(), it.taskId)
            }
        } else if (state is UiState.Error) {
            UiCompat.showAlert(mainMapFragment.requireContext(), "巡田操作失败：${state.message}")
        }
    }

}
