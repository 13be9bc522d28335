package app.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.bean.FansListBean
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.MarketResponse
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.bean.UserIndexInfoBean
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.mine.body.BindPhoneOrEmailBody
import com.valmeto.metahair.mine.body.EmailBody
import com.valmeto.metahair.mine.body.EnergyDetailBean
import com.valmeto.metahair.mine.body.EnergyListBean
import com.valmeto.metahair.mine.body.FeedbackBody
import com.valmeto.metahair.mine.body.HairstyleCollectionBody
import com.valmeto.metahair.mine.body.HobbyListLikeBody
import com.valmeto.metahair.mine.body.InviteFriendsListBean
import com.valmeto.metahair.mine.body.PageStyleBean
import com.valmeto.metahair.mine.body.PhoneCodeBody
import com.valmeto.metahair.mine.body.ReportTypeBean
import com.valmeto.metahair.mine.body.SignInBean
import com.valmeto.metahair.mine.body.SketchCollectListBean
import com.valmeto.metahair.mine.body.UserInfoBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call returns Single wrapping a KJResponse whose type argument is the payload the caller
 * reads, for example KJResponse<Int> for the unread and message counts. The "{userId}" and "{id}"
 * path segments are filled from the parameter whose @Path annotation carries the same name, so
 * renaming only one side breaks the binding. Query parameters take their keys from the @Query
 * strings, not from the Kotlin parameter names. The paged lists always send both "page" and
 * "size". The path "/app/v1/user/star" is declared twice, by starDesign and listCollections, and
 * the two differ only in their annotation and parameters. Changing either annotation can therefore
 * make the two entries collide. Bodies typed as Map<String, Any> get no compile-time check of
 * their keys or value types, so callers must build them with the exact key names each endpoint
 * uses. Both setPhone and setEmail take the same BindPhoneOrEmailBody, so one body type serves
 * both channels.
 */
@JvmSuppressWildcards
interface MetaHairApi {

    //登录注册
    // 1.发送短信
    @POST("/app/v1/login/send-sms")
    fun sendSms(@Body body: PhoneCodeBody): Single<KJResponse<String>>

    // 4.绑定手机号
    @POST("/app/v1/user/set-phone")
    fun setPhone(@Body body: BindPhoneOrEmailBody): Single<KJResponse<Any>>

    // 5.发送邮件
    @POST("/app/v1/login/send-email-sms")
    fun sendEmailCode(@Body body: EmailBody?): Single<KJResponse<String>>

    // 6.绑定邮箱
    @POST("/app/v1/user/set-email")
    fun setEmail(@Body body: BindPhoneOrEmailBody): Single<KJResponse<Any>>


    //个人中心
    // 1.绑定第三方
    @POST("/app/v1/user/bind-third")
    fun bindThird(@Body body: ModelParams.OtherLogin?): Single<KJResponse<UserInfoBean>>

    // 2.关闭分享
    @POST("/app/v1/user/close-share")
    fun closeShare(): Single<KJResponse<Any>>

    // 3.开启分享
    @POST("/app/v1/user/open-share")
    fun openShare(): Single<KJResponse<Any>>

    // 4.获取用户信息
    @GET("/app/v1/user/user-info")
    fun getUserInfo(): Single<KJResponse<UserInfoBean>>

    // 5.修改资料
    @POST("/app/v1/user/update-user-individual")
    fun updateUserInfo(@Body body: UserInfoBody?): Single<KJResponse<String>>

    // 6.退出登录
    @POST("/app/v1/user/user-logout")
    fun userLogout(): Single<KJResponse<Any>>

    // 7.解绑第三方
    @POST("/app/v1/user/unbind-third")
    fun unbindThird(@Query("type") type: String): Single<KJResponse<UserInfoBean>>

    // 8.添加用户图片
    @POST("/app/v1/user/image/add")
    fun addImage(@Body body: ImageListBean?): Single<KJResponse<String>>

    // 9.删除用户图片
    @POST("/app/v1/user/image/delete")
    fun deleteImage(@Body body: Map<String, Any>): Single<KJResponse<String>>

    // 10.编辑用户图片
    @POST("/app/v1/user/image/edit")
    fun editImage(@Body body: ImageListBean?): Single<KJResponse<String>>

    // 11.生成记录列表
    @GET("/app/v1/hairstyling/generate/list")
    fun listGenerateHistory(): Single<KJResponse<ArrayList<StartDesignBeanNew.StartDesignBeanNewResponse>>>

    // 生成记录列表 (GenerateRecordActivity's name)
    @GET("/app/v1/hairstyling/generate/list")
    fun getGenerateList(): Single<KJResponse<ArrayList<StartDesignBeanNew.StartDesignBeanNewResponse>>>

    // 12.反馈提交
    @POST("/app/v1/user-feedback/feedback-submit")
    fun submitFeedback(@Body body: FeedbackBody): Single<KJResponse<Any>>

    // 13.获取用户图片列表
    @GET("/app/v1/user/image/list")
    fun listImages(): Single<KJResponse<ArrayList<ImageListBean>>>

    // 14.获取用户邀请好友列表
    @GET("/app/v1/invite-friend/list")
    fun listInviteFriends(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<InviteFriendsListBean>>

    // 15.发型收藏列表
    @GET("/app/v1/hair-collect/list")
    fun listHairCollections(@Query("type") type: Int): Single<KJResponse<HairstyleCollectionHistoryBean>>

    // 发型征集说明(URL编码的HTML)
    @GET("/app/v1/hair-collect/collection-des")
    fun getHairstyleCollectionDetail(): Single<KJResponse<String>>

    // 发型征集提交
    @POST("/app/v1/hair-collect/collection-submit")
    fun commitHairstyleCollection(@Body body: HairstyleCollectionBody): Single<KJResponse<Any>>

    // 16.用户个人主页简介
    @GET("/app/v1/user/index/info/{userId}")
    fun getUserIndexInfo(@Path("userId") userId: Int): Single<KJResponse<UserIndexInfoBean>>

    // 17.获取未读数量
    @GET("/app/v1/creation/get-not-read")
    fun getNotReadCount(): Single<KJResponse<Int>>

    // 18.用户点赞列表
    @GET("/app/v1/creation/user-like/list")
    fun listUserLikes(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<MarketResponse.Recommend>>

    // 19.用户发布列表
    @GET("/app/v1/creation/publish/publish-list/{userId}")
    fun listPublished(@Path("userId") userId: Int): Single<KJResponse<ArrayList<MarketResponse.Recommend.Record>>>

    // 20.图片规则
    @GET("/app/v1/sys-dict/get-image-rule")
    fun getImageRule(): Single<KJResponse<ArrayList<String>>>

    // 21.邀请规则
    @GET("/app/v1/sys-dict/get-invite-rule")
    fun getInviteRule(): Single<KJResponse<ArrayList<String>>>

    // 22.获取分享凭证
    @GET("/app/v1/hairstyling/generate/share")
    fun shareGenerate(@Query("id") id: Int): Single<KJResponse<String>>

    // 23.生成记录标记已读
    @GET("/app/v1/hairstyling/generate/read")
    fun readGenerate(@Query("id") id: Int): Single<KJResponse<String>>

    /**
     * This reset pair lives under "/app/v1/user/", unlike sendSms under "/app/v1/login/". It also
     * takes ModelParams.ResetSms rather than PhoneCodeBody, so the two flows cannot share a
     * request body.
     */
    @POST("/app/v1/user/reset-send-sms")
    fun resetSendSms(@Body body: ModelParams.ResetSms): Single<KJResponse<Any>>

    /**
     * The payload is a Boolean, so the outcome of the check is read from the response data rather
     * than from a returned string.
     */
    @POST("/app/v1/user/check-reset-send-phone-sms")
    fun checkResetPhoneSms(@Body body: ModelParams.CheckSms): Single<KJResponse<Boolean>>


    //编辑签名
    @POST("/app/v1/user/edit_signature")
    fun editSignature(@Body req: Map<String, Any>): Single<KJResponse<String>>

    //收藏
    @POST("/app/v1/user/star")
    fun starDesign(@Body body: ModelParams.CollectionParams): Single<KJResponse<ModelResponse.DesignHairResult>>

    // 查询收藏列表
    @GET("/app/v1/user/star")
    fun listCollections(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<CollectionListBean>>

    // 删除收藏
    @DELETE("/app/v1/user/star/{id}")
    fun deleteStar(@Path("id") id: String?): Single<KJResponse<Boolean>>


    //获取余额
    @POST("/app/v1/user/balance")
    fun getBalance(): Single<KJResponse<Int>>

    //获取账单
    @GET("/app/v1/energy/list")
    fun listEnergy(): Single<KJResponse<ArrayList<EnergyListBean>>>

    //获取账单详情
    @GET("/app/v1/energy/list-by-type")
    fun listEnergyByType(@Query("type") type: Int): Single<KJResponse<ArrayList<EnergyListBean>>>


    //获取用户精力历史列表
    @GET("/app/v1/energy/record/list")
    fun listEnergyRecords(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<KJResponse<EnergyDetailBean>>

    //2.1风格数据获取接口
    @GET("/app/v1/theme/list")
    fun listThemes(): Single<KJResponse<ArrayList<PageStyleBean>>>

    //签到
    @POST("/app/v1/user/sign/add")
    fun signIn(): Single<KJResponse<SignInBean>>

    //签到-1
    @POST("/app/v1/user/sign/query")
    fun querySignIn(): Single<KJResponse<SignInBean>>

    //图纸点赞-1
    @POST("/app/v1/user/click-like")
    fun clickLike(@Body body: HobbyListLikeBody): Single<KJResponse<Any>>

    //图纸取消点赞-2
    @POST("/app/v1/user/cancel-click-like")
    fun cancelClickLike(@Body body: HobbyListLikeBody): Single<KJResponse<Any>>

    //喜欢类型-1
    @GET("/app/v1/user-like/list")
    fun listHobbies(): Single<KJResponse<HobbyListBean>>


    //举报记录添加
    @POST("/app/v1/tip-off/record/add")
    fun addTipOffRecord(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //举报类型列表
    @GET("/app/v1/tip-off/type/list")
    fun listReportTypes(): Single<KJResponse<ArrayList<ReportTypeBean>>>

    //画廊评分新增
    @POST("/app/v1/fashion/hairstyle/score")
    fun scoreHairstyle(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //速记集合添加
    @POST("/app/v1/sketch/collect/add")
    fun addSketchCollect(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //速记集合删除
    @POST("/app/v1/sketch/collect/cancel")
    fun cancelSketchCollect(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //速记集合列表
    @GET("/app/v1/sketch/collect/list")
    fun listSketchCollects(): Single<KJResponse<ArrayList<SketchCollectListBean>>>

    //邀请好友统计添加
    @POST("/app/v1/invite-friend/statistic/add")
    fun addInviteStatistic(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //消息确认
    @POST("/app/v1/rec-message/message-confirmation")
    fun confirmMessages(): Single<KJResponse<Any>>

    //消息列表
    @GET("/app/v1/rec-message/list")
    fun listMessages(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<MessageListBean>>

    //消息数量
    @GET("/app/v1/rec-message/message-count")
    fun getMessageCount(): Single<KJResponse<Int>>

    //粉丝列表
    @GET("/app/v1/user/follow/fans-list-new/{userId}")
    fun listFans(@Path("userId") userId: Int): Single<KJResponse<ArrayList<FansListBean>>>

    //关注列表
    @GET("/app/v1/user/follow/follow-list-new/{userId}")
    fun listFollowing(@Path("userId") userId: Int): Single<KJResponse<ArrayList<FansListBean>>>

    //添加关注
    @POST("/app/v1/user/follow/add")
    fun addFollow(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //取消关注
    @POST("/app/v1/user/follow/delete")
    fun deleteFollow(@Body body: Map<String, Any>): Single<KJResponse<String>>

    //广场推荐列表(publishIds: 逗号分隔, 不再返回的作品)
    @GET("/app/v1/creation/publish/recommend-list")
    fun marketRecommendList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("publishIds") publishIds: String
    ): Single<KJResponse<MarketResponse.Recommend>>

    //广场关注列表
    @GET("/app/v1/creation/publish/follow-list")
    fun marketList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<KJResponse<MarketResponse.Recommend>>

    //广场作品详情
    @GET("/app/v1/creation/publish/detail")
    fun viewDetail(@Query("publishId") publishId: Int): Single<KJResponse<MarketResponse.CreationPublishDetailBean>>

    //作品点赞 {publishId, authorId}
    @POST("/app/v1/creation/publish/like")
    fun addLikeCollection(@Body body: Map<String, Any>): Single<KJResponse<Any>>

    //作品取消点赞 {publishId}
    @POST("/app/v1/creation/publish/unlike")
    fun removeLikeCollection(@Body body: Map<String, Any>): Single<KJResponse<Any>>

    //作品分享次数 {publishId}
    @POST("/app/v1/creation/publish/share")
    fun addShareCount(@Body body: Map<String, Any>): Single<KJResponse<Any>>

    //删除发布的作品 {publishId}
    @POST("/app/v1/creation/publish/delete")
    fun deleteCreation(@Body body: Map<String, Any>): Single<KJResponse<Any>>
}
