/*
 * Carries what DescribeFeatureTypeXmlParser extracts: layer name, geometry kind and column list.
 */
package com.zalnero.map.layermanager.layer.wfs

import com.zalnero.kernel.GsFields

data class   WfsFeatureFields(val layerName: String, val type: String, val fields: GsFields)
