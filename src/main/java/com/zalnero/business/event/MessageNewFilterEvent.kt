/*
 * Wraps a single newCode string in one payload object.
 */
package com.zalnero.business.event

class MessageNewFilterEvent(val newCode: String)
