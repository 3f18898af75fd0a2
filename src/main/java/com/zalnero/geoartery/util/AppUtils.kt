/*
 * Small app-wide helpers with no state of their own. The only persisted value is the location
 * provider name, kept in SPUtils and read back with a fallback. The image helpers go through
 * formatPhotoUrl so that relative server paths load in Glide. The Gson helpers round-trip objects
 * through JSON to produce maps or copies.
 */
package com.zalnero.geoartery.util

import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalnero.base.http.RxHttp
import com.zalnero.base.util.AESUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.bean.tzz.HealthCode
import com.zalnero.geoartery.bean.tzz.LessTimeState
import com.zalnero.geoartery.manager.UserManager
import java.util.Calendar

/**
 * 应用层通用工具
 */
object AppUtils {

    private const val KEY_LOCATION_PROVIDER = "KEY_LOCATION_PROVIDER"

    /**
     * 随机码的AES密钥，与登录时 tyyhPassword 的加密一致
     */
    private const val RANDOM_CODE_KEY = "YOUR_AES_KEY_16B"

    /**
     * 当前定位方式，未设置过时为Android系统定位
     */
    fun getLocationProvider(): AppLocationProvider {
        val name = SPUtils.getInstance().getString(KEY_LOCATION_PROVIDER, AppLocationProvider.Android.name)
        // A stored name that matches no constant falls back to Android instead of throwing, as
        // valueOf would.
        return AppLocationProvider.values().firstOrNull { it.name == name } ?: AppLocationProvider.Android
    }

    fun setLocationProvider(provider: AppLocationProvider) {
        SPUtils.getInstance().putString(KEY_LOCATION_PROVIDER, provider.name)
    }

    /**
     * 退出登录并回到登录页
     */
    fun logout() {
        // Uses the application context when no activity is on top.
        UserManager.logOut(ActivityUtils.getTopActivity() ?: Utils.getApp())
    }

    /**
     * 当前用户角色巡田周期的第一天（yyyy-MM-dd 00:00:00）：
     * 村级/网格按周，镇级按月，县级按季度，市级按半年，省级按年
     */
    val currentUserRoleFirstDay: String
        get() {
            // Without a logged-in user the role list is empty and the weekly rule applies. The
            // first matching branch wins, so a user holding both 省级 and 镇级 roles gets the start of
            // the year.
            val roles = if (UserManager.getUser() == null) emptyList() else UserManager.getRoleNames() ?: emptyList()
            val cal = Calendar.getInstance()
            // Monday is set as the first day of the week so that DAY_OF_WEEK = MONDAY lands on
            // this week's Monday whatever the locale's week start is.
            cal.firstDayOfWeek = Calendar.MONDAY
            when {
                roles.any { it.contains("省级") || it.contains("总田长") } -> cal.set(Calendar.DAY_OF_YEAR, 1)
                roles.any { it.contains("市级") } -> {
                    // Months are zero-based, so integer division gives the start of the half-year.
                    // For example, August (7) gives 7 / 6 * 6 = 6, which is July.
                    cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 6 * 6)
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                }
                roles.any { it.contains("县级") } -> {
                    // Start of the quarter. For example, May (4) gives 4 / 3 * 3 = 3, which is
                    // April.
                    cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3)
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                }
                roles.any { it.contains("镇级") } -> cal.set(Calendar.DAY_OF_MONTH, 1)
                else -> cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            // The time of day on cal is never reset. The pattern writes a literal 00:00:00, so
            // only the date comes from cal.
            return TimeUtils.millis2String(cal.timeInMillis, "yyyy-MM-dd 00:00:00")
        }

    /**
     * 当前环节已用时：1天内绿色，3天内黄色，超过3天红色
     * @param hjkssj 环节开始时间（yyyy-MM-dd HH:mm:ss）
     */
    fun calcLessTime(hjkssj: String): LessTimeState {
        val start = TimeUtils.string2Millis(hjkssj)
        // A start time in the future gives 0 minutes instead of a negative duration.
        val minutes = maxOf(0L, (System.currentTimeMillis() - start) / 60000)
        // For example, 1500 minutes gives 1 day and 1 hour (1500 − 1440 = 60), so the text is
        // "已用时1天1小时" and the state is Yellow.
        val days = minutes / (24 * 60)
        val hours = minutes % (24 * 60) / 60
        val text = when {
            days > 0 -> "已用时${days}天${hours}小时"
            hours > 0 -> "已用时${hours}小时"
            else -> "已用时${minutes}分钟"
        }
        // The colour depends on whole days only. 71 hours is 2 days and still Yellow; 72 hours
        // turns Red.
        val state = when {
            days < 1 -> HealthCode.Green
            days < 3 -> HealthCode.Yellow
            else -> HealthCode.Red
        }
        return LessTimeState(text, state)
    }

    /**
     * 解密服务端下发的随机码
     */
    fun decrypt(value: String): String {
        // A null decryption result comes back as an empty string.
        return AESUtils.decrypt(RANDOM_CODE_KEY, value) ?: ""
    }

    /**
     * 服务端返回的相对地址按当前服务地址补全，空地址返回null
     */
    fun formatPhotoUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        // Absolute http and https URLs pass through unchanged.
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = RxHttp.serverUrl
        // Exactly one slash joins the two parts, so base "a" or "a/" with url "/p" both give
        // "a/p".
        return if (base.endsWith("/")) base + url.trimStart('/') else "$base/${url.trimStart('/')}"
    }

    fun display(imageView: ImageView, url: String?) {
        displayImage(imageView, url, 0)
    }

    /**
     * @param radius 圆角，单位dp，0为直角
     */
    fun displayImage(imageView: ImageView, url: String?, radius: Int = 0) {
        var request = Glide.with(imageView).load(formatPhotoUrl(url))
        if (radius > 0) {
            // The radius is converted from dp to pixels before the rounded corners are applied.
            request = request.apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(radius.toFloat()))))
        }
        request.into(imageView)
    }

    /**
     * 对象按Gson字段名转为Map
     */
    fun beanToMap(bean: Any): Map<String, Any?> {
        // The conversion goes through JSON, so keys are Gson's serialised field names.
        return jsonToMap(GsonUtils.toJson(bean))
    }

    fun jsonToMap(json: String): Map<String, Any> {
        return GsonUtils.fromJson(json, GsonUtils.getMapType(String::class.java, Any::class.java))
    }

    /**
     * 经Gson序列化复制出一个新对象
     */
    fun <T : Any> cloneBean(bean: T): T {
        // Returns a new instance of the bean's runtime class, carrying over only the fields that
        // Gson serialises.
        return GsonUtils.fromJson(GsonUtils.toJson(bean), bean.javaClass)
    }
}
