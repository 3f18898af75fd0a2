/*
 * Callback that calls stopTrack(false) and then refreshes the fragment's track state.
 */
package com.zalnero.geoartery.page.map

class StopTrackAction(private val mainFragment: MainMapFragment) : () -> Unit {
    override fun invoke() {
        mainFragment.stopTrack(false)
        mainFragment.updateTrackState()
    }
}
