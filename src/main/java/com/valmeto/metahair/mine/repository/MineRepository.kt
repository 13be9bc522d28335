/*
 * Gives the "mine" screens one place to reach the server. Each method takes an optional request
 * body, calls the matching MineApi method on apiService, and hands that call, with the caller's
 * ResultListener, to the inherited getData. The object is a Kotlin singleton, so every caller
 * shares the one apiService built from the MineApi class passed to the BaseRepository constructor.
 * No method here inspects, caches or transforms data. The ResultListener type argument of each
 * method fixes what the listener receives, for example String for getPhoneCode and getEmailCode
 * and Int for getMessageUnread.
 */
package com.valmeto.metahair.mine.repository

import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.bean.UsernfoBean
import com.valmeto.metahair.mine.api.MineApi
import com.valmeto.metahair.mine.body.BindPhoneOrEmailBody
import com.valmeto.metahair.mine.body.EmailBody
import com.valmeto.metahair.mine.body.FeedbackBody
import com.valmeto.metahair.mine.body.HairstyleCollectionBody
import com.valmeto.metahair.mine.body.HobbyListLikeBody
import com.valmeto.metahair.mine.body.MyCollectionBody
import com.valmeto.metahair.mine.body.PhoneCodeBody
import com.valmeto.metahair.mine.body.UserInfoBody

/**
 * Passing MineApi::class.java to the base constructor is what gives apiService its MineApi type,
 * so a new endpoint must exist on MineApi before a wrapper here can call it.
 */
object MineRepository : BaseRepository<MineApi>(MineApi::class.java) {
    //提交用户信息
    fun submitUserInfo(userInfoBody: UserInfoBody,
        resultListener: ResultListener<String>) {
        // The body goes through unchanged and nothing here validates it, so any check on its
        // fields must happen before this call.
        getData(apiService.submitUserInfo(userInfoBody), resultListener)
    }

    //获取用户信息
    fun getUserInfo(resultListener: ResultListener<UsernfoBean>) {
        // Unlike submitUserInfo, this sends no body; the listener is typed to UsernfoBean, so
        // changing that bean changes what every caller receives.
        getData(apiService.getUserInfo(), resultListener)
    }

    fun DestoryUserInfo(resultListener: ResultListener<Any>) {
        // The wrapper name and the MineApi method name differ (DestoryUserInfo and
        // DestoryUserAccount), so a search for this call needs both names. The listener is typed
        // Any, so callers get no typed payload.
        getData(apiService.DestoryUserAccount(), resultListener)
    }

    //绑定手机号
    fun bindPhone(bindPhoneOrEmailBody: BindPhoneOrEmailBody,
        resultListener: ResultListener<Any>) {
        // bindPhone and bindEmail take the same BindPhoneOrEmailBody type and differ only in which
        // MineApi method receives it.
        getData(apiService.bindPhone(bindPhoneOrEmailBody), resultListener)
    }

    fun getPhoneCode(phoneCodeBody: PhoneCodeBody,
        resultListener: ResultListener<String>) {
        // getPhoneCode and getEmailCode both report to a String listener but take different body
        // types, PhoneCodeBody and EmailBody.
        getData(apiService.getPhoneCode(phoneCodeBody), resultListener)
    }

    fun getEmailCode(emailBody: EmailBody,
        resultListener: ResultListener<String>) {
        getData(apiService.getEmailCode(emailBody), resultListener)
    }

    fun bindEmail(bindPhoneOrEmailBody: BindPhoneOrEmailBody,
        resultListener: ResultListener<Any>) {
        getData(apiService.bindEmail(bindPhoneOrEmailBody), resultListener)
    }

    fun getMessageUnread(resultListener: ResultListener<Int>) {
        // This is the only method here whose listener is typed Int.
        getData(apiService.getMessageUnread(), resultListener)
    }

    fun getMessageRead(resultListener: ResultListener<Any>) {
        getData(apiService.getMessageRead(), resultListener)
    }

    fun getMessageList(resultListener: ResultListener<MessageListBean>) {
        getData(apiService.getMessageList(), resultListener)
    }

    fun getHobbyList(resultListener: ResultListener<HobbyListBean>) {
        getData(apiService.getHobbyList(), resultListener)
    }

    fun closeShare(resultListener: ResultListener<Any>) {
        getData(apiService.closeShare(), resultListener)
    }

    fun openShare(resultListener: ResultListener<Any>) {
        getData(apiService.openShare(), resultListener)
    }

    fun getCollectionList(resultListener: ResultListener<CollectionListBean>) {
        getData(apiService.getCollectionList(), resultListener)
    }

    fun commitFrrdback(feedbackBody: FeedbackBody,
        resultListener: ResultListener<Any>) {
        getData(apiService.commitFrrdback(feedbackBody), resultListener)
    }

    fun getHairstyleCollectionDetail(resultListener: ResultListener<String>) {
        getData(apiService.getHairstyleCollectionDetail(), resultListener)
    }

    fun commitHairstyleCollection(hairstyleCollectionBody: HairstyleCollectionBody,
        resultListener: ResultListener<Any>) {
        getData(apiService.commitHairstyleCollection(hairstyleCollectionBody),
            resultListener)
    }

    /**
     * type is the only plain value argument in this object, and it goes straight to MineApi with
     * no range check.
     */
    fun getHairstyleCollectionHostory(type:Int,resultListener: ResultListener<HairstyleCollectionHistoryBean>) {
        getData(apiService.getHairstyleCollectionHostory(type), resultListener)
    }

    fun addHobbyListLike(hobbyListLikeBody: HobbyListLikeBody,
        resultListener: ResultListener<Any>) {
        // addHobbyListLike and cancleHobbyListLike take the same HobbyListLikeBody type, just as
        // addCollection and cancleCollection both take MyCollectionBody.
        getData(apiService.addHobbyListLike(hobbyListLikeBody), resultListener)
    }

    fun cancleHobbyListLike(hobbyListLikeBody: HobbyListLikeBody,
        resultListener: ResultListener<Any>) {
        getData(apiService.cancleHobbyListLike(hobbyListLikeBody), resultListener)
    }

    fun cancleCollection(myCollectionBody: MyCollectionBody,
        resultListener: ResultListener<String>) {
        getData(apiService.cancleCollection(myCollectionBody), resultListener)
    }

    fun addCollection(myCollectionBody: MyCollectionBody,
        resultListener: ResultListener<String>) {
        getData(apiService.addCollection(myCollectionBody), resultListener)
    }
}
