/*
 * Immutable record of one page, with value equality and copying generated from its constructor
 * fields.
 */
package com.zalnero.geoartery.bean.task

/**
 * Only script may be null; editState is typed Any, so readers must check its runtime type before
 * use.
 */
data class Page (


        val copyCodes:String,
         val createTime:String,
         val creator:String,
         val id:String,
         val editState:Any,
         val lastEditTime:String,
         val lastEditors:String,
         val link:String,
         val mdlId:String,
         val modifyState:String,
         val name:String,
         val note:String,
         val pageCodes:String,
         val pageSortNum:Int,
         val print:String,
        val property:String,
         val script:String?,
        val scriptCodes:String,
        val state:String,
        val title:String,
        val type:String,
        val version:String)
