/*
 * Event types passed around the camera code: changed photo maps keyed by string, an orientation
 * rotation, and the map layout with its size to load or release.
 */
package com.zalnero.media.bean

import android.widget.FrameLayout
import com.zalnero.media.camera.entity.BitmapData

class CameraMapEvent {
    class CameraPhotoChangedEvent(val photoMap: Map<String, BitmapData>)

    class CameraOrientationChangedEvent(val rotation: Float)

    class CameraMapLoadEvent(val layout: FrameLayout, val mapViewWidth: Int, val mapViewHeight: Int)

    class CameraMapReleaseEvent(val layout: FrameLayout)

}
