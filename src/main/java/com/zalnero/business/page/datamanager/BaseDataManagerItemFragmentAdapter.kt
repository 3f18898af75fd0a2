/*
 * Binds each data-manager list row by switching on the item's dataType: 1 shows icon, name, time
 * and an optional remark; 2 shows a track summary with duration and distance; 3 shows a thumbnail
 * with a type value; 4 shows a large image. Branches set view visibility explicitly because row
 * holders are reused across items. After the switch, the check area follows the item's canDelete
 * and selected flags.
 */
package com.zalnero.business.page.datamanager

import android.net.Uri
import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.BusinessManager
import com.zalnero.business.bean.DataManageItemModel
import com.zalnero.business.databinding.ItemBaseDataManagerBinding
import com.zalnero.map.tool.GeometryTools

class BaseDataManagerItemFragmentAdapter : BaseBindingAdapter<ItemBaseDataManagerBinding, DataManageItemModel>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<ItemBaseDataManagerBinding>, item: DataManageItemModel) {
        val binding = holder.vb
        // A dataType outside 1–4 changes no layout or text, so the row keeps whatever the reused
        // holder last showed; only the check area below is updated.
        when (item.dataType) {
            1 -> {
                binding.tvItemBaseDataMangerTitleTime.visibility = View.GONE
                binding.tvItemBaseDataMangerImg.visibility = View.GONE
                binding.tvItemBaseDataMangerTypeValue.visibility = View.GONE
                binding.llItemBaseDataMangerTrackSpeed.visibility = View.GONE

                binding.ivItemBaseDataMangerIcon.visibility = View.VISIBLE
                binding.llItemBaseDataManagerItem.visibility = View.VISIBLE
                binding.tvItemBaseDataMangerName.text = item.name
                binding.tvItemBaseDataMangerTime.text = item.time
                // An empty remark is set to GONE so it takes no space, rather than showing a blank
                // line.
                if (item.remark.isEmpty()) {
                    binding.tvItemBaseDataMangerRemark.visibility = View.GONE
                } else {
                    binding.tvItemBaseDataMangerRemark.visibility = View.VISIBLE
                    binding.tvItemBaseDataMangerRemark.text = item.remark
                }
                binding.ivItemBaseDataMangerIcon.setImageResource(item.iconResource)
            }

            2 -> {
                binding.tvItemBaseDataMangerTitleTime.visibility = View.VISIBLE
                binding.ivItemBaseDataMangerIcon.visibility = View.VISIBLE
                binding.llItemBaseDataMangerTrackSpeed.visibility = View.VISIBLE

                binding.llItemBaseDataManagerItem.visibility = View.GONE
                binding.tvItemBaseDataMangerImg.visibility = View.GONE
                binding.tvItemBaseDataMangerRemark.visibility = View.GONE

                binding.tvItemBaseDataMangerTitleTime.text = item.time
                binding.ivItemBaseDataMangerIcon.setImageResource(item.iconResource)

                //时长
                val etime = item.featureModel.attributes?.get("ETIME").toStringOrEmpty().toLongOrNull()
                // STIME falls back to ETIME, then to 0, so a record with only one of the two times
                // shows a zero duration.
                val stime = item.featureModel.attributes?.get("STIME").toStringOrEmpty().toLongOrNull() ?: etime ?: 0L

                // With ETIME null, stime is passed as both ends and the span is 0. The times are
                // read as milliseconds and the span is given in whole seconds, e.g. STIME 1000 and
                // ETIME 126000 give 125.
                val durationSecond = TimeUtils.getTimeSpan(etime ?: stime, stime, TimeConstants.SEC)

                val second = durationSecond % 60
                val minute = (durationSecond - second) / 60
                // For 125 s, second is 5 and minute is 2, giving "02:05". Minutes do not roll into
                // hours, so 75 minutes shows as "75:00".
                val duration = "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
                //距离
                val distance = item.featureModel.geometry?.let {
                    // Divides the geodesic length by 1000 to match the "km" label, so 1234 becomes
                    // 1.234 before it is formatted to two decimals.
                    NumberUtils.format(GeometryTools.getGeoDesicLength(it, 4490) / 1000, 2)
                } ?: "0"

                binding.tvItemBaseDataMangerTrackDistance.text = "$distance km\n距离"
                binding.tvItemBaseDataMangerTrackDuration.text = "$duration\n时长"

            }

            3 -> {
                binding.tvItemBaseDataMangerTitleTime.visibility = View.GONE
                binding.tvItemBaseDataMangerImg.visibility = View.GONE
                binding.llItemBaseDataMangerTrackSpeed.visibility = View.GONE
                binding.tvItemBaseDataMangerRemark.visibility = View.GONE

                binding.ivItemBaseDataMangerIcon.visibility = View.VISIBLE
                binding.llItemBaseDataManagerItem.visibility = View.VISIBLE
                binding.tvItemBaseDataMangerTypeValue.visibility = View.VISIBLE
                binding.tvItemBaseDataMangerName.text = item.name
                binding.tvItemBaseDataMangerTime.text = item.time
                binding.tvItemBaseDataMangerTypeValue.text = item.imgTypeValue
                // The image path is parsed as a Uri and loaded into the icon view using the shared
                // task image options.
                Glide.with(context).load(Uri.parse(item.imgPath))
                    .apply(BusinessManager.taskImageOptions)
                    .into(binding.ivItemBaseDataMangerIcon)
            }

            4 -> {
                binding.tvItemBaseDataMangerTitleTime.visibility = View.GONE
                binding.ivItemBaseDataMangerIcon.visibility = View.GONE
                binding.tvItemBaseDataMangerTypeValue.visibility = View.GONE
                binding.tvItemBaseDataMangerRemark.visibility = View.GONE
                binding.llItemBaseDataMangerTrackSpeed.visibility = View.GONE

                binding.tvItemBaseDataMangerImg.visibility = View.VISIBLE
                binding.llItemBaseDataManagerItem.visibility = View.VISIBLE


                binding.tvItemBaseDataMangerName.text = item.name
                binding.tvItemBaseDataMangerTime.text = item.time
                // Uses the options without a fixed size so the full image view gets the picture at
                // its own size.
                Glide.with(context).load(Uri.parse(item.imgPath)).apply(BusinessManager.taskImageOptions_NotSize)
                    .into(binding.tvItemBaseDataMangerImg)
            }

        }
        //删除情况下
        if (!item.canDelete) {
            // Items that cannot be deleted hide the whole check area.
            binding.llItemBaseDataManagerCheck.visibility = View.GONE
        } else {
            binding.llItemBaseDataManagerCheck.visibility = View.VISIBLE
        }
        // The check state is set from the model on every bind so that a reused row does not keep
        // another item's tick.
        binding.ckItemBaseDataManager.isChecked = item.selected
    }
}
