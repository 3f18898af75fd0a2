/*
 * Shows a read-only form as a vertical list in which each row is either a title with a text value
 * or a title with a strip of photos. The adapter is created in onViewCreated, so subclasses must
 * call setFormData only after the view exists. They can build photo entries with makePhoto.
 * Tapping a photo opens a preview dialog through this fragment's child fragment manager.
 */
package com.zalnero.geoartery.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.databinding.FmTzzFormDisplayBinding
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.PhotoBean
import com.zalnero.media.photo.PhotoClickListener
import com.zalnero.media.photo.PhotoView

open class FormDisplayFragment : GeoBaseFragment<FmTzzFormDisplayBinding>(){

    /**
     * This is assigned in onViewCreated, so calling setFormData before then throws because the
     * property is still uninitialized.
     */
    protected lateinit var adapter:FormAdapter

    override fun injectViewBinding(): FmTzzFormDisplayBinding {
      return FmTzzFormDisplayBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter = FormAdapter(childFragmentManager)
        recyclerView.adapter = adapter
    }

    /**
     * Replaces the whole list in place and redraws every row, so passing an empty list clears the
     * form.
     */
    protected fun setFormData(data:List<FormData>){
        adapter.data.clear()
        adapter.data.addAll(data)
        adapter.notifyDataSetChanged()
    }

    protected fun makePhoto(id:String,title:String,url:String):PhotoBean{
        // Only the id, the title and the parsed URL change from call to call, and every other
        // constructor argument is the same for each photo.
        return PhotoBean(id,"image","", Uri.parse(url),"1",title,"","",0,false,null)
    }


    /**
     * The -1 layout id is never read, because onCreateDefViewHolder below picks the layout from
     * the view type.
     */
    class FormAdapter(val fragmentManager: FragmentManager) :
        BaseQuickAdapter<FormData, BaseViewHolder>(-1), PhotoClickListener {
        override fun getItemViewType(position: Int): Int {
            // The row's view type comes straight from FormData.type, where 1 selects the photo
            // layout.
            return data[position].type
        }
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Any type other than 1, such as 2, gets the text layout, but convert fills tv_value
            // only for type 0, so such a row shows just its title.
            val view = parent.getItemView(if (viewType==1) R.layout.form_display_item_photo else R.layout.form_display_item_text)
            return BaseViewHolder(view)
        }
        override fun convert(holder: BaseViewHolder, item: FormData) {
            holder.setText(R.id.tv_title, item.title)
            if (holder.itemViewType==0){
                holder.setText(R.id.tv_value,item.value)
            }
            if (holder.itemViewType==1){
                val photoView = holder.getView<PhotoView>(R.id.fl_photo)
                // The adapter itself listens to every photo strip, so a tap in any row reaches
                // onItemClickListener with that row's own image list.
                photoView.setOnListener(this)
                photoView.setPhotoData(item.images,100,false)
            }
        }

        override fun onItemClickListener(photoDataList: List<PhotoBean>, position: Int) {
            // The position indexes the tapped row's list, so the preview gets the whole list and
            // opens on the tapped bean's file name.
            val bean = photoDataList[position]
            MediaPreviewDialog.newInstance(MediaDataManager.getMediaPreviewData(photoDataList),
                bean.photoFileName).show(fragmentManager,"MediaPreviewDialog")
        }

        override fun onDeleteClickListener(photoData: PhotoBean) {

        }
    }

    /**
     * A type of 0 makes a text row, and images are read only when the type is 1.
     */
    class FormData(val title:String,val value:String,val type:Int=0,val images: MutableList<PhotoBean> = mutableListOf())
}
