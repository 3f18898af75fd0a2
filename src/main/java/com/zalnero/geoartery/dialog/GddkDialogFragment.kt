/*
 * Shows a two-column grid of counts, each tied to a code, filled from the view model's local
 * query. onAttach loads shared maps from the codes "01" to "04" to drawable and color resources,
 * and JkmAdapter looks up each item's code in these maps. Tapping a cell posts the tapped bean as
 * a JkmShowEvent, and destroying the fragment posts a CloseGddkEvent.
 */
package com.zalnero.geoartery.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.R
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.event.CloseGddkEvent
import com.zalnero.geoartery.event.JkmShowEvent
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import org.greenrobot.eventbus.EventBus

class GddkDialogFragment : Fragment() {

    lateinit var viewModel: TzzViewModel

    /**
     * The maps live in the companion and are shared by all instances, so each attach rewrites the
     * same four keys and the maps never grow past four entries.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapDrawable["01"] = R.drawable.ic_jkm_red
        mapDrawable["02"] = R.drawable.ic_jkm_yellow
        mapDrawable["03"] = R.drawable.ic_jkm_blue
        mapDrawable["04"] = R.drawable.ic_jkm_green

        textMap["01"] = R.color.jkm_red
        textMap["02"] = R.color.jkm_yellow
        textMap["03"] = R.color.jkm_blue
        textMap["04"] = R.color.jkm_green
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fm_gddk_detail_dialog,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view fetches the view model scoped to this fragment before the observer is
        // attached below.
        viewModel = ViewModelProviders.create(this, TzzViewModel::class.java)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = JkmAdapter(mapDrawable,textMap)
        recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        recyclerView.adapter = adapter
        // Each emission replaces the adapter's whole list. The owner stays the fragment, which
        // Composer needs; an earlier view's observer is dropped first so they don't pile up.
        viewModel.jkmList.removeObservers(this)
        viewModel.jkmList.observe(this){
            adapter.setNewInstance(it.toMutableList())
        }
        adapter.setOnItemClickListener { _, _, position ->
            val jkmBean = adapter.data[position]
            EventBus.getDefault().post(JkmShowEvent(jkmBean))
        }
        // The query starts only after the observer is registered, so any value it posts to jkmList
        // reaches the grid.
        viewModel.queryLocalJkm()

    }

    var isDetail = false

    override fun onDestroy() {
        super.onDestroy()
        // This is posted in onDestroy rather than when the view is destroyed, so listeners hear it
        // only when the fragment itself goes away.
        EventBus.getDefault().post(CloseGddkEvent())
    }



    companion object {
        /**
         * The keys are the codes "01" to "04" and the values are drawable ids, and textMap holds
         * color ids for the same keys.
         */
        private val mapDrawable = HashMap<String, Int>()
        private val textMap = HashMap<String, Int>()
    }


}
