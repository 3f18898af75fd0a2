/*
 * Hosts the analysis settings screen: a three-column grid of analysis modes, a list of layers
 * whose on/off state can be toggled, and a list of past analysis records. Picking a mode posts an
 * AnalysisEvent carrying the matching MapState type over EventBus and then closes the screen.
 * Layer taps go through the view model, whose baseAnalyzeModel LiveData pushes the new state back
 * to pageConfig and to the layer adapter. History rows are read and deleted through the view
 * model, and updateHistoryData reloads the list and shows or hides the clear controls after each
 * change.
 */
package com.zalnero.business.page.setting.analyze

import android.content.DialogInterface.OnClickListener
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.event.AnalysisEvent
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.BusinessManager
import com.zalnero.business.R
import com.zalnero.business.adapter.AnalysisAdapter
import com.zalnero.business.bean.BaseAnalyzeHistoryBean
import com.zalnero.business.bean.StateResult
import com.zalnero.business.databinding.ActivityBaseAnalyzeBinding
import com.zalnero.map.enums.MapState

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses choose VM, while pageConfig supplies the layer list through setListData and reacts to
 * layer-state changes and history taps.
 */
abstract class BaseAnalyzeActivity<VM : BaseAnalyzeModel> : BaseBusinessActivity<ActivityBaseAnalyzeBinding, VM, BaseAnalyzeConfig>() {

    private lateinit var analysisAdapter: AnalysisAdapter
    private lateinit var mBaseAnalyzeAdapter: BaseAnalyzeAdapter
    private lateinit var mBeanAnalyzeHistoryAdapter: BeanAnalyzeHistoryAdapter
    protected var mAnalyzeList: MutableList<String> = ArrayList()


    override fun injectViewModel(): BaseViewModel {
        return BaseAnalyzeModel()
    }

    override fun injectViewBinding(): ActivityBaseAnalyzeBinding {
        return ActivityBaseAnalyzeBinding.inflate(layoutInflater)
    }


    override fun initView() {
        dataLoad()
        setTitle("图斑分析")
        //上方操作分析方式列表
        initAnalyzeRecyclerView()
        //下方动态图层工具栏
        initAnalyzeLayerRecyclerView()

        // Each emission reaches pageConfig first and then replaces the whole layer list, so the
        // checkboxes always mirror the latest model result.
        mViewModel!!.baseAnalyzeModel.observe(this) {
            pageConfig.onRenewLayerStateConfigListener(it)
            mBaseAnalyzeAdapter.setList(it.result)
        }
    }


    private fun initAnalyzeLayerRecyclerView() {
        mBaseAnalyzeAdapter = BaseAnalyzeAdapter(R.layout.item_analyze, null)
        binding?.rvAnalyzeLayer?.layoutManager=LinearLayoutManager(this)
        binding?.rvAnalyzeLayer?.adapter = mBaseAnalyzeAdapter

        //分析历史记录
        mBeanAnalyzeHistoryAdapter = BeanAnalyzeHistoryAdapter()
        binding?.rvAnalyzeHistory?.layoutManager=LinearLayoutManager(this)
        binding?.rvAnalyzeHistory?.adapter = mBeanAnalyzeHistoryAdapter
        // Shown whenever setList receives an empty history.
        mBeanAnalyzeHistoryAdapter.setEmptyView(R.layout.emtpy_view)
    }

    private fun initAnalyzeRecyclerView() {
        analysisAdapter = AnalysisAdapter()
        binding?.rvAnalysisOperationType?.apply {
            // Three columns, so the analysis modes wrap into rows of three.
            layoutManager = GridLayoutManager(context, 3)
            adapter = analysisAdapter
        }
        analysisAdapter.setNewInstance(BusinessManager.analysisTypeList)
        analysisAdapter.setOnItemClickListener { _, _, position ->
            when(analysisAdapter.data[position].caseTag){
                "ANALYSIS_MANUAL"->{
                    EventBus.getDefault().post(AnalysisEvent(MapState.STATE_ANALYSIS_MANUAL.type))
                }
                "ANALYSIS_SPECKLE"->{
                    EventBus.getDefault().post(AnalysisEvent(MapState.STATE_ANALYSIS_SPECKLE.type))
                }
                "ANALYSIS_GPS"->{
                    EventBus.getDefault().post(AnalysisEvent(MapState.STATE_ANALYSIS_GPS.type))
                }
            }
            // This runs for every tap, so an item whose caseTag matches none of the three cases
            // still closes the screen, just without posting an event.
            this.finish()
        }
    }


    override fun initData() {
        // Uses the adapters created in initView, so this must run after initView or the lateinit
        // properties are still uninitialised.
        mBaseAnalyzeAdapter.setList(pageConfig.setListData().result)
        updateHistoryData()
    }

    override fun initListener() {

        mBaseAnalyzeAdapter.setOnItemClickListener { adapter, _, position ->
            val item: StateResult = adapter.data[position] as StateResult
                // Passes the inverse of the current layerState, so each tap toggles that layer;
                // the new state comes back through the baseAnalyzeModel observer.
                mViewModel!!.setState(item, pageConfig.setListData(), !item.layerState)
        }
        mBeanAnalyzeHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            val item: BaseAnalyzeHistoryBean = adapter.data[position] as BaseAnalyzeHistoryBean
            pageConfig.onAnalysisHistoryClickListener(item)
        }
        mBeanAnalyzeHistoryAdapter.setOnItemLongClickListener { adapter, _, position ->
            DialogUtil.showPositiveDialog(this@BaseAnalyzeActivity,"提示" ,"是否删除此条记录","删除","取消",
                OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // position is the one captured at the long press, so the record deleted is the
                    // row that was held.
                    deleteAnalysisHistoryItemData( (adapter as BeanAnalyzeHistoryAdapter).data[position])
                },
                OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            // Returning true consumes the long press so it is not also delivered as a normal
            // click.
            true
        }

        RxUtils.clicks(
            RxUtils.OnRxViewClickListener {
                when (it) {
                    binding?.tvAnalyzeHistoryClean -> {
                        DialogUtil.showPositiveDialog(this@BaseAnalyzeActivity,"提示" ,"是否删除所有历史分析记录？",
                            OnClickListener { dialog, which ->
                                mViewModel!!.getAnalyzeHistoryData().forEach { mViewModel!!.deleteHistoryData(it.geometryJson, it.id) }
                                ToastUtils.showShort("数据删除成功~")
                                updateHistoryData()
                            })
                    }
                }
            },
            binding?.tvAnalyzeHistoryClean,
        )

    }

    /**
     * 删除单个分析历史
     */
    private fun deleteAnalysisHistoryItemData(item:BaseAnalyzeHistoryBean) {

        // The delete runs inside the Observable and observableIO2Main is composed before
        // subscribing, so the scheduling of the database work is decided by that transformer.
        Observable.create<Boolean> { emitter ->
            val flag = mViewModel!!.deleteHistoryData(item.geometryJson, item.id)
            emitter.onNext(flag)
        }.compose(RxSchedulers.observableIO2Main(context))
            .subscribe(
                { isSuccess: Boolean? ->
                    val list = mViewModel!!.selectHistory(item.geometryJson)
                    // Success means the chosen record is no longer among those with its geometryJson.
                    if (list.none { it.id == item.id }) {
                        ToastUtils.showShort("记录删除成功~")
                        updateHistoryData()
                    } else {
                        // Reached when a record with the same id still comes back for that
                        // geometryJson; the history list is left unchanged.
                        ToastUtils.showShort("记录删除失败！")
                    }
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    /**
     * 刷新空间分析的历史数据
     */
    private fun updateHistoryData() {
        val shareList: List<BaseAnalyzeHistoryBean> = mViewModel!!.getAnalyzeHistoryData()
        // The delete icon and the clear-all text are shown only when there is at least one record
        // to clear.
        if (shareList.isNotEmpty()) {
            binding?.ivAnalyzeHistoryDelete?.visibility=View.VISIBLE
            binding?.tvAnalyzeHistoryClean?.visibility=View.VISIBLE
        } else {
            binding?.ivAnalyzeHistoryDelete?.visibility=View.GONE
            binding?.tvAnalyzeHistoryClean?.visibility=View.GONE
        }
        // setList replaces the adapter data wholesale, so an empty history shows the empty view
        // set up earlier.
        mBeanAnalyzeHistoryAdapter.setList(shareList)
    }

}
