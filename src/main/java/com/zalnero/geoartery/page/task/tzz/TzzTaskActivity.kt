/*
 * Task list screen for one layer, whose name comes from the intent extras. initView checks the
 * name, sets it as the title and places a TzzMyTaskFragment in flMain. A missing or empty name
 * shows an alert and closes the screen.
 */
package com.zalnero.geoartery.page.task.tzz

import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.TzzBaseMapActivity
import com.zalnero.geoartery.databinding.ActivityTzzTaskBinding
import com.zalnero.geoartery.util.UiCompat

/**
 * 任务列表界面
 */
class TzzTaskActivity : TzzBaseMapActivity() {
    private var layerName: String? = null

    // The base class declares getContentBinding(), so the lazy getter takes another JVM name.
    @get:JvmName("taskBinding")
    private val contentBinding by lazy {
        ActivityTzzTaskBinding.inflate(layoutInflater)
    }

    /**
     * Because the binding is lazy, every call returns the same inflated instance.
     */
    override fun getContentBinding(): ActivityTzzTaskBinding = contentBinding

    override fun initView() {
        super.initView()
        val layerName = intent?.extras?.getString("layerName")
        // An empty string is rejected the same way as a missing extra.
        if (layerName.isNullOrEmpty()) {
            UiCompat.showAlert(this, "项目来源错误")
            finish()
        } else {
            this.layerName = layerName
            setTitleText(layerName)
            supportFragmentManager.beginTransaction().replace(R.id.flMain, TzzMyTaskFragment.newInstance(layerName)).commit()
        }
    }

    override fun initData() {
        super.initData()
    }
}
