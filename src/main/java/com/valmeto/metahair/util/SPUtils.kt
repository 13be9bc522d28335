package com.valmeto.metahair.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.valmeto.metahair.bean.UserInfoBean

class SPUtils(application: Application) {
    @JvmField
    val userPrefs: SharedPreferences = application.getSharedPreferences("sp_user_info", Context.MODE_PRIVATE)
    @JvmField
    val configPrefs: SharedPreferences = application.getSharedPreferences("sp_config_local", Context.MODE_PRIVATE)

    /** userPrefs under the name other callers use. */
    @JvmField
    val sp: SharedPreferences = userPrefs

    /** userPrefs under another name callers use. */
    @JvmField
    val sharedPreferences: SharedPreferences = userPrefs

    /** userPrefs and configPrefs under the names the share poster reads them by. */
    @JvmField
    val prefs: SharedPreferences = userPrefs
    @JvmField
    val localPrefs: SharedPreferences = configPrefs
    private var cachedToken: String = ""

    companion object {
        @JvmField
        val lazyInstance = lazy { SPUtils(Utils.getApp()) }

        /** The shared instance, as a property. */
        val instance: SPUtils
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): SPUtils = lazyInstance.value

        /** The shared instance, under the name the old home uses. */
        val spUtils: SPUtils
            @JvmName("spUtilsValue") get() = lazyInstance.value
    }

    fun getAge(): Int = userPrefs.getInt("age", -1)

    /** Property forms of getAge(), getSex() and getUserInfo(). */
    val age: Int
        @JvmName("ageValue") get() = getAge()

    val sex: Int
        @JvmName("sexValue") get() = getSex()

    val userInfo: UserInfoBean?
        @JvmName("userInfoValue") get() = getUserInfo()

    fun getHairArtGalleryGender(): Int = userPrefs.getInt("hairArtGalleryGender", 0)

    /** Property form of getHairArtGalleryGender(). */
    val hairArtGalleryGender: Int
        @JvmName("hairArtGalleryGenderValue") get() = getHairArtGalleryGender()

    fun getLastUploadAvatar(): String = userPrefs.getString("last_upload_avatar", "")!!

    /** getLastUploadAvatar() under the name other callers use. */
    fun getPhotoPath(): String = getLastUploadAvatar()
    fun getPhotos(): String = getLastUploadAvatar()

    /** Property form of getLastUploadAvatar(), writable. */
    var lastUploadAvatar: String
        @JvmName("lastUploadAvatar") get() = getLastUploadAvatar()
        set(value) {
            userPrefs.edit().putString("last_upload_avatar", value).commit()
        }

    fun saveLastUploadAvatar(path: String) {
        lastUploadAvatar = path
    }

    fun getOriginOwnImg(): String = userPrefs.getString("originOwnImg", "")!!
    fun getAllImage(): String = getOriginOwnImg()

    /** Property form of getOriginOwnImg(). */
    val originOwnImg: String
        @JvmName("originOwnImgValue") get() = getOriginOwnImg()

    /** The locally kept header (avatar) image, "" when none. */
    val headerLocalPath: String?
        get() = configPrefs.getString("headerLocal", "")

    /** Keeps the URL of the last generated image, for sharing it. */
    fun setSharePhoto(url: String) {
        configPrefs.edit().putString("sharePhoto", url).commit()
    }

    fun getSex(): Int = userPrefs.getInt("sex", 1)

    fun getToken(): String {
        if (StringUtils.isEmpty(cachedToken)) {
            cachedToken = userPrefs.getString("token", "")!!
            if (StringUtils.isEmpty(cachedToken)) {
                getUserInfo()?.let { bean ->
                    cachedToken = bean.token ?: ""
                }
            }
        }
        return cachedToken
    }

    fun getUserInfo(): UserInfoBean? {
        val json = userPrefs.getString("userInfo", "")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, UserInfoBean::class.java)
    }

    fun getUserId(): String = userPrefs.getString("userid", "0") ?: "0"

    /** A value kept in the config prefs (e.g. PREF_DEVICETOKEN), "" when unset. */
    fun getString(key: String): String? = configPrefs.getString(key, "")

    fun getNeedReadPrivate(): Boolean = userPrefs.getBoolean("need_read_private", true)

    /** Property form of getNeedReadPrivate(), writable: false once the privacy terms are accepted. */
    var needReadPrivate: Boolean
        @JvmName("needReadPrivate") get() = getNeedReadPrivate()
        set(value) {
            userPrefs.edit().putBoolean("need_read_private", value).commit()
        }

    fun isLoggedIn(): Boolean = !StringUtils.isEmpty(getToken())

    fun isLogin(): Boolean = isLoggedIn()

    fun getIsLogged(): Boolean = isLoggedIn()

    /** Property forms of isLoggedIn() and getUserId(). */
    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    /** Property forms of isLogin() and getToken(). */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLoggedIn()

    val token: String
        @JvmName("tokenValue") get() = getToken()

    fun setAge(age: Int) {
        userPrefs.edit().putInt("age", age).commit()
    }

    fun setEmail(email: String?) {
        userPrefs.edit().putString("email", email).commit()
    }

    fun setPhone(phone: String?) {
        userPrefs.edit().putString("phone", phone).commit()
    }

    fun setToken(token: String) {
        cachedToken = token
        userPrefs.edit().putString("token", token).commit()
    }

    fun setUserId(userId: String?) {
        userPrefs.edit().putString("userid", userId).commit()
    }

    fun saveUserInfo(bean: UserInfoBean?) {
        if (bean == null) {
            userPrefs.edit().putString("userInfo", "").commit()
            setToken("")
            setAge(-1)
            setUserId("0")
            setPhone("")
            setEmail("")
            userPrefs.edit().putString("nickName", "").apply()
        } else {
            userPrefs.edit().putString("userInfo", Gson().toJson(bean)).commit()
            bean.token?.let { setToken(it) }
            bean.userId?.let { setUserId(it) }
            setAge(bean.age)
            setPhone(bean.phone)
            userPrefs.edit().putString("nickName", bean.nickname).apply()
            setEmail(bean.email)
            setUserId(bean.id.toString())
            configPrefs.edit().putString("headerLocal", bean.headUrl).commit()
        }
    }

    fun setHairArtGalleryGender(gender: Int) {
        userPrefs.edit().putInt("hairArtGalleryGender", gender).apply()
    }

    /** The preprocessed URL of the user's own figure photo (the photo the hairstyle designs start from). */
    fun setOriginOwnImg(url: String?) {
        userPrefs.edit().putString("originOwnImg", url).apply()
    }

    /** The age and sex (1 or 2) found on the figure photo; 0 when not known. */
    val agePhoto: Int
        get() = userPrefs.getInt("agePhoto", 0)
    val sexPhoto: Int
        get() = userPrefs.getInt("sexPhoto", 0)

    /** The sex the confirmed figure photo was found to show: 1 or 2. */
    fun setSexPhoto(sex: Int) {
        userPrefs.edit().putInt("sexPhoto", sex).apply()
    }
}
