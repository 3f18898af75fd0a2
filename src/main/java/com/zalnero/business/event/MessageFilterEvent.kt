/*
 * Wraps a list of BaseMessageFilterBean items in one payload object.
 */
package com.zalnero.business.event

import com.zalnero.business.bean.BaseMessageFilterBean

class MessageFilterEvent(val messageFilterBeanList: List<BaseMessageFilterBean>)
