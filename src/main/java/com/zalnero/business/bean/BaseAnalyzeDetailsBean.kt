package com.zalnero.business.bean

/**
 * This class is open so it can be subclassed; a data class could not be.
 */
open class BaseAnalyzeDetailsBean(
    val Result: List<Result>,
    val TBMJ: Double,
    val TbAnalysisType: Int
)
