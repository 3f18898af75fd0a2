/*
 * Shows selectable photos in a staggered grid whose column count is recomputed from screen width
 * on every measure. Each constructor wires the adapter's item and checkbox clicks to the listener
 * given to setOnListener, and the attribute-taking ones also read auto_item_width. setPhotoData
 * fills the adapter, optionally putting a shooting placeholder first, while getPhotoData returns
 * the list without it. Check state lives on the beans and is flipped in place.
 */
package com.zalnero.media.photo

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zalnero.media.R
import com.zalnero.media.bean.PhotoSelectBean
import com.zalnero.media.widget.CustomStaggeredGridLayoutManager

/**
 * @Description : 图片选择控件
 */
class PhotoSelectView : RecyclerView {
    /**
     * Item width in dp from auto_item_width; it stays 0 when unset, including with the
     * one-argument constructor, and that makes onMeasure use one column.
     */
    private var autoItemWidth = 0
    private var mPhotoClickListener: PhotoSelectClickListener? = null
    private var mPhotoViewAdapter: PhotoSelectViewAdapter = PhotoSelectViewAdapter(R.layout.photo_select_view, null)

    constructor(context: Context) : super(context) {
        // The span count of 4 is provisional: onMeasure replaces it from autoItemWidth before the
        // first layout.
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        //初始化回调事件[item]
        mPhotoViewAdapter.setOnItemClickListener { adapter, _, position ->
            mPhotoClickListener?.onItemClickListener(adapter.data as MutableList<PhotoSelectBean>, position)
        }

        //初始化回调事件[check]
        mPhotoViewAdapter.addChildClickViewIds(R.id.ckPhotoViewPhoto)
        // isCheck is flipped and the row rebound before the listener runs, so
        // onSelectClickListener sees the new state.
        mPhotoViewAdapter.setOnItemChildClickListener { adapter, _, position ->
            mPhotoViewAdapter.data[position].isCheck = !mPhotoViewAdapter.data[position].isCheck
            mPhotoViewAdapter.notifyItemChanged(position)
            mPhotoClickListener?.onSelectClickListener(adapter.data[position] as PhotoSelectBean)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        //初始化回调事件[item]
        mPhotoViewAdapter.setOnItemClickListener { adapter, _, position ->
            mPhotoClickListener?.onItemClickListener(adapter.data as MutableList<PhotoSelectBean>, position)
        }

        //初始化回调事件[check]
        mPhotoViewAdapter.addChildClickViewIds(R.id.ckPhotoViewPhoto)
        mPhotoViewAdapter.setOnItemChildClickListener { adapter, _, position ->
            mPhotoViewAdapter.data[position].isCheck = !mPhotoViewAdapter.data[position].isCheck
            mPhotoViewAdapter.notifyItemChanged(position)
            mPhotoClickListener?.onSelectClickListener(adapter.data[position] as PhotoSelectBean)
        }
        initParams(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        //初始化回调事件[item]
        mPhotoViewAdapter.setOnItemClickListener { adapter, _, position ->
            mPhotoClickListener?.onItemClickListener(adapter.data as MutableList<PhotoSelectBean>, position)
        }

        //初始化回调事件[check]
        mPhotoViewAdapter.addChildClickViewIds(R.id.ckPhotoViewPhoto)
        mPhotoViewAdapter.setOnItemChildClickListener { adapter, _, position ->
            mPhotoViewAdapter.data[position].isCheck = !mPhotoViewAdapter.data[position].isCheck
            mPhotoViewAdapter.notifyItemChanged(position)
            mPhotoClickListener?.onSelectClickListener(adapter.data[position] as PhotoSelectBean)
        }
        initParams(context, attrs)
    }

    /**
     * 初始化参数
     * @param context
     * @param attrs
     */
    private fun initParams(context: Context, attrs: AttributeSet) {
        val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PhotoViewRecyclerView)
        // getDimension yields pixels (0 when absent); px2dp turns them into whole dp to match the
        // dp screen width used in doAutoItemShow.
        autoItemWidth = SizeUtils.px2dp(
                typedArray.getDimension(
                        R.styleable.PhotoViewRecyclerView_auto_item_width,
                        0f
                )
        )
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val layoutManager = layoutManager
        if (layoutManager != null) {
            if (layoutManager is CustomStaggeredGridLayoutManager) {
                // Sets spanCount on every measure pass, before super measures with it.
                setLayoutManager(doAutoItemShow(layoutManager))
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * 根据每个item的宽度来刷新每行显示的个数
     * @param xcLayout
     * @return
     */
    private fun doAutoItemShow(xcLayout: CustomStaggeredGridLayoutManager): LayoutManager {
        // Uses the whole screen width, not this view's width, so padding and margins are not
        // subtracted.
        val screenWidth = ScreenUtils.getScreenWidth() //获取屏幕宽度
        val size = SizeUtils.px2dp(screenWidth.toFloat()) //px 转换为 dp
        // E.g. 1080px at density 3 is 360dp, and autoItemWidth 90 gives 4 columns; integer
        // division truncates, so 100dp gives 3.
        var spanCount = if (autoItemWidth > 0) size / autoItemWidth else 0     //根据单个item 的宽度算出每一行可以放 item的个数
        // A zero count, from an unset width or an item wider than the screen, is raised to one
        // column.
        if (spanCount == 0) spanCount = 1
        xcLayout.spanCount = spanCount
        return xcLayout
    }

    /**
     * 设置图片
     */
    fun setPhotoData(data: List<PhotoSelectBean>, showNumber: Int, isShowShoot: Boolean) {
        val photoInfo = mutableListOf<PhotoSelectBean>()
        // The shooting placeholder appears only while fewer than showNumber photos are given, e.g.
        // showNumber 9 with 9 photos adds none.
        if (showNumber > data.size && isShowShoot) {
            photoInfo.add(PhotoSelectBean("", "PHOTO_SHOOT", "", null, "", "", "", "", 999, false, mutableMapOf()))
        }
        // Photos are sorted by PhotoSelectBean's natural order and placed after the placeholder,
        // which therefore stays at index 0.
        photoInfo.addAll(data.sorted())
        mPhotoViewAdapter.setList(photoInfo)
    }

    /**
     * 获取图片数据[不含拍照项]
     */
    @get:JvmName("photoData")
    val photoData get() = getPhotoData()
    /**
     * The property above needs JvmName because its default getter name getPhotoData would clash on
     * the JVM with this function.
     */
    fun getPhotoData(): List<PhotoSelectBean> {
        // A new list is built on each call, but the beans are the adapter's own, so changing their
        // isCheck changes what refreshData draws.
        val mPhotoDataList = mutableListOf<PhotoSelectBean>()
        for (mBean in mPhotoViewAdapter.data) {
            if (mBean.photoTag != "PHOTO_SHOOT") {
                mPhotoDataList.add(mBean)
            }
        }
        return mPhotoDataList
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Rebinds every row from the current beans, e.g. after callers change fields on them.
        mPhotoViewAdapter.notifyDataSetChanged()
    }

    /**
     * 添加监听
     * @param listener
     * @return
     */
    fun setOnListener(listener: PhotoSelectClickListener): PhotoSelectView {
        // Events before this call are dropped, though checkbox toggles still flip isCheck;
        // returning this allows chaining.
        mPhotoClickListener = listener
        return this
    }
}
