/*
 * Singleton repository that builds the `FigureApi` call from the caller's arguments. It passes the
 * resulting `Single` to the inherited `getData` along with the listener, and `apiService` comes
 * from `BaseRepository`.
 */
package com.valmeto.metahair.figure.repository

import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.figure.api.FigureApi

object FigureRepository : BaseRepository<FigureApi>(FigureApi::class.java) {

    fun imgPreprocess(
            data : ModelParams.ImgPreprocess,
            resultListener: ResultListener<ModelResponse.ImgPreprocess>
    ) {
        getData(apiService.imgPreprocess(data), resultListener)
    }
}
