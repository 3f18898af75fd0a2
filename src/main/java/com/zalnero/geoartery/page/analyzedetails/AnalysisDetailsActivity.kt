/*
 * Shows the results of a spatial analysis for one geometry passed as JSON in the launching intent.
 * The base activity pulls its inputs through the config overrides here: the geometry, analysis
 * type and task number come from intent extras, and tile lists, map servers and layer state come
 * from LayerConfigManager. dataLoad first tries to show saved history, and only when that returns
 * false does it ask the view model to run the analysis. Each result the view model posts is stored
 * as history under the task number.
 */
package com.zalnero.geoartery.page.analyzedetails

import android.content.Context
import android.content.Intent
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.business.page.setting.analyze.details.BaseAnalysisDetailsActivity
import com.zalnero.business.page.setting.analyze.details.BaseAnalysisDetailsConfig
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.map.tool.GeometryTools

class AnalysisDetailsActivity : BaseAnalysisDetailsActivity<AnalysisDetailsModel>() ,
    BaseAnalysisDetailsConfig{

    /**
     * Stays null until setGeometry has parsed the JSON extra, and dataLoad passes its current
     * value to the view model.
     */
    private var geometry : Geometry? = null
    private var taskNumber = ""

    companion object{
        private const val EXTRA_GEOMETRY_JSON = "GEOMETRY_JSON"
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_TASK_NUMBER = "TASK_NUMBER"
        /**
         * The three overloads differ only in which extras they set. Extras left out fall back to
         * the defaults read in this class: type 0 and task number "未知".
         */
        fun startActivity(context: Context , geometryJson : String , type : Int){
            val intent = Intent()
            intent.putExtra(EXTRA_GEOMETRY_JSON , geometryJson)
            intent.putExtra(EXTRA_TYPE , type)
            intent.setClass(context , AnalysisDetailsActivity::class.java)
            context.startActivity(intent)
        }
        fun startActivity(context: Context , geometryJson: String , taskNumber : String , type: Int){
            val intent = Intent()
            intent.putExtra(EXTRA_GEOMETRY_JSON , geometryJson)
            intent.putExtra(EXTRA_TASK_NUMBER, taskNumber)
            intent.putExtra(EXTRA_TYPE , type)
            intent.setClass(context , AnalysisDetailsActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivity(context: Context , geometryJson: String){
            val intent = Intent()
            intent.putExtra(EXTRA_GEOMETRY_JSON , geometryJson)
            intent.setClass(context , AnalysisDetailsActivity::class.java)
            context.startActivity(intent)
        }

    }


    override fun injectViewModel(): BaseViewModel {
        return AnalysisDetailsModel()
    }

    override fun dataLoad() {
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_analysis_details)
        taskNumber = intent?.getStringExtra(EXTRA_TASK_NUMBER)?: "未知"
        // When selectAnalysisHistoryData returns false, a new analysis request is built from the
        // geometry field.
        if (!selectAnalysisHistoryData()){
            mViewModel!!.setAnalyzeRequestBean(this , geometry)
        }
        // Every value the analysis model emits is saved as history, and a null value throws at the
        // !! operator.
        mViewModel!!.analyzeModel.observe(this){
            insertAnalysisHistoryData(it!! , taskNumber)
        }
    }

    override fun rejectBusinessConfig(): BaseAnalysisDetailsConfig? {
        return this
    }

    override fun setGeometry(): Geometry? {
        // Parses the extra again on each call. If the extra is absent, the previously stored
        // geometry is returned, which is null at first.
        val geometryText = intent.getStringExtra(EXTRA_GEOMETRY_JSON)
        if (geometryText != null) {
            geometry = GeometryTools.jsonToGeometry(geometryText)
        }
        return geometry
    }

    override fun setGeometryJson(): String? {
        return intent.getStringExtra(EXTRA_GEOMETRY_JSON)

    }

    override fun setAnalysisType(): Int {
       // Defaults to 0 when the launcher used an overload without a type.
       return intent.getIntExtra(EXTRA_TYPE , 0)
    }

    override fun setLocalTileList(): MutableList<LocalTileBean>? {
        return LayerConfigManager.getInstance().localTileList
    }

    override fun setMapServerList(): MutableList<MapServerBean>? {
        return LayerConfigManager.getInstance().mapServerList
    }

    override fun setAnalyzeDetailsTabData(): BaseAnalyzeStateBean {
        return LayerConfigManager.getInstance().layerStateConfig
    }

    /**
     * All three display flags are fixed to false for this screen.
     */
    override fun isShowAreaData(): Boolean {
        return false
    }

    override fun setIsHaveData(): Boolean {
        return false
    }

    override fun setIsHaveSelectTab(): Boolean {
        return false
    }
}
