/*
 * Wraps the renderer list so it serialises as one JSON object.
 */
package com.zalnero.business.bean

data class AssistSymbolizationModel(var assistSymbolDataList: MutableList<AssistRenderer>)
