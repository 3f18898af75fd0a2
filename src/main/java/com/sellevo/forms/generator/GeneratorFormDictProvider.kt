/*
 * Looks up dictionary option lists by name in a fixed map; unknown names yield an empty list.
 */
package com.sellevo.forms.generator

import com.sellevo.forms.dict.FormSelectItem

class GeneratorFormDictProvider(private val map: Map<String, List<FormSelectItem>>) : FormDictProvider {
    override fun provider(name: String): List<FormSelectItem> {
        return map[name] ?: emptyList()
    }
}
