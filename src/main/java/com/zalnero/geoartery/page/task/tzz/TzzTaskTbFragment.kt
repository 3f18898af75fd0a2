/*
 * Shows the list of items belonging to the task held in a `TzzViewModel` shared with the parent
 * fragment, and reloads it whenever `taskInfo` changes, the fragment resumes, or a matching
 * `GeoEvent` arrives. `viewModel` is assigned in `onViewCreated`, which the fragment lifecycle
 * runs before `onResume`, so the reload there can read it. Tapping a row opens
 * `TzzTbDetailFragment`, either routed as a home bottom sheet or shown directly, depending on the
 * parent type. Tapping the location icon centers the map on the item's geometry and collapses the
 * parent sheet.
 */
package com.zalnero.geoartery.page.task.tzz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.databinding.FragmentTzzUndoBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.MapUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TzzTaskTbFragment : Fragment() {

    private lateinit var binding: FragmentTzzUndoBinding

    private val tbAdapter = TbAdapter()
    /**
     * Assigned in `onViewCreated`; any read before that throws because the property is lateinit.
     */
    private lateinit var viewModel: TzzViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTzzUndoBinding.inflate(inflater)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list when the user returns to this screen; nothing happens until `taskInfo`
        // holds a value.
        viewModel.taskInfo.value?.let { taskInfo ->
            viewModel.queryTaskTbList(taskInfo.taskId, taskInfo.tid == 0L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the model to the parent fragment gives this list the same instance the parent
        // uses, so `taskInfo` and `layerName` come from there.
        viewModel = ViewModelProviders.create(
            requireParentFragment() as ViewModelStoreOwner,
            TzzViewModel::class.java
        )

        binding.recyclerView.run {
            adapter = tbAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Registering the icon routes taps on it to the child-click listener below instead of the
        // row click.
        tbAdapter.addChildClickViewIds(R.id.img_location)
        tbAdapter.setOnItemClickListener { _, _, position ->
            val item = tbAdapter.getItem(position)
            // Inside `TzzTaskDetailHomeFragment` the detail is routed as a home bottom sheet; any
            // other parent gets a standalone sheet tagged "tbDetail".
            if (parentFragment is TzzTaskDetailHomeFragment) {
                AppRouter.routeToHomeBottomSheet(
                    requireActivity(),
                    TzzTbDetailFragment::class.java,
                    bundleOf(
                        "layerName" to viewModel.layerName,
                        "tbbh" to item.tbbh,
                        "taskId" to item.taskId,
                        "fromApi" to (item.tzzrcTb != null)
                    )
                )
            } else {
                TzzTbDetailFragment.newInstance(
                    viewModel.layerName,
                    item.taskId,
                    item.tbbh,
                    item.tzzrcTb != null
                ).show(requireActivity(), "tbDetail")
            }
        }

        tbAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_location) {
                val item = tbAdapter.getItem(position)

                // When a `tzzrcTb` record is present, its geometry overwrites `geometryJson` on
                // the list item itself, so the map uses that geometry.
                if (item.tzzrcTb != null) {
                    item.geometryJson = item.tzzrcTb?.geometry
                }

                //定位
                item.geometryJson?.let {
                    // The layer is made visible before centering so the located shape can be seen.
                    MapUtils.setLayerVisible(CurrencyConfigHelper.xcLayerName, true)
                    MapUtils.centerGeometryInMap(this@TzzTaskTbFragment, it)
                }

                // The parent must be a `MagicalBottomSheetFragment`, or this cast throws
                // `ClassCastException`.
                val magicalBottomSheetFragment = parentFragment as MagicalBottomSheetFragment
                // Collapsing only an expanded sheet moves it out of the way so the map stays
                // visible.
                if (magicalBottomSheetFragment.isExpanded()) {
                    magicalBottomSheetFragment.collapsed()
                }
            }
        }


        // The second lambda receives the load error, and the adapter shows it as its empty state.
        viewModel.taskTbList.observe(this, Observer {
            tbAdapter.setList(it)
        }) { error ->
            tbAdapter.showEmpty(error)
        }


        // Each new task value triggers a fresh query for that task's items.
        viewModel.taskInfo.observe(this) {
            viewModel.queryTaskTbList(it.taskId, it.tid == 0L)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GeoEvent) {
        when (event.code) {
            // Only this event code reloads the list; every other code is ignored.
            65670 -> {
                viewModel.taskInfo.value?.let { taskInfo ->
                    viewModel.queryTaskTbList(taskInfo.taskId, taskInfo.tid == 0L)
                }
            }
        }
    }


    private class TbAdapter : GeoItemAdapter<TzzTbTable>() {
        override val layoutId: Int = R.layout.tzz_item_question_task
        override fun convert(holder: BaseViewHolder, item: TzzTbTable) {
            // Rows are numbered from 1: adapter position 0 shows "1", position 4 shows "5".
            holder.setText(R.id.tv_order, (holder.bindingAdapterPosition + 1).toString())
            holder.setText(R.id.tv_id, item.tbbh)
            holder.setText(R.id.tv_title, item.wtllmc)
            holder.setText(R.id.tv_desc, item.wtms)
            holder.setText(R.id.tv_date, item.createTime)
            holder.setText(R.id.tv_number, item.taskNumber)
            // The task number is visible only when `state` is exactly "Uploaded".
            holder.setGone(R.id.tv_number, item.state != "Uploaded")

            val imgThumb = holder.getView<ImageView>(R.id.img_thumb)
            item.imagesList?.let {
                if (it.isNotEmpty()) {
                    // The first image's URL gets the user token appended with "&", so a URL ending
                    // in "?id=5" becomes "?id=5&token=<token>". If the list is null or empty,
                    // `thumbFile` keeps its existing value.
                    item.thumbFile =
                        it.firstOrNull()?.photoUrl?.let { url -> url + "&token=${UserManager.getUserToken()}" }
                }
            }
            if (item.thumbFile != null) {
                Glide.with(imgThumb).load(item.thumbFile).placeholder(R.drawable.icon_task_img)
                    .centerCrop().error(R.drawable.icon_task_img).into(imgThumb)
            } else {
                // Clearing cancels any pending load for this recycled view, so an earlier item's
                // image cannot land here.
                Glide.with(imgThumb).clear(imgThumb)
                imgThumb.setImageResource(R.drawable.icon_task_img)
            }
        }
    }
}
