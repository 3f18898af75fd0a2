/*
 * View model that SymbolListActivity supplies; it adds nothing to BaseViewModel.
 */
package com.zalnero.map.layermanager

import com.zalnero.base.base.BaseViewModel

class SymbolListViewModel : BaseViewModel() {
}
