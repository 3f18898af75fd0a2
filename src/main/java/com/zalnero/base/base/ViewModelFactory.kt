/*
 * Factory that ignores the requested class and always returns the single instance it was given,
 * cast unchecked to that type.
 */
package com.zalnero.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 功能描述: ViewModelFactory 类
 */
class ViewModelFactory(private val viewModel: BaseViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModel as (T)
    }
}
