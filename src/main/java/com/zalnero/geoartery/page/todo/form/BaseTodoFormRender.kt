package com.zalnero.geoartery.page.todo.form

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption
import com.sellevo.forms.render.FormRender

abstract class BaseTodoFormRender(
    context: Context,
    adapter: FormGroupAdapter,
    fragmentManager: FragmentManager
) : FormRender(context, adapter, fragmentManager) {

    override fun <T> addPhoto(label: String, name: String, adapter: FormPhotoAdapter<T>, options: PhotoFormOption, parent: FormItem?): PhotoFormItem<T> {
        // This is set on the caller's adapter before the item is created, so the item receives an
        // adapter that already holds the fragment manager.
        adapter.fragmentManger = fragmentManager
        return addToFormGroup(TodoPhotoFormItem(label, name, options, adapter), parent) as PhotoFormItem<T>
    }
}
