/*
 * Stateless marker class; its type alone is the whole message.
 */
package com.zalnero.geoartery.event

class RemoveCreateMyTaskEvent
