/*
 * Hands out data API implementations with three lifetimes: tzzApi builds a new one per access,
 * zxrwDataApi creates one on first use and keeps it, and getXunChaApi builds one per call.
 */
package com.zalnero.geoartery.data

import com.zalnero.geoartery.data.api.TzzDataApi
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.api.ZxrwDataApi
import com.zalnero.geoartery.data.impl.TzzDataApiImpl
import com.zalnero.geoartery.data.impl.TzzXunChaDataApiImpl
import com.zalnero.geoartery.data.impl.ZxrwDataApiImpl
import com.zalnero.geoartery.helper.CurrencyConfigHelper

object DataProvider {

    // a new instance on every access
    @get:JvmName("tzzApi")
    val tzzApi: TzzDataApi
        get() = TzzDataApiImpl()
    fun getTzzApi() = tzzApi

    val zxrwDataApi: ZxrwDataApi by lazy {
        ZxrwDataApiImpl()
    }

    fun getXunChaApi(layerName: String? = null): TzzXunChaDataApi {
        // A null layerName falls back to CurrencyConfigHelper.xcLayerName.
        return TzzXunChaDataApiImpl(layerName ?: CurrencyConfigHelper.xcLayerName)
    }
}
