/*
 * Base for map layers that attach asynchronously. attach() runs the subclass's onAttach on an IO
 * coroutine tied to the view context's lifecycle, then marks the layer attached and drains the
 * blocks queued by post(). After attachment, post() first drains any queue left over, so earlier
 * blocks keep their order, and then runs its block directly on the caller's thread.
 */
package com.zalnero.map.layermanager.layer

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.layers.Layer
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.view.MapView
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class MapLayer {

    private var isAttached = false

    private var onItemClickListenerBlock: ((VectorElement) -> Boolean)? = null
    private var postBlock: Queue<Runnable> = LinkedList()

    fun onItemClickListener(block: (VectorElement) -> Boolean): MapLayer {
        this.onItemClickListenerBlock = block
        return this
    }

    /**
     * mapView.context must be a LifecycleOwner, or the cast throws on the caller. A failure inside
     * onAttach is only logged, so the layer stays unattached and posted blocks stay queued.
     */
    fun attach(mapView: MapView): MapLayer {
        (mapView.context as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                onAttach(mapView)
                // The flag is set under the queue lock, so post() either enqueues before this
                // point and gets drained below, or sees true and runs its block directly.
                synchronized(postBlock) { isAttached = true }
                runPostQueue()
            }.onFailure { e ->
                Log.e("rae", "图层添加异常：${e.message}", e)
            }
        }
        return this
    }

    protected abstract suspend fun onAttach(mapView: MapView)

    fun post(block: () -> Unit) {
        synchronized(postBlock) {
            if (!isAttached) {
                postBlock.offer(Runnable {
                    block()
                })
                return
            }
        }
        runPostQueue()
        block()
    }

    private fun runPostQueue() {
        while (true) {
            val block = synchronized(postBlock) { postBlock.poll() } ?: break
            block.run()
        }
    }

    protected fun addLayer(mapView: MapView, layer: Layer) {
        mapView.layers.add(layer)
    }

    /**
     * This returns true as soon as a listener is set. The listener runs later on the main thread,
     * and its own result is not used.
     */
    protected fun preformItemClick(element: VectorElement): Boolean {
        if (onItemClickListenerBlock != null) {
            MainScope().launch(Dispatchers.Main) {
                onItemClickListenerBlock?.invoke(element)
            }
            return true
        }
        return false
    }
}
