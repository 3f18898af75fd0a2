/*
 * Generic host for one fragment named in its start intent. initData sets the title from the
 * "title" extra and creates the fragment from the class name in "clazz" by reflection. It passes
 * all extras on as arguments and places the fragment in the container.
 */
package com.zalnero.geoartery.page.home

import androidx.fragment.app.Fragment
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.ActivitySingleFragmentBinding

class SingleFragmentActivity : BaseActivity<ActivitySingleFragmentBinding, SingleFragmentViewModel>() {

    override fun injectViewBinding(): ActivitySingleFragmentBinding {
        return ActivitySingleFragmentBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return SingleFragmentViewModel()
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
        setTitle(intent.getStringExtra("title"))
        // A missing "clazz" throws at the !!, and an unknown name throws ClassNotFoundException.
        // The class needs a public no-argument constructor and must be a Fragment, or the cast
        // fails.
        val clazz = Class.forName(intent.getStringExtra("clazz")!!)
        val fragment = clazz.newInstance() as Fragment
        // The whole extras bundle is forwarded, including "title" and "clazz".
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
