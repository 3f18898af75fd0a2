package com.zalnero.geoartery.page.setting

import com.zalnero.business.page.setting.clear.BaseClearRAMViewModel

/**
 * 缓存清理界面的ViewModel
 */
class ClearRAMModel : BaseClearRAMViewModel() {
}
