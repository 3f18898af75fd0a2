/*
 * A field-less class whose instances carry nothing beyond their type.
 */
package com.zalnero.geoartery.event

class UserOnlineChangeEvent
