/*
 * Plugs project settings into the base attribute-label screen. The view model is a fresh
 * AttributeLabelViewModel. The config reads vector attribute labels from LayerConfigManager, and
 * on confirm it writes the edited list back and closes the screen.
 */
package com.zalnero.geoartery.page.attributelabel

import com.blankj.utilcode.util.ActivityUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.AttributesIndicateBean
import com.zalnero.business.page.setting.attributelabel.BaseAttributeLabelActivity
import com.zalnero.business.page.setting.attributelabel.BaseAttributeLabelConfig
import com.zalnero.geoartery.manager.LayerConfigManager

class AttributeLabelActivity : BaseAttributeLabelActivity<AttributeLabelViewModel>() {
    override fun injectViewModel(): BaseViewModel {
        return AttributeLabelViewModel()
    }

    override fun rejectBusinessConfig(): BaseAttributeLabelConfig? {
        return object : BaseAttributeLabelConfig {
            override fun setProjectAttributeLabelData(): List<AttributesIndicateBean> {
                return LayerConfigManager.getInstance().vectorAttrLabelData
            }

            /**
             * Saves a mutable copy of the confirmed list before finishing this activity, so the
             * update is stored before the screen closes.
             */
            override fun onAttributeLabelChangeConfirm(projectAttributeLabelList: List<AttributesIndicateBean>) {
                // 修改矢量属性标注设置的值
                LayerConfigManager.getInstance().updateVectorAttrLabelData(projectAttributeLabelList.toMutableList())
                ActivityUtils.finishActivity(this@AttributeLabelActivity)
            }

        }
    }

    /**
     * Loads nothing itself.
     */
    override fun dataLoad() {
    }
}
