/*
 * Base view model that gives subclasses the HTTP service, the patrol data API, its web API and the
 * current user token. It also provides LiveData helpers that post load states, and a bridge that
 * runs an RxJava Observable inside a coroutine and wraps the outcome in a Result. Error and
 * success texts are lazily created LiveData for the view to observe.
 */
package com.zalnero.geoartery.base

import androidx.lifecycle.MutableLiveData
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzApi
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.impl.TzzXunChaDataApiImpl
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.manager.UserManager
import io.reactivex.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 项目用的基础BaseViewModel
 */
open class AppBaseViewModel : BaseViewModel() {

        /**
         * Looked up from RxHttp on every read; the property keeps no reference of its own.
         */
        val api: ApiService get() = RxHttp.getInstance().getApi(ApiService::class.java)

        val tzzApi: TzzXunChaDataApi by lazy { DataProvider.getXunChaApi() }

        // 网页端的api
        protected val webApi: TzzApi get() = (tzzApi as TzzXunChaDataApiImpl).getApi()

        /**
         * Read from UserManager on each access, never stored here.
         */
        protected val token: String
                get() = UserManager.getUserToken()

        /**
         * 提示信息
         */
        val showErrorMessage: MutableLiveData<String> by lazy { MutableLiveData() }

        val showSuccessMessage: MutableLiveData<String> by lazy { MutableLiveData() }

        /**
         * Does nothing while the LiveData has no value, so an initial state must be set first. The
         * new state is computed from the current value now but delivered later by postValue.
         */
        protected fun <T> MutableLiveData<T>.postState(block: T.() -> T) {
                value?.let { postValue(block(it)) }
        }

        protected fun <T : LoadState> MutableLiveData<T>.postLoadingState() {
                // The cast is unchecked, so a LoadState.Loading is posted whatever concrete T the
                // LiveData declares.
                postValue(LoadState.Loading() as T)
        }

        protected fun <T : LoadState> MutableLiveData<T>.postErrorState(e: Throwable) {
                // Falls back to toString() when the exception has no message.
                postValue(LoadState.Error(e.message ?: e.toString()) as T)
        }

        /**
         * 启动协程，封装成Result异常处理
         */
        protected
                /**
                 * blockingFirst runs on the IO dispatcher and takes only the first emission.
                 * Errors, including an Observable that completes empty, become Result.failure.
                 * CancellationException is rethrown so that coroutine cancellation still
                 * propagates.
                 */
                suspend fun <T> Observable<T>.launchOnViewModel(): Result<T> {
        return try {
                val data = withContext(Dispatchers.IO) {
                        this@launchOnViewModel.blockingFirst()
                }

                Result.success(data)
        } catch (e: CancellationException) {
                throw e
        } catch (e: Throwable) {
                Result.failure(e)
        }
        }
}
