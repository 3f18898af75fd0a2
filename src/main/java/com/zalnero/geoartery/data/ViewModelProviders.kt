/*
 * Creates ViewModels through a factory that hands the owner to any constructor taking a
 * LifecycleOwner. Also offers a Fragment property delegate that creates its ViewModel on first
 * read and then reuses it.
 */
package com.zalnero.geoartery.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaType

object ViewModelProviders {

    /**
     * owner must also be a LifecycleOwner, or the cast throws ClassCastException.
     */
    fun <T : ViewModel> create(owner: ViewModelStoreOwner, clazz: Class<T>) =
        ViewModelProvider(owner, Factory(owner as LifecycleOwner)).get(clazz)

    fun <T : ViewModel> lazyVM() = object : ReadOnlyProperty<Fragment, T> {

        private var viewModel: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

            return viewModel ?: run {

                val owner = (thisRef as ViewModelStoreOwner)
                // The delegated property's declared type decides which ViewModel class is built.
                val clazz = property.returnType.javaType as Class<T>

                create(owner, clazz).also {
                    this.viewModel = it
                }
            }
        }
    }

    private class Factory constructor(private val owner: LifecycleOwner) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // newInstance passes only owner, so a matching constructor must take that one
            // argument. When none matches, the no-argument constructor is used.
            return modelClass.constructors.firstOrNull {
                it.parameterTypes.contains(LifecycleOwner::class.java)
            }?.run {
                newInstance(owner) as T
            } ?: modelClass.newInstance()
        }
    }
}
