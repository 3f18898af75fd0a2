/*
 * Passes each LoadState it receives, as a one-argument function, on to the fragment's
 * onYcxStateChanged.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.bean.tzz.LoadState

internal class YcxStateObserver(
    private val fragment: MainMapFragment
) : Function1<LoadState, Unit> {
    override fun invoke(state: LoadState) {
        fragment.onYcxStateChanged(state)
    }
}
