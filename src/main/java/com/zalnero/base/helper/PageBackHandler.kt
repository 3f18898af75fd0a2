/*
 * Fragments implement this to take a back press; true stops further handling.
 */
package com.zalnero.base.helper

interface PageBackHandler{
    fun onBackPress(): Boolean
}
