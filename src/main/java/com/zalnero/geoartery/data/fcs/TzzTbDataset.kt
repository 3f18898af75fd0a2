/*
 * Maps TzzTbTable rows onto an FCS layer whose name the caller supplies, keyed by tbbh with
 * geometry from geometryJson.
 */
package com.zalnero.geoartery.data.fcs

import com.zalnero.geoartery.data.model.TzzTbTable

class TzzTbDataset(override val layerName: String) :
    FcsDataSet<TzzTbTable>(TzzTbTable::class.java) {

    override val primaryKey: String
        get() = "tbbh"

    /**
     * Deletes match the layer's wtbm attribute against the row's tbbh value.
     */
    override val mapPrimaryKey: String
        get() = "wtbm"

    override fun getPrimaryValue(model: TzzTbTable): String {
        return model.tbbh
    }

    override fun getGeometry(model: TzzTbTable): String? {
        return model.geometryJson
    }

    override fun setGeometry(model: TzzTbTable, json: String) {
        model.geometryJson = json
    }
}
