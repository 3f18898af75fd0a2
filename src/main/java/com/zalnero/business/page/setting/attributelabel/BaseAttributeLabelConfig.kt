package com.zalnero.business.page.setting.attributelabel

import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.base.bean.AttributesIndicateBean

/**
 * des:属性标注配置
 */
interface BaseAttributeLabelConfig : BaseBusinessConfig {
    /**
     * 初始化 属性标注 数据
     * @return List<AttributesIndicateBean>
     */
    fun setProjectAttributeLabelData(): List<AttributesIndicateBean>

    /**
     * 属性 修改的数据
     * @param projectAttributeLabelList List<AttributesIndicateBean>
     */
    fun onAttributeLabelChangeConfirm(projectAttributeLabelList: List<AttributesIndicateBean>)
}
