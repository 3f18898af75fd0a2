/*
 * A RecyclerView that lays out PhotoBean items as a vertical staggered grid through
 * PhotoViewAdapter, reporting taps on an item and on its close icon to a PhotoClickListener.
 * Before each measure it resets the column count from the screen width and the item width read
 * from XML attributes. Callers register the listener with setOnListener and fill the grid with
 * setPhotoData, which can put a shooting placeholder in front of the photos.
 */
package com.zalnero.media.photo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zalnero.media.R
import com.zalnero.media.widget.CustomStaggeredGridLayoutManager

class PhotoView : RecyclerView {
    /**
     * Item width in dp, read from XML. It stays 0 when the attribute is missing or the view is
     * built from code, and 0 makes doAutoItemShow fall back to one column.
     */
    private var autoItemWidth = 0

    /**
     * Taps are ignored until setOnListener stores a listener here.
     */
    private var mPhotoClickListener: PhotoClickListener? = null

    /**
     * Created empty and filled only by setPhotoData.
     */
    private var mPhotoViewAdapter = PhotoViewAdapter(R.layout.photo_view, null)

    /**
     * This constructor never calls initParams, so autoItemWidth stays 0 and the grid always has a
     * single column.
     */
    constructor(context: Context) : super(context) {
        // The 4 spans are only a starting value, because onMeasure replaces the span count before
        // the first layout.
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        // Passes the adapter's whole list with the tapped position. If the shooting placeholder is
        // present it sits at index 0, so it shifts every photo's index by one.
        mPhotoViewAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onItemClickListener(baseQuickAdapter.data as MutableList<PhotoBean>,i)
        }
        // The close icon must be registered as a child click id, otherwise the child click
        // listener below never fires for it.
        mPhotoViewAdapter.addChildClickViewIds(R.id.ivPhotoViewClose)
        mPhotoViewAdapter.setOnItemChildClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onDeleteClickListener(baseQuickAdapter.data[i] as PhotoBean)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        mPhotoViewAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onItemClickListener(baseQuickAdapter.data as MutableList<PhotoBean>,i)
        }
        mPhotoViewAdapter.addChildClickViewIds(R.id.ivPhotoViewClose)
        mPhotoViewAdapter.setOnItemChildClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onDeleteClickListener(baseQuickAdapter.data[i] as PhotoBean)
        }
        initParams(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutManager = CustomStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = mPhotoViewAdapter
        mPhotoViewAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onItemClickListener(baseQuickAdapter.data as MutableList<PhotoBean>,i)
        }
        mPhotoViewAdapter.addChildClickViewIds(R.id.ivPhotoViewClose)
        mPhotoViewAdapter.setOnItemChildClickListener { baseQuickAdapter, _, i ->
            mPhotoClickListener?.onDeleteClickListener(baseQuickAdapter.data[i] as PhotoBean)
        }
        initParams(context, attrs)
    }

    /**
     * The attribute is read in pixels and converted to dp so that it can be divided against the
     * screen width, which is also in dp.
     */
    private fun initParams(context: Context, attrs: AttributeSet) {
        val mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoViewRecyclerView)
        autoItemWidth = SizeUtils.px2dp(
            mTypeArray.getDimension(
                R.styleable.PhotoViewRecyclerView_auto_item_width,
                0f
            )
        )
        mTypeArray.recycle()
    }

    /**
     * Runs on every measure pass, so the span count always follows the current screen width before
     * the superclass measures.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        layoutManager?.let {
            if (it is CustomStaggeredGridLayoutManager) {
                layoutManager = doAutoItemShow(it)
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * Integer division sets the columns. For example, a 360dp screen with autoItemWidth 90 gives 4
     * columns, while autoItemWidth 400 gives 0, which becomes 1.
     */
    private fun doAutoItemShow(xcLayout: CustomStaggeredGridLayoutManager): LayoutManager {
        // Without a configured item width fall back to a single column
        val maxSpanCount =
            if (autoItemWidth > 0) SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) / autoItemWidth else 0
        val spanCount = if (maxSpanCount == 0) 1 else maxSpanCount
        xcLayout.spanCount = spanCount
        return xcLayout
    }

    /**
     * The placeholder is added only when fewer photos than showNumber are supplied and isShowShoot
     * is true. For example, showNumber 9 with 3 photos and isShowShoot true gives the placeholder
     * plus 3 photos, 4 items in all. The photos are ordered by PhotoBean's natural ordering.
     */
    fun setPhotoData(data: List<PhotoBean>, showNumber: Int, isShowShoot: Boolean) {
        val dataList = mutableListOf<PhotoBean>()
        if (showNumber > data.size && isShowShoot) {
            // This entry carries the "PHOTO_SHOOT" marker that PhotoViewAdapter checks in order to
            // draw the shooting icon instead of loading an image.
            dataList.add(
                PhotoBean(
                    "",
                    "PHOTO_SHOOT",
                    "",
                    null,
                    "",
                    "",
                    "",
                    "",
                    999,
                    false,
                    mutableMapOf()
                )
            )
        }
        dataList.addAll(data.sorted())
        mPhotoViewAdapter.setList(dataList)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnListener(listener: PhotoClickListener): PhotoView {
        mPhotoClickListener = listener
        return this
    }
}
