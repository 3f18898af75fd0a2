/*
 * Declares what a personal-center screen reads and calls back into: header data and visibility
 * flags, the list of setting rows, and the click, switch, avatar and message callbacks. A true
 * result from a click or switch callback makes the screen skip its own handling.
 */
package com.zalnero.business.page.personalcenter

import android.view.View
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.BasePersonalCenterBean

interface BasePersonCenterConfig : BaseBusinessConfig {

    fun setUserAvatarBase64(): String?

    fun setAccountName(): String?

    fun setAccountDepartment(): String?

    fun isOnline(): Boolean

    fun setMessageNumber(): String?

    fun isMessageSpotVisible(): Boolean

    fun isMessageVisible(): Boolean

    fun isisEnableUpdateAvatar(): Boolean

    fun setPageItemData(): List<BasePersonalCenterBean>

    fun onItemClickListener(view: View): Boolean

    fun onSwitchChangeListener(view: View, isChecked: Boolean): Boolean

    fun onAvatarCallbackListener(filePath: String)

    fun onMessageClickListener()
}
