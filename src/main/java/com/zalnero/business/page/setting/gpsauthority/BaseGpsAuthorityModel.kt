/*
 * Empty view model that BaseGpsAuthorityActivity creates, holding no state.
 */
package com.zalnero.business.page.setting.gpsauthority

import com.zalnero.base.base.BaseViewModel

class BaseGpsAuthorityModel : BaseViewModel() {

}
