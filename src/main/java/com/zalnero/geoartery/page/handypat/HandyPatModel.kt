/*
 * Empty subclass of the base handy-pat model, adding no behaviour.
 */
package com.zalnero.geoartery.page.handypat

import com.zalnero.business.page.handypat.BaseHandyPatModel

class HandyPatModel : BaseHandyPatModel() {

}
