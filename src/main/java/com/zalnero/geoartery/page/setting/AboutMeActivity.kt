/*
 * Fills in the shared about page by acting as the base activity's own config. It supplies the
 * support text, images and update-check visibility, and it handles the update-check click. On load
 * it records a page visit. On setup it hides the download-image row, appends a loaded patch
 * version to the version label and wires two views to open custom-scheme URIs.
 */
package com.zalnero.geoartery.page.setting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Browser
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.business.page.setting.aboutme.BaseAboutMeActivity
import com.zalnero.business.page.setting.aboutme.BaseAboutMeConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CheckVersionHelper
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UpdateManager
import com.tencent.tinker.plus.TinkerPlusManager

/**
 * 关于我们界面
 */
class AboutMeActivity : BaseAboutMeActivity<AboutMeModel>(), BaseAboutMeConfig {

    override fun injectViewModel(): BaseViewModel = AboutMeModel()


    override fun rejectBusinessConfig(): BaseAboutMeConfig = this


    override fun dataLoad() {
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_about_me)
    }

    override fun initView() {
        super.initView()
        binding?.llAboutImgDownload?.visibility = View.GONE
        val patchBuildInfo = TinkerPlusManager.loadPatchBuildInfo()
        // Only a patch that loaded successfully changes the label: app version 2.3.0 with patch
        // version 5 shows v2.3.0.5.
        if (patchBuildInfo != null && patchBuildInfo.successful) {
            binding?.tvAppVersion?.text = "v".plus(AppUtils.getAppVersionName()).plus(".").plus(patchBuildInfo.patchVersion)
        }

        findViewById<View>(R.id.tv_protocol).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tzz://web/contract"))
            // EXTRA_APPLICATION_ID names this app to a browser that handles the link, so it can
            // reuse the same window for later links from here.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            startActivity(intent)
        }

        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tzz://web/privacy"))
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            startActivity(intent)
        }
    }

    override fun setTechnicalSupportUnit(): String = "技术支持单位: 某示例单位"


    override fun setAboutExplanation(): String = ""

    override fun setAboutDownloadImgBitmap(): Bitmap? {
        return ImageUtils.getBitmap(R.drawable.ic_qq_qrcode)
    }

    override fun setAboutQQunImgBitmap(): Bitmap? = null

    override fun upCheckVisibility(): Int {
        // The update-check button shows only when the named permission is granted.
        return if (PermissionManager.havePermission("版本更新可见性")) View.VISIBLE else View.GONE
    }

    override fun onUpCheckListener(view: View) {
        CheckVersionHelper.checkAppVersion(this, getString(applicationInfo.labelRes), true, object : UpdateManager.OnUpdateDownloadListener {
            override fun onCheckUpdateFinish(isNew: Boolean) {
            }

            // Only a failed forced update shows a dialog, and confirming it exits the app. Other
            // errors, a finished check and a cancel are ignored.
            override fun onUpdateError(forceUpdate: Boolean) {
                if (forceUpdate) {
                    DialogUtil.showConfirmDialog(this@AboutMeActivity, "新版本安装包下载失败，请重启app重试") { _, _ ->
                        AppUtils.exitApp()
                    }
                }
            }

            override fun onUpdateCancel() {

            }

        })
    }


    override fun onDestroy() {
        // Helper cleanup runs before super.onDestroy, while the activity is still valid.
        CheckVersionHelper.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, AboutMeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
