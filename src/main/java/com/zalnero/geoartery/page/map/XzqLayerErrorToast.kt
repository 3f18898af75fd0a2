/*
 * Error callback that dismisses the current UiCompat dialog and then shows the message as a toast.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.util.UiCompat

private object XzqLayerErrorToast : (String) -> Unit {
    override fun invoke(message: String) {
        UiCompat.dismiss()
        UiCompat.showToast(message)
    }
}
