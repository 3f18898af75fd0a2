package com.zalnero.geoartery.page.todo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalnero.geoartery.R
import com.zalnero.geoartery.data.model.TzzCaseType
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.databinding.FmTzzUndoBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodoListHomeFragment : MagicalBottomSheetFragment() {

    /**
     * Starts as Undo to match the upper tab at position 0.
     */
    private var currentCaseType = TzzCaseType.Undo
    private var currentSortType: String? = null
    private lateinit var binding: FmTzzUndoBinding
    internal val viewModel by viewModels<TodoViewModel>()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmTzzUndoBinding.inflate(inflater, container, false)

        binding.viewPager.adapter = TodoListPagerAdapter(childFragmentManager, currentCaseType.code)
        binding.viewPager.offscreenPageLimit = 3

        // Lower-row tabs are generated from the adapter's getPageTitle, one per data source.
        binding.tabSubType.setupWithViewPager(binding.viewPager)

        // This order must match the position mapping in onTabSelected and the count mapping in
        // loadTodoCount.
        listOf(TzzCaseType.Undo, TzzCaseType.Read, TzzCaseType.Handling, TzzCaseType.Flow).forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                @SuppressLint("InflateParams")
                val textView = layoutInflater.inflate(R.layout.item_undo_tab, binding.tabLayout, false)
                textView.findViewById<TextView>(android.R.id.title).text = it.title
                customView = textView
            })
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position outside 1 to 3 falls back to Undo.
                currentCaseType = when (tab.position) {
                    1 -> TzzCaseType.Read
                    2 -> TzzCaseType.Handling
                    3 -> TzzCaseType.Flow
                    else -> TzzCaseType.Undo
                }
                onCaseTypeSelectChanged(currentCaseType)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
        binding.tabSubType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The data source comes from the tab position, so position 1 selects RCXC, which
                // is then used to reload the counts.
                val adapter = binding.viewPager.adapter as TodoListPagerAdapter
                val dataSource = adapter.getItemType(tab.position)
                onDataSourceSelectChanged(dataSource)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
        return binding.root
    }

    private fun onCaseTypeSelectChanged(type: TzzCaseType) {
        EventBus.getDefault().post(TaskEvent.TodoListEvent(type.code, currentSortType))
    }

    internal fun onDataSourceSelectChanged(type: TzzDataSource) {
        loadTodoCount(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.asPeekView()
        binding.tvSort.setOnClickListener { onSortClick(it) }

        // Called with no argument, so the counts use the data source of the current page.
        loadTodoCount()
    }

    // Cycles the sort order: none -> desc -> asc -> none
    private fun onSortClick(it: View) {
        // The view's tag holds the sort state: null becomes "desc", "desc" becomes "asc", and any
        // other tag resets to null.
        val textView = it as TextView
        val tagStr = it.tag?.toString()
        val sortType: String?
        if (tagStr == null) {
            textView.text = "倒序"
            sortType = "desc"
        } else if (tagStr == "desc") {
            textView.text = "正序"
            sortType = "asc"
        } else {
            textView.text = "排序"
            sortType = null
        }
        textView.tag = sortType
        // Kept so that a later case-type change posts the same sort order.
        currentSortType = sortType
        EventBus.getDefault().post(TaskEvent.TodoListEvent(currentCaseType.code, sortType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because loadTodoCount reads and writes tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskChangedEvent) {
        loadTodoCount()
    }

    /**
     * A null dataSource means the data source of the pager's current page.
     */
    private fun loadTodoCount(dataSource: TzzDataSource? = null) {
        lifecycleScope.launch {
            // Every count label shows "-" while the query runs.
            val tabCount = binding.tabLayout.tabCount
            for (i in 0 until tabCount) {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv_number)?.apply {
                    text = "-"
                }
            }

            val position = binding.viewPager.currentItem
            val adapter = binding.viewPager.adapter as TodoListPagerAdapter
            val itemType = adapter.getItemType(position)
            // The query runs off the main thread; the coroutine belongs to lifecycleScope, so it
            // stops with the fragment's lifecycle.
            val todoCount = withContext(Dispatchers.IO) { viewModel.queryTotalCount(dataSource ?: itemType) }

            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv_number)?.also {
                    updateNumber(
                        it, when (i) {
                            0 -> todoCount.dbCount
                            1 -> todoCount.ybCount
                            2 -> todoCount.jbCount
                            3 -> todoCount.gzCount
                            else -> -1
                        }
                    )
                }
            }
        }
    }

    private fun updateNumber(textView: TextView, i: Int) {
        // A negative count is shown as "--" rather than a number.
        if (i < 0) {
            textView.text = "--"
        } else {
            textView.text = i.toString()
        }
    }

    /**
     * caseType is fixed for the adapter's lifetime and passed to every page it creates.
     */
    class TodoListPagerAdapter(fm: FragmentManager, val caseType: Int) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The list order defines page positions: 0 UNKNOWN, 1 RCXC, 2 ZXRW.
         */
        private val dataSources = listOf(TzzDataSource.UNKNOWN, TzzDataSource.RCXC, TzzDataSource.ZXRW)

        override fun getCount(): Int {
            return dataSources.size
        }

        override fun getItem(position: Int): Fragment {
            return TodoListItemFragment.newInstance(dataSources[position], caseType, position)
        }

        /**
         * Returns -1 when the data source is not in the list.
         */
        fun indexOf(dataSource: TzzDataSource) = dataSources.indexOf(dataSource)

        /**
         * The position wraps by modulo, so position 4 gives RCXC; getItem and getPageTitle index
         * the list directly instead.
         */
        fun getItemType(position: Int) = dataSources[position % dataSources.size]

        override fun getPageTitle(position: Int): CharSequence {
            return dataSources[position].title
        }
    }
}
