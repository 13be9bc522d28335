/*
 * Retrofit endpoints for hairstyles: GET queries for guessed and recommended items, feature types
 * and a paged storehouse listing, plus four POSTs that set or clear praise and like marks. Each
 * call returns an RxJava `Single` wrapping a `KJResponse`, so no request is sent until that
 * `Single` is subscribed. Every path begins with a slash, so Retrofit resolves it from the host
 * root of the base URL.
 */
package com.valmeto.metahair.hairstyle.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HairstyleApi {

    /**
     * `isUploadHair` is written into the query string as true or false.
     */
    @GET("/app/v1/hair-storehouse/guess-like")
    fun guessLike(
        @Query("age") age: Int,
        @Query("isUploadHair") isUploadHair: Boolean,
        @Query("sex") sex: Int
    ): Single<KJResponse<ArrayList<ModelResponse.GuessLike>>>


    @GET("/app/v1/hair-feature/recommend-list")
    fun recommendList(
        @Query("age") age: Int,
        @Query("sex") sex: Int
    ): Single<KJResponse<ArrayList<ModelResponse.RecommendList>>>

    @GET("/app/v1/hair-feature/feature-type-list")
    fun featureTypeList(): Single<KJResponse<ArrayList<ModelResponse.FeatureType>>>

    /**
     * Uses the same path as the overload below. This one sends `recommendId` and the other sends
     * `recommendType`; whether the second argument is an `Int` or a `String` decides which one
     * Kotlin picks.
     */
    @GET("/app/v1/hair-feature/storehouse-feature-list")
    fun storeHouse(
        @Query("featureIds") featureIds: String,
        @Query("recommendId") recommendId: Int,
        @Query("featureName") featureName: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<ModelResponse.StoreHouse>>

    @GET("/app/v1/hair-feature/storehouse-feature-list")
    fun storeHouse(
        @Query("featureIds") featureIds: String,
        @Query("featureName") featureName: String,
        @Query("recommendType") recommendType: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<ModelResponse.StoreHouse>>

    //点赞
    @POST("/app/v1/user/click-praise")
    fun praise(@Body data: ModelParams.UserGenerateId): Single<KJResponse<Any>>


    //取消点赞
    @POST("/app/v1/user/cancel-click-praise")
    fun cancelPraise(@Body data: ModelParams.UserGenerateId): Single<KJResponse<Any>>

    //升级  点赞
    @POST("/app/v1/user/click-like")
    fun like(@Body data: ModelParams.LikeParams): Single<KJResponse<Any>>


    //取消  升级点赞
    @POST("/app/v1/user/cancel-click-like")
    fun cancelLike(@Body data: ModelParams.LikeParams): Single<KJResponse<Any>>

}
