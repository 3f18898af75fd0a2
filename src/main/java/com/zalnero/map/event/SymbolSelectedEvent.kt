package com.zalnero.map.event

import com.zalnero.map.bean.SymbolModel

/**
 * 被选择的点状要素
 */
class SymbolSelectedEvent(val symbolModel: SymbolModel?)
