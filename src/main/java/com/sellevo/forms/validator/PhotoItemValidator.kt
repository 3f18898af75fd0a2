/*
 * Checks how many photos an item holds against its option's minimum and maximum, and ignores
 * value. The item must be a PhotoFormItem, or the cast throws.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.photo.PhotoFormOption

/**
 * 照片表单校验
 */
class PhotoItemValidator : FormValidator() {

    override fun validate(item: FormItem, value: String?): FormValidationResult {
        val opt: PhotoFormOption = (item as PhotoFormItem<*>).options
        val count = item.itemCount
        val min = opt.minSize
        val max = opt.maxSize
        // A min of 0 or less means there is no lower bound.
        if (min > 0 && count < min) return error(item, "${item.label}不得少于${min}张，当前共${count}张。")
        // A max below 1 means there is no upper limit. For example, max 3 with 4 photos fails.
        if (1 <= max && max < count) return error(item, "${item.label}超过最大限制数量${max}张，当前共${count}张。")
        return success(item)
    }
}
