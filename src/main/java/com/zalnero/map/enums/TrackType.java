/*
 * Two track source kinds, phone and UAV, carrying no extra data.
 */
package com.zalnero.map.enums;

public enum TrackType {
    TRACK_PHONE,
    TRACK_UAV,
}
