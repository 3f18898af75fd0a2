/*
 * Wraps a mutable list of configuration items as one bean.
 */
package com.zalnero.base.bean

data class AssistConfigBean(var config: MutableList<AssistConfigBeanItem>)
