/*
 * Declares the HTTP endpoints used by the home and hairstyle screens as a Retrofit interface. Each
 * method returns an RxJava Single of KJResponse wrapping the payload type. GET methods send their
 * arguments as query parameters, and POST methods serialize a body object, except openShare and
 * closeShare, which send none. HomeRepository wraps every one of these calls.
 */
package com.valmeto.metahair.home.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.HairStylingCharacterBean
import com.valmeto.metahair.bean.HairstylingModelListBean
import com.valmeto.metahair.bean.HomeModelParams
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.newhome.bean.HomeBanner
import com.valmeto.metahair.newhome.bean.TemplateCategory

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {


    /**
     *  换发型推荐列表
     */
    @GET("/app/v1/hair-storehouse/recommend-hair")
    fun recommendHair(
        @Query("age") age: Int,
        @Query("sex") sex: Int,
        @Query("conditions") conditions: String,
    ): Single<KJResponse<ArrayList<ModelResponse.RecommendHair>>>

    /**
     *  换发型推荐列表(未登录)
     */
    @GET("/app/v1/hair-storehouse/recommend-hair-not-login")
    fun recommendHairNotLogin(
        @Query("age") age: Int,
        @Query("sex") sex: Int,
        @Query("conditions") conditions: String,
    ): Single<KJResponse<ArrayList<ModelResponse.RecommendHair>>>

    /**
     *  换发型提交数据AI生成
     */
    @POST("/app/v1/user/generate-image")
    fun generateImage(
        @Body data: ModelParams.GenerateImageParams,
    ): Single<KJResponse<String>>

    /**
     *  AI效果图收藏
     */
    @POST("/app/v1/user/click-collect")
    fun collect(
        @Body data: ModelParams.UserGenerateId,
    ): Single<KJResponse<Any>>

    /**
     *  AI效果图取消收藏
     */
    @POST("/app/v1/user/cancel-click-collect")
    fun cancelCollect(
        @Body data: ModelParams.UserGenerateId,
    ): Single<KJResponse<Any>>

    /**
     * 预制图生成AI图
     */
    @POST("/app/v1/user/generate-image")
    fun generateImage(
        @Body data: ModelParams.GenerateImage,
    ): Single<KJResponse<Int>>

    /**
     * 发型详情
     */
    @GET("/app/v1/hair-storehouse/hair-detail")
    fun getObroDex(
        @Query("storehouseId") storehouseId: Int,
    ): Single<KJResponse<ModelResponse.ObroDex>>


    /**
     * 同款精选
     */
    @GET("/app/v1/hair-storehouse/carefully-chosen")
    fun carefullyChosen(
        @Query("storehouseId") storehouseId: Int,
    ): Single<KJResponse<ArrayList<ModelResponse.CarefullyChosen>>>


    /**
     *ris建立图样
     */
    @POST("/app/v1/ai/ris-img-create")
    fun risImgCreate(
        @Body data: ModelParams.RisImgCreateParams,
    ): Single<KJResponse<ModelResponse.RisImg>>

    /**
     * 点赞AI图
     */
    @POST("/app/v1/user/click-praise")
    fun praise(
        @Body data: ModelParams.UserGenerateId,
    ): Single<KJResponse<Any>>

    /**
     *  取消点赞AI图
     */
    @POST("/app/v1/user/cancel-click-praise")
    fun cancelPraise(
        @Body data: ModelParams.UserGenerateId,
    ): Single<KJResponse<Any>>

    /**
     *
     * 喜欢模型
     */
    @POST("/app/v1/user/click-like")
    fun like(
        @Body data: ModelParams.LikeParams,
    ): Single<KJResponse<Any>>

    /**
     *
     * 取消喜欢模型
     */
    @POST("/app/v1/user/cancel-click-like")
    fun cancelLike(
        @Body data: ModelParams.LikeParams,
    ): Single<KJResponse<Any>>

    /**
     * The images published for a generated image (JSON array of URLs). The path is not known from
     * the code; the replacement server does not serve it.
     */
    @GET("/app/v1/user/generate-user-image")
    fun generateUserImage(
        @Query("userGenerateId") userGenerateId: Int,
    ): Single<KJResponse<String>>

    /**
     * Submits a generated image for publishing. The path is not known from the code; the
     * replacement server does not serve it.
     */
    @POST("/app/v1/user/submit-ai-img-pub")
    fun submitAiImgPub(
        @Body data: ModelParams.UserGenerateId,
    ): Single<KJResponse<Any>>

    /**
     *
     * 分享有礼活动开启
     */
    @POST("/app/v1/user/open-share")
    fun openShare(): Single<KJResponse<Any>>

    /**
     *
     * 分享有礼活动关闭
     */
    @POST("/app/v1/user/close-share")
    fun closeShare(): Single<KJResponse<Any>>

    /**
     * 首页 banner 与入口
     */
    @GET("/app/v1/home/banner")
    fun getHairStyleHome(): Single<KJResponse<HomeBanner>>

    /**
     * AI 模板分类
     */
    @GET("/app/v1/ai-template/category/list")
    fun getCategories(@Query("platform") platform: String): Single<KJResponse<List<TemplateCategory>>>


    /**
     * 发型分类
     */
    @GET("/app/v1/hair-storehouse/hair-classify")
    fun hairStyles(@Query("sex") sex: Int): Single<KJResponse<ArrayList<ModelResponse.HairStyleClassify>>>

    /**
     * 发型设计
     */
    @POST("/app/v1/hair-storehouse/design-hair-style")
    fun designHairStyle(@Body data: ModelParams.DesignHairStyleParams): Single<KJResponse<ModelResponse.DesignHairResult>>

    /**
     * 发型设计合成视频：视频地址
     */
    @POST("/app/v1/hair-storehouse/design-video")
    fun generateVideo(@Body data: ModelParams.DesignHairStyleParams): Single<KJResponse<String>>

    /**
     * 发型盲盒次数
     */
    @GET("/app/v1/hair-storehouse/blind-box-count")
    fun fetchBlindBoxCount(): Single<KJResponse<Int>>

    /**
     * 发型盲盒设计
     */
    @POST("/app/v1/hair-storehouse/blind-box-design")
    fun fetchBlindBoxDesignRes(@Body data: ModelParams.BlindBoxParams): Single<KJResponse<ArrayList<ModelResponse.DesignHairResult>>>

    /**
     * 首页 banner 点击上报
     */
    @POST("/app/v1/home/banner/click")
    fun reportBannerClick(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<KJResponse<Any>>

    /**
     * 发型模型性格标签
     */
    @GET("/app/v1/hairstyling/character/list")
    fun getCharacterList(@Query("sex") sex: Int): Single<KJResponse<List<HairStylingCharacterBean>>>

    /**
     * 随机模型能量
     */
    @GET("/app/v1/hairstyling/model/default-energy")
    fun getDefaultEnergy(): Single<KJResponse<Int>>

    /**
     * 发型模型列表
     */
    @POST("/app/v1/hairstyling/model/list")
    fun getModelList(@Body data: HomeModelParams): Single<KJResponse<ArrayList<HairstylingModelListBean>>>
}
