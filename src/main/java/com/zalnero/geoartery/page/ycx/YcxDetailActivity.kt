/*
 * Shows the results of a cloud query as one tab per result group. The activity reads an "id"
 * extra, subscribes to YcxViewModel.detailState and then starts the query; each state change
 * either toggles a placeholder or builds the pages. Each YcxDkBean becomes a YcxDkFragment whose
 * arguments carry its item list as JSON, its name as the title, and an optional image download
 * URL. The fragment parses that JSON back into YcxDkItemBean rows for YcxDkAdapter, and shows the
 * image with tap-to-preview.
 */
package com.zalnero.geoartery.page.ycx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.http.RxHttp
import com.zalnero.base.util.gone
import com.zalnero.base.util.invisible
import com.zalnero.base.util.visible
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoFragmentAdapter
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.bean.tzz.YcxDkBean
import com.zalnero.geoartery.bean.tzz.YcxDkItemBean
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.ActivityYcxDetailBinding
import com.zalnero.geoartery.databinding.FragmentYcxDetailBinding
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.map.YcxViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog

class YcxDetailActivity : BaseActivity<ActivityYcxDetailBinding, YcxViewModel>() {
    override fun injectViewBinding(): ActivityYcxDetailBinding{
        return ActivityYcxDetailBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): YcxViewModel {
        return ViewModelProviders.create(this, YcxViewModel::class.java)
    }

    override fun initView() {
        setTitle("云查询结果")
        // A missing extra falls back to an empty string, so the query still runs, just with an
        // empty id.
        val id = intent.getStringExtra("id") ?: ""
        mViewModel?.detailState?.observe(this) {
            onStateChanged(it)
        }
        mViewModel?.queryYcxDkList(id)
    }

    override fun initListener() {
    }

    override fun initData() {
    }


    /**
     * The non-null assertion throws if getBinding() returns null, so use this only after the
     * binding exists.
     */
    private val viewBinding: ActivityYcxDetailBinding get() = getBinding()!!
    /**
     * Loading and Error both show the placeholder, and Error passes its message to showEmpty. A
     * YcxDetailState hides it and builds the pages. Any other state only hides it.
     */
    private fun onStateChanged(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            viewBinding.placeholder.visible()
            viewBinding.placeholder.showLoading()
        } else if (loadState is LoadState.Error) {
            viewBinding.placeholder.visible()
            viewBinding.placeholder.showEmpty(loadState.error)
        } else if (loadState is YcxViewModel.YcxDetailState) {
            viewBinding.placeholder.gone()
            onLoadDetail(loadState.data)
        } else {
            viewBinding.placeholder.gone()
        }
    }

    /**
     * Builds one fragment per bean, in list order, so page index N matches data[N].
     */
    private fun onLoadDetail(data: List<YcxDkBean>) {
        val viewPager = viewBinding.viewPager
        val fm = supportFragmentManager
        val adapter = GeoFragmentAdapter(fm)
        for(bean in data){
            val fragment = YcxDkFragment()
            val args = Bundle()
            args.putString("json", GsonUtils.beanToJson(bean.dkList))
            args.putString("title", bean.name)
            // A bean with a null or empty file gets no "url" argument, so its fragment shows no
            // image and no click handler.
            if(!bean.file.isNullOrEmpty()){
                // The server base, the file path and the current user token are joined into one
                // download URL that the fragment loads directly.
                args.putString("url", RxHttp.serverUrl + "tzzapi/App/dowloadYcxFile?filepath=${bean.file}&token=${UserManager.getUserToken()}")
            }
            fragment.arguments = args
            adapter.addFragment(fragment, bean.name, "detail-${bean.name}")
        }
        viewPager.adapter = adapter
        // The tabs are built from the pager's adapter, so this has to run after the adapter is
        // assigned above.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // onPageSelected is not fired for the page shown first, so page 0 is updated by hand. It
        // is skipped on an empty list, where data[0] would be out of range.
        if(data.size > 0){
            updatePage(0)
        }
    }

    private fun updatePage(position: Int) {
        // Returns early when detailState has no value yet. The cast expects the current value to
        // still be a YcxDetailState.
        val loadState = (mViewModel?.detailState?.value as YcxViewModel.YcxDetailState?) ?: return
        val bean = loadState.data[position]
    }

    class YcxDkFragment : Fragment() {

        /**
         * Assigned in onCreateView, which runs before onViewCreated reads it.
         */
        private lateinit var binding: FragmentYcxDetailBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = FragmentYcxDetailBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val json = requireArguments().getString("json")
            val url = requireArguments().getString("url")
            // The two-argument getString returns "云查询图片" only when the key is absent.
            val title = requireArguments().getString("title", "云查询图片")
            val list = GsonUtils.json2List(json, YcxDkItemBean::class.java)
            // invisible rather than gone keeps the section's space in the layout when there are no
            // rows.
            if(list.isEmpty()){
                binding.llDk.invisible()
            }
            if(!url.isNullOrEmpty()){
                AppUtils.displayImage(binding.imgPhoto, url)
                binding.imgPhoto.setOnClickListener {
                    // The preview gets a single-item list, with the same url passed as the item to
                    // open.
                    MediaPreviewDialog.newInstance(mutableListOf(MediaPreviewBean("", title, url, 0, "", false, null)), url)
                        .show(childFragmentManager, "media")
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = YcxDkAdapter().apply {
                setList(list)
            }
        }

    }

    class YcxDkAdapter: GeoItemAdapter<YcxDkItemBean>() {
        override val layoutId: Int = R.layout.item_ycx_detail

        /**
         * Binds each row's name, colour swatch and area.
         */
        override fun convert(holder: BaseViewHolder, item: YcxDkItemBean) {
            holder.setText(R.id.tv_title, item.name)
            holder.setBackgroundColor(R.id.img_color, item.rgbColor)
            // Small areas get a label instead of a number: mj = 0.004 shows "小于0.01", while mj =
            // 0.5 shows "0.5".
            if(item.mj < 0.01){
                holder.setText(R.id.tv_area, "小于0.01")
            }
            else{
                holder.setText(R.id.tv_area, item.mj.toString())
            }
        }

    }
}
