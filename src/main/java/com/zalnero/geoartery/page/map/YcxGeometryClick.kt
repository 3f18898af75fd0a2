/*
 * Forwards the tapped element's geometry to the child fragment tagged "ycx", if one is found.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.android.core.vectorelements.VectorElement

internal fun MainMapFragment.notifyYcxGeometryClick(element: VectorElement) {
    val ycxFragment = childFragmentManager.findFragmentByTag("ycx") as YcxFragment?
    ycxFragment?.onGeometryClick(element.geometry)
}
