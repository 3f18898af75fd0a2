/*
 * Wraps a list of SelectBean entries as one address value.
 */
package com.zalnero.geoartery.bean.address

import com.zalnero.base.dialog.citydialog.SelectBean

data class AddressBean(
    val addressList: List<SelectBean>
)
