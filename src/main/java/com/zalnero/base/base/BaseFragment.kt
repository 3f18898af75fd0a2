/*
 * Base fragment that builds its view from a ViewBinding, obtains its ViewModel through a factory,
 * and forwards title bar, status bar, progress and loading calls to the hosting BaseActivity.
 * onCreateView creates the binding. onViewCreated then sets up the ViewModel, links its
 * showLoading LiveData to the host, and calls initView, initListener and initData in that order.
 * The host reference lives from onAttach to onDetach, and each forwarding method does nothing
 * while it is null. The binding is released again in onDestroyView.
 */
package com.zalnero.base.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zalnero.base.helper.BackHandlerHelper
import com.zalnero.base.helper.PageBackHandler
import com.zalnero.base.util.ToastUtils
import com.trello.rxlifecycle3.components.support.RxFragment

abstract class BaseFragment<T : ViewBinding, VM : BaseViewModel> : RxFragment(),
    PageBackHandler {
    @get:JvmName("binding")
    var binding: T? = null
        /**
         * Only subclasses may assign it; it is null before onCreateView and after onDestroyView.
         */
        protected set
    /**
     * Java-style getter kept beside the property getter, which is renamed to binding.
     */
    fun getBinding() = binding

    /**BaseActivity为空*/
    private var baseActivity: BaseActivity<*, *>? = null

    /**ViewModel为空*/
    var mViewModel: VM? = null
        protected set

    /**初始化ViewBinding*/
    protected abstract fun injectViewBinding(): T

    protected abstract fun initView()
    protected abstract fun initListener()
    protected abstract fun initData()

    /**
     * The returned instance is handed to the factory, and its runtime class is the key used with
     * ViewModelProvider.
     */
    protected abstract fun injectViewModel(): BaseViewModel

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only a BaseActivity host is kept; any other activity leaves baseActivity null, so
        // forwarded calls are dropped.
        if (activity is BaseActivity<*,*>) {
            baseActivity = activity
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = injectViewBinding()
        val view = if (null != binding) {
            binding!!.root
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before initBaseData observes it and before the subclass hooks
        // read mViewModel.
        initViewModel()
        initBaseData()
        initView()
        initListener()
        initData()
    }

    private fun initBaseData() {
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed. It first
        // receives the current LoadingModel, initially one built with false, so the host is told
        // to hide loading once the view starts.
        mViewModel?.showLoading?.observe(viewLifecycleOwner){
            showLoading(it.showLoading,it.loadingText)
        }
    }

    /**
     * Narrows getContext to the attached BaseActivity; this is null when the host is another
     * activity type or the fragment is detached.
     */
    override fun getContext(): BaseActivity<*, *>? = baseActivity

    /**宿主Activity（任意类型），未attach时为空*/
    @get:JvmName("lifecycleActivity")
    val lifecycleActivity: FragmentActivity?
        get() = activity
    fun getLifecycleActivity() = lifecycleActivity

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        val model = injectViewModel()
        // The factory always returns the injected instance, but ViewModelProvider checks its store
        // first. A ViewModel already stored for this fragment under the same class is therefore
        // reused, and the new instance is discarded.
        mViewModel = ViewModelProvider(
            this,
            BaseViewModel.createViewModelFactory(model)
        )[model.javaClass] as VM
    }

    fun setTitle(title: String?) {
        if (baseActivity != null) {
            baseActivity!!.setTitle(title)
        }
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun hideTitleBar() {
        if (baseActivity != null) {
            baseActivity!!.hideTitleBar()
        }
    }

    fun hideAllBar() {
        if (baseActivity != null) {
            baseActivity!!.hideAllBar()
        }
    }

    /**
     * 设置 statusBar 颜色
     */
    fun setStatusBarColor(color: String) {
        if (baseActivity != null) {
            baseActivity!!.setStatusBarColor(color)
        }
    }

    /**
     * 设置标题
     * @param mainTitle 主标题
     * @param menuText 右边菜单文字
     * @param toolbarMenuCallBackInterface 回调
     */
    fun updateTitleBar(
        mainTitle: String?,
        menuText: String?,
        toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?
    ) {
        // Delegates with 0 as the menu icon and 13 as the menu text size.
        updateTitleBar(
            mainTitle,
            menuText,
            0,
            13,
            toolbarMenuCallBackInterface
        )
    }

    /**
     * 设置标题
     * @param mainTitle 主标题
     * @param menuText 右边菜单文字
     * @param menuDrawableResId 右边菜单图标
     * @param toolbarMenuCallBackInterface
     */
    fun updateTitleBar(
        mainTitle: String?,
        menuText: String?,
        menuDrawableResId: Int?,
        toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?
    ) {
        // Same as above, but keeps the given icon; the text size is still 13.
        updateTitleBar(
            mainTitle,
            menuText,
            menuDrawableResId,
            13,
            toolbarMenuCallBackInterface
        )
    }

    /**
     * 设置标题
     * @param mainTitle 主标题
     * @param menuText 右边菜单文字
     * @param menuDrawableResId 右边菜单图标
     * @param textSize 右边 menu文字字号
     * @param toolbarMenuCallBackInterface 回调函数
     */
    fun updateTitleBar(
        mainTitle: String?,
        menuText: String?,
        menuDrawableResId: Int?,
        textSize: Int?,
        toolbarMenuCallBackInterface: ToolbarMenuCallBackInterface?
    ) {
        if (baseActivity != null) {
            // The host's fourth and fifth arguments are always filled with an empty string and 0
            // from here.
            baseActivity!!.updateTitleBar(
                mainTitle,
                menuText,
                menuDrawableResId,
                "",
                0,
                textSize,
                toolbarMenuCallBackInterface
            )
        }
    }

    protected fun startActivity(cls: Class<*>) {
        // Does nothing when the fragment is not attached to an activity.
        val host = activity ?: return
        startActivity(Intent(host, cls))
    }

    override fun onBackPress(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    /**
     * 是否显示进度条对话框
     *
     * @param showProgress
     */
    fun showProgress(showProgress: Boolean,loadingText:String? = null) {
        if (baseActivity != null) {
            baseActivity!!.showProgress(showProgress,loadingText)
        }
    }

    /**
     * 是否显示加载对话框
     *
     * @param showLoading
     */
    fun showLoading(showLoading: Boolean,loadingText:String? = null) {
        if (baseActivity != null) {
            baseActivity!!.showLoading(showLoading,loadingText)
        }
    }

    /**
     * False whenever no BaseActivity host is attached.
     */
    val isShowLoading: Boolean
        get() = if (baseActivity != null) {
            baseActivity!!.isShowLoading
        } else false


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree held by the binding; it stays null until the next onCreateView.
        binding = null
    }
}
