/*
 * Retrofit service for the account area. Each method maps one endpoint path to a call that yields
 * an RxJava Single emitting the server's KJResponse envelope with a typed payload. Reads use GET
 * and carry at most a query parameter, while changes use POST and send a body object where data is
 * needed. No request runs until the returned Single is subscribed, so callers choose threading and
 * error handling.
 */
package com.valmeto.metahair.mine.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.bean.UsernfoBean
import com.valmeto.metahair.mine.body.BindPhoneOrEmailBody
import com.valmeto.metahair.mine.body.EmailBody
import com.valmeto.metahair.mine.body.FeedbackBody
import com.valmeto.metahair.mine.body.HairstyleCollectionBody
import com.valmeto.metahair.mine.body.HobbyListLikeBody
import com.valmeto.metahair.mine.body.MyCollectionBody
import com.valmeto.metahair.mine.body.PhoneCodeBody
import com.valmeto.metahair.mine.body.UserInfoBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi {

    @GET("/app/v1/user/collection-list")
    fun getCollectionList(): Single<KJResponse<CollectionListBean>>


    @GET("/app/v1/user-like/list")
    fun getHobbyList(): Single<KJResponse<HobbyListBean>>

    /**
     * Like and cancel-like take the same HobbyListLikeBody type, so one body built for an item can
     * serve both directions of the toggle.
     */
    @POST("/app/v1/user/click-like")
    fun addHobbyListLike(@Body hobbyListLikeBody: HobbyListLikeBody): Single<KJResponse<Any>>


    @POST("/app/v1/user/cancel-click-like")
    fun cancleHobbyListLike(@Body hobbyListLikeBody: HobbyListLikeBody): Single<KJResponse<Any>>


    /**
     * Collect and cancel-collect mirror the like pair, using MyCollectionBody and returning a
     * String payload.
     */
    @POST("/app/v1/user/click-collect")
    fun addCollection(@Body myCollectionBody: MyCollectionBody): Single<KJResponse<String>>

    @POST("/app/v1/user/cancel-click-collect")
    fun cancleCollection(@Body myCollectionBody: MyCollectionBody): Single<KJResponse<String>>

    @GET("/app/v1/user/user-info")
    fun getUserInfo(): Single<KJResponse<UsernfoBean>>

    /**
     * Shares its path with DestoryUserInfo below; this variant sends the edited fields as the
     * request body.
     */
    @POST("/app/v1/user/update-user-individual")
    fun submitUserInfo(@Body userInfoBody: UserInfoBody): Single<KJResponse<String>>

    @POST("/app/v1/user-feedback/feedback-submit")
    fun commitFrrdback(@Body feedbackBody: FeedbackBody): Single<KJResponse<Any>>

    @POST("/app/v1/login/send-sms")
    fun getPhoneCode(@Body phoneCodeBody: PhoneCodeBody): Single<KJResponse<String>>

    @POST("/app/v1/login/send-email-sms")
    fun getEmailCode(@Body emailBody: EmailBody): Single<KJResponse<String>>

    @GET("/app/v1/rec-message/list")
    fun getMessageList(): Single<KJResponse<MessageListBean>>

    @GET("/app/v1/rec-message/message-count")
    fun getMessageUnread(): Single<KJResponse<Int>>

    /**
     * Despite the get prefix, this is a POST with no body and returns no typed payload.
     */
    @POST("/app/v1/rec-message/message-confirmation")
    fun getMessageRead(): Single<KJResponse<Any>>


    @POST("/app/v1/user/open-share")
    fun openShare(): Single<KJResponse<Any>>


    @POST("/app/v1/user/close-share")
    fun closeShare(): Single<KJResponse<Any>>


    /**
     * The argument is sent as the type query parameter, so passing 2 requests the list path with
     * type=2 appended.
     */
    @GET("/app/v1/hair-collect/list")
    fun getHairstyleCollectionHostory(@Query("type")type:Int): Single<KJResponse<HairstyleCollectionHistoryBean>>


    @POST("/app/v1/hair-collect/collection-submit")
    fun commitHairstyleCollection(@Body hairstyleCollectionBody: HairstyleCollectionBody): Single<KJResponse<Any>>

    @GET("/app/v1/hair-collect/collection-des")
    fun getHairstyleCollectionDetail(): Single<KJResponse<String>>

    @POST("/app/v1/user/user-logout")
    fun DestoryUserAccount(): Single<KJResponse<Any>>

    /**
     * Same path as submitUserInfo, but declared without a body parameter, so the request carries
     * only the path.
     */
    @POST("/app/v1/user/update-user-individual")
    fun DestoryUserInfo(): Single<KJResponse<Any>>

    /**
     * bindEmail and bindPhone take the same BindPhoneOrEmailBody type and differ only in the path
     * they post to.
     */
    @POST("/app/v1/user/set-email")
    fun bindEmail(@Body bindPhoneOrEmailBody: BindPhoneOrEmailBody): Single<KJResponse<Any>>


    @POST("/app/v1/user/set-phone")
    fun bindPhone(@Body bindPhoneOrEmailBody: BindPhoneOrEmailBody): Single<KJResponse<Any>>
}
