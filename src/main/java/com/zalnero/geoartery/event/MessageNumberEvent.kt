/*
 * Holds a mutable MessageBean list by reference, so holders share one instance.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.greendao.db.MessageBean

class MessageNumberEvent(val messageNumberList: MutableList<MessageBean>)
