/*
 * Holds the list of LayerManagerModel entries for the layer list.
 */
package com.zalnero.map.manager

import com.zalnero.base.bean.LayerManagerModel

data class LayerDataBean(val layerListData:List<LayerManagerModel>)
