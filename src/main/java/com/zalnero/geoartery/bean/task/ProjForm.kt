/*
 * Bundles a page with its control attributes; controls may be null.
 */
package com.zalnero.geoartery.bean.task

data class ProjForm (


        val controls:List<ControlAttribute>?,
        val page: Page)
