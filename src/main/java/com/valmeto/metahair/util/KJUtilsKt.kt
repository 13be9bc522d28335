/*
 * Groups app-wide helpers: skin detection, fragment swapping, media and camera permission
 * requests, picking, saving and sharing images, and confirm dialogs. requestMediaPermissions is
 * the heaviest path. It builds a media permission list and checks the host activity. In strict
 * mode it also checks the manifest and target SDK. It then adds companion permissions for older
 * systems and hands the final list to PermissionInterceptor, which either reports a grant or shows
 * the album popup. selectPhoto feeds pickImage's chosen path to toConfirmPhoto. Every confirm
 * dialog inflates dialog_simple_confirm and is sized by showFullWidthDialog or
 * showNonCancelableDialog.
 */
@file:JvmName("KJUtilsKt")

package com.valmeto.metahair.util

import login.DialogClickListener
import app.ui.click.AdapterClickListener
import app.ui.click.ClickDispatcher
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braverex.mvvm.BaseActivity
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.ralmetia.ui.ShareAICreationDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sysania.metastyle.R
import app.compress.ImageCompressEngine
import config.PermissionConfig
import core.RequestCallback
import crop.SizeCompressStrategy
import engine.PictureImageEngine
import app.image.ImageSaver2
import java.io.File
import listener.CancelClickListener
import logging.DebugLog
import permission.AndroidVersion
import permission.ManifestChecker
import permission.ManifestInfo
import permission.Permission
import permission.PermissionApi
import permission.PermissionHelper
import com.valmeto.metahair.router.toConfirmPhoto
import skin.support.SkinCompatManager

/**
 * True only when the skin library's current skin name equals "shallow"; any other name gives
 * false.
 */
fun isShallowSkin(): Boolean {
    return SkinCompatManager.getInstance().curSkinName == "shallow"
}

/**
 * Replaces whatever sits in R.id.fragmentContainer with the fragment. The fragment's simple class
 * name tags both the fragment and its back-stack entry. runCatching swallows any failure, such as
 * an IllegalStateException from committing after state is saved, so a failed swap is silent.
 */
fun FragmentActivity.addFragment(fragment: BaseFragment<*, *>, addToBackStack: Boolean) {
    runCatching {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(
            R.id.fragmentContainer,
            fragment,
            fragment.javaClass.simpleName
        )
        // With addToBackStack false, pressing back does not bring back the replaced fragment.
        if (addToBackStack) {
            ft.addToBackStack(fragment.javaClass.simpleName)
        }
        ft.commit()
    }
}

/**
 * Callers get no return value. In non-strict mode, a bad host activity or an empty list returns
 * quietly and onGranted never runs. In strict mode the same problems, plus many manifest and SDK
 * mismatches, become exceptions.
 */
fun requestMediaPermissions(activity: Activity, compress: Boolean, onGranted: (() -> Unit)?) {
    val permissions = mutableListOf<String>()
    if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES")) {
        permissions.add("android.permission.READ_MEDIA_IMAGES")
    }
    if (!PermissionHelper.containsPermission(permissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
        permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
    }
    // compress goes only to the interceptor; this function never reads it again.
    val interceptor = PermissionInterceptor(compress)
    // onGranted is wrapped in the callback the interceptor receives, so it runs from the
    // interceptor's grant path and is never invoked directly here.
    val callback = RequestCallback(7, onGranted)
    // A separate mutable copy is needed because step 4 appends companion permissions, and the
    // final list is what gets checked and requested.
    val mutablePermission: MutableList<String> = mutableListOf<String>().apply { addAll(permissions) }
    // 检查模式未设置时，跟随应用是否可调试
    if (PermissionConfig.checkMode == null) {
        // PermissionConfig keeps this value for later calls. For example, a debuggable build sets
        // strict mode to true on the first call, and every later call reuses it.
        PermissionConfig.checkMode = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
    // strict gates every check in steps 1 to 3. Outside them, only the MANAGE_EXTERNAL_STORAGE
    // conflict check further down can still throw.
    val strict: Boolean = PermissionConfig.checkMode

    // 1. 宿主判断
    val hostActivity: Activity? = run {
        var context: Context? = activity
        while (context != null) {
            if (context is Activity) {
                return@run context
            }
            context = if (context is ContextWrapper) context.baseContext else null
        }
        null
    }
    // A null host is checked before isFinishing and isDestroyed, and the first failure decides
    // which exception strict mode throws.
    val hostActivityCheck = if (hostActivity == null) {
        if (strict) throw IllegalArgumentException("The instance of the context must be an activity object")
        false
    } else if (hostActivity.isFinishing) {
        if (strict) throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
        false
    } else if (hostActivity.isDestroyed) {
        if (strict) throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
        false
    } else {
        true
    }
    // Returning here guarantees hostActivity is non-null for the !! uses in step 5.
    if (!hostActivityCheck) return
    
    // 2. 请求的权限判断
    val permissionCheck = if (mutablePermission.isEmpty()) {
        if (strict) throw IllegalArgumentException("The requested permission cannot be empty")
        false
    } else {
        if (Build.VERSION.SDK_INT <= 33 && strict) {
            // 通过反射收集 Permission 中声明的全部权限
            val allPermissions = ArrayList<String>()
            // Each String-typed field of Permission is read with get(null) and its value
            // collected. An IllegalAccessException is printed and that field is left out, so
            // nothing can match it.
            val fields = Permission::class.java.declaredFields
            // If Permission declares no fields at all, the membership check is skipped and the
            // list passes.
            if (fields.isNotEmpty()) {
                for (field in fields) {
                    if (String::class.java == field.type) {
                        try {
                            allPermissions.add(field.get(null) as String)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }

                // 判断申请的权限是否是已知的危险权限或特殊权限
                for (permission in mutablePermission) {
                    if (PermissionHelper.containsPermission(allPermissions, permission)) {
                        continue
                    }

                    // 不是已知的危险权限或特殊权限，请不要动态申请
                    throw IllegalArgumentException("The $permission is not a dangerous permission or special permission, please do not request dynamically")
                }
            }
        }
        // Reaching here means the list is non-empty, whether or not the reflection check ran.
        true
    }
    if (!permissionCheck) return
    
    // 3. 检查权限组合和清单文件的配置
    if (strict) {
        // May be null. Each check below that needs manifest data is skipped when it is.
        val manifestInfo = PermissionHelper.getManifestInfo(activity)
        // ACCESS_MEDIA_LOCATION may only be combined with the five storage and image names listed.
        // It also needs a read permission that fits the target SDK: READ_MEDIA_IMAGES from 33,
        // READ_EXTERNAL_STORAGE below 33, or MANAGE_EXTERNAL_STORAGE either way.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            for (permission in mutablePermission) {
                when {
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE") -> { }
                    else -> throw IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location")
                }
            }
            if (activity.applicationInfo.targetSdkVersion >= 33) {
                if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_IMAGES") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    throw IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                }
            } else {
                if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_EXTERNAL_STORAGE") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
                }
            }
        }
    
        // Any storage or media permission in the list triggers the scoped-storage checks below.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_IMAGES") || PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_VIDEO") || PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_AUDIO") || PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE") || PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_EXTERNAL_STORAGE") || PermissionHelper.containsPermission(mutablePermission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 当前应用的 targetSdkVersion 大于或等于 33 时，要使用新的媒体权限来访问媒体文件
            if (activity.applicationInfo.targetSdkVersion >= 33) {
                if (PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    throw IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE")
                }
            }
    
            // The manifest-based storage checks run only when none of the three READ_MEDIA
            // permissions nor ACCESS_MEDIA_LOCATION is present, that is, for legacy storage or
            // MANAGE_EXTERNAL_STORAGE requests.
            if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_IMAGES") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_VIDEO") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_AUDIO") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_MEDIA_LOCATION") && manifestInfo != null) {
                // 适配分区存储的配置检查
                val scopedStorageInfo = manifestInfo.application
                if (scopedStorageInfo != null) {
                    // Reads the ScopedStorage meta-data flag. A missing key or an unknown package
                    // gives false. The value's string form is parsed, so only a case-insensitive
                    // "true" counts, and a null value becomes "null" and counts as false.
                    val hasRegisterScopedStorage = try {
                        // 获取详细的包信息
                        val info: ApplicationInfo = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
                        if (info.metaData != null && info.metaData.containsKey("ScopedStorage")) {
                            val value = info.metaData["ScopedStorage"] as Any?
                            value.toString().toBoolean()
                        } else {
                            false
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        false
                    }
                    val targetSdkVersion = activity.applicationInfo.targetSdkVersion
                    val requestLegacyExternalStorage = scopedStorageInfo.requestLegacyExternalStorage
    
                    // For example, targetSdk 30 without requestLegacyExternalStorage and without
                    // the ScopedStorage flag fails here, before the API 30 rule below is reached.
                    if (targetSdkVersion >= 29 && !requestLegacyExternalStorage && (PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE") || !hasRegisterScopedStorage)) {
                        throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                    }
    
                    // From targetSdk 30, a storage request without MANAGE_EXTERNAL_STORAGE also
                    // needs the ScopedStorage meta-data set to true.
                    if (targetSdkVersion >= 30 && !PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE") && !hasRegisterScopedStorage) {
                        throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                    }
                }
            }
        }
    
        // BODY_SENSORS_BACKGROUND needs BODY_SENSORS beside it and cannot be combined with
        // background location or media location.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // 判断当前是否申请了后台传感器权限，如果有要必须要包含前台传感器权限
            if (PermissionHelper.containsPermission(mutablePermission, "android.permission.BODY_SENSORS_BACKGROUND") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.BODY_SENSORS")) {
                throw IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS")
            }

            for (permission in mutablePermission) {
                when {
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION") -> {
                        // 后台传感器和后台位置权限不能同时申请
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported")
                    }
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION") -> {
                        // 后台传感器和访问媒体位置权限不能同时申请
                        throw IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported")
                    }
                }
            }
        }
    
        // 判断当前是否包含申请后台定位权限，如果有要必须要包含前台定位权限
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_COARSE_LOCATION") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_FINE_LOCATION")) {
                throw IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION")
            }
       
            // Once background location is present, only the three location permissions may appear;
            // any other name throws.
            for (permission in mutablePermission) {
                when {
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_FINE_LOCATION") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_COARSE_LOCATION") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION") -> { }
                    else -> throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                }
            }
        }
    
        // Passes as soon as one registered activity declares supportsPictureInPicture. The error
        // message suggests the host class name with the package prefix removed, for example
        // com.a.b.MainActivity in package com.a.b becomes .MainActivity.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.PICTURE_IN_PICTURE") && manifestInfo != null) {
            // 判断当前的 Activity 有没有注册画中画模式
            val activityRegisterKeyInfo = manifestInfo.activities
            var checkSupportPip = false
            for (element in activityRegisterKeyInfo) {
                checkSupportPip = element.supportsPictureInPicture
                if (checkSupportPip) {
                    break
                }
            }
    
            // An empty activity list leaves checkSupportPip false, so it throws as well.
            if (!checkSupportPip) {
                throw IllegalArgumentException("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"" + hostActivity!!.javaClass.name.replace(hostActivity.packageName, "") + "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml")
            }
        }
    
        // Passes as soon as one registered service declares exactly this permission attribute; an
        // empty service list throws.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && manifestInfo != null) {
            // 判断当前的服务有没有使用 permission 属性
            val serviceRegisterKeyInfo = manifestInfo.services
            var checkBindPermission = false
            for (element in serviceRegisterKeyInfo) {
                checkBindPermission = TextUtils.equals(element.permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
                if (checkBindPermission) {
                    break
                }
            }
            if (!checkBindPermission) {
                throw IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml")
            }
        }
    
        // 判断申请蓝牙扫描或附近 WiFi 设备权限时，是否缺少精确定位权限又没有声明不用于定位
        if ((PermissionHelper.containsPermission(mutablePermission, "android.permission.BLUETOOTH_SCAN") || PermissionHelper.containsPermission(mutablePermission, "android.permission.NEARBY_WIFI_DEVICES")) && !PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_FINE_LOCATION") && manifestInfo != null) {
            val usesPermissionsInfo = manifestInfo.usesPermissions
            for (usesPermission in usesPermissionsInfo) {
                // Throws on the first manifest entry for either permission that lacks the
                // neverForLocation flag. The message includes android:maxSdkVersion only when the
                // entry's value differs from Int.MAX_VALUE.
                if ((PermissionHelper.equalsPermission(usesPermission.name, "android.permission.BLUETOOTH_SCAN") || PermissionHelper.equalsPermission(usesPermission.name, "android.permission.NEARBY_WIFI_DEVICES")) && (usesPermission.usesPermissionFlags and ManifestInfo.PermissionInfo.NEVER_FOR_LOCATION) == 0) {
                    val sdkVersion = if (usesPermission.maxSdkVersion != Int.MAX_VALUE) {
                        "android:maxSdkVersion=\"" + usesPermission.maxSdkVersion + "\" "
                    } else {
                        ""
                    }
    
                    val content = StringBuilder()
                    content.append("If your app doesn't use ").append(usesPermission.name).append(" to get physical location, please change the <uses-permission android:name=\"")
                        .append(usesPermission.name).append("\" ").append(sdkVersion).append("/> node in the manifest file to <uses-permission android:name=\"")
                        .append(usesPermission.name).append("\" android:usesPermissionFlags=\"neverForLocation\" ").append(sdkVersion).append("/> node, if your app need use ")
                        .append(usesPermission.name)
                        .append(" to get physical location, also need to add ")
                    content.append("android.permission.ACCESS_FINE_LOCATION").append(" permissions")
                    throw IllegalArgumentException(content.toString())
                }
            }
        }
    
        // READ_MEDIA_VISUAL_USER_SELECTED is accepted only beside READ_MEDIA_IMAGES or
        // READ_MEDIA_VIDEO.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_IMAGES") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_VIDEO")) {
                throw IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both")
            }
        }
    
        // The app's targetSdkVersion must reach each permission's Android version.
        // READ_MEDIA_VISUAL_USER_SELECTED is pinned to 33 instead of being looked up, so an app
        // targeting 32 that requests it throws here.
        for (permission in mutablePermission) {
            val targetSdkVersion = if (PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                33
            } else {
                Permission.getAndroidVersion(permission)
            }
    
            if (activity.applicationInfo.targetSdkVersion < targetSdkVersion) {
                throw java.lang.IllegalStateException("Request " + permission + " permission, The targetSdkVersion SDK must be " + targetSdkVersion + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission")
            }
        }
    
        if (manifestInfo != null) {
            // 检查清单文件中有没有注册申请的权限及其依赖的权限
            val usesPermissionsInfo = manifestInfo.usesPermissions
            // An empty uses-permission list fails before any per-permission lookup.
            if (usesPermissionsInfo.isEmpty()) {
                throw java.lang.IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
            }

            // From API 24 the minimum SDK comes from ApplicationInfo. Earlier systems fall back to
            // the manifest's uses-sdk, or to ICE_CREAM_SANDWICH when that is absent.
            val minSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.applicationInfo.minSdkVersion
            } else {
                val usesSdkInfo = manifestInfo.usesSdk
                if (usesSdkInfo != null) usesSdkInfo.minSdkVersion else Build.VERSION_CODES.ICE_CREAM_SANDWICH
            }
            // The four names below skip the manifest check. Every other name must be registered,
            // and some also need companion permissions registered.
            for (permission in mutablePermission) {
                when {
                    PermissionHelper.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE") -> { }
                    PermissionHelper.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE") -> { }
                    else -> {
                        // The permission itself is checked before any companion, so an
                        // unregistered request fails on its own name first.
                        ManifestChecker.checkRegistered(Int.MAX_VALUE, permission, usesPermissionsInfo)

                        if (PermissionHelper.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                            // 必须先包含前台传感器权限
                            ManifestChecker.checkRegistered(Int.MAX_VALUE, "android.permission.BODY_SENSORS", usesPermissionsInfo)
                        } else if (PermissionHelper.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            // From targetSdk S, background location needs both fine and coarse
                            // location registered; below S only fine location is checked.
                            val targetSdkVersion: Int = activity.applicationInfo.targetSdkVersion
                            if (targetSdkVersion >= Build.VERSION_CODES.S) {
                                ManifestChecker.checkRegistered(Build.VERSION_CODES.R, "android.permission.ACCESS_FINE_LOCATION", usesPermissionsInfo)
                                ManifestChecker.checkRegistered(Int.MAX_VALUE, "android.permission.ACCESS_COARSE_LOCATION", usesPermissionsInfo)
                            } else {
                                ManifestChecker.checkRegistered(Int.MAX_VALUE, "android.permission.ACCESS_FINE_LOCATION", usesPermissionsInfo)
                            }
                        } else if (PermissionHelper.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                            ManifestChecker.checkRegistered(Int.MAX_VALUE, "android.permission.QUERY_ALL_PACKAGES", usesPermissionsInfo)
                        } else {
                            // 最低支持版本已包含该权限时跳过该权限的后续检查
                            if (minSdkVersion >= Permission.getAndroidVersion(permission)) {
                                continue
                            }

                            if (PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") ||
                                    PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO") ||
                                    PermissionHelper.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
                                // 旧版本系统还需要注册读取外部存储权限
                                ManifestChecker.checkRegistered(32, "android.permission.READ_EXTERNAL_STORAGE", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                ManifestChecker.checkRegistered(32, "android.permission.ACCESS_FINE_LOCATION", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                                // 必须先包含蓝牙管理权限和位置权限
                                ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH_ADMIN", usesPermissionsInfo)
                                ManifestChecker.checkRegistered(30, "android.permission.ACCESS_FINE_LOCATION", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                // 必须先包含蓝牙权限
                                ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                ManifestChecker.checkRegistered(30, "android.permission.BLUETOOTH_ADMIN", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                // 必须先包含读和写的存储权限
                                ManifestChecker.checkRegistered(Build.VERSION_CODES.Q, "android.permission.READ_EXTERNAL_STORAGE", usesPermissionsInfo)
                                ManifestChecker.checkRegistered(Build.VERSION_CODES.Q, "android.permission.WRITE_EXTERNAL_STORAGE", usesPermissionsInfo)
                            } else if (PermissionHelper.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                // 必须包含读取电话状态权限
                                ManifestChecker.checkRegistered(Build.VERSION_CODES.N_MR1, "android.permission.READ_PHONE_STATE", usesPermissionsInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    // 4. 在旧版本系统上自动补充需要一同申请的权限
    if (!AndroidVersion.isAndroid13()) {
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.POST_NOTIFICATIONS")) {
            // 必须先包含通知服务权限
            if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.NOTIFICATION_SERVICE")) {
                mutablePermission.add("android.permission.NOTIFICATION_SERVICE")
            }
        }

        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.NEARBY_WIFI_DEVICES")) {
            // 必须先包含精确定位权限
            if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_FINE_LOCATION")) {
                mutablePermission.add("android.permission.ACCESS_FINE_LOCATION")
            }
        }

        // On systems before Android 13, READ_EXTERNAL_STORAGE is added whenever the list holds any
        // READ_MEDIA permission.
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_IMAGES") || PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_VIDEO") || PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_MEDIA_AUDIO")) {
            // 必须先包含读取外部存储权限
            if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_EXTERNAL_STORAGE")) {
                mutablePermission.add("android.permission.READ_EXTERNAL_STORAGE")
            }
        }
    }
    
    // Outside the Android 13 block: on systems before S, BLUETOOTH_SCAN brings
    // ACCESS_FINE_LOCATION with it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && PermissionHelper.containsPermission(mutablePermission, "android.permission.BLUETOOTH_SCAN")) {
        // 必须先包含精确定位权限
        if (!PermissionHelper.containsPermission(mutablePermission, "android.permission.ACCESS_FINE_LOCATION")) {
            mutablePermission.add("android.permission.ACCESS_FINE_LOCATION")
        }
    }
    
    // This conflict check runs even when strict mode is off. Below Android 11, read and write
    // permissions are appended, and MANAGE_EXTERNAL_STORAGE itself stays in the list.
    if (PermissionHelper.containsPermission(mutablePermission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
        // 如果已经申请了存储管理权限，就不能再申请读取和写入权限了
        if (PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_EXTERNAL_STORAGE") || PermissionHelper.containsPermission(mutablePermission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
        }
    
        if (!AndroidVersion.isAndroid11()) {
            // 低于 Android 11 时，改为申请读权和写权的危险权限
            mutablePermission.add("android.permission.READ_EXTERNAL_STORAGE")
            mutablePermission.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }
    
    // Below Android 10, ACTIVITY_RECOGNITION is requested together with BODY_SENSORS unless
    // BODY_SENSORS is already there.
    if (!AndroidVersion.isAndroid10() && PermissionHelper.containsPermission(mutablePermission, "android.permission.ACTIVITY_RECOGNITION") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.BODY_SENSORS")) {
        mutablePermission.add("android.permission.BODY_SENSORS")
    }

    // 系统版本低于 26 时，申请读取电话号码权限需要同时申请读取电话状态权限
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_PHONE_NUMBERS") && !PermissionHelper.containsPermission(mutablePermission, "android.permission.READ_PHONE_STATE")) {
        mutablePermission.add("android.permission.READ_PHONE_STATE")
    }

    // 5. 根据是否已经授权，分别交给拦截器处理
    val isGranted: Boolean = PermissionApi.isGranted(activity, mutablePermission)
    if (isGranted) {
        interceptor.notifyGranted(hostActivity!!, mutablePermission,
            mutablePermission, true,
            callback)
        interceptor.hideRationale(hostActivity, mutablePermission)
    } else {
        interceptor.showAlbumPermissionPopup(hostActivity!!, mutablePermission, callback)
    }
}

/**
 * Requests "CAMERA" through PermissionUtils. onGranted runs on a grant, a permanent denial offers
 * a dialog that opens the settings page, and a plain denial does nothing.
 */
fun requestCameraPermission(activity: FragmentActivity, onGranted: (() -> Unit)?) {
    PermissionUtils.permission("CAMERA").callback(object : PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) {
            onGranted?.invoke()
        }

        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
            if (deniedForever.isNotEmpty()) {
                showConfirmDialog(
                    activity,
                    activity.getString(R.string.dialog_title_camera_permission),
                    activity.getString(R.string.dialog_content_camera_permission),
                    activity.getString(R.string.btn_dont_allow),
                    activity.getString(R.string.btn_to_setting)
                ) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }
    }).request()
}


/**
 * Saves only after the media permission request succeeds. A null or empty url still goes through
 * the permission request but saves nothing.
 */
fun saveImage(activity: BaseActivity<*, *>, url: String?) {
    requestMediaPermissions(activity, false) {
        if (!TextUtils.isEmpty(url)) {
            ImageSaver2.loadBitmapIntoTarget(activity, url)
        }
    }
}

/**
 * Opens the single-image picker and routes the chosen path to toConfirmPhoto, passing false as its
 * second argument.
 */
fun selectPhoto(activity: Activity, compress: Boolean) {
    pickImage(activity, compress) { photoPath ->
        toConfirmPhoto(photoPath, false)
    }
}

/**
 * Builds an image-only gallery in single-selection mode with no camera tile, which returns as soon
 * as one image is chosen. Every pick goes through the crop engine; the compression engine is added
 * only when compress is true.
 */
fun pickImage(context: Context, compress: Boolean, onSelect: (String) -> Unit) {
    val selectorBuilder = PictureSelector.create(context)
        .openGallery(SelectMimeType.ofImage())
        .isDisplayCamera(false)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .isDirectReturnSingle(true)
        .setImageEngine(PictureImageEngine.Holder.INSTANCE)
        .setCropEngine(SizeCompressStrategy(5))
    if (compress) {
        selectorBuilder.setCompressEngine(ImageCompressEngine())
    }
    selectorBuilder.forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val item = result[0]
            // A compressed item yields compressPath; otherwise the crop output cutPath is passed
            // to onSelect.
            val resultImgPath = if (item.isCompressed) {
                item.compressPath
            } else {
                item.cutPath
            }
            onSelect.invoke(resultImgPath!!)
            // Logged after the callback, so a callback that throws skips the log.
            DebugLog.log("imgPath:$resultImgPath")
        }

        // Cancelling the picker is ignored, and onSelect is not called.
        override fun onCancel() {}
    })
}

/**
 * Renders the view to a bitmap and writes it as a JPEG, named by the current millisecond
 * timestamp, into the app's external pictures directory. It then starts a share intent for that
 * file. Two calls in the same millisecond produce the same file name.
 */
fun shareViewAsImage(target: ViewGroup) {
    // view 转 bitmap
    val bitmap = ImageUtils.view2Bitmap(target)
    // 第一步：生成保存图片的文件
    val fileName = "${System.currentTimeMillis()}.jpg"
    val saveFile = File(PathUtils.getExternalAppPicturesPath(), fileName)
    // 第二步：将图片保存为文件
    ImageUtils.save(bitmap, saveFile, Bitmap.CompressFormat.JPEG)
    // 调起系统的分享
    val shareToImageIntent = IntentUtils.getShareImageIntent(saveFile)
    // The share intent starts from whichever activity is on top, not from the view's own context.
    ActivityUtils.getTopActivity().startActivity(shareToImageIntent)
}

fun openRalmeTia(activity: BaseActivity<*, *>, photo: String?, resolution: String?) {
    // Stores photo and resolution under the keys "photo" and "resolution"; null values are stored
    // as null.
    val args = Bundle()
    args.putString("photo", photo)
    args.putString("resolution", resolution)
    androidx.appcompat.widget.o_2.R(ShareAICreationDialogFragment(), activity, args)
}

/**
 * Sets the width after show() by copying the window's current attributes, so only the width
 * changes. The width is 90 percent of the screen with integer division: a 1080 px screen gives 972
 * px, and 1081 px gives 972 px too.
 */
fun showFullWidthDialog(contentView: View): AlertDialog {
    val builder = AlertDialog.Builder(contentView.context, R.style.CommonDialog)
    builder.setView(contentView)
    val dialog = builder.create()
    dialog.show()
    val attrs = WindowManager.LayoutParams()
    attrs.copyFrom(dialog.window!!.attributes)
    attrs.width = ScreenUtils.getScreenWidth() * 9 / 10
    dialog.window!!.attributes = attrs
    return dialog
}

/**
 * Sized like showFullWidthDialog. Back presses and outside touches no longer dismiss it, so it
 * closes only through its own buttons.
 */
fun showNonCancelableDialog(contentView: View): AlertDialog {
    val builder = AlertDialog.Builder(contentView.context, R.style.CommonDialog)
    builder.setView(contentView)
    val dialog = builder.create()
    dialog.show()
    val attrs = WindowManager.LayoutParams()
    attrs.copyFrom(dialog.window!!.attributes)
    attrs.width = ScreenUtils.getScreenWidth() * 9 / 10
    dialog.window!!.attributes = attrs
    dialog.setCancelable(false)
    return dialog
}

@JvmOverloads
fun showConfirmDialog(
    activity: Activity,
    title: String?,
    content: String?,
    cancel: String = activity.getString(R.string.btn_cancel),
    confirm: String = activity.getString(R.string.btn_ok),
    onConfirm: () -> Unit
) {
    // Inflated with a null parent, so the root layout's layout_ params are ignored and the dialog
    // window decides the size.
    val view = activity.layoutInflater.inflate(R.layout.dialog_simple_confirm, null)
    view.findViewById<TextView>(R.id.tv_title)!!.text = title
    view.findViewById<TextView>(R.id.tv_content)!!.text = content
    view.findViewById<TextView>(R.id.btn_cancel)!!.text = cancel
    view.findViewById<TextView>(R.id.btn_confirm)!!.text = confirm
    // Listeners are attached only after the dialog exists, because each listener is handed the
    // dialog instance.
    val dlg = showFullWidthDialog(view)
    view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener(DialogClickListener(dlg, 1))
    view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener(AdapterClickListener(2, dlg, onConfirm))
}

/**
 * Works like showConfirmDialog but forces a dark title colour and takes its own cancel action.
 * Both labels are required, and onConfirm may be null.
 */
fun showColoredConfirmDialog(
    activity: Activity,
    title: String?,
    content: String?,
    cancel: String?,
    confirm: String?,
    onCancel: () -> Unit,
    onConfirm: (() -> Unit)?
) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_simple_confirm, null)
    view.findViewById<TextView>(R.id.tv_title)!!.text = title
    // #1b1c21 overrides the layout's title colour for this dialog only.
    view.findViewById<TextView>(R.id.tv_title)!!.setTextColor(Color.parseColor("#1b1c21"))
    view.findViewById<TextView>(R.id.tv_content)!!.text = content
    view.findViewById<TextView>(R.id.btn_cancel)!!.text = cancel
    view.findViewById<TextView>(R.id.btn_confirm)!!.text = confirm
    val dlg = showFullWidthDialog(view)
    view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener(CancelClickListener(1, dlg, onCancel))
    view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener(ClickDispatcher(3, dlg, onConfirm))
}

/** showColoredConfirmDialog on this activity, under the parameter names other callers use. */
@JvmName("showColoredConfirmDialogOn")
fun Activity.showColoredConfirmDialog(
    title: String?,
    message: String?,
    cancelText: String?,
    confirmText: String?,
    dismissAction: () -> Unit,
    kTypeAction: () -> Unit
) = showColoredConfirmDialog(this, title, message, cancelText, confirmText, dismissAction, kTypeAction)

/**
 * Reports the choice as a Boolean. Cancel dismisses the dialog and passes false itself, while
 * confirm goes through AdapterClickListener. The dialog cannot be cancelled by back or an outside
 * touch, so it is only closed through a button.
 */
fun showConfirmDialogWithCallback(
    activity: Activity,
    title: String?,
    content: String?,
    cancel: String,
    confirm: String,
    onConfirm: ((Boolean) -> Unit)?
) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_simple_confirm, null)
    view.findViewById<TextView>(R.id.tv_title)!!.text = title
    view.findViewById<TextView>(R.id.tv_content)!!.text = content
    view.findViewById<TextView>(R.id.btn_cancel)!!.text = cancel
    view.findViewById<TextView>(R.id.btn_confirm)!!.text = confirm
    val dlg = showNonCancelableDialog(view)
    // dismiss() runs before the callback, so onConfirm(false) runs with the dialog already closed.
    view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dlg.dismiss(); onConfirm?.invoke(false) }
    view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener(AdapterClickListener(3, dlg, onConfirm))
}
