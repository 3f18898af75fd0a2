/*
 * Robolectric tests for FormPhotoAdapter's delete handling, using a subclass whose delete succeeds
 * at once. The first test shows that deleting from a full list brings back the take-photo row. It
 * also checks that the change notifications add up to the adapter's new count. The second test
 * shows that a second tap on the same deleted photo removes nothing further.
 */
package com.sellevo.forms.photo

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.model.DeleteState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormPhotoAdapterTest {

    /**
     * The photo URL is the string itself, and deletion emits Success synchronously, so a delete
     * finishes inside performClick.
     */
    private class Adapter : FormPhotoAdapter<String>() {
        override fun getPhotoUrl(item: String) = item

        override fun onItemDelete(context: Context, formItem: PhotoFormItem<String>, item: String, position: Int, emit: (DeleteState) -> Unit) {
            emit(DeleteState.Success)
        }
    }

    @Test
    fun deletingAPhotoAtTheLimitBringsBackTheTakePhotoItem() {
        val adapter = Adapter()
        // With maxSize 2 and two photos the list is full, so only the two photo rows are shown.
        val options = PhotoFormOption(maxSize = 2, deletable = true)
        adapter.maxSize = 2
        adapter.deletable = true
        adapter.formItem = PhotoFormItem("照片", "photo", options, adapter)
        adapter.setItems(mutableListOf("a.jpg", "b.jpg"))

        val list = showList(adapter)
        // The count the notifications add up to, as the list keeps it.
        var notified = adapter.itemCount
        // Tracks the row count the list would derive from the notifications. If a photo row were
        // removed without inserting the take-photo row, this would end at 1 while itemCount is 2.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified -= itemCount }
        })
        // A full list has no take-photo row.
        assertEquals(2, notified)

        (list.findViewHolderForAdapterPosition(1) as FormPhotoAdapter.PhotoItemHolder).deleteView.performClick()

        assertEquals(listOf("a.jpg"), adapter.items)
        // One photo plus the returned take-photo row.
        assertEquals(2, adapter.itemCount)
        assertEquals(adapter.itemCount, notified)
    }

    @Test
    fun tappingDeleteAgainOnARemovedPhotoDoesNothing() {
        val adapter = Adapter()
        adapter.deletable = true
        adapter.formItem = PhotoFormItem("照片", "photo", PhotoFormOption(deletable = true), adapter)
        adapter.setItems(mutableListOf("a.jpg", "b.jpg"))
        val list = showList(adapter)
        // Without a size limit, position 2 holds b.jpg, as the remaining a.jpg below shows.
        val holder = list.findViewHolderForAdapterPosition(2) as FormPhotoAdapter.PhotoItemHolder

        // The removed photo's view stays on screen until the list lays out again.
        holder.deleteView.performClick()
        // A second click on the same holder must not remove a.jpg.
        holder.deleteView.performClick()

        assertEquals(listOf("a.jpg"), adapter.items)
    }

    /** Shows the adapter's rows in a laid-out list. */
    private fun showList(adapter: Adapter): RecyclerView {
        // The list is placed in a started activity, then measured and laid out so its rows are
        // bound and their holders can be found.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list
    }
}
