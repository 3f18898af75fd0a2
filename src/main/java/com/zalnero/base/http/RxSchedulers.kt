/*
 * Provides RxJava transformers for compose that subscribe on the io scheduler, deliver results on
 * the main thread or on io, and end the stream on a lifecycle event when given a Context or
 * Fragment. Each public transformer applies the threading first and then hands the stream to
 * composeContext or composeFragment. Those methods check the receiver's rxlifecycle base class and
 * add bindUntilEvent. Activities are bound to DESTROY and fragments to DESTROY_VIEW. A receiver of
 * any other type gets threading only, with no automatic end.
 */
package com.zalnero.base.http

import android.content.Context
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.RxActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.trello.rxlifecycle3.components.support.RxFragment
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /**
     * compose简化线程
     */
    fun <T> flowableIO2Main(fragment: Fragment): FlowableTransformer<T, T> {
        // Flowable variant: binding to DESTROY_VIEW stops delivery once the fragment's view is
        // gone, so main-thread handlers don't touch a destroyed view.
        return FlowableTransformer { upstream ->
            val observable = upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            composeFragment(fragment, observable)
        }
    }


    fun <T> observableIO2Main(context: Context): ObservableTransformer<T, T> {
        // Binding needs one of the rxlifecycle activity classes; a plain Activity or the
        // application context gets threading only, and the stream runs until it completes or is
        // disposed.
        return ObservableTransformer { upstream ->
            val observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            composeContext(context, observable)
        }
    }

    fun <T> observableIO2Main(fragment: Fragment): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            val observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            composeFragment(fragment, observable)
        }
    }

    /**
     * Both subscription and delivery use io, so downstream handlers can do blocking work but must
     * not touch views.
     */
    fun <T> observableIO2IO(context: Context): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            val observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            composeContext(context, observable)
        }
    }

    fun <T> observableIO2IO(fragment: Fragment): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            val observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            composeFragment(fragment, observable)
        }
    }

    /**
     * bindUntilEvent与Activity生命周期的绑定
     */
    private fun <T> composeContext(context: Context, observable: Observable<T>): ObservableSource<T> {
        // The checks run in order and the first matching activity class wins;
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed.
        var result: ObservableSource<T> = observable
        result = if (context is RxActivity) {
            observable.compose<T>(
                context
                    .bindUntilEvent<T>(ActivityEvent.DESTROY)
            )
        } else if (context is RxFragmentActivity) {
            observable.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
        } else if (context is RxAppCompatActivity) {
            observable.compose(
                context
                    .bindUntilEvent(ActivityEvent.DESTROY)
            )
        } else {
            observable
        }
        return result
    }

    /**
     * bindUntilEvent与Fragment生命周期的绑定
     */
    private fun <T> composeFragment(fragment: Fragment, observable: Observable<T>): ObservableSource<T> {
        // A fragment whose view is recreated stops its old streams here, even though the fragment
        // itself is still alive.
        var result: ObservableSource<T> = observable
        result = if (fragment is RxDialogFragment) {
            observable.compose<T>(
                fragment
                    .bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW)
            )
        } else if (fragment is RxAppCompatDialogFragment) {
            observable.compose(
                fragment
                    .bindUntilEvent(FragmentEvent.DESTROY_VIEW)
            )
        } else if (fragment is RxFragment) {
            observable.compose(
                fragment
                    .bindUntilEvent(FragmentEvent.DESTROY_VIEW)
            )
        } else {
            observable
        }
        return result
    }

    /**
     * bindUntilEvent与Activity生命周期的绑定
     */
    private fun <T> composeContext(context: Context, flowable: Flowable<T>): Flowable<T> {
        // Flowable counterpart of the Context binding above, with the same class checks and the
        // DESTROY event.
        var result = flowable
        result = if (context is RxActivity) {
            flowable.compose<T>(
                context
                    .bindUntilEvent<T>(ActivityEvent.DESTROY)
            )
        } else if (context is RxFragmentActivity) {
            flowable.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
        } else if (context is RxAppCompatActivity) {
            flowable.compose(
                context
                    .bindUntilEvent(ActivityEvent.DESTROY)
            )
        } else {
            flowable
        }
        return result
    }

    /**
     * bindUntilEvent与Fragment生命周期的绑定
     */
    private fun <T> composeFragment(fragment: Fragment, flowable: Flowable<T>): Flowable<T> {
        // Flowable counterpart used by flowableIO2Main, binding to DESTROY_VIEW.
        var result = flowable
        result = if (fragment is RxDialogFragment) {
            flowable.compose<T>(
                fragment
                    .bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW)
            )
        } else if (fragment is RxAppCompatDialogFragment) {
            flowable.compose(
                fragment
                    .bindUntilEvent(FragmentEvent.DESTROY_VIEW)
            )
        } else if (fragment is RxFragment) {
            flowable.compose(
                fragment
                    .bindUntilEvent(FragmentEvent.DESTROY_VIEW)
            )
        } else {
            flowable
        }
        return result
    }



    /**
     * 统一线程处理
     *
     */
    fun <T> observableIO2IO(): ObservableTransformer<T, T> {
        // There is no lifecycle binding, so the caller must dispose the subscription.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * 统一线程处理
     *
     */
    fun <T> observableIO2Main(): ObservableTransformer<T, T> {
        // Same threading as the lifecycle-bound observableIO2Main but unbound; dispose the
        // subscription yourself so callbacks don't arrive after the screen is gone.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
