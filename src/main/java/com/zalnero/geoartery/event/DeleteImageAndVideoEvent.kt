/*
 * Carries one read-only Int, photoNumber, with no range check.
 */
package com.zalnero.geoartery.event

class DeleteImageAndVideoEvent(val photoNumber: Int)
