/*
 * Abstract about page that fills its views from a BaseAboutMeConfig supplied by subclasses.
 * initView sets the title, the app name, version and icon from AppUtils, and then the config's
 * text and optional images before calling dataLoad. initListener sends taps on the update-check
 * view to the config.
 */
package com.zalnero.business.page.setting.aboutme

import android.annotation.SuppressLint
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.gone
import com.zalnero.business.databinding.ActivityBaseAboutMeBinding

//关于
abstract class BaseAboutMeActivity<VM : BaseAboutMeViewModel> : BaseBusinessActivity<ActivityBaseAboutMeBinding, VM, BaseAboutMeConfig>() {
    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle("关于我们")
        // The config returns a View visibility constant, which is applied as-is.
        binding?.tvUpCheck?.visibility = pageConfig.upCheckVisibility()
        binding?.tvAppName?.text = AppUtils.getAppName()
        binding?.tvAppVersion?.text = "版本号: " + AppUtils.getAppVersionName()
        binding?.tvAboutExplanation?.text = pageConfig.setAboutExplanation()
        // The null check is passed to gone for the image's container, and the bitmap is set only
        // when the config returns one.
        pageConfig.setAboutDownloadImgBitmap().let {
            binding?.llAboutImgDownload?.gone(it == null)
            it?.let { bitmap -> binding?.ivAboutImgDownload?.setImageBitmap(bitmap) }
        }
        pageConfig.setAboutQQunImgBitmap().let {
            binding?.llAboutImgQQun?.gone(it == null)
            it?.let { bitmap -> binding?.ivAboutImgQQun?.setImageBitmap(bitmap) }
        }
        binding?.ivAppIcon?.setImageResource(AppUtils.getAppIconId())
        binding?.tvAboutTechnicalSupportUnit?.text = pageConfig.setTechnicalSupportUnit()
        dataLoad()
    }

    override fun initListener() {
        RxUtils.clicks(RxUtils.OnRxViewClickListener { view ->
            pageConfig.onUpCheckListener(view!!)
        }, binding?.tvUpCheck)
    }

    override fun injectViewBinding(): ActivityBaseAboutMeBinding {
        return ActivityBaseAboutMeBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseAboutMeViewModel()
    }
}
