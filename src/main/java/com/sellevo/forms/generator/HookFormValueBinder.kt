/*
 * Binds string form values to a model object's fields by reflection, so a form can read and write
 * any object. The constructor walks the model's class and every superclass once, building a
 * name-to-field table that get and set then consult. When ignoreCase is set, names are upper-cased
 * both when stored and when looked up.
 */
package com.sellevo.forms.generator

import com.google.gson.annotations.SerializedName
import com.sellevo.forms.FormValueBinder
import java.lang.reflect.Field

/**
 * 钩子字段值绑定器
 */
class HookFormValueBinder(var model: Any, private val ignoreCase: Boolean = false) : FormValueBinder {

    /**
     * Keyed by field name, SerializedName value and each alternate. Because superclasses are
     * scanned after subclasses, a superclass field with the same key overwrites the subclass
     * entry.
     */
    private val fields = mutableMapOf<String, Field>()

    init {
        var c: Class<*>? = model.javaClass
        while (c != null) {
            for (field in c.declaredFields) {
                // Needed so private fields can be read and written later through get and set.
                field.isAccessible = true
                fields[field.name.fieldName()] = field

                // 同时按 SerializedName 的名称和别名注册该字段
                field.annotations.firstOrNull { it is SerializedName }?.let {
                    val serializedName = it as SerializedName
                    fields[serializedName.value.fieldName()] = field
                    serializedName.alternate.forEach { name ->
                        fields[name.fieldName()] = field
                    }
                }
            }
            c = c.superclass
        }
    }

    private fun String.fieldName(): String {
        return if (ignoreCase) this.uppercase() else this
    }

    override fun get(name: String?): String? {
        if (name == null) return null
        // Unknown names and null field values both return null. Otherwise the value's toString is
        // returned, e.g. an Int 5 becomes "5".
        return fields[name.fieldName()]?.get(model)?.toString()
    }

    override fun set(name: String?, value: String?) {
        if (name == null) return
        val field = fields[name.fieldName()] ?: return
        if (value == null) {
            field[model] = null
            return
        }
        // Chooses the conversion from the lower-cased simple type name, so primitive int and boxed
        // Integer both convert. Numeric parsing throws NumberFormatException on text like "abc",
        // and unlisted types, such as String, receive the value unchanged.
        when (field.type.simpleName.lowercase()) {
            "byte" -> field[model] = value.toString().toByte()
            "integer" -> field[model] = value.toString().toInt()
            "int" -> field.setInt(model, value.toString().toInt())
            "bool" -> field.setBoolean(model, "true".equals(value.toString(), true))
            "boolean" -> field[model] = "true".equals(value.toString(), true)
            "long" -> field[model] = value.toString().toLong()
            "float" -> field[model] = value.toString().toFloat()
            "double" -> field[model] = value.toString().toDouble()
            else -> field[model] = value
        }
    }


}
