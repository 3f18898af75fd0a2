package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.page.todo.vm.TodoViewModel

internal class UndoViewModelProvider(
    private val fragment: MainMapFragment
) : Function0<TodoViewModel> {
    override fun invoke(): TodoViewModel {
        return ViewModelProviders.create(fragment, TodoViewModel::class.java)
    }
}
