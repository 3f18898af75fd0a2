/*
 * View model for the analysis screen, adding nothing to BaseAnalyzeModel.
 */
package com.zalnero.geoartery.page.analyze

import com.zalnero.business.page.setting.analyze.BaseAnalyzeModel

class AnalyzeModel : BaseAnalyzeModel(){
}
