package com.tencent.tinker.plus.app

data class TinkerPlusParams(
    var baseUrl: String = "http://localhost",
    var packageName: String? = null,
    var userId: String? = null
)
