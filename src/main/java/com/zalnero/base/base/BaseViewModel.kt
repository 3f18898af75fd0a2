/*
 * Holds loading-dialog state as LiveData for views to observe. BaseFragment subscribes to it, and
 * the companion wraps a given instance in a factory.
 */
package com.zalnero.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalnero.base.bean.LoadingModel

/**
 *    ViewModel基类，用于处理显示loading框
 */
 open class BaseViewModel : ViewModel() {

    private val _showLoading: MutableLiveData<LoadingModel> by lazy {
        MutableLiveData<LoadingModel>(LoadingModel(false))
    }
    val showLoading = _showLoading

    /**
     * ViewModel里面使用此方法显示loading框
     * @param show 是否显示
     * @param loadingText loadingText文字
     */
    fun showLoading(show:Boolean, loadingText:String = "加载中...") {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, only the last one is delivered.
        _showLoading.postValue(LoadingModel(show,loadingText))
    }

    companion object {
        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }
    }

}
