/*
 * Generic callback that receives a selected value of type T.
 */
package com.zalnero.base.helper

interface SelectCallback<T> {
    fun onSelect(values: T)
}
