/*
 * Pairs a video's creation time and nullable path with an optional SPKZXX list.
 */
package com.zalnero.base.bean

data class UavVideoBean (var createTime: Long,
                         var videoPath: String?,
                         var spkzxx: List<SPKZXX>?)//视频控制信息
