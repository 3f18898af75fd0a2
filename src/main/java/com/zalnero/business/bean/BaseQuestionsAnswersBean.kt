/*
 * Immutable question record; only the avatar may be null, other fields required.
 */
package com.zalnero.business.bean

data class BaseQuestionsAnswersBean(
    val questionUserName: String,
    val questionUserAvatar: String?,
    val questionIsRobot: Boolean,
    val questionMessage: String,
    val questionTime: String
)
