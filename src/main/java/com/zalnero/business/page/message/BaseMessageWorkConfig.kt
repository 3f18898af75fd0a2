/*
 * Marker config for the work page, adding nothing to BaseBusinessConfig.
 */
package com.zalnero.business.page.message

import com.zalnero.base.base.BaseBusinessConfig

interface BaseMessageWorkConfig : BaseBusinessConfig {

}
