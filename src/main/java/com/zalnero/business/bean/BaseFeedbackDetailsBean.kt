/*
 * Immutable record with title, content, userName, time and replyContent strings plus report and
 * reply flags.
 */
package com.zalnero.business.bean

data class BaseFeedbackDetailsBean(
    val title: String,
    val content: String,
    val userName: String,
    val time: String,
    val report: Boolean,
    val reply: Boolean,
    val replyContent: String
)
