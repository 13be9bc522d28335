/*
 * Wraps every HomeApi endpoint so a caller can start a request and get the result through a
 * ResultListener. Each method builds the Single from apiService and hands it to getData together
 * with the listener. The methods return nothing, so results reach the caller only through that
 * listener. The object keeps no state beyond the apiService from its base class.
 */
package com.valmeto.metahair.home.repository

import app.bridge.AppRepository
import com.valmeto.metahair.bean.HairStylingCharacterBean
import com.valmeto.metahair.bean.HairstylingModelListBean
import com.valmeto.metahair.bean.HomeModelParams
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.api.HomeApi
import com.valmeto.metahair.newhome.bean.HomeBanner
import com.valmeto.metahair.newhome.bean.TemplateCategory

import java.util.ArrayList

/**
 * As an object, this is a single shared instance. Its apiService is created by AppRepository from
 * the HomeApi class.
 */
object HomeRepository : AppRepository<HomeApi>(HomeApi::class.java) {

    //换发型推荐列表
    fun recommendHair(
        age: Int, sex: Int, conditions: String,
        resultListener: ResultListener<ArrayList<ModelResponse.RecommendHair>>,
    ) {
        // A Retrofit Single does nothing until it is subscribed, so whether and when the request
        // is sent is up to getData.
        getData(apiService.recommendHair(age, sex, conditions), resultListener)
    }

    //换发型推荐列表(未登录)
    fun recommendHairNotLogin(
        age: Int, sex: Int, conditions: String,
        resultListener: ResultListener<ArrayList<ModelResponse.RecommendHair>>,
    ) {
        // Takes the same arguments as recommendHair but calls the not-logged-in endpoint. The
        // caller chooses which one to use.
        getData(apiService.recommendHairNotLogin(age, sex, conditions), resultListener)
    }


    //换发型提交数据AI生成
    fun generateImage(
        data: ModelParams.GenerateImageParams,
        resultListener: ResultListener<String>,
    ) {
        // This overload is chosen when given GenerateImageParams and delivers a String. The
        // overload below takes GenerateImage and delivers an Int, though both hit the same
        // endpoint.
        getData(apiService.generateImage(data), resultListener)
    }

    //AI效果图收藏
    fun collect(
        data: ModelParams.UserGenerateId,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.collect(data), resultListener)
    }

    //AI效果图取消收藏
    fun cancelCollect(
        data: ModelParams.UserGenerateId,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.cancelCollect(data), resultListener)
    }


    /**
     * 预制图生成AI图
     */
    fun generateImage(
        data: ModelParams.GenerateImage,
        resultListener: ResultListener<Int>,
    ) {
        // The listener type must match the overload, here ResultListener<Int>, or the call will
        // not compile.
        getData(apiService.generateImage(data), resultListener)
    }

    /**
     * 发型详情
     */
    fun getObroDex(
        storehouseId: Int,
        resultListener: ResultListener<ModelResponse.ObroDex>,
    ) {
        getData(apiService.getObroDex(storehouseId), resultListener)
    }

    /**
     * 同款精选
     */
    fun carefullyChosen(
        storehouseId: Int,
        resultListener: ResultListener<ArrayList<ModelResponse.CarefullyChosen>>,
    ) {
        getData(apiService.carefullyChosen(storehouseId), resultListener)
    }

    /**
     * Wraps RisImgCreateParams and delivers a RisImg result.
     */
    fun risImgCreate(
        data: ModelParams.RisImgCreateParams,
        resultListener: ResultListener<ModelResponse.RisImg>,
    ) {
        getData(apiService.risImgCreate(data), resultListener)
    }

    /**
     * 点赞AI图
     */
    fun praise(
        data: ModelParams.UserGenerateId,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.praise(data), resultListener)
    }

    /**
     *  取消点赞AI图
     */
    fun cancelPraise(
        data: ModelParams.UserGenerateId,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.cancelPraise(data), resultListener)
    }

    /**
     * 喜欢模型
     */
    fun like(
        data: ModelParams.LikeParams,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.like(data), resultListener)
    }

    /**
     * 取消喜欢模型
     */
    fun cancelLike(
        data: ModelParams.LikeParams,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.cancelLike(data), resultListener)
    }

    /**
     * The images published for a generated image (JSON array of URLs).
     */
    fun generateUserImage(
        userGenerateId: Int,
        resultListener: ResultListener<String>,
    ) {
        // The payload is a String, and no parsing happens here, so turning it into a list is left
        // to the listener's owner.
        getData(apiService.generateUserImage(userGenerateId), resultListener)
    }

    /**
     * Submits a generated image for publishing.
     */
    fun submitAiImgPub(
        data: ModelParams.UserGenerateId,
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.submitAiImgPub(data), resultListener)
    }

    /**
     * 分享有礼活动开启
     */
    fun openShare(
        resultListener: ResultListener<Any>,
    ) {
        // openShare and closeShare take no body and only report success or failure through a
        // listener of Any.
        getData(apiService.openShare(), resultListener)
    }

    /**
     * 分享有礼活动关闭
     */
    fun closeShare(
        resultListener: ResultListener<Any>,
    ) {
        getData(apiService.closeShare(), resultListener)
    }

    /**
     * 首页 banner 与入口
     */
    fun getHairStyleHome(resultListener: ResultListener<HomeBanner>) {
        getData(apiService.getHairStyleHome(), resultListener)
    }

    /**
     * AI 模板分类
     */
    fun getCategories(platform: String, resultListener: ResultListener<List<TemplateCategory>>) {
        // The platform string is sent as-is in the platform query parameter.
        getData(apiService.getCategories(platform), resultListener)
    }

    /**
     * 发型分类
     */
    fun hairStyles(sex: Int, resultListener: ResultListener<ArrayList<ModelResponse.HairStyleClassify>>) {
        getData(apiService.hairStyles(sex), resultListener)
    }

    /**
     * 发型设计
     */
    fun designHairStyle(data: ModelParams.DesignHairStyleParams, resultListener: ResultListener<ModelResponse.DesignHairResult>) {
        // designHairStyle and generateVideo take the same DesignHairStyleParams. They differ only
        // in endpoint and in result: a DesignHairResult here, a String from generateVideo.
        getData(apiService.designHairStyle(data), resultListener)
    }

    /**
     * 发型设计合成视频
     */
    fun generateVideo(data: ModelParams.DesignHairStyleParams, resultListener: ResultListener<String>) {
        getData(apiService.generateVideo(data), resultListener)
    }

    /**
     * 发型盲盒次数
     */
    fun fetchBlindBoxCount(resultListener: ResultListener<Int>) {
        getData(apiService.fetchBlindBoxCount(), resultListener)
    }

    /**
     * 发型盲盒设计
     */
    fun fetchBlindBoxDesignRes(data: ModelParams.BlindBoxParams, resultListener: ResultListener<ArrayList<ModelResponse.DesignHairResult>>) {
        // Returns a list of DesignHairResult, while designHairStyle returns a single one.
        getData(apiService.fetchBlindBoxDesignRes(data), resultListener)
    }

    /**
     * 首页 banner 点击上报
     */
    fun reportBannerClick(bannerId: Int, userId: String?, resultListener: ResultListener<Any>) {
        // The body map uses the keys bannerId and userId. For example, bannerId 7 with no user
        // gives {bannerId=7, userId=null}. Whether a null userId is written to the JSON depends on
        // the converter's null handling.
        getData(apiService.reportBannerClick(mapOf("bannerId" to bannerId, "userId" to userId)), resultListener)
    }

    /**
     * 发型模型性格标签
     */
    fun getCharacterList(sex: Int, resultListener: ResultListener<List<HairStylingCharacterBean>>) {
        getData(apiService.getCharacterList(sex), resultListener)
    }

    /**
     * 随机模型能量
     */
    fun getDefaultEnergy(resultListener: ResultListener<Int>) {
        getData(apiService.getDefaultEnergy(), resultListener)
    }

    /**
     * 发型模型列表
     */
    fun getModelList(data: HomeModelParams, resultListener: ResultListener<ArrayList<HairstylingModelListBean>>) {
        // The filters travel as one HomeModelParams POST body, not as query parameters.
        getData(apiService.getModelList(data), resultListener)
    }
}
