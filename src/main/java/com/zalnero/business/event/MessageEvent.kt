/*
 * Holds four nested message types. Only JumpTask carries data; the other three are empty classes
 * told apart by type alone.
 */
package com.zalnero.business.event

import com.zalnero.base.bean.BaseMessageBean

class MessageEvent {
    /**
     * 跳转至任务
     */
    class JumpTask(val bean: BaseMessageBean)

    /**
     * 清理所有新消息
     */
    class CleanAllNewMessage

    /**
     * 更新消息数据
     */
    class UpdateMessageData

    /**
     * 更新
     */
    class Update
}
