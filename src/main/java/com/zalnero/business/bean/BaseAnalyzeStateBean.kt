package com.zalnero.business.bean

/**
 * This bean holds StateResult entries, unlike the sibling beans, which hold Result.
 */
data class BaseAnalyzeStateBean(
    val Result: List<StateResult>
)
