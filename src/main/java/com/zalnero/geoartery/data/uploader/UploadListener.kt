/*
 * Upload progress and completion callbacks whose default implementations do nothing.
 */
package com.zalnero.geoartery.data.uploader

/**
 *
 * 上报事件监听
 */
interface UploadListener {

    fun onUploading(progress:Int, message:String){

    }

    fun onUploadFinish(successfully:Boolean, message: String){

    }

}
