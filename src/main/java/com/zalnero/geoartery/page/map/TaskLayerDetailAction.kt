package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.AppRouter

internal class TaskLayerDetailAction(
    private val fragment: MainMapFragment,
    private val projId: String,
    private val id: String
) {
    /**
     * Opens the detail page for this project and id.
     */
    fun invoke() {
        // The fourth parameter keeps its default; only the last flag is set.
        AppRouter.autoRouteToDetail(fragment.requireActivity(), projId, id, replaceFragment = true)
    }
}
