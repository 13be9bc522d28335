/*
 * Turns each screen request into a HairstyleRepository call and hands back LiveData that a
 * DefaultResultListener fills when the result arrives. Every method makes a new MutableLiveData,
 * sets loadingLiveData to true, starts the repository call and returns the new LiveData at once,
 * before any data has arrived. Callers must observe the object returned by each call, because
 * earlier ones never receive later results. Both storeHouse overloads give the listener an extra
 * 10002 argument that the other methods don't pass.
 */
package com.valmeto.metahair.hairstyle.viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.repository.HairstyleRepository

import java.util.ArrayList

/**
 * The repository instance comes from the base class, which is built with the HairstyleRepository
 * object.
 */
class HairstyleVM : BaseViewModel<HairstyleRepository>(HairstyleRepository) {

    //猜你喜欢
    fun guessLike(
        age: Int,
        isUploadHair: Boolean,
        sex: Int,
    ): MutableLiveData<ArrayList<ModelResponse.GuessLike>> {
        // A fresh LiveData is made per call, so two calls in flight never overwrite each other's
        // result.
        val mutableLiveData: MutableLiveData<ArrayList<ModelResponse.GuessLike>> =
            MutableLiveData()
        // This uses setValue, which LiveData only allows on the main thread, so these methods must
        // be called from it. Nothing in this class sets the flag back to false.
        loadingLiveData.value = true

        repository.guessLike(
            age,
            isUploadHair,
            sex,
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

    //发型推荐类型列表
    fun recommendList(
        age: Int,
        sex: Int,
    ): MutableLiveData<ArrayList<ModelResponse.RecommendList>> {
        val mutableLiveData: MutableLiveData<ArrayList<ModelResponse.RecommendList>> =
            MutableLiveData()
        loadingLiveData.value = true

        repository.recommendList(
            age, sex,
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

    /**
     * 特征标签类型列表
     */
    fun featureTypeList(): MutableLiveData<ArrayList<ModelResponse.FeatureType>> {
        val mutableLiveData: MutableLiveData<ArrayList<ModelResponse.FeatureType>> =
            MutableLiveData()
        loadingLiveData.value = true

        repository.featureTypeList(
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }


    /**
     * 发型库（特征筛选）
     */
    fun storeHouse(
        featureIds: String,
        recommendId: Int,
        featureName: String,
        page: Int,
        size: Int,
    ): MutableLiveData<ModelResponse.StoreHouse> {
        val mutableLiveData: MutableLiveData<ModelResponse.StoreHouse> = MutableLiveData()
        loadingLiveData.value = true

        // This overload takes (String, Int, String, page, size), with recommendId second. The next
        // overload takes (String, String, Int, page, size). Kotlin picks between them by argument
        // types, so swapping the String and Int arguments silently switches overloads.
        repository.storeHouse(
            featureIds,
            recommendId,
            featureName,
            page, size,
            DefaultResultListener(mutableLiveData, 10002)
        )

        return mutableLiveData
    }

    /**
     * 发型库（类型筛选）
     */
    fun storeHouse(
        featureIds: String,
        featureName: String,
        recommendType: Int,
        page: Int,
        size: Int,
    ): MutableLiveData<ModelResponse.StoreHouse> {
        val mutableLiveData: MutableLiveData<ModelResponse.StoreHouse> = MutableLiveData()
        loadingLiveData.value = true

        // Same flow as the overload above, but the Int is a recommendType and is passed after
        // featureName.
        repository.storeHouse(
            featureIds, featureName, recommendType,
            page, size,
            DefaultResultListener(mutableLiveData, 10002)
        )

        return mutableLiveData
    }

    /**
     * 取消点赞
     */
    fun cancelLike(
        clickType: Int,
        storehouseId: Int,
    ): MutableLiveData<Any> {
        val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
        loadingLiveData.value = true

        // like and cancelLike wrap the same two ids in the same LikeParams. Only the repository
        // method called differs.
        repository.cancelLike(
            ModelParams.LikeParams(clickType, storehouseId),
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

    /**
     *点赞
     */
    fun like(
        clickType: Int,
        storehouseId: Int,
    ): MutableLiveData<Any> {
        val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
        loadingLiveData.value = true

        repository.like(
            ModelParams.LikeParams(clickType, storehouseId),
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

    /**
     *点赞
     */
    fun praise(
        userGenerateId: Int,
    ): MutableLiveData<Any> {
        val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
        loadingLiveData.value = true

        // praise and cancelPraise wrap a single generated-image id in UserGenerateId, unlike like
        // and cancelLike, which take a click type and a storehouse id.
        repository.praise(
            ModelParams.UserGenerateId(userGenerateId),
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

    /**
     *取消点赞
     */
    fun cancelPraise(
        userGenerateId: Int,
    ): MutableLiveData<Any> {
        val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
        loadingLiveData.value = true

        repository.cancelPraise(
            ModelParams.UserGenerateId(userGenerateId),
            DefaultResultListener(mutableLiveData)
        )

        return mutableLiveData
    }

}
