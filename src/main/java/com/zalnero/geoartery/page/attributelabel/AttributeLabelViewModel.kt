/*
 * Empty subclass: all behaviour comes from BaseAttributeLabelViewModel.
 */
package com.zalnero.geoartery.page.attributelabel

import com.zalnero.business.page.setting.attributelabel.BaseAttributeLabelViewModel

class AttributeLabelViewModel: BaseAttributeLabelViewModel() {
}
