/*
 * Binds a layer name and field to a read-only ElementShowModel list, marked Serializable.
 */
package com.zalnero.base.bean

import java.io.Serializable

data class VectorElementShowModel(
        val layerName: String,
        val field: String,
        val elementShowModels: List<ElementShowModel>
): Serializable
