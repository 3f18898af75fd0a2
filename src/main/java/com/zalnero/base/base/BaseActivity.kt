/*
 * Base activity for screens that pair a ViewBinding with a BaseViewModel. On creation it makes the
 * status bar transparent, keeps the screen on and registers with ActivityManager. It then installs
 * a shared shell layout with a status bar spacer, a toolbar and a content frame, and places the
 * subclass's binding root inside that frame. Next it builds the ViewModel, routes its loading
 * events to a dialog, and calls initView, initListener and initData in that order. Title bar
 * helpers change the toolbar texts, right menu items and content padding, and two loading dialogs
 * are driven from lifecycleScope.
 */
package com.zalnero.base.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.zalnero.base.R
import com.zalnero.base.bean.LoadingModel
import com.zalnero.base.dialog.LoadingDialog
import com.zalnero.base.helper.BackHandlerHelper
import com.zalnero.base.helper.PageBackHandler
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.manager.ViewStatusManager
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.main_ExcHandler
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.launch

/**
 * activity基类
 */
abstract class BaseActivity<T : ViewBinding, VM : BaseViewModel> : RxAppCompatActivity(), PageBackHandler {
    private var statusBarHeight = 0
    private var titleBarHeight = 0
    private var mTitleBar: Toolbar? = null
    private var mContentView: FrameLayout? = null
    private var mStatusBar: View? = null
    private var mToolbarShadow: View? = null
    private var mTitleText: TextView? = null
    private var mMenuHomeView: ImageView? = null
    private var mRightMenuText: TextView? = null
    private var mRightMenuText1: TextView? = null
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getBinding below;
     * Java sees both binding() and getBinding().
     */
    @get:JvmName("binding")
    var binding: T? = null
        protected set
    fun getBinding() = binding
    var mViewModel: VM? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Counts pending showProgress(true) calls so the progress dialog closes only when the last one
     * is matched by a false.
     */
    private val mRequestCount = AtomicInteger(0)
    private var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ActivityManager.getInstance().addActivity(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Calls the superclass version so the shell layout becomes the window content; the
        // overrides below send later setContentView calls into the content frame instead.
        super.setContentView(R.layout.activity_base)

        // Must run before setContentView, because the overrides need mContentView to exist.
        initCommonUi()
        binding = injectViewBinding()
        setContentView(binding?.root)

        // Runs after the view is set and before the hooks, so subclasses can use both binding and
        // mViewModel in initView, initListener and initData.
        initViewModel()   //创建ViewModel
        initBaseData()
        initView()
        initListener()
        initData()
    }


    private fun initBaseData() {
        // The observer is tied to this activity's lifecycle; each LoadingModel becomes a
        // showLoading call.
        mViewModel?.showLoading?.observe(this) { model: LoadingModel ->
            showLoading(model.showLoading, model.loadingText)
        }
    }

    //创建ViewModel
    private fun initViewModel() {
        // injectViewModel must not return null, or the !! throws here.
        val viewModel = injectViewModel()!!
        // The provider is keyed by the instance's runtime class, so if its store already holds a
        // ViewModel of that class, that one is returned instead of the fresh instance.
        mViewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(viewModel)).get(viewModel.javaClass) as VM
    }

    private fun initCommonUi() {
        titleBarHeight = resources.getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material)
        statusBarHeight = NotchScreenUtils.getNatchScreenHeight(this)
        mStatusBar = findViewById(R.id.status_bar)
        mTitleBar = findViewById(R.id.toolbar) as Toolbar
        mContentView = findViewById(R.id.content) as FrameLayout
        mTitleText = findViewById(R.id.tv_title)
        mRightMenuText = findViewById(R.id.right_text)
        mRightMenuText1 = findViewById(R.id.right_text1)
        mMenuHomeView = findViewById(R.id.menu_home)
        mToolbarShadow = findViewById(R.id.toolbar_shadow)
        // The spacer's parent must be a LinearLayout for this cast. Setting its height to the
        // status bar height pushes the toolbar below the status bar.
        val layoutParams = mStatusBar!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = statusBarHeight
        mStatusBar!!.layoutParams = layoutParams
        initToolBar(mTitleBar)
        initMenuHome()
        // The default padding covers both bars, so content starts below the toolbar until
        // hideTitleBar or hideAllBar changes it.
        setContentViewStyle(STYLE_UNDER_TITLE_BAR)
    }

    private fun initMenuHome() {
        ViewStatusManager.setViewFocusChanged(mMenuHomeView)
        RxUtils.clicks({
            ActivityManager.getInstance().finishAllActivityExcludeMainActivity()
        }, mMenuHomeView)
    }

    private fun initToolBar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            // The framework title is blanked so that mTitleText is the only title shown.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle("")
            if (mTitleText != null) {
                mTitleText!!.text = ""
            }
            // The navigation icon goes through onBackPressed, so it follows the same back handling
            // chain as the system back key.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setContentViewStyle(style: Int) {
        // For example, a status bar height of 60 and a title bar height of 112 give a top padding
        // of 172 under STYLE_UNDER_TITLE_BAR. Any unknown style leaves the padding unchanged.
        when (style) {
            STYLE_FULL_SCREEN -> setMainPadding(0)
            STYLE_UNDER_STATUS_BAR -> setMainPadding(statusBarHeight)
            STYLE_UNDER_TITLE_BAR -> setMainPadding(statusBarHeight + titleBarHeight)
        }
    }

    private fun setMainPadding(top: Int) {
        mContentView!!.setPadding(0, top, 0, 0)
    }

    fun setStatusBarColor(color: String) {
        // Color.parseColor takes strings such as "#FF0000"; an invalid string throws, the
        // exception is printed here, and the old color stays.
        try {
            if (mStatusBar != null) {
                mStatusBar!!.setBackgroundColor(Color.parseColor(color))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHomeBackMenuVisible(visible: Boolean) {
        mMenuHomeView!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the status spacer visible and pads the content by the status bar height alone.
     */
    fun hideTitleBar() {
        mTitleBar!!.visibility = View.GONE
        mToolbarShadow!!.visibility = View.GONE
        supportActionBar!!.hide()
        if (mStatusBar != null) {
            mStatusBar!!.visibility = View.VISIBLE
        }
        setContentViewStyle(STYLE_UNDER_STATUS_BAR)
    }

    /**
     * Hides every bar and removes the top padding, so content starts at the very top of the
     * window.
     */
    fun hideAllBar() {
        mTitleBar!!.visibility = View.GONE
        mToolbarShadow!!.visibility = View.GONE
        supportActionBar!!.hide()
        mStatusBar!!.visibility = View.GONE
        setContentViewStyle(STYLE_FULL_SCREEN)
    }

    //标题
    fun setTitle(title: String?) {
        if (mTitleText != null) {
            mTitleText!!.text = title
        }
    }

    /**
     * Sets texts only: no drawables, at the default size of 13sp.
     */
    fun updateTitleBar(mainTitle: String?, menuText1: String?, menuText2: String?, toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?) {
        updateTitleBar(mainTitle, menuText1, 0, menuText2, 0, 13, toolbarMenuCallBackInterface)
    }

    /**
     * Sets icons only. The empty texts are skipped below, so any existing text stays and decides
     * where each icon is placed.
     */
    fun updateTitleBar(mainTitle: String?, menuDrawableResId1: Int? = 0, menuDrawableResId2: Int? = 0, toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?) {
        updateTitleBar(mainTitle, "", menuDrawableResId1, "", menuDrawableResId2, 13, toolbarMenuCallBackInterface)
    }

    fun updateTitleBar(mainTitle: String?, menuText: String?, menuDrawableResId: Int? = 0, toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?) {
        updateTitleBar(mainTitle, menuText, menuDrawableResId, "", 0, 13, toolbarMenuCallBackInterface)
    }

    /**
     * 设置标题文字和右侧的文字及图标
     * @param mainTitle 标题文字
     * @param menuText1  右侧文字
     * @param menuDrawableResId1  右侧文字的drawable
     * @param menuText2  右侧文字1
     * @param menuDrawableResId2  右侧文字1的drawable
     * @param textSize  右侧文字大小(sp)
     */
    fun updateTitleBar(mainTitle: String?, menuText1: String?, menuDrawableResId1: Int? = 0, menuText2: String?, menuDrawableResId2: Int? = 0, textSize: Int? = 13, toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?) {

        // Null or empty arguments leave the current values as they are; nothing is ever cleared.
        if (!TextUtils.isEmpty(mainTitle)) {
            mTitleText?.text = mainTitle
        }
        if (!TextUtils.isEmpty(menuText1)) {
            mRightMenuText!!.text = menuText1
            mRightMenuText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize?.toFloat() ?: 13f)
        }
        // A null or 0 id means no icon.
        if (menuDrawableResId1 != null && menuDrawableResId1 != 0) {
            val right = resources.getDrawable(menuDrawableResId1)
            //必须设置图片大小，否则不显示
            right.setBounds(1, 1, 80, 80)
            // This reads the text currently shown, not the argument. With no text the icon goes on
            // the left; with text such as "Share" the icon sits above it.
            val textStr = mRightMenuText!!.text.toString()

            //没有文字添加左侧图标
            if (textStr == null || textStr.length == 0) {
                mRightMenuText!!.setCompoundDrawables(right, null, null, null)
            } else {
                mRightMenuText!!.setCompoundDrawables(null, right, null, null)
            }
        }
        if (!TextUtils.isEmpty(menuText2)) {
            mRightMenuText1!!.text = menuText2
            mRightMenuText1!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize?.toFloat() ?: 13f)
        }

        if (menuDrawableResId2 != null && menuDrawableResId2 != 0) {
            val right1 = resources.getDrawable(menuDrawableResId2)
            //必须设置图片大小，否则不显示
            right1.setBounds(1, 1, 80, 80)

            val textStr1 = mRightMenuText1!!.text.toString()
            //没有文字添加左侧图标
            if (textStr1 == null || textStr1.length == 0) {
                mRightMenuText1!!.setCompoundDrawables(right1, null, null, null)
            } else {
                mRightMenuText1!!.setCompoundDrawables(null, right1, null, null)
            }
        }

        // Listeners are set only when a callback is given, and then on both right views, even if
        // only one of them was filled in.
        if (toolbarMenuCallBackInterface != null) {
            ViewStatusManager.setViewFocusChanged(mRightMenuText)
            ViewStatusManager.setViewFocusChanged(mRightMenuText1)

            mRightMenuText!!.setOnClickListener { toolbarMenuCallBackInterface.rightMenu1ClickCallBack(mRightMenuText) }
            mRightMenuText1!!.setOnClickListener { toolbarMenuCallBackInterface.rightMenu2ClickCallBack(mRightMenuText1) }
        }

    }

    override fun setContentView(layoutResID: Int) {
        // The frame is passed as the parent so the layout's params apply, but attachToRoot is
        // false because the view is added after clearing the old children.
        val view = LayoutInflater.from(context).inflate(layoutResID, mContentView, false)
        mContentView!!.removeAllViews()
        mContentView!!.addView(view)
    }

    override fun setContentView(view: View?) {
        if (mContentView != null) {
            mContentView!!.removeAllViews()
        }
        // A null view just empties the frame.
        if (view != null) {
            mContentView?.addView(view)
        }
    }

    /**
     * Renamed on the JVM to avoid a clash with getContext below; both return this activity.
     */
    @get:JvmName("context")
    val context: Context
        get() = this
    fun getContext() = context

    protected open fun initView() {}
    protected open fun initListener() {}
    protected open fun initData() {}
    protected abstract fun injectViewBinding(): T?
    protected abstract fun injectViewModel(): BaseViewModel?
    override fun onDestroy() {
        // Open dialogs are cancelled before super.onDestroy so none remains attached to a dying
        // window.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.cancel()
            }
        }
        progressDialog = null
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.cancel()
            }
        }
        loadingDialog = null
        super.onDestroy()
        // Cleared after super, so views and dialogs are released before the binding reference
        // drops.
        binding = null
        ActivityManager.getInstance().removeActivity(this)
    }

    fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) //非默认值
            // Reading resources runs the getResources override, which resets the configuration
            // when the font scale is not the default.
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // With any font scale other than 1, for example 1.3, the resources get a default
        // configuration, so sp text is drawn at scale 1.
        if (res.configuration.fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onBackPressed() {
        // Order: BackHandlerHelper first, then the subclass's onBackPress, and only if neither
        // handles it, the normal finish.
        if (!BackHandlerHelper.handleBackPress(this)) {
            if (onBackPress()) return
            super.onBackPressed()
        }
    }

    override fun onBackPress(): Boolean {
        // Returning false by default lets back presses fall through to super.onBackPressed.
        return false
    }

    /**
     * 进度条
     *
     * @param showProgress true 显示，false 取消
     * @param loadingText  加载内容
     */
    @JvmOverloads
    fun showProgress(showProgress: Boolean, loadingText: String? = null) {
        // The body runs later in lifecycleScope with main_ExcHandler, so it does not run after the
        // activity is destroyed and the dialog appears after this call returns.
        lifecycleScope.launch(main_ExcHandler) {
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this@BaseActivity)
            }
            progressDialog!!.setMessage(if (TextUtils.isEmpty(loadingText)) "加载中..." else loadingText)
            if (showProgress) {
                // getAndAdd returns the old value. If extra hides had pushed the count to 0 or
                // below, for example -1, it is reset to 1 here.
                if (mRequestCount.getAndAdd(1) <= 0) {
                    mRequestCount.set(1) //避免重复 show
                }
                if (!progressDialog!!.isShowing) {
                    progressDialog!!.show()
                }
            } else {
                // Two shows make the count 2: the first hide brings it to 1 and the dialog stays,
                // and the second brings it to 0 and dismisses the dialog.
                if (mRequestCount.addAndGet(-1) <= 0) {
                    progressDialog?.run {
                        if (isShowing) dismiss()
                    }
                }
            }
        }
    }

    /**
     * 加载进度
     *
     */
    @JvmOverloads
    @Synchronized
    fun showLoading(showLoading: Boolean, message: String? = null) {
        // Unlike showProgress this is not counted, so any false call closes the dialog at once.
        // @Synchronized covers only the launch, not the coroutine body.
        lifecycleScope.launch(main_ExcHandler) {
            if (showLoading) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@BaseActivity)
                }
                loadingDialog!!.setMessage(if (TextUtils.isEmpty(message)) "加载中..." else message)
                loadingDialog!!.show()
            } else {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
            }
        }
    }

    fun isShowLoading(): Boolean {
        // Returns false when the dialog was never created.
        return loadingDialog?.isShowing ?: false
    }
    /**
     * Renamed to showLoading on the JVM so the property getter does not clash with the
     * isShowLoading() function.
     */
    @get:JvmName("showLoading")
    val isShowLoading get() = isShowLoading()

    companion object {
        // These are the style codes accepted by setContentViewStyle, which turn into the content
        // frame's top padding.
        const val STYLE_FULL_SCREEN = 0x1
        const val STYLE_UNDER_STATUS_BAR = 0x2
        const val STYLE_UNDER_TITLE_BAR = 0x3
    }
}
