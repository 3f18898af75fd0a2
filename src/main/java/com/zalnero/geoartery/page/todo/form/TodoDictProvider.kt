/*
 * Looks up select options in the form JSON's dict first. If that fails, it falls back to the
 * configured dictionaries and caches the result back into that dict.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.sellevo.forms.dict.FormSelectItem
import com.sellevo.forms.generator.FormDictProvider
import com.sellevo.forms.generator.entity.FormJson

class TodoDictProvider(private val formJson: FormJson) : FormDictProvider {
    override fun provider(name: String): List<FormSelectItem> {
        val result = formJson.dict?.get(name)
        // An empty cached list fails this check, so an empty dictionary is fetched again on each
        // call.
        if (!result.isNullOrEmpty()) return result
        val dictionariesList = CurrencyConfigHelper.getDictionariesList(name)
        val list = dictionariesList.map { FormSelectItem(it.alias, it.id, it.id) }
        (formJson.dict as MutableMap<String, List<FormSelectItem>>?)?.put(name, list)
        return list
    }

}
