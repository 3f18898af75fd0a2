/*
 * Empty marker classes: each event carries no data beyond its type.
 */
package com.zalnero.geoartery.bean.track

class TrackEvent {
    class UploadTrackEvent
    class RefreshTrackListEvent
}
