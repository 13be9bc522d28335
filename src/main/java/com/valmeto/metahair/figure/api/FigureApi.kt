/*
 * Declares one Retrofit POST that sends a `ModelParams.ImgPreprocess` as the request body and
 * returns an RxJava `Single` of a `KJResponse` wrapping `ModelResponse.ImgPreprocess`.
 */
package com.valmeto.metahair.figure.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface FigureApi {
    @POST("/app/v1/ai/img-preprocess")
    fun imgPreprocess(@Body data : ModelParams.ImgPreprocess): Single<KJResponse<ModelResponse.ImgPreprocess>>
}
