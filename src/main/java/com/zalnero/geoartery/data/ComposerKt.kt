/*
 * Kotlin shortcuts for Composer.ui, one of them named uiThreadOf for Java callers, plus flow,
 * which subscribes with that transformer and reports results and errors to a single UiState
 * callback.
 */
@file:JvmName("ComposerKt")

package com.zalnero.geoartery.data

import androidx.lifecycle.LifecycleOwner
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.base.UiState
import io.reactivex.Observable

inline fun <reified T> LifecycleOwner.uiThread(): Composer.UiObservableTransformer<T> {
    return Composer.ui(this)
}

@JvmName("uiThreadOf")
fun <T> uiThread(owner: LifecycleOwner): Composer.UiObservableTransformer<T> {
    return Composer.ui(owner)
}

inline fun <reified T> Observable<T>.flow(owner: LifecycleOwner, crossinline block: (UiState) -> Unit) {
    this.compose(owner.uiThread<T>())
        .subscribe(object : GeoObserver<T>() {
            override fun onError(message: String) {

            }

            override fun onError(e: Throwable) {
                block(UiState.Error(formatError(e), e))
            }

            // A first page always gives Success even when hasMore is false, so an empty list still
            // shows. Only later pages give NoMoreData; for example, page 3 with no more data gives
            // NoMoreData(3).
            override fun onNext(t: T & Any) {
                if (t is ILoadMoreResult
                    && t.currentPage() > 1
                    && !t.hasMore()
                ) {
                    block(UiState.NoMoreData(t.currentPage()))
                } else {
                    block(UiState.Success(t))
                }

            }

        })
}
