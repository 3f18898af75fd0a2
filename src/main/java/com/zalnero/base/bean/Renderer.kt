package com.zalnero.base.bean

/**
 * symbol is always required, while symbols may be null.
 */
data class Renderer (
    var symbol: Symbol,//符号
    var field: String,//字段名
    val symbols: List<Symbol>?//多条符号
)
