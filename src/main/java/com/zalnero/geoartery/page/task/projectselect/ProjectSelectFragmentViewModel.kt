/*
 * Lists the files in the business fcs directory, pairs each with the layer config entry of the
 * same name and publishes one subset through projectSelectList. Entries flagged isCurrentTasking
 * go to the in-progress list and the rest go to the finished list. The type argument picks which
 * of the two is posted.
 */
package com.zalnero.geoartery.page.task.projectselect

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.helper.CurrencyConfigHelper

class ProjectSelectFragmentViewModel : BaseViewModel() {

    val projectSelectList: MutableLiveData<List<ProjectSelectBean>> by lazy {
        MutableLiveData<List<ProjectSelectBean>>()
    }

    fun getFcsFiles(type: String) {
        val toList: MutableList<ProjectSelectBean> = mutableListOf()
        val doingList: MutableList<ProjectSelectBean> = mutableListOf()
        val doneList: MutableList<ProjectSelectBean> = mutableListOf()
        //遍历文件夹中存在的图层
        FileUtils.listFilesInDir(DirectoryConfig.getInstance().fileBusinessFcsPath, false).forEach {

            // Keeps the text before the first dot, so "roads.v2.fcs" becomes "roads".
            val fcsName = FileUtils.getFileName(it).split(".")[0]
            val fcsPath = it.toString()
            toList.add(ProjectSelectBean(fcsName, fcsPath, false))

        }

        // Each config entry claims at most the first file with its name, because of the break. A
        // file with no matching entry is left out of both lists.
        for (item in CurrencyConfigHelper.layerConfig.config) {
            for (projectSelectBean in toList) {
                if (item.layerName == projectSelectBean.fcsName.split(".")[0]) {
                    // The highlight flag comes from isCurrentTask, while the list a file goes to
                    // is decided by isCurrentTasking.
                    projectSelectBean.isSelect = item.isCurrentTask
                    if (item.isCurrentTasking) {
                        doingList.add(projectSelectBean)
                        break
                    } else {
                        doneList.add(projectSelectBean)
                        break
                    }
                }
            }

        }
        // Any type other than "当前项目" returns the finished list.
        if (type == "当前项目") {
            // postValue can be called off the main thread, and observers receive the list on the
            // main thread.
            projectSelectList.postValue(doingList)
        } else {
            projectSelectList.postValue(doneList)
        }
    }

}
