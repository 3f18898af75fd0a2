/*
 * Holds one selectable photo's identity, file location, type and checked state, and sorts photos
 * by type id and then by file name, both in descending order.
 */
package com.zalnero.media.bean

import android.net.Uri

/**
 * 图片bean
 */
class PhotoSelectBean constructor(
    val photoId: String,                        //照片ID
    val photoTag: String,                       //标签
    val photoPath: String,                      //图片文件全路径
    val photoUri: Uri?,                         //分区存储时是生成的Uri
    val photoSource: String,                    //图片的来源文件所在的文件路径
    val photoFileName: String,                  //图片名称
    val photographerName: String,               //拍摄人名称
    val typeName: String,                       //图片类型名称
    val typeId: Int,                            //图片类型Id
    val isDelete: Boolean,                      //是否可以删除
    val photoDataInfo: MutableMap<String,String>?, //拍照数据信息
    var isCheck: Boolean = false                //是否选中
) :Comparable<PhotoSelectBean>{
    /**
     * 排序优先根据typeId  其次根据fileName
     */
    override fun compareTo(other: PhotoSelectBean): Int {
        // File names only decide the order when both photos share a type id.
        return if (typeId == other.typeId){
            // The other name is the receiver, so names sort descending: "b.jpg" comes before
            // "a.jpg".
            other.photoFileName.compareTo(photoFileName)
        }else{
            // Other minus this gives descending type ids: this typeId 3 against other 1 yields 1 -
            // 3 = -2, so type 3 sorts first.
            other.typeId - typeId
        }
    }
}
