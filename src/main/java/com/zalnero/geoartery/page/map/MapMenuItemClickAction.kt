/*
 * Toggles the bottom sheet, passing true when bottomSheetCount() is zero or less.
 */
package com.zalnero.geoartery.page.map

private class MapMenuItemClickAction(
    private val fragment: MainMapFragment
) : Function0<Unit> {
    override fun invoke() {
        val fg = fragment
        fg.toggleBottomSheetState(fg.bottomSheetCount() <= 0)
    }

}
