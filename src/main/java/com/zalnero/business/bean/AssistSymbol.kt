/*
 * Holds a style's colour components, alpha, size, outline and width.
 */
package com.zalnero.business.bean

import com.zalnero.base.bean.OutLine

data class AssistSymbol(var color: MutableList<Int>,var alpha: Int ,var size: Int, val outLine: OutLine, var width: Double)
