/*
 * Shows the operation records of the clue detail held by the parent XianSuoDetailFragment as a
 * vertical list, in reverse of their stored order. The detail is read once in onViewCreated, so
 * the parent must already hold a loaded value when this tab's view is built. Each row shows the
 * operator, the operation description and the time, plus an opinion line only when one exists.
 */
package com.zalnero.geoartery.page.xscx

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.databinding.FmTzzStreamBinding

class StreamInfoFragment : GeoBaseFragment<FmTzzStreamBinding>() {

    /**
     * Assigned inside injectViewBinding, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FmTzzStreamBinding
    override fun injectViewBinding(): FmTzzStreamBinding {
        return FmTzzStreamBinding.inflate(layoutInflater).also {
            viewBinding = it
        }
    }

    private fun getDetailInfo(): ShenHeTbBean {
        // The cast ties this fragment to being a child of XianSuoDetailFragment, and any other
        // host throws ClassCastException. The parent's getDetailInfo also throws while its detail
        // is still null.
        return (parentFragment as XianSuoDetailFragment).getDetailInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reversed() builds a new list and leaves the bean's own list untouched, and a null list
        // stays null.
        val czjls = getDetailInfo().czjls?.reversed()

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = StreamInnerAdapter().apply {
            // A null record list gives an empty list with no message, and only an empty non-null
            // list shows the no-review toast.
            if (czjls != null) {
                if (czjls.isNotEmpty()) {
                    setList(czjls)
                } else {
                    ToastUtils.showShort("暂无审核信息")
                }
            }
        }
    }

    private inner class StreamInnerAdapter :
        GeoItemAdapter<ShenHeOperate>() {
        override val layoutId: Int = R.layout.tzz_item_stream

        override fun convert(holder: BaseViewHolder, item: ShenHeOperate) {
            val operatorNameView = holder.getView<TextView>(R.id.tv_operatorname);
            val czlxdescView = holder.getView<TextView>(R.id.tv_czlxdesc);
            val operateTimeView = holder.getView<TextView>(R.id.tv_operatetime);
            val czryjView = holder.getView<TextView>(R.id.tv_czryj);
            operatorNameView.text = item.operatorname;
            czlxdescView.text = item.czlxdesc;
            // Hides the opinion view when the text is null or empty, so rows without an opinion
            // show only the other three fields.
            czryjView.visible(!item.czryj.isNullOrEmpty())
            czryjView.text = item.czryj;
            operateTimeView.text = item.operatetime
        }
    }
}
