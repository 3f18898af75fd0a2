/*
 * Pairs a layer name and geometry type name with its symbol.
 */
package com.zalnero.business.bean

data class AssistRenderer(var layerName: String, var geometryType: String, var symbol: AssistSymbol)
