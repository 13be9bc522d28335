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
import io.reactivex.Single as h_2
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

/**
 * Every call returns h_2 wrapping a KJResponse whose type argument is the payload the caller
 * reads, for example KJResponse<Int> for the unread and message counts. The "{userId}" and "{id}"
 * path segments are filled from the parameter whose s_2 annotation carries the same name, so
 * renaming only one side breaks the binding. Query parameters take their keys from the t_2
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
    @o_2("/app/v1/login/send-sms")
    fun sendSms(@a_2 body: PhoneCodeBody): h_2<KJResponse<String>>

    // 4.绑定手机号
    @o_2("/app/v1/user/set-phone")
    fun setPhone(@a_2 body: BindPhoneOrEmailBody): h_2<KJResponse<Any>>

    // 5.发送邮件
    @o_2("/app/v1/login/send-email-sms")
    fun sendEmailCode(@a_2 body: EmailBody?): h_2<KJResponse<String>>

    // 6.绑定邮箱
    @o_2("/app/v1/user/set-email")
    fun setEmail(@a_2 body: BindPhoneOrEmailBody): h_2<KJResponse<Any>>


    //个人中心
    // 1.绑定第三方
    @o_2("/app/v1/user/bind-third")
    fun bindThird(@a_2 body: ModelParams.OtherLogin?): h_2<KJResponse<UserInfoBean>>

    // 2.关闭分享
    @o_2("/app/v1/user/close-share")
    fun closeShare(): h_2<KJResponse<Any>>

    // 3.开启分享
    @o_2("/app/v1/user/open-share")
    fun openShare(): h_2<KJResponse<Any>>

    // 4.获取用户信息
    @f_2("/app/v1/user/user-info")
    fun getUserInfo(): h_2<KJResponse<UserInfoBean>>

    // 5.修改资料
    @o_2("/app/v1/user/update-user-individual")
    fun updateUserInfo(@a_2 body: UserInfoBody?): h_2<KJResponse<String>>

    // 6.退出登录
    @o_2("/app/v1/user/user-logout")
    fun userLogout(): h_2<KJResponse<Any>>

    // 7.解绑第三方
    @o_2("/app/v1/user/unbind-third")
    fun unbindThird(@t_2("type") type: String): h_2<KJResponse<UserInfoBean>>

    // 8.添加用户图片
    @o_2("/app/v1/user/image/add")
    fun addImage(@a_2 body: ImageListBean?): h_2<KJResponse<String>>

    // 9.删除用户图片
    @o_2("/app/v1/user/image/delete")
    fun deleteImage(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    // 10.编辑用户图片
    @o_2("/app/v1/user/image/edit")
    fun editImage(@a_2 body: ImageListBean?): h_2<KJResponse<String>>

    // 11.生成记录列表
    @f_2("/app/v1/hairstyling/generate/list")
    fun listGenerateHistory(): h_2<KJResponse<ArrayList<StartDesignBeanNew.StartDesignBeanNewResponse>>>

    // 生成记录列表 (GenerateRecordActivity's name)
    @f_2("/app/v1/hairstyling/generate/list")
    fun getGenerateList(): h_2<KJResponse<ArrayList<StartDesignBeanNew.StartDesignBeanNewResponse>>>

    // 12.反馈提交
    @o_2("/app/v1/user-feedback/feedback-submit")
    fun submitFeedback(@a_2 body: FeedbackBody): h_2<KJResponse<Any>>

    // 13.获取用户图片列表
    @f_2("/app/v1/user/image/list")
    fun listImages(): h_2<KJResponse<ArrayList<ImageListBean>>>

    // 14.获取用户邀请好友列表
    @f_2("/app/v1/invite-friend/list")
    fun listInviteFriends(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): h_2<KJResponse<InviteFriendsListBean>>

    // 15.发型收藏列表
    @f_2("/app/v1/hair-collect/list")
    fun listHairCollections(@t_2("type") type: Int): h_2<KJResponse<HairstyleCollectionHistoryBean>>

    // 发型征集说明(URL编码的HTML)
    @f_2("/app/v1/hair-collect/collection-des")
    fun getHairstyleCollectionDetail(): h_2<KJResponse<String>>

    // 发型征集提交
    @o_2("/app/v1/hair-collect/collection-submit")
    fun commitHairstyleCollection(@a_2 body: HairstyleCollectionBody): h_2<KJResponse<Any>>

    // 16.用户个人主页简介
    @f_2("/app/v1/user/index/info/{userId}")
    fun getUserIndexInfo(@s_2("userId") userId: Int): h_2<KJResponse<UserIndexInfoBean>>

    // 17.获取未读数量
    @f_2("/app/v1/creation/get-not-read")
    fun getNotReadCount(): h_2<KJResponse<Int>>

    // 18.用户点赞列表
    @f_2("/app/v1/creation/user-like/list")
    fun listUserLikes(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): h_2<KJResponse<MarketResponse.Recommend>>

    // 19.用户发布列表
    @f_2("/app/v1/creation/publish/publish-list/{userId}")
    fun listPublished(@s_2("userId") userId: Int): h_2<KJResponse<ArrayList<MarketResponse.Recommend.Record>>>

    // 20.图片规则
    @f_2("/app/v1/sys-dict/get-image-rule")
    fun getImageRule(): h_2<KJResponse<ArrayList<String>>>

    // 21.邀请规则
    @f_2("/app/v1/sys-dict/get-invite-rule")
    fun getInviteRule(): h_2<KJResponse<ArrayList<String>>>

    // 22.获取分享凭证
    @f_2("/app/v1/hairstyling/generate/share")
    fun shareGenerate(@t_2("id") id: Int): h_2<KJResponse<String>>

    // 23.生成记录标记已读
    @f_2("/app/v1/hairstyling/generate/read")
    fun readGenerate(@t_2("id") id: Int): h_2<KJResponse<String>>

    /**
     * This reset pair lives under "/app/v1/user/", unlike sendSms under "/app/v1/login/". It also
     * takes ModelParams.ResetSms rather than PhoneCodeBody, so the two flows cannot share a
     * request body.
     */
    @o_2("/app/v1/user/reset-send-sms")
    fun resetSendSms(@a_2 body: ModelParams.ResetSms): h_2<KJResponse<Any>>

    /**
     * The payload is a Boolean, so the outcome of the check is read from the response data rather
     * than from a returned string.
     */
    @o_2("/app/v1/user/check-reset-send-phone-sms")
    fun checkResetPhoneSms(@a_2 body: ModelParams.CheckSms): h_2<KJResponse<Boolean>>


    //编辑签名
    @o_2("/app/v1/user/edit_signature")
    fun editSignature(@a_2 req: Map<String, Any>): h_2<KJResponse<String>>

    //收藏
    @o_2("/app/v1/user/star")
    fun starDesign(@a_2 body: ModelParams.CollectionParams): h_2<KJResponse<ModelResponse.DesignHairResult>>

    // 查询收藏列表
    @f_2("/app/v1/user/star")
    fun listCollections(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): h_2<KJResponse<CollectionListBean>>

    // 删除收藏
    @b_2("/app/v1/user/star/{id}")
    fun deleteStar(@s_2("id") id: String?): h_2<KJResponse<Boolean>>


    //获取余额
    @o_2("/app/v1/user/balance")
    fun getBalance(): h_2<KJResponse<Int>>

    //获取账单
    @f_2("/app/v1/energy/list")
    fun listEnergy(): h_2<KJResponse<ArrayList<EnergyListBean>>>

    //获取账单详情
    @f_2("/app/v1/energy/list-by-type")
    fun listEnergyByType(@t_2("type") type: Int): h_2<KJResponse<ArrayList<EnergyListBean>>>


    //获取用户精力历史列表
    @f_2("/app/v1/energy/record/list")
    fun listEnergyRecords(
        @t_2("page") page: Int,
        @t_2("size") size: Int,
    ): h_2<KJResponse<EnergyDetailBean>>

    //2.1风格数据获取接口
    @f_2("/app/v1/theme/list")
    fun listThemes(): h_2<KJResponse<ArrayList<PageStyleBean>>>

    //签到
    @o_2("/app/v1/user/sign/add")
    fun signIn(): h_2<KJResponse<SignInBean>>

    //签到-1
    @o_2("/app/v1/user/sign/query")
    fun querySignIn(): h_2<KJResponse<SignInBean>>

    //图纸点赞-1
    @o_2("/app/v1/user/click-like")
    fun clickLike(@a_2 body: HobbyListLikeBody): h_2<KJResponse<Any>>

    //图纸取消点赞-2
    @o_2("/app/v1/user/cancel-click-like")
    fun cancelClickLike(@a_2 body: HobbyListLikeBody): h_2<KJResponse<Any>>

    //喜欢类型-1
    @f_2("/app/v1/user-like/list")
    fun listHobbies(): h_2<KJResponse<HobbyListBean>>


    //举报记录添加
    @o_2("/app/v1/tip-off/record/add")
    fun addTipOffRecord(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //举报类型列表
    @f_2("/app/v1/tip-off/type/list")
    fun listReportTypes(): h_2<KJResponse<ArrayList<ReportTypeBean>>>

    //画廊评分新增
    @o_2("/app/v1/fashion/hairstyle/score")
    fun scoreHairstyle(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //速记集合添加
    @o_2("/app/v1/sketch/collect/add")
    fun addSketchCollect(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //速记集合删除
    @o_2("/app/v1/sketch/collect/cancel")
    fun cancelSketchCollect(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //速记集合列表
    @f_2("/app/v1/sketch/collect/list")
    fun listSketchCollects(): h_2<KJResponse<ArrayList<SketchCollectListBean>>>

    //邀请好友统计添加
    @o_2("/app/v1/invite-friend/statistic/add")
    fun addInviteStatistic(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //消息确认
    @o_2("/app/v1/rec-message/message-confirmation")
    fun confirmMessages(): h_2<KJResponse<Any>>

    //消息列表
    @f_2("/app/v1/rec-message/list")
    fun listMessages(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): h_2<KJResponse<MessageListBean>>

    //消息数量
    @f_2("/app/v1/rec-message/message-count")
    fun getMessageCount(): h_2<KJResponse<Int>>

    //粉丝列表
    @f_2("/app/v1/user/follow/fans-list-new/{userId}")
    fun listFans(@s_2("userId") userId: Int): h_2<KJResponse<ArrayList<FansListBean>>>

    //关注列表
    @f_2("/app/v1/user/follow/follow-list-new/{userId}")
    fun listFollowing(@s_2("userId") userId: Int): h_2<KJResponse<ArrayList<FansListBean>>>

    //添加关注
    @o_2("/app/v1/user/follow/add")
    fun addFollow(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //取消关注
    @o_2("/app/v1/user/follow/delete")
    fun deleteFollow(@a_2 body: Map<String, Any>): h_2<KJResponse<String>>

    //广场推荐列表(publishIds: 逗号分隔, 不再返回的作品)
    @f_2("/app/v1/creation/publish/recommend-list")
    fun marketRecommendList(
        @t_2("page") page: Int,
        @t_2("size") size: Int,
        @t_2("publishIds") publishIds: String
    ): h_2<KJResponse<MarketResponse.Recommend>>

    //广场关注列表
    @f_2("/app/v1/creation/publish/follow-list")
    fun marketList(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): h_2<KJResponse<MarketResponse.Recommend>>

    //广场作品详情
    @f_2("/app/v1/creation/publish/detail")
    fun viewDetail(@t_2("publishId") publishId: Int): h_2<KJResponse<MarketResponse.CreationPublishDetailBean>>

    //作品点赞 {publishId, authorId}
    @o_2("/app/v1/creation/publish/like")
    fun addLikeCollection(@a_2 body: Map<String, Any>): h_2<KJResponse<Any>>

    //作品取消点赞 {publishId}
    @o_2("/app/v1/creation/publish/unlike")
    fun removeLikeCollection(@a_2 body: Map<String, Any>): h_2<KJResponse<Any>>

    //作品分享次数 {publishId}
    @o_2("/app/v1/creation/publish/share")
    fun addShareCount(@a_2 body: Map<String, Any>): h_2<KJResponse<Any>>

    //删除发布的作品 {publishId}
    @o_2("/app/v1/creation/publish/delete")
    fun deleteCreation(@a_2 body: Map<String, Any>): h_2<KJResponse<Any>>
}
