/*
 * Login screen built on the base activity's hooks. It supplies a new view model and an inflated
 * binding, then registers a click listener on the VPN login button through RxUtils. The view and
 * data hooks are empty.
 */
package com.zalnero.business.page.vpnlogin

import android.view.View
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.RxUtils
import com.zalnero.business.databinding.ActivityBaseVpnLoginBinding

/**
 * description: 登录VPN界面
 */
class BaseVpnLoginActivity : BaseActivity<ActivityBaseVpnLoginBinding, BaseVpnLoginViewModel>() {
    override fun injectViewModel(): BaseViewModel {
        return BaseVpnLoginViewModel()
    }

    override fun injectViewBinding(): ActivityBaseVpnLoginBinding {
        return ActivityBaseVpnLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        RxUtils.clicks(
            object : RxUtils.OnRxViewClickListener {
                override fun onRxViewClickListener(v: View?) {
                    // The clicked view is compared by reference against the button passed below,
                    // so both reads must yield the same binding.
                    if (v == getBinding()?.btVpnLogin) {
                    }
                }
            },
            getBinding()?.btVpnLogin
        )
    }

    private fun loginVpn() {

    }
}
