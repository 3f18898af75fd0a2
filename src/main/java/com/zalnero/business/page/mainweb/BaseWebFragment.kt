/*
 * Hosts a web page in a WebView and acts as the page's bridge to the app. initView sets up the
 * WebView, exposes this fragment to JavaScript as "commonWebApi" and links page-load progress to
 * the loading indicator. initData then registers a receiver for download-notification clicks and
 * calls dataLoad. Page scripts call the annotated methods to go back, close the activity, change
 * bar styling, show toasts, or download files, either through the system downloader or through
 * DownLoadManager with a preview once the download completes. Back presses walk WebView history
 * first, and onDestroy unregisters the receiver that initData registered.
 */
package com.zalnero.business.page.mainweb

import android.app.DownloadManager
import android.content.IntentFilter
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.PathUtils
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.broadcast.SystemDownReceiver
import com.zalnero.base.manager.AndroidBug5497Workaround
import com.zalnero.base.manager.DownLoadManager
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.databinding.FragmentMainWebBinding
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import java.io.File

/**
 * 业务 ： WebView的Fragment
 */
abstract class BaseWebFragment<VM : BaseWebFragmentViewModel> :
    BaseBusinessFragment<FragmentMainWebBinding, VM, BaseWebFragmentConfig>() {

    //系統下载管理
    private var mSystemDownReceiver: SystemDownReceiver? = null

    /**
     * 注入ViewBinding
     */
    override fun injectViewBinding(): FragmentMainWebBinding {
        return FragmentMainWebBinding.inflate(layoutInflater)
    }

    /**
     * 注入ViewModel
     */
    override fun injectViewModel(): BaseViewModel {
        // Always returns a new plain BaseWebFragmentViewModel, whatever type VM stands for.
        return BaseWebFragmentViewModel()
    }

    /**
     * 初始化
     */
    override fun initView() {
        //用于webView中键盘弹起/隐藏监听
        AndroidBug5497Workaround.assistActivity(requireActivity())
        //----------------------webselting配置---------------------
        val webSettings = binding?.webView?.settings
        webSettings?.defaultTextEncodingName = "utf-8"
        //设置是否支持Viewport属性
        webSettings?.useWideViewPort = true
        //设置DOM storage API 是否可用,如果app不需要使用DOM storage API ,不要启用它,默认false。
        webSettings?.domStorageEnabled = true
        //启用或禁用WebView访问文件数据,默认true。
        //Android默认允许加载本地文件，即file协议，但是该功能对android assets 资源或android 资源无效。
        //这些资源拥有更多的权限，并且应该使用file:///android_asset和file:///android_res来访问该资源。
        webSettings?.allowFileAccess = true
        // JavaScript must be on, or the page cannot call the interface added just below.
        webSettings?.javaScriptEnabled = true
        //配置缓存模式
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
        //往web暴露一个接口方法 --> 便于从Js端调用
        binding?.webView?.addJavascriptInterface(this, "commonWebApi")
        //----------------------webChromeClient配置---------------------
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            // The loader is shown only when it is not already visible, so ticks at 10, 40 and 80
            // show it once. At 100 it is hidden.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress < 100) { //当 进度 小于100时，则一直显示 正在加载动画条
                    if (!isShowLoading) { //显示进度条
                        showLoading(true)
                    }
                } else { //否则，当进度为100时，则隐藏进度
                    showLoading(false)
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        //----------------------webviewClient配置---------------------
        binding?.webView?.webViewClient = object : WebViewClient() {
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //注册广播
        registerReceiver()
        //加载页面数据
        dataLoad()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {}

    /**
     * 拦截设置回退键
     * @return
     */
    override fun onBackPress(): Boolean {
        // Returning true consumes the back press while the WebView has history. Only an empty
        // history falls through to the base handling.
        if (binding?.webView?.canGoBack() == true) { //优先让WebView回退
            binding?.webView?.goBack()
            return true
        }
        return super.onBackPress()
    }

    /**
     * The receiver is released before super.onDestroy, while the fragment is still attached, so
     * requireActivity in unRegisterReceiver can return the activity.
     */
    override fun onDestroy() {
        //销毁广播接收者
        unRegisterReceiver()
        super.onDestroy()
    }

    /**
     * 注册广播
     */
    private fun registerReceiver() {
        // Only notification-click broadcasts are matched. The receiver is registered on the
        // activity, so it must be unregistered from that same activity.
        mSystemDownReceiver = SystemDownReceiver()
        val systemDownload = IntentFilter()
        systemDownload.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        requireActivity().registerReceiver(mSystemDownReceiver, systemDownload)
    }

    /**
     * 注销广播
     */
    private fun unRegisterReceiver() {
        // The null check skips unregistering when initData never ran and no receiver was
        // registered.
        if (mSystemDownReceiver != null) {
            requireActivity().unregisterReceiver(mSystemDownReceiver)
        }
    }

    /**
     * 点击后退按钮
     */
    @JavascriptInterface
    fun backPress() {
        // JavaScript bridge calls arrive off the UI thread, so the back press is posted to it.
        // Nothing happens if there is no activity.
        getLifecycleActivity()?.let { activity -> activity.runOnUiThread { activity.onBackPressed() } }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun finishActivity() {
        getLifecycleActivity()?.finish()
    }

    /**
     * 设置状态栏颜色
     * @param color
     */
    @JavascriptInterface
    fun setAppStatusBarColor(color: String) {
        setStatusBarColor(color)
    }

    /**
     * 展示Toast
     * @param content
     */
    @JavascriptInterface
    fun showAppToast(content: String?) {
        ToastUtils.showToast(content)
    }

    /**
     * 设置内容布局铺满全屏
     */
    @JavascriptInterface
    fun setContentViewStyleFullScreen() {
        hideAllBar()
    }

    /**
     * 设置内容视图从顶部状态栏下方开始，默认包裹标题栏
     * 隐藏标题栏
     */
    @JavascriptInterface
    fun setContentViewStyleUnderStatusBar() {
        hideTitleBar()
    }

    /**
     * 提供利用系统 下载文件的方法
     * @param serverUrl
     */
    @JavascriptInterface
    fun downloadFileBySystem(serverUrl: String?) {
        if (serverUrl != null) {
            val deletePath = PathUtils.getExternalDownloadsPath()
            val targetPath =
                deletePath + "/" + serverUrl.substring(serverUrl.lastIndexOf("/") + 1, serverUrl.length)
            CommonUtils.downloadBySystem(requireContext(), serverUrl, targetPath)
        }
    }

    /**
     * 下载文件
     * @param serverUrl
     */
    @JavascriptInterface
    fun downloadFile(serverUrl: String) {
        //定义目标文件路径
        val deletePath = PathUtils.getExternalDownloadsPath()
        val targetPath =
            deletePath + "/" + serverUrl.substring(serverUrl.lastIndexOf("/") + 1, serverUrl.length)
        // The destination built here is the same path as targetPath, which completed() later
        // checks.
        DownLoadManager.setDownloadData(serverUrl, "$deletePath/${serverUrl.substring(
            serverUrl.lastIndexOf("/") + 1,
            serverUrl.length
        )}", 1, object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            // The preview opens only if the file is on disk and the fragment still has an
            // activity.
            override fun completed(task: BaseDownloadTask) { //获取到了文件，则调用预览
                val file = File(targetPath)
                val activity = getLifecycleActivity()
                if (file.exists() && activity != null) {
                    CommonUtils.previewFileBySystem(
                        activity,
                        file
                    )
                }
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
            override fun error(task: BaseDownloadTask, e: Throwable?) {
                // The message part comes from e?.message, so a null throwable or message puts the
                // text "null" in the toast.
                showToast("下载失败：" + e?.message)
            }

            override fun warn(task: BaseDownloadTask) {}
        })
    }

    /**
     * web端获取 WebView
     * @return
     */
    fun getWebView(): WebView {
        // The !! throws a NullPointerException when binding is null.
        return binding?.webView!!
    }
}
