/*
 * Gives the UI its home-screen server calls. Each method wraps its arguments in a ModelParams type
 * where one is needed and passes them to the HomeRepository object with a DefaultResultListener
 * bound to a new MutableLiveData, then returns that LiveData for the caller to observe. Most
 * methods first set loadingLiveData to true, but praise and cancelPraise leave it unchanged.
 * uploadAvatar skips the repository and reports only through the UploadFileHelper listener.
 * loadingLiveData is set through value, so these methods must be called on the main thread.
 */
package com.valmeto.metahair.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.repository.HomeRepository
import com.valmeto.metahair.util.UploadFileHelper

/**
 * The repository that each method below calls is reached through BaseViewModel, which is built
 * here with the HomeRepository object.
 */
class HomeVM : BaseViewModel<HomeRepository>(HomeRepository) {

    /**
     * Returns nothing and sets no loading state. The upload result reaches the caller only through
     * listener, from the shared UploadFileHelper instance.
     */
    fun uploadAvatar(path: String, listener: UploadFileHelper.UploadFileListener) {
        UploadFileHelper.getInstance().uploadOneFile(path, listener)
    }


    /**
     * Each call creates its own LiveData, so a second call does not update observers of the first.
     * The caller must observe the instance that is returned.
     */
    fun recommendHair(age: Int, sex: Int): MutableLiveData<ArrayList<ModelResponse.RecommendHair>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.RecommendHair>>()
        loadingLiveData.value = true
        repository.recommendHair(age, sex, "", DefaultResultListener<ArrayList<ModelResponse.RecommendHair>>(liveData))
        return liveData
    }


    /**
     * Same flow and result type as recommendHair, but it goes through the repository's
     * not-logged-in request. Both pass the same empty third argument.
     */
    fun recommendHairNotLogin(age: Int, sex: Int): MutableLiveData<ArrayList<ModelResponse.RecommendHair>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.RecommendHair>>()
        loadingLiveData.value = true
        repository.recommendHairNotLogin(age, sex, "", DefaultResultListener<ArrayList<ModelResponse.RecommendHair>>(liveData))
        return liveData
    }

    /**
     * This three-argument overload builds GenerateImageParams and yields a String. The
     * four-argument generateImage below builds GenerateImage and yields an Int, and the number of
     * arguments decides which one runs.
     */
    fun generateImage(storehouseId: Int, userImgUrl: String, storehouseImgUrl: String): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        loadingLiveData.value = true
        repository.generateImage(ModelParams.GenerateImageParams(storehouseId, userImgUrl, storehouseImgUrl), DefaultResultListener<String>(liveData))
        return liveData
    }

    /**
     * collect and cancelCollect wrap the id in the same UserGenerateId body and differ only in the
     * repository call.
     */
    fun collect(id: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.collect(ModelParams.UserGenerateId(id), DefaultResultListener<Any>(liveData))
        return liveData
    }

    fun cancelCollect(id: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.cancelCollect(ModelParams.UserGenerateId(id), DefaultResultListener<Any>(liveData))
        return liveData
    }

    /**
     * The argument order differs from the three-argument overload: storehouseImgUrl comes second
     * and userImgUrl comes last.
     */
    fun generateImage(storehouseId: Int, storehouseImgUrl: String, sysImgUrl: String, userImgUrl: String): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        loadingLiveData.value = true
        repository.generateImage(ModelParams.GenerateImage(storehouseId, storehouseImgUrl, sysImgUrl, userImgUrl), DefaultResultListener<Int>(liveData))
        return liveData
    }

    /**
     * One of two methods here that give DefaultResultListener a second argument, here 10003.
     */
    fun getObroDex(storehouseId: Int): MutableLiveData<ModelResponse.ObroDex> {
        val liveData = MutableLiveData<ModelResponse.ObroDex>()
        loadingLiveData.value = true
        repository.getObroDex(storehouseId, DefaultResultListener<ModelResponse.ObroDex>(liveData, 10003))
        return liveData
    }


    fun carefullyChosen(storehouseId: Int): MutableLiveData<ArrayList<ModelResponse.CarefullyChosen>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.CarefullyChosen>>()
        loadingLiveData.value = true
        repository.carefullyChosen(storehouseId, DefaultResultListener<ArrayList<ModelResponse.CarefullyChosen>>(liveData))
        return liveData
    }


    fun risImgCreate(ref: String, source: String, storehouseId: String): MutableLiveData<ModelResponse.RisImg> {
        val liveData = MutableLiveData<ModelResponse.RisImg>()
        loadingLiveData.value = true
        // This listener also gets a second argument, with a different value from getObroDex's.
        repository.risImgCreate(ModelParams.RisImgCreateParams(ref, source, storehouseId), DefaultResultListener<ModelResponse.RisImg>(liveData, 10001))
        return liveData
    }

    /**
     * cancelLike and like send the same LikeParams(clickType, storehouseId) body and differ only
     * in the repository endpoint.
     */
    fun cancelLike(clickType: Int, storehouseId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.cancelLike(ModelParams.LikeParams(clickType, storehouseId), DefaultResultListener<Any>(liveData))
        return liveData
    }

    /** The images published for a generated image (a JSON array of image URLs, "[]" when none). */
    fun generateUserImage(userGenerateId: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        loadingLiveData.value = true
        repository.generateUserImage(userGenerateId, DefaultResultListener<String>(liveData))
        return liveData
    }

    /** Submits a generated image for publishing. */
    fun submitAiImgPub(userGenerateId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.submitAiImgPub(ModelParams.UserGenerateId(userGenerateId), DefaultResultListener<Any>(liveData))
        return liveData
    }

    fun openShare(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.openShare(DefaultResultListener<Any>(liveData))
        return liveData
    }

    fun closeShare(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.closeShare(DefaultResultListener<Any>(liveData))
        return liveData
    }

    fun like(clickType: Int, storehouseId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        loadingLiveData.value = true
        repository.like(ModelParams.LikeParams(clickType, storehouseId), DefaultResultListener<Any>(liveData))
        return liveData
    }

    /**
     * Unlike the other repository calls here, praise and cancelPraise do not set loadingLiveData,
     * so no loading state is raised while they run.
     */
    fun praise(userGenerateId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.praise(ModelParams.UserGenerateId(userGenerateId), DefaultResultListener<Any>(liveData))
        return liveData
    }

    fun cancelPraise(userGenerateId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.cancelPraise(ModelParams.UserGenerateId(userGenerateId), DefaultResultListener<Any>(liveData))
        return liveData
    }

}
