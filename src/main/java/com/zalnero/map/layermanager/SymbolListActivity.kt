/*
 * Shows the polygon symbols from SymbolManager in a two-column grid and returns the picked one
 * through EventBus. initView must run before initData, because initData fills the adapter that
 * initView creates. Tapping an item posts a SymbolSelectedEvent carrying that item and closes the
 * screen, so a caller learns the choice only by subscribing to that event, not through an activity
 * result. The companion's startActivity opens the screen with no extras.
 */
package com.zalnero.map.layermanager

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.enums.GeometryType
import com.zalnero.map.bean.SymbolModel
import com.zalnero.map.databinding.ActivitySymbolListBinding
import com.zalnero.map.event.SymbolSelectedEvent
import com.zalnero.map.framework.SymbolManager
import org.greenrobot.eventbus.EventBus

/**
 * 符号选择
 */
class SymbolListActivity : BaseActivity<ActivitySymbolListBinding, SymbolListViewModel>() {

    override fun injectViewBinding(): ActivitySymbolListBinding {

        return ActivitySymbolListBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel? {
        return SymbolListViewModel()
    }

    private var symbolListAdapter: SymbolListAdapter? = null

    override fun initView() {
        title = "符号列表"

        binding!!.recyclerview.layoutManager = GridLayoutManager(this.context, 2)

        symbolListAdapter = SymbolListAdapter()
        binding!!.recyclerview.adapter = symbolListAdapter
        //item点击
        symbolListAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            EventBus.getDefault()
                .post(
                    SymbolSelectedEvent(
                        symbolListAdapter!!.getItem(i)
                    )
                )
            // The event is posted before finish, so a subscriber registered when the post happens
            // receives it while this screen is closing.
            finish()
        }
        // This layout is what appears when initData hands the adapter an empty list.
        symbolListAdapter!!.setEmptyView(com.zalnero.base.R.layout.empty_data);
    }

    override fun initData() {
        val symbolModels: MutableList<SymbolModel> = SymbolManager.getInstance().getSymbolModels(GeometryType.POLYGON)
        // Replaces the adapter's data with the returned list; the !! throws if initView has not
        // created the adapter yet.
        symbolListAdapter!!.setNewInstance(symbolModels)
    }

    override fun initListener() {

    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SymbolListActivity::class.java
                )
            )
        }
    }
}
