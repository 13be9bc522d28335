/*
 * Backs the account and profile screens: one method per server request, plus a search field whose
 * clear-button visibility is derived from its text. Apart from the two upload methods, each
 * request ends in the same path. It creates a fresh MutableLiveData, in most cases sets the
 * inherited showLoading flag, hands a repository.api call to execute with a RequestCallback
 * wrapping that LiveData, and returns the LiveData for the caller to observe. Because every call
 * builds its own LiveData, repeated calls never share results, and an observer sees only the
 * response for the call that produced its instance. Uploads go through UploadFileHelper instead
 * and report through its callback or listener.
 */
package com.valmeto.metahair.mine.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import app.bridge.BaseViewModel
import base.execute
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.bean.FansListBean
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.bean.MarketResponse
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.bean.UserIndexInfoBean
import com.valmeto.metahair.mine.body.HobbyListLikeBody
import com.valmeto.metahair.mine.body.InviteFriendsListBean
import com.valmeto.metahair.mine.body.PageStyleBean
import com.valmeto.metahair.mine.body.SignInBean
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.mine.body.BindPhoneOrEmailBody
import com.valmeto.metahair.mine.body.EmailBody
import com.valmeto.metahair.mine.body.EnergyListBean
import com.valmeto.metahair.mine.body.HairstyleCollectionBody
import com.valmeto.metahair.mine.body.ReportTypeBean
import com.valmeto.metahair.mine.body.UserInfoBody
import com.valmeto.metahair.util.StringObservableField
import com.valmeto.metahair.util.UploadFileHelper
import repository.ApiRepository

class MineVM : BaseViewModel<ApiRepository>(ApiRepository.instance) {

    companion object {
        /** Page size of the paged lists. */
        const val PAGE_SIZE = 20
    }


    /** Result of the last profile save. */
    val saveResult: MutableLiveData<String> = MutableLiveData()

    /**
     * Text of the search box; isShowClear lists it as a dependency, so every change to it makes
     * bindings re-read the visibility below.
     */
    @JvmField
    val searchText: StringObservableField = StringObservableField()

    /**
     * Passing searchText to the ObservableInt constructor makes data binding refresh this value
     * whenever the text changes; the stored int is never set, because get() is overridden to
     * compute the result on each read.
     */
    val isShowClear: ObservableInt = object : ObservableInt(searchText) {
        override fun get(): Int {
            // Example: text "hair" gives View.VISIBLE, while empty text gives View.INVISIBLE,
            // which hides the clear button but keeps its layout space, unlike View.GONE.
            return if (searchText.getValueOrEmpty()
                    .isNotEmpty()
            ) View.VISIBLE else View.INVISIBLE
        }
    }

    /** isShowClear under the name the bindings read. */
    @JvmField
    val clearVisibility: ObservableInt = isShowClear


    /**
     * Asks the server to check an entered code for a phone or email; CheckSms takes type last,
     * after the input, so its argument order differs from this method's parameter order.
     */
    fun checkSmsCode(type: Int, email: String, phone: String, input: String?): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        showLoading.value = true
        repository.api.checkResetPhoneSms(ModelParams.CheckSms(email, phone, input, type))
            .execute(RequestCallback(liveData, -1))
        return liveData
    }


    //绑定手机号
    fun setPhone(code: String?, phone: String): MutableLiveData<Any> {
        // Only phone is passed by name, so the email field of BindPhoneOrEmailBody keeps its
        // default; setEmail below mirrors this with email.
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.setPhone(BindPhoneOrEmailBody(code, phone = phone)).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //绑定邮箱
    fun setEmail(code: String?, email: String): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.setEmail(BindPhoneOrEmailBody(code, email = email)).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //未读消息数量
    fun getMessageCount(): MutableLiveData<Int> {
        // Badge counts load silently: showLoading is set false so no overlay covers the screen.
        val liveData = MutableLiveData<Int>()
        showLoading.value = false
        repository.api.getMessageCount().execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * This is the only request here that passes 1 rather than -1 as RequestCallback's second
     * argument, so RequestCallback treats profile saves differently from the other calls.
     */
    fun updateUserInfo(body: UserInfoBody?): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.updateUserInfo(body).execute(RequestCallback(liveData, 1))
        return liveData
    }


    /**
     * Fetches the current profile without the loading overlay.
     */
    fun getUserInfo(): MutableLiveData<UserInfoBean> {
        val liveData = MutableLiveData<UserInfoBean>()
        showLoading.value = false
        repository.api.getUserInfo().execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Sends the id to the readGenerate endpoint and delivers its String result.
     */
    fun getStatusById(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = false
        repository.api.readGenerate(id).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * The id selects the energy type on the server through listEnergyByType.
     */
    fun getEnergyList(id: Int): MutableLiveData<ArrayList<EnergyListBean>> {
        val liveData = MutableLiveData<ArrayList<EnergyListBean>>()
        showLoading.value = true
        repository.api.listEnergyByType(id).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Binds a third-party account through bindThird and returns the resulting user; login is
     * forwarded to the API as given, null included.
     */
    fun otherLogin(login: ModelParams.OtherLogin?): MutableLiveData<UserInfoBean> {
        val liveData = MutableLiveData<UserInfoBean>()
        showLoading.value = true
        repository.api.bindThird(login).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Requests an email code through sendEmailCode, forwarding the body as given.
     */
    fun sendEmail(address: EmailBody?): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.sendEmailCode(address).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Sends the reset request through resetSendSms, with all four values packed into ResetSms in
     * parameter order.
     */
    fun resetPassword(
        email: String,
        phone: String,
        id: Int,
        platform: Int
    ): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.resetSendSms(ModelParams.ResetSms(email, phone, id, platform))
            .execute(RequestCallback(liveData, -1))
        return liveData
    }


    // 取消收藏: deletes the collection entry with this id
    fun deleteStar(id: String): MutableLiveData<Boolean> {
        // No loading overlay is shown for this removal.
        val liveData = MutableLiveData<Boolean>()
        showLoading.value = false
        repository.api.deleteStar(id).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Leaves showLoading untouched, so the overlay stays in whatever state the previous request
     * set; scoreHairstyle below does the same.
     */
    fun shareGenerate(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        repository.api.shareGenerate(id).execute(RequestCallback(liveData, -1))
        return liveData
    }

    /**
     * The body is a plain map with the keys id and score; for example, id "12" with score 5 sends
     * {id=12, score=5}.
     */
    fun scoreHairstyle(id: String, score: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        repository.api.scoreHairstyle(mapOf("id" to id, "score" to score)).execute(RequestCallback(liveData, -1))
        return liveData
    }

    /**
     * Loads the image list from listImages without the overlay.
     */
    fun getImageList(): MutableLiveData<ArrayList<ImageListBean>> {
        val liveData = MutableLiveData<ArrayList<ImageListBean>>()
        showLoading.value = false
        repository.api.listImages().execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Collecting sends the whole bean to addImage; cancelCollectImage below sends it to editImage
     * rather than to a delete endpoint.
     */
    fun collectImage(bean: ImageListBean?): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.addImage(bean).execute(RequestCallback(liveData, -1))
        return liveData
    }


    fun cancelCollectImage(bean: ImageListBean?): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.editImage(bean).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Report reasons come from listReportTypes and load behind the overlay.
     */
    fun getReportTypes(): MutableLiveData<ArrayList<ReportTypeBean>> {
        val liveData = MutableLiveData<ArrayList<ReportTypeBean>>()
        showLoading.value = true
        repository.api.listReportTypes().execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Hands a local file to the shared UploadFileHelper; results arrive through callTask rather
     * than LiveData, and index is passed along unchanged.
     */
    fun uploadFile(
        index: Int,
        path: String,
        callTask: UploadFileHelper.UploadCallback?
    ) {
        // Creates the shared helper on first use so the call below has an instance; later calls
        // reuse it.
        if (UploadFileHelper.instance == null) UploadFileHelper.instance =
            UploadFileHelper()
        UploadFileHelper.instance?.uploadFile(index, path, callTask)
    }


    /**
     * Watch the key mapping: tipOffId is sent as sourceType and type as tipOffType, so swapping
     * these arguments at a call site files the report under the other field.
     */
    fun reportTipOff(
        reason: String,
        sourceImg: String,
        tipOffId: Int,
        type: Int
    ): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.addTipOffRecord(
            mapOf(
                "reason" to reason,
                "sourceImg" to sourceImg,
                "sourceType" to tipOffId,
                "tipOffType" to type
            )
        ).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Posts the id as a one-key map to cancelSketchCollect, behind the overlay.
     */
    fun fetchReportById(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.cancelSketchCollect(mapOf("id" to id)).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Posts the id as a one-key map to addSketchCollect, behind the overlay.
     */
    fun fetchBlockById(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.addSketchCollect(mapOf("id" to id)).execute(RequestCallback(liveData, -1))
        return liveData
    }


    /**
     * Both follow calls send the target as followUserId; unfollowUser differs only in calling
     * deleteFollow.
     */
    fun followUser(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.addFollow(mapOf("followUserId" to id)).execute(RequestCallback(liveData, -1))
        return liveData
    }

    fun unfollowUser(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.deleteFollow(mapOf("followUserId" to id)).execute(RequestCallback(liveData, -1))
        return liveData
    }
    //收藏/取消
    fun postCollection(myCollectionBody: ModelParams.CollectionParams):  MutableLiveData<ModelResponse.DesignHairResult>{
        // Returns the DesignHairResult from starDesign rather than a plain status, and shows no
        // overlay.
        val liveData = MutableLiveData<ModelResponse.DesignHairResult>()
        showLoading.value = false
        repository.api.starDesign(myCollectionBody).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //上传头像（单张）
    fun uploadAvatar(path: String?, listener: UploadFileHelper.UploadFileListener) {
        // Uses getInstance() rather than the lazily set instance that uploadFile relies on, and
        // reports to listener instead of LiveData.
        UploadFileHelper.getInstance().uploadOneFile(path, listener)
    }

    //解绑第三方
    fun unbindThirdAccount(type: String): MutableLiveData<UserInfoBean> {
        // type names which third-party binding to remove; the server sends back the resulting
        // user.
        val liveData = MutableLiveData<UserInfoBean>()
        showLoading.value = true
        repository.api.unbindThird(type).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //签到
    fun signIn(): MutableLiveData<SignInBean> {
        val liveData = MutableLiveData<SignInBean>()
        showLoading.value = true
        repository.api.signIn().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //签到状态
    fun querySignIn(): MutableLiveData<SignInBean> {
        // Reads the sign-in status quietly, returning the same SignInBean type as signIn, which
        // shows the overlay.
        val liveData = MutableLiveData<SignInBean>()
        showLoading.value = false
        repository.api.querySignIn().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //举报: the reported content, its type, the reason and the evidence image
    fun report(data: String, tipOffType: Int, reason: String, sourceImg: String): MutableLiveData<String> =
        reportTipOff(reason, sourceImg, 6, tipOffType)

    //图纸点赞
    fun postLike(body: HobbyListLikeBody): MutableLiveData<Any> {
        // Like and unlike share HobbyListLikeBody, and both skip the overlay so the toggle
        // responds without blocking the screen.
        val liveData = MutableLiveData<Any>()
        showLoading.value = false
        repository.api.clickLike(body).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //图纸取消点赞
    fun postUnLike(body: HobbyListLikeBody): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        showLoading.value = false
        repository.api.cancelClickLike(body).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //开启分享
    fun openShareSwitch(): MutableLiveData<Any> {
        // Opening and closing sharing take no arguments, and no switch state is kept here; each
        // call only asks the server to change it.
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.openShare().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //关闭分享
    fun closeShareSwitch(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.closeShare().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //我的收藏
    fun myCollection(page: Int, size: Int): MutableLiveData<CollectionListBean> {
        // Unlike the other paged lists, which use PAGE_SIZE, this one lets the caller choose the
        // page size.
        val liveData = MutableLiveData<CollectionListBean>()
        showLoading.value = false
        repository.api.listCollections(page, size).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //我的点赞
    fun listUserLikes(page: Int): MutableLiveData<MarketResponse.Recommend> {
        // The page size is fixed at PAGE_SIZE, 20; if pages count from 1, page 2 asks for items 21
        // to 40.
        val liveData = MutableLiveData<MarketResponse.Recommend>()
        showLoading.value = false
        repository.api.listUserLikes(page, PAGE_SIZE).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //风格列表
    fun listThemes(): MutableLiveData<ArrayList<PageStyleBean>> {
        val liveData = MutableLiveData<ArrayList<PageStyleBean>>()
        showLoading.value = true
        repository.api.listThemes().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //消息列表
    fun listMessages(page: Int): MutableLiveData<MessageListBean> {
        val liveData = MutableLiveData<MessageListBean>()
        showLoading.value = false
        repository.api.listMessages(page, PAGE_SIZE).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //消息全部已读
    fun confirmMessages(): MutableLiveData<Any> {
        // Nothing here resets the count fetched by getMessageCount; it has to be requested again
        // to reflect this change.
        val liveData = MutableLiveData<Any>()
        showLoading.value = false
        repository.api.confirmMessages().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //邀请好友列表
    fun listInviteFriends(page: Int, loading: Boolean): MutableLiveData<InviteFriendsListBean> {
        val liveData = MutableLiveData<InviteFriendsListBean>()
        // The caller decides whether the overlay shows, for example true on a first load and false
        // when paging.
        showLoading.value = loading
        repository.api.listInviteFriends(page, PAGE_SIZE).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //邀请规则
    /** The rules of the hairstyle call for entries: URL-encoded HTML. */
    fun getHairstyleCollectionDetail(): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        showLoading.value = false
        repository.api.getHairstyleCollectionDetail().execute(RequestCallback(liveData, -1))
        return liveData
    }

    /** Submits a hairstyle (name, introduction, image URLs) to the call for entries. */
    fun commitHairstyleCollection(body: HairstyleCollectionBody): MutableLiveData<Any> {
        // Shows the overlay while the entry is submitted.
        val liveData = MutableLiveData<Any>()
        showLoading.value = true
        repository.api.commitHairstyleCollection(body).execute(RequestCallback(liveData, -1))
        return liveData
    }

    /**
     * Invite rules arrive as a list of strings from getInviteRule and load quietly.
     */
    fun getInviteRule(): MutableLiveData<ArrayList<String>> {
        val liveData = MutableLiveData<ArrayList<String>>()
        showLoading.value = false
        repository.api.getInviteRule().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //图片规则
    fun getImageRuleList(): MutableLiveData<ArrayList<String>> {
        val liveData = MutableLiveData<ArrayList<String>>()
        showLoading.value = false
        repository.api.getImageRule().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //爱好列表
    fun listHobbies(): MutableLiveData<HobbyListBean> {
        val liveData = MutableLiveData<HobbyListBean>()
        showLoading.value = true
        repository.api.listHobbies().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //关注列表
    fun listFollowing(userId: Int): MutableLiveData<ArrayList<FansListBean>> {
        // Following and follower lists take the userId of the profile being viewed, so they serve
        // any user's page.
        val liveData = MutableLiveData<ArrayList<FansListBean>>()
        showLoading.value = true
        repository.api.listFollowing(userId).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //粉丝列表
    fun listFollowers(userId: Int): MutableLiveData<ArrayList<FansListBean>> {
        // Followers come from the listFans endpoint.
        val liveData = MutableLiveData<ArrayList<FansListBean>>()
        showLoading.value = true
        repository.api.listFans(userId).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //用户发布的作品
    fun getUserWorks(userId: Int): MutableLiveData<ArrayList<MarketResponse.Recommend.Record>> {
        // Published works come from listPublished as a bare list of Recommend records, not the
        // paged Recommend wrapper that listUserLikes returns.
        val liveData = MutableLiveData<ArrayList<MarketResponse.Recommend.Record>>()
        showLoading.value = false
        repository.api.listPublished(userId).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //用户主页简介
    fun getUserIndexInfo(userId: Int): MutableLiveData<UserIndexInfoBean> {
        // Profile header data for the given userId, loaded without the overlay.
        val liveData = MutableLiveData<UserIndexInfoBean>()
        showLoading.value = false
        repository.api.getUserIndexInfo(userId).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //未读创作数量
    fun getUnreadNumber(): MutableLiveData<Int> {
        // A separate counter from getMessageCount, read from getNotReadCount.
        val liveData = MutableLiveData<Int>()
        showLoading.value = false
        repository.api.getNotReadCount().execute(RequestCallback(liveData, -1))
        return liveData
    }

    //编辑签名
    fun editSignature(signature: String): MutableLiveData<String> {
        // Sends the new text under a single signature key.
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.editSignature(mapOf("signature" to signature)).execute(RequestCallback(liveData, -1))
        return liveData
    }

    //删除用户图片
    fun deleteImage(id: Int): MutableLiveData<String> {
        // Deleting an image posts its id as a one-key map and shows the overlay.
        val liveData = MutableLiveData<String>()
        showLoading.value = true
        repository.api.deleteImage(mapOf("id" to id)).execute(RequestCallback(liveData, -1))
        return liveData
    }
}
