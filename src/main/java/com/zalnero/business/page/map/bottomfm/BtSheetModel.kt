/*
 * Empty view model that BtSheetFragment creates in injectViewModel.
 */
package com.zalnero.business.page.map.bottomfm

import com.zalnero.base.base.BaseViewModel

class BtSheetModel : BaseViewModel() {
}
