/*
 * Describes how one field is shown and edited, as a BaseNode that the library's node adapters can
 * hold.
 */
package com.zalnero.base.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childNode overrides BaseNode's property and may be null; editable and isGone default to false
 * when omitted.
 */
data class AssistFields(
        val aliasName:String,
        val fieldName:String,
        var dicName: String?,
        val editable:Boolean = false,
        val fieldType:String,
        val hintText:String,
        val length:Int,
        var isGone: Boolean = false,
        var titleType:String?,
        val mustFill:Boolean,
        val attributesData: AttributesBean?,
        var dictionariesType:Int,
        override val childNode: MutableList<BaseNode>?
):BaseNode()
