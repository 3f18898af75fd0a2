/*
 * Stateless marker class with no properties; only its type conveys meaning.
 */
package com.zalnero.geoartery.event

class SaveImageAndVideoEvent
