/*
 * Lets an RxJava Observable feed a MutableLiveData. observe records the LifecycleOwner and an
 * optional error callback; subscribe then composes the stream with Composer.ui for that owner and
 * posts each item as the value. Call observe before subscribe.
 */
package com.zalnero.geoartery.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnero.geoartery.data.Composer
import io.reactivex.Observable

open class ObservableLiveData<T>:MutableLiveData<T>() {
    protected var observable:Observable<T>?=null
    protected var lifecycleOwner:LifecycleOwner?=null
    protected var errorObserver:((String)->Unit)?=null

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        // Removing any observer drops the stored stream and error callback but keeps the owner.
        observable=null
        errorObserver=null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        lifecycleOwner=owner
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T>,error:((String)->Unit)?=null){
        super.observe(owner, observer)
        lifecycleOwner=owner
        errorObserver=error
    }

    /**
     * 此处请确保字节码的泛型中含有T，否则invoke时转成T可能会闪退
     */
    open fun subscribe(observable:Observable<T>){
        // With no owner recorded yet, this throws IllegalStateException, so calling subscribe
        // before observe fails at once.
        lifecycleOwner?:error("在订阅Observable之前请先调用LiveData.observe()")
        this.observable=observable.compose(Composer.ui(lifecycleOwner!!))
        this.observable!!.subscribe(object : GeoObserver<T>() {
            override fun onError(message: String) {
                errorObserver?.invoke(message)
            }

            override fun onNext(t: T & Any) {
                postValue(t)
            }
        })
    }
}
