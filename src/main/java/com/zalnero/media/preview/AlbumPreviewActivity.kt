/*
 * Previews media in the base pager, fed either by AlbumMediaCollection loading an album given in
 * the intent or, when there is no album, by the selection list stored in "extra_default_bundle".
 * Both paths end in initItems, which adds the items to the pager adapter and, on the first load
 * only, moves to the EXTRA_ITEM media. The collection is started in onCreate and released in
 * onDestroy.
 */
package com.zalnero.media.preview

import android.database.Cursor
import android.os.Bundle
import com.zalnero.media.album.entity.Album
import com.zalnero.media.album.model.AlbumMediaCollection
import com.zalnero.media.entity.MultiMedia
import com.zalnero.media.preview.adapter.PreviewPagerAdapter
import com.zalnero.media.utils.MultiMediaUtils

class AlbumPreviewActivity : BasePreviewActivity(), AlbumMediaCollection.AlbumMediaCallbacks {

    private val mCollection = AlbumMediaCollection()
    private var mIsAlreadySetPosition = false

    companion object {
        const val EXTRA_ALBUM = "extra_album"
        const val EXTRA_ITEM = "extra_item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity for the load callbacks before load is called, so
        // onAlbumMediaLoad receives the cursor.
        mCollection.onCreate(this, this)
        val album: Album? = intent.getParcelableExtra(EXTRA_ALBUM)
        if (album != null) {
            mCollection.load(album)
        } else {
            val defaultBundle = intent.getBundleExtra("extra_default_bundle")
            defaultBundle?.let { bundle ->
                bundle.classLoader = javaClass.classLoader
                val selected = bundle.getParcelableArrayList<MultiMedia>("state_selection")
                initItems(selected)
            }
        }
        val item: MultiMedia? = intent.getParcelableExtra(EXTRA_ITEM)
        this.updateSize(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCollection.onDestroy()
    }

    override fun onAlbumMediaLoad(cursor: Cursor) {
        val items: MutableList<MultiMedia> = arrayListOf()
        // Reads every remaining row. An empty result returns early and leaves the pager as it was.
        while (cursor.moveToNext()) {
            val item = MultiMedia.valueOf(cursor)
            items.add(item)
        }
        if (items.isEmpty()) {
            return
        }
        initItems(items)
    }

    /**
     * The caller must pass a non-null, non-empty list, because items!![0] throws otherwise.
     */
    private fun initItems(items: List<MultiMedia>?) {
        val adapter = mViewHolder?.pager?.adapter as PreviewPagerAdapter?
        setShow(items!![0])
        adapter?.let {
            it.addAll(items)
            it.notifyDataSetChanged()
            if (!mIsAlreadySetPosition) {
                // Only position the pager on the first load
                mIsAlreadySetPosition = true
                val selected = intent.getParcelableExtra<MultiMedia>(EXTRA_ITEM)
                // The minus one turns the number from checkedNumOf into a zero-based page index,
                // so 3 becomes page 2.
                var selectedIndex = MultiMediaUtils.checkedNumOf(items, selected) - 1
                mViewHolder?.pager?.setCurrentItem(selectedIndex, false)
                // Records the starting page so the base class compares later page changes against
                // it.
                mPreviousPos = selectedIndex
            }
        }
    }

    override fun onAlbumMediaReset() {}

}
