/*
 * Singleton wrapper around `HairstyleApi`. Every method builds one Retrofit `Single` from its
 * arguments and hands it, with the caller's `ResultListener`, to the inherited `getData`, which
 * decides how results and errors reach the listener. Arguments are forwarded unchanged and in the
 * order the API declares them, so any rename or reorder must be made in both files.
 */
package com.valmeto.metahair.hairstyle.repository

import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.api.HairstyleApi

import java.util.ArrayList

object HairstyleRepository : BaseRepository<HairstyleApi>(HairstyleApi::class.java) {

    fun guessLike(
        age: Int,
        isUploadHair: Boolean,
        sex: Int,
        resultListener: ResultListener<ArrayList<ModelResponse.GuessLike>>
    ) {
        getData(apiService.guessLike(age, isUploadHair, sex), resultListener)
    }

    fun recommendList(
        age: Int, sex: Int, resultListener: ResultListener<ArrayList<ModelResponse.RecommendList>>
    ) {
        getData(apiService.recommendList(age, sex), resultListener)
    }

    fun featureTypeList(resultListener: ResultListener<ArrayList<ModelResponse.FeatureType>>) {
        getData(apiService.featureTypeList(), resultListener)
    }

    /**
     * A call such as `storeHouse(ids, 7, name, 1, 20)` matches this overload because its second
     * argument is an `Int`, so the request carries `recommendId=7`, `page=1` and `size=20`.
     */
    fun storeHouse(
        featureIds: String,
        recommendId: Int,
        featureName: String,
        page: Int,
        size: Int,
        resultListener: ResultListener<ModelResponse.StoreHouse>
    ) {
        getData(apiService.storeHouse(featureIds, recommendId, featureName, page, size), resultListener)
    }

    /**
     * A call with a `String` second, such as `storeHouse(ids, name, 3, 1, 20)`, lands here and
     * sends `recommendType=3` to the same path instead of `recommendId`.
     */
    fun storeHouse(
        featureIds: String,
        featureName: String,
        recommendType: Int,
        page: Int,
        size: Int,
        resultListener: ResultListener<ModelResponse.StoreHouse>
    ) {
        getData(apiService.storeHouse(featureIds, featureName, recommendType, page, size), resultListener)
    }


    /**
     * Praise and like endpoints return `KJResponse<Any>`, so listeners receive an untyped result.
     */
    fun praise(
        data: ModelParams.UserGenerateId, resultListener: ResultListener<Any>
        ) {
            getData(apiService.praise(data), resultListener)
    }

    fun cancelPraise(
        data: ModelParams.UserGenerateId, resultListener: ResultListener<Any>
        ) {
            getData(apiService.cancelPraise(data), resultListener)
    }


    /**
     * `like` and `cancelLike` take `LikeParams`, whereas `praise` and `cancelPraise` take a
     * `UserGenerateId`.
     */
    fun like(
        data: ModelParams.LikeParams, resultListener: ResultListener<Any>
    ) {
        getData(apiService.like(data), resultListener)
    }

    fun cancelLike(
        data: ModelParams.LikeParams, resultListener: ResultListener<Any>
    ) {
        getData(apiService.cancelLike(data), resultListener)
    }

}
