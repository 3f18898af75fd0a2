/*
 * Ties name, time and image path to a featureModel; only isSelect changes.
 */
package com.zalnero.geoartery.bean.handypat

import com.zalnero.map.bean.FeatureModel

data class DataManageHandyPatBean(val name: String?, val time: String?, val imgPath: String?, var isSelect: Boolean = false, val featureModel: FeatureModel)
