package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * description and email are typed Any, so readers must check their type. avatar alone may be null
 * or reassigned.
 */
data class UserInfo(
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("Creator") val creator: String,
    @SerializedName("Description") val description: Any,
    @SerializedName("Email") val email: Any,
    @SerializedName("LastUpdateTime") val lastUpdateTime: String,
    @SerializedName("LastUpdator") val lastUpdator: String,
    @SerializedName("Level") val level: Int,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("OrgId") val orgId: String,
    @SerializedName("OrgName") val orgName: String,
    @SerializedName("Password") val password: String,
    @SerializedName("RoleIds") val roleIds: List<String>,
    @SerializedName("RoleNames") val roleNames: List<String>,
    @SerializedName("Salt") val salt: String,
    @SerializedName("Sex") val sex: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("UserLoginName") val userLoginName: String,
    @SerializedName("UserRealName") val userRealName: String,
    @SerializedName("XZQDM") val xzqdm: String,
    @SerializedName("XZQMC") val xzqmc: String,
    @SerializedName("Avatar") var avatar: String?,

    )
