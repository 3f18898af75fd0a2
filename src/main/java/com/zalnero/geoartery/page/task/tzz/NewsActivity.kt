/*
 * Shows the notice list as one swipeable tab per news type, each tab loading its own list.
 * initView builds the tab list from the TZZ_NEWS_TYPE dictionary, falling back to two fixed types
 * and then prepending an all-types tab. NewsViewPagerAdapter turns each tab into a NewsFragment,
 * passing the tab's code through the fragment arguments under "type". Each NewsFragment reads that
 * code back when it queries the API, then fills or empties its list.
 */
package com.zalnero.geoartery.page.task.tzz

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.ActivityNewsBinding
import com.zalnero.geoartery.databinding.FragmentTzzNewsBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.adapter.ZctzAdapter

/**
 * 政策通知
 */
class NewsActivity : BaseActivity<ActivityNewsBinding, BaseViewModel>() {
    override fun injectViewBinding(): ActivityNewsBinding {
        return ActivityNewsBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel? {
        return BaseViewModel()
    }

    override fun initView() {
        setTitle("政策通知")

        // Each dictionary entry's alias (its text) becomes the tab title and its id (its code) the
        // query code.
        val dictionariesList = CurrencyConfigHelper.getDictionariesList("TZZ_NEWS_TYPE")
        val tabs = arrayListOf<TabItem>()
        tabs.addAll(dictionariesList.map { TabItem(it.alias, it.id) })
        // The fallback only applies when the dictionary yields nothing, so dictionary types and
        // the two fixed types are never mixed.
        if (tabs.isEmpty()) {
            //备用方案
            tabs.addAll(listOf(TabItem("政策", "ZC"), TabItem("通知", "TZ")))
        }
        // The "全部" tab is inserted after the fallback check, so it is always at position 0 and its
        // empty code is passed on as the query type.
        tabs.add(0, TabItem("全部", ""))

        binding?.run {
            viewPager.adapter = NewsViewPagerAdapter(supportFragmentManager, tabs)
            tab.setupWithViewPager(viewPager)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    data class TabItem(val name: String, val code: String)

    /**
     * Page position and tabs index are the same thing, so tab order here decides both the title
     * and the query code of each page.
     */
    class NewsViewPagerAdapter(fm: FragmentManager, val tabs: List<TabItem>) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            return NewsFragment.newInstance(tabs[position].code)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position].name
        }

    }

    /**
     * 子Fragment
     */
    class NewsFragment : GeoBaseFragment<FragmentTzzNewsBinding>() {
        /**
         * The API is created lazily, on first use in queryNews.
         */
        private val api: TzzXunChaDataApi by lazy { DataProvider.getXunChaApi() }

        override fun injectViewBinding(): FragmentTzzNewsBinding {
            return FragmentTzzNewsBinding.inflate(layoutInflater)
        }

        override fun initView() {
            super.initView()

            vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The click handler casts the clicked item to NewsBean, so this adapter must only ever
            // hold NewsBean items.
            val adapter = ZctzAdapter().apply {
                setOnItemClickListener { adapter1, _, position ->
                    val bean = adapter1.getItem(position) as NewsBean
                    AppRouter.routeToNewsWeb(requireContext(), bean)
                }
            }
            // The adapter must be attached before queryNews runs, because both callbacks read it
            // back from the RecyclerView and cast it to ZctzAdapter.
            vb.recyclerView.adapter = adapter
            vb.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

            queryNews()
        }

        /**
         * The query type comes from the arguments set in newInstance, so a fragment created
         * without newInstance queries with a null type.
         */
        private fun queryNews() {
            api.queryNews(arguments?.getString("type"))
                .compose(uiThread(this))
                .subscribe(object : GeoObserver<List<NewsBean>>() {
                    override fun onNext(t: List<NewsBean>) {
                        val adapter = vb.recyclerView.adapter as ZctzAdapter
                        // The result replaces the whole list with a mutable copy rather than
                        // appending to it.
                        adapter.setNewInstance(t.toMutableList())
                    }

                    override fun onError(message: String) {
                        val adapter = vb.recyclerView.adapter as ZctzAdapter
                        // On failure the error message is shown in the adapter's empty view
                        // instead of the list.
                        adapter.showEmpty(message)
                    }
                })
        }

        companion object {
            fun newInstance(type: String): NewsFragment {
                val fragment = NewsFragment()
                fragment.arguments = bundleOf("type" to type)
                return fragment
            }
        }
    }
}
