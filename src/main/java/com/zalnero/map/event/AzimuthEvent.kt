/*
 * Event classes that each carry a list of media marker models, as single or multi media markers.
 */
package com.zalnero.map.event

import com.zalnero.map.bean.MediaMarkerModel
import com.zalnero.map.bean.MultiMediaMarkerModel

class AzimuthEvent {
    class Show (val mediaMarkerList : List<MediaMarkerModel>)

 class HandyPatMediaEvent(val mediaMarkerList : List<MultiMediaMarkerModel>)

 class TaskMediaEvent(val mediaMarkerList : List<MultiMediaMarkerModel>)
}
