package com.zalnero.geoartery.bean.login

/**
 * Description and Email are typed Any, so readers must check their type. Avatar alone may be null
 * or reassigned.
 */
data class UserInfo(
    val CreateTime: String,
    val Creator: String,
    val Description: Any,
    val Email: Any,
    val LastUpdateTime: String,
    val LastUpdator: String,
    val Level: Int,
    val Mobile: String,
    val OrgId: String,
    val OrgName: String,
    val Password: String,
    val RoleIds: List<String>,
    val RoleNames: List<String>,
    val Salt: String,
    val Sex: String,
    val UserId: String,
    val UserLoginName: String,
    val UserRealName: String,
    val XZQDM: String,
    val XZQMC: String,
    var Avatar: String?,

    )
