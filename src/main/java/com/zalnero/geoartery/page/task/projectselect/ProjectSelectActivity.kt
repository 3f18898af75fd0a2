/*
 * Hosts two project-selection tabs, current and historical, in a ViewPager linked to a TabLayout.
 * Each tab is a ProjectSelectFragment built from its title. The static startActivity opens this
 * screen from any Context. initView records a page-visit event, creates one fragment per title,
 * attaches the pager adapter and wires the tabs to the pager.
 */
package com.zalnero.geoartery.page.task.projectselect

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.zalnero.base.adapter.MySimpleViewpagerAdapter
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.databinding.ActivityProjectSelectBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper

class ProjectSelectActivity:BaseActivity<ActivityProjectSelectBinding,ProjectSelectViewModel>() {

    private val fragments = mutableListOf<Fragment>()

    companion object{
        // Each title is also passed to ProjectSelectFragment as its project type, so renaming one
        // changes what that fragment requests from its view model as well as the tab label.
        private val tabTitle = arrayOf("当前项目", "历史项目")
        fun startActivity(context: Context){
            val intent = Intent()
            intent.setClass(context, ProjectSelectActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun injectViewModel(): BaseViewModel = ProjectSelectViewModel()

    override fun injectViewBinding(): ActivityProjectSelectBinding = ActivityProjectSelectBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setTitle("项目选择")
        BehaviorCollectionHelper.pageActionCollect(BuriedPoint.page_project_select)
        for (item in tabTitle) {
            fragments.add(ProjectSelectFragment.instance(item))
        }

        binding!!.viewPager.apply {
            // Setting the limit to the fragment count keeps both pages alive offscreen, so each
            // tab keeps its loaded list when the user switches back and forth.
            this.offscreenPageLimit = fragments.size
            adapter = MySimpleViewpagerAdapter(supportFragmentManager, fragments, tabTitle.asList().toMutableList())
        }
        binding!!.viewPager.offscreenPageLimit = fragments.size

        binding!!.tabProjectSelect.setupWithViewPager(binding!!.viewPager)
    }

    override fun initData() {

    }

    override fun initListener() {
    }

}
