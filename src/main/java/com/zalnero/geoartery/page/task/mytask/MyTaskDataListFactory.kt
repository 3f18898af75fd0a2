/*
 * Each call returns a fresh MutableLiveData for a task list, which holds no value until one is
 * set.
 */
package com.zalnero.geoartery.page.task.mytask

import androidx.lifecycle.MutableLiveData

import com.zalnero.geoartery.bean.task.MyTaskBean

object MyTaskDataListFactory : () -> MutableLiveData<MutableList<MyTaskBean>> {

    override fun invoke(): MutableLiveData<MutableList<MyTaskBean>> {
        return MutableLiveData()
    }
}
