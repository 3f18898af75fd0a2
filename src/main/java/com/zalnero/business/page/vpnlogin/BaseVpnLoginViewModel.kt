/*
 * View model for the VPN login screen, adding nothing to BaseViewModel.
 */
package com.zalnero.business.page.vpnlogin

import com.zalnero.base.base.BaseViewModel

class BaseVpnLoginViewModel : BaseViewModel(){
}
