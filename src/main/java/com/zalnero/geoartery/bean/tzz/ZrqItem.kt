/*
 * One user entry in ZrqDetailBean.users; every field may be null.
 */
package com.zalnero.geoartery.bean.tzz

data class ZrqItem(val userLoginName:String?,val userRealName:String?,val mobile:String?,var zrqmc:String?,var zrqdm:String?,var orgId:String?, val gdmj:String?, val yjjbntmj:String?, val roleNames:List<String>?)
