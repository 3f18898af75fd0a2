/*
 * Holds a read-only Boolean flag together with a taskNumber string.
 */
package com.zalnero.geoartery.event

class IsReportedSuccessEvent(val flag: Boolean, val taskNumber: String)
