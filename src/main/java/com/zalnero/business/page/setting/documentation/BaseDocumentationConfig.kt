/*
 * Supplies the documentation screen with both document paths and whether each tab is shown.
 */
package com.zalnero.business.page.setting.documentation

import com.zalnero.base.base.BaseBusinessConfig

interface BaseDocumentationConfig :BaseBusinessConfig{
    fun setUserGuidePath(): String
    fun setCommonQuestionPath(): String
    fun isUserGuideShow(): Boolean
    fun isCommonQuestionShow(): Boolean
}
