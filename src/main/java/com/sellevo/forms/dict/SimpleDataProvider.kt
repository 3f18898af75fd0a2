/*
 * Hands the fixed item list to addData once, during construction.
 */
package com.sellevo.forms.dict

/**
 * 简单的数据提供者
 */
class SimpleDataProvider(val data: List<FormSelectItem>, override var dictKeyType: String? = null, override var dictValueType: String? = null) : FormDataProvider() {

    init {
        addData(data)
    }

}
