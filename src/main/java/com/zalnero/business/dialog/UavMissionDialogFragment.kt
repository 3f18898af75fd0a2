/*
 * Shows a side panel anchored to the left where the user picks a patrol type and a proof flag,
 * then opens UavNewCreateMissionDialog to enter a flight height. The fields patrolType and
 * isProved hold the choices. Tapping llNewTask passes patrolType to the create dialog, while its
 * submit handler reads isProved from this instance. A height that parses and lies between
 * UavSpHelper.homeHeight and maxHeight becomes a UavMissionBaseBean, posted on the default
 * EventBus as StartUavMissionEvent; other input only shows a toast.
 */
package com.zalnero.business.dialog

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.R
import com.zalnero.business.databinding.DialogUavMissionBinding
import com.zalnero.business.event.UavMissionEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class UavMissionDialogFragment(context: Context) :
    Dialog(context) {
    private var binding: DialogUavMissionBinding = DialogUavMissionBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts as "图斑举证" to match the initial setUavSelect call in init; llRangePatrol and
     * llLocalPatrol overwrite it.
     */
    private var patrolType: String = "图斑举证"
    /**
     * Starts true, and init checks the isTrue button so the radio group and this flag agree before
     * any change.
     */
    private var isProved: Boolean = true

    init {
        //dialog在左侧显示
        window?.setGravity(Gravity.START)

        setContentView(binding.root)

        // Width is 70% of the app screen width, so 1080 px gives 756 px; height fills the screen.
        window?.setLayout((ScreenUtils.getAppScreenWidth() * 0.7).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_left_Dialog)

        // Top padding adds the notch height to 5 dp so the title clears a cutout.
        binding.tvDialogUavMissionTitle.setPadding(
            SizeUtils.applyDimension(12f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
            NotchScreenUtils.getNatchScreenHeight(context) + SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
            0,
            SizeUtils.applyDimension(18f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        )

        binding.isTrue.isChecked = isProved

        setUavSelect("图斑举证")

        // Any checked id other than isTrue, including -1 when the check is cleared, sets isProved
        // to false.
        binding.isProved.setOnCheckedChangeListener { _, checkId ->
            isProved = checkId == R.id.isTrue
        }

        binding.llRangePatrol.setOnClickListener {
            patrolType = "图斑举证"
            setUavSelect("图斑举证")
        }

        binding.llLocalPatrol.setOnClickListener {
            patrolType = "定点举证"
            setUavSelect("定点举证")
        }

        binding.llNewTask.setOnClickListener {
            showCreateDialog(patrolType)
            // The create dialog is shown first; its submit handler still reads isProved from this
            // dismissed instance.
            dismiss()
        }

        setCanceledOnTouchOutside(true)
    }

    private fun showCreateDialog(patrolType: String) {
        val dialog = UavNewCreateMissionDialog(context, patrolType, R.style.CustomDialog)
        dialog.binding.llSubmit.setOnClickListener {
            // Text that is not an integer, such as empty or "12.5", counts as missing; with
            // homeHeight 30 and maxHeight 120, a value of 150 or 20 is rejected, while 30 and 120
            // pass because both bounds are inclusive.
            val height = dialog.binding.etHeight.text.toStringOrEmpty().toIntOrNull()
            if (height == null){
                ToastUtils.showToast("请输入飞行高度")
            } else if (height > UavSpHelper.maxHeight){
                ToastUtils.showToast("高度超过了最大飞行高度")
            } else if (height < UavSpHelper.homeHeight){
                ToastUtils.showToast("高度低于最低返航高度")
            } else {
                // Each mission gets a fresh random UUID, an empty point list, no executeId and
                // missionType "1".
                val uavTask = UavMissionBaseBean(
                    missionId = UUID.randomUUID().toString(), title = dialog.binding.etTitle.text.toString(),
                    time = dialog.binding.tvTime.text.toString(), remarks = dialog.binding.etRemarks.text.toString(),
                    points = mutableListOf(), patrolType = patrolType, isProved = isProved,
                    height = height, executeId = null, missionType = "1"
                )
                EventBus.getDefault().post(UavMissionEvent.StartUavMissionEvent(uavTask))
                // Dismissed only after posting, so a rejected height leaves the form open for
                // another try.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Only the two known labels change the icons; any other string leaves both images unchanged.
     */
    private fun setUavSelect(type: String){
        if (type == "图斑举证") {
            binding.ivRangePatrol.setImageResource(R.drawable.icon_uav_inspection)
            binding.ivLocalPatrol.setImageResource(R.drawable.icon_uav_fixed_point_unselect)
        } else if (type == "定点举证") {
            binding.ivRangePatrol.setImageResource(R.drawable.icon_uav_uninspection)
            binding.ivLocalPatrol.setImageResource(R.drawable.icon_uav_fixed_point_select)
        }
    }
}
