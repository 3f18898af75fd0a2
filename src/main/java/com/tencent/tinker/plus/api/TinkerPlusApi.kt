package com.tencent.tinker.plus.api

import com.tencent.tinker.plus.api.bean.TinkerPatchBean
import com.tencent.tinker.plus.api.bean.TinkerPatchReportBean
import com.tencent.tinker.plus.api.param.QueryPatchParam
import com.tencent.tinker.plus.api.param.TinkerReportParam
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The patch server, relative to the base URL set with TinkerPlusManager.configure.
 */
interface TinkerPlusApi {

    @POST("patch/query")
    suspend fun queryPatch(@Body param: QueryPatchParam): TinkerPatchBean

    /**
     * The patch's downloadUrl, absolute or relative to the base URL.
     */
    @Streaming
    @GET
    suspend fun downloadPatchFile(@Url uri: String): ResponseBody

    @POST("patch/report/{reportType}")
    suspend fun reportPatchState(
        @Path("reportType") reportType: String,
        @Body param: TinkerReportParam
    ): TinkerPatchReportBean
}
