/*
 * Config contract for the feedback details screen, adding nothing to BaseBusinessConfig.
 */
package com.zalnero.business.page.setting.userfeedback

import com.zalnero.base.base.BaseBusinessConfig

interface BaseFeedbackDetailsConfig : BaseBusinessConfig {
}
