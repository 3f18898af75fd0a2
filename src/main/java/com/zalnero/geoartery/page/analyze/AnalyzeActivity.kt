/*
 * Hosts the layer-analysis settings screen on top of BaseAnalyzeActivity and hands itself in as
 * the config that supplies data and receives callbacks. dataLoad records a page visit and caches
 * the stored layer state from LayerConfigManager. setListData later returns that cached value, so
 * it relies on dataLoad having run. Edits to layer state are saved back through the manager, and
 * tapping a history entry opens AnalysisDetailsActivity with that entry's geometry JSON.
 */
package com.zalnero.geoartery.page.analyze

import android.content.Context
import android.content.Intent
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.bean.BaseAnalyzeHistoryBean
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.page.setting.analyze.BaseAnalyzeActivity
import com.zalnero.business.page.setting.analyze.BaseAnalyzeConfig
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity

class AnalyzeActivity : BaseAnalyzeActivity<AnalyzeModel>() , BaseAnalyzeConfig {

    /**
     * Null until dataLoad fills it from the manager.
     */
    private var analyzeList : BaseAnalyzeStateBean? = null

    companion object{
        fun startActivity(context: Context){
            val intent = Intent()
            intent.setClass(context, AnalyzeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun injectViewModel(): BaseViewModel {
        return AnalyzeModel()
    }

    override fun dataLoad() {
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_analyze_layer)
        analyzeList = LayerConfigManager.getInstance().layerStateConfig
    }

    override fun rejectBusinessConfig(): BaseAnalyzeConfig? {
        return this
    }

    override fun setListData(): BaseAnalyzeStateBean {
        // Throws if called before dataLoad has stored the config, or if the manager returned null.
        return analyzeList!!
    }

    override fun onRenewLayerStateConfigListener(bean: BaseAnalyzeStateBean) {
        LayerConfigManager.getInstance().saveLayerStateConfig(bean)
    }

    override fun onAnalysisHistoryClickListener(bean: BaseAnalyzeHistoryBean) {
        // Uses the overload without type or task number, so the details screen reads type 0 and
        // task number "未知".
        AnalysisDetailsActivity.startActivity(context = this,
            geometryJson = bean.geometryJson
        )
    }

}
