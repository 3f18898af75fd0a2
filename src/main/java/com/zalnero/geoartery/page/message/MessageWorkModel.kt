/*
 * Adds nothing to the base model; it only gives the message fragment a concrete model type.
 */
package com.zalnero.geoartery.page.message

import com.zalnero.business.page.message.BaseMessageWorkModel

class MessageWorkModel :BaseMessageWorkModel() {
}
