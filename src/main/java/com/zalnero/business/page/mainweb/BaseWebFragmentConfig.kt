package com.zalnero.business.page.mainweb

import com.zalnero.base.base.BaseBusinessConfig

/**
 * 配置接口 （业务）
 */
interface BaseWebFragmentConfig : BaseBusinessConfig
