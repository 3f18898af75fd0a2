/*
 * Shows photos in a RecyclerView, with an optional leading take-photo cell and a delete button on
 * each photo. When the adapter is not read-only and holds fewer than maxSize photos, view position
 * 0 is the take-photo cell and each photo moves one position later. Counting, binding and clicks
 * therefore all map view positions to indexes in items through canShowHeadItem and dataPosition.
 * ItemClickListener sends each click to an overridable hook that takes, opens or deletes a photo.
 * Deletion goes through onItemDelete, and the DeleteState it emits masks the cell or removes the
 * photo.
 */
package com.sellevo.forms.photo

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sellevo.forms.R
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.model.DeleteState

abstract class FormPhotoAdapter<T> : RecyclerView.Adapter<FormPhotoAdapter.PhotoItemHolder>() {

    internal var formItem: PhotoFormItem<T>? = null
    val items: MutableList<T> = mutableListOf()
    /**
     * Counts photos only and never includes the take-photo cell.
     */
    internal val dataSize: Int get() = items.size
    /**
     * When true, the take-photo cell and every delete button are hidden.
     */
    var readOnly = false

    // 控制最大数量
    var maxSize = 0

    // 控制是否可以删除
    var deletable = false
    var fragmentManger: FragmentManager? = null

    internal var itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /* 判断是否显示拍照项，防止超限 */
    private fun canShowHeadItem(): Boolean {
        if (readOnly) return false
        // A maxSize of 0 or less means there is no limit. With maxSize 9 and 9 photos, the cell is
        // hidden.
        return if (maxSize > 0) dataSize < maxSize else true
    }

    private fun dataPosition(viewPosition: Int): Int {
        // With the head cell shown, view position 2 maps to items[1]. Without it, view position 2
        // maps to items[2].
        return if (canShowHeadItem()) viewPosition - 1 else viewPosition
    }

    /* 圆角 */
    protected open var corners = 8

    /**
     * Starts as the raw corners value and is replaced with its pixel size on attach when corners
     * is positive.
     */
    private var innerCorners = corners

    /* 删除状态 */
    private var deleteState: DeleteState = DeleteState.Idle

    override fun getItemCount(): Int {
        return if (canShowHeadItem()) dataSize + 1 else dataSize
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.apply {
            // 去除动画效果
            supportsChangeAnimations = false
            // A zero add duration makes a re-inserted take-photo cell appear at once.
            addDuration = 0L
        }
        if (corners > 0) {
            // For example, 8 dp at a density of 1.5 becomes 12 px.
            innerCorners = corners.dp(recyclerView.context)
        }
    }

    override fun onViewDetachedFromWindow(holder: PhotoItemHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removes the listeners that hold the holder. onBindViewHolder sets them again.
        holder.itemView.setOnClickListener(null)
        holder.deleteView.setOnClickListener(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemHolder {
        return PhotoItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.form_photo_item_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhotoItemHolder, position: Int) {
        val clickListener = ItemClickListener(holder)
        holder.itemView.setOnClickListener(clickListener)
        holder.deleteView.setOnClickListener(clickListener)

        // The bind sets the row height to itemHeight each time, so changes to itemHeight apply on
        // the next bind.
        val itemViewLp = holder.itemView.layoutParams
        itemViewLp.height = itemHeight
        if (position == 0 && canShowHeadItem()) {
            // 显示拍照
            holder.deleteView.visibility = View.GONE
            // Cancels any Glide load left from an earlier photo in this recycled holder, so it
            // cannot overwrite the take-photo icon.
            Glide.with(holder.photoView).clear(holder.photoView)
            holder.photoView.setImageResource(R.drawable.form_icon_take_photo_drawable)
            holder.photoView.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            val index = dataPosition(position)
            val item = items[index]
            loadFormPhoto(formItem, holder.photoView, getPhotoUrl(item))

            val deleteState = deleteState

            // The Deleting state stores a view position, so it is compared with position and not
            // with the data index.
            if (deleteState is DeleteState.Deleting && deleteState.position == position) {
                // 正在删除
                holder.maskView.visibility = View.VISIBLE
                holder.deleteView.isVisible = false
                // Returns early so the mask stays visible and the delete button stays hidden while
                // the delete is in progress.
                return
            }
            holder.maskView.visibility = View.GONE
            holder.deleteView.isGone = readOnly || (!deletable)
        }
    }

    /* 加载图片 */
    protected open fun loadFormPhoto(formItem: PhotoFormItem<T>?, view: ImageView, url: String) {
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(view.context).load(url)
            .error(R.drawable.form_icon_holder_error)
            .placeholder(R.drawable.form_icon_holder_loading)
            .transform(CenterCrop(), RoundedCorners(innerCorners))
            .into(view)
    }

    private fun Int.dp(context: Context): Int {
        // applyDimension scales the value by the screen density, and toInt drops the fraction.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 点击照片
     */
    protected open fun onItemPhotoClick(fragmentManager: FragmentManager?, context: Context, view: View, formItem: PhotoFormItem<T>, item: T, position: Int) {
        // The default only logs, so subclasses must override this to react to photo taps. It
        // receives the data index and not the view position.
        Log.e("rae", "onItemPhotoClick: 请自行实现点击照片操作")
    }

    /**
     * 拍照
     */
    protected open fun onTakePhotoClick(fragmentManager: FragmentManager?, context: Context, formItem: PhotoFormItem<T>) {
        Log.e("rae", "onTakePhotoClick: 请自行实现拍照操作")
    }

    /**
     * 删除Item
     */
    private fun onItemDeleteClick(context: Context, formItem: PhotoFormItem<T>, item: T, position: Int) {
        // Ignores the tap when deletion is off, even though the delete button is visible.
        if (!deletable) return

        // The subclass gets the data index, but the view position is captured in this callback for
        // updates to the list.
        onItemDelete(context, formItem, item, dataPosition(position)) { state ->
            deleteState = state
            if (state is DeleteState.Deleting) {
                // Records the view position so onBindViewHolder can mask this cell.
                state.position = position
            } else if (state is DeleteState.Success) {
                // 删除操作
                items.remove(item)
                notifyItemRemoved(position)
                // At maxSize the take-photo head item was hidden; one photo fewer brings it back.
                if (canShowHeadItem() && dataSize == maxSize - 1) notifyItemInserted(0)
                formItem.selfRefresh()
                return@onItemDelete
            }
            // 刷新删除的位置
            notifyItemChanged(position)
            formItem.selfRefresh()
        }

    }

    /**
     * The default never calls emit, so deleteState stays unchanged until a subclass reports
     * progress through it.
     */
    protected open fun onItemDelete(context: Context, formItem: PhotoFormItem<T>, item: T, position: Int, emit: (DeleteState) -> Unit) {

    }

    abstract fun getPhotoUrl(item: T): String

    /**
     * Copies the given elements into the adapter's own list, then redraws everything.
     */
    fun setItems(value: MutableList<out T>) {
        items.clear()
        this.items.addAll(value)
        notifyDataSetChanged()
    }

    /**
     * Reads formItem, items and the head-cell state when the click happens, so it always uses the
     * current data.
     */
    private inner class ItemClickListener(private val holder: PhotoItemHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            val holder = holder
            // Clicks do nothing until formItem has been set.
            val formItem = formItem ?: return

            val position = holder.bindingAdapterPosition
            // Ignores clicks on a holder that is no longer bound to a position.
            if (position == RecyclerView.NO_POSITION) return
            val index = dataPosition(position)
            if (view == holder.itemView && canShowHeadItem() && position == 0) {
                // 拍照
                onTakePhotoClick(fragmentManger, view.context, formItem)
            } else {
                if (view == holder.deleteView) {
                    // 删除照片
                    onItemDeleteClick(view.context, formItem, items[index], position)
                } else {
                    onItemPhotoClick(fragmentManger, view.context, view, formItem, items[index], index)
                }
            }
        }

    }


    class PhotoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three child views are looked up once when the holder is created.
         */
        var photoView: ImageView = itemView.findViewById(R.id.form_photo)
        var deleteView: ImageView = itemView.findViewById(R.id.form_img_delete)
        var maskView: View = itemView.findViewById(R.id.fl_mask)
    }
}
