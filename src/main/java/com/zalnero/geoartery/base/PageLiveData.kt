/*
 * Gathers pages from the subclass's onSubscribe into one growing list that is posted after each
 * non-empty reply. Empty or failed replies go through the inherited error callback. isLoading
 * blocks overlapping requests, and requestGeneration lets replies from before a refresh be
 * ignored.
 */
package com.zalnero.geoartery.base

import com.zalnero.geoartery.data.Composer
import io.reactivex.Observable

abstract class PageLiveData<T>:ObservableLiveData<List<T>>() {
    private val dataList=ArrayList<T>()
    var currentPage=1
        protected set
    var isEnd=false
        private set
    private var isLoading=false
    private var requestGeneration=0
    var emptyText="查无数据"
    var totalCount=0
        protected set

    fun refresh(){
        currentPage=1
        isEnd=false
        dataList.clear()
        // Bumping the generation makes any reply still in flight from the old paging return early
        // in both onNext and onError.
        requestGeneration++
        isLoading=false
        subscribe()
    }

    fun loadMore(){
        subscribe()
    }

    private fun subscribe(){
        if (lifecycleOwner==null){
            errorObserver?.invoke("请先调用LiveData.observe()")
            return
        }
        if (isLoading) return
        isLoading=true
        val generation=requestGeneration
        onSubscribe(currentPage)
            .compose(Composer.ui(lifecycleOwner!!))
            .subscribe(object :GeoObserver<List<T>>(){
                override fun onError(message: String) {
                    if (generation!=requestGeneration) return
                    isLoading=false
                    // A failure on page 1 passes the real message, but on a later page it is
                    // treated as reaching the end of the data.
                    if (currentPage<=1)
                        errorObserver?.invoke(message)
                    else{
                        isEnd=true
                        errorObserver?.invoke("数据加载完毕")
                    }
                }

                override fun onNext(data: List<T>) {
                    if (generation!=requestGeneration) return
                    isLoading=false
                    isEnd=false
                    if (data.isEmpty()){
                        if (currentPage<=1)
                            errorObserver?.invoke(emptyText)
                        else{
                            isEnd=true
                            errorObserver?.invoke("数据加载完毕")
                        }
                        return
                    }
                    dataList.addAll(data)
                    postValue(dataList)
                    // The page advances only after a non-empty reply: if page 3 returns 10 items,
                    // the next loadMore requests page 4.
                    currentPage++
                }
            })
    }

    protected abstract fun onSubscribe(page:Int):Observable<List<T>>
}
