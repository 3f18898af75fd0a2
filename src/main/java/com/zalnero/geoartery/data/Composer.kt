/*
 * Builds an RxJava ObservableTransformer that subscribes upstream on the io scheduler, delivers on
 * the Android main thread and ends the stream by its owner's lifecycle through RxLifecycle. Each
 * transformer registers itself as an observer of the owner when constructed. It turns every
 * androidx lifecycle event into both an ActivityEvent and a FragmentEvent on two subjects. At
 * apply it reads only the subject that matches whether the owner is an Activity or a Fragment, and
 * on destroy it removes itself from the owner.
 */
package com.zalnero.geoartery.data

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

object Composer {

    fun <T> ui(owner: LifecycleOwner): UiObservableTransformer<T> {
        return UiObservableTransformer(owner)
    }

    class UiObservableTransformer<T> constructor(private val mOwner: LifecycleOwner) : ObservableTransformer<T, T>, LifecycleEventObserver {
        /**
         * BehaviorSubject replays its latest event, so RxLifecycle can tell the current state when
         * a stream is applied after events were sent.
         */
        private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()
        private val fmLifecycle: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

        init {
            // addObserver brings a new observer up to the owner's current state by replaying the
            // events it missed, so the subjects already hold that state before apply.
            mOwner.lifecycle.addObserver(this)
        }

        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            // The owner type is checked on each apply, so an owner that is neither an Activity nor
            // a Fragment fails here rather than at construction.
            val transformer: LifecycleTransformer<T> = when (mOwner) {
                is Activity -> {
                    RxLifecycleAndroid.bindActivity(lifecycleSubject)
                }

                is Fragment -> {
                    RxLifecycleAndroid.bindFragment(fmLifecycle)
                }

                else -> {
                    throw IllegalStateException("错误的生命周期：$mOwner")
                }
            }
            // The binding wraps the stream after the scheduler switch, so the end event stops
            // delivery on the main thread. For example, a stream applied while RESUMED stops at
            // the next PAUSE.
            return transformer.apply(
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            )
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    lifecycleSubject.onNext(ActivityEvent.CREATE)
                    fmLifecycle.onNext(FragmentEvent.CREATE)
                }

                Lifecycle.Event.ON_START -> {
                    lifecycleSubject.onNext(ActivityEvent.START)
                    fmLifecycle.onNext(FragmentEvent.START)
                }

                Lifecycle.Event.ON_RESUME -> {
                    lifecycleSubject.onNext(ActivityEvent.RESUME)
                    fmLifecycle.onNext(FragmentEvent.RESUME)
                }

                Lifecycle.Event.ON_PAUSE -> {
                    lifecycleSubject.onNext(ActivityEvent.PAUSE)
                    fmLifecycle.onNext(FragmentEvent.PAUSE)
                }

                Lifecycle.Event.ON_STOP -> {
                    lifecycleSubject.onNext(ActivityEvent.STOP)
                    fmLifecycle.onNext(FragmentEvent.STOP)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    lifecycleSubject.onNext(ActivityEvent.DESTROY)
                    // DESTROY_VIEW goes first so that a fragment stream applied while STOPPED,
                    // which RxLifecycle ends at DESTROY_VIEW, is also ended.
                    fmLifecycle.onNext(FragmentEvent.DESTROY_VIEW)
                    fmLifecycle.onNext(FragmentEvent.DESTROY)
                    mOwner.lifecycle.removeObserver(this)
                }

                Lifecycle.Event.ON_ANY -> {
                    Log.d("rae", "onStateChanged: any")
                }
            }
        }
    }
}
