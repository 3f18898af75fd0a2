/*
 * Reuses the library photo form item for to-do forms, passing every constructor argument straight
 * through and overriding only the layout resource id.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.R
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption

class TodoPhotoFormItem<T>(label: String, name: String, options: PhotoFormOption, adapter: FormPhotoAdapter<T>)
    : PhotoFormItem<T>(label, name, options, adapter) {
    override var layoutId: Int = R.layout.todo_form_item_photo
}
