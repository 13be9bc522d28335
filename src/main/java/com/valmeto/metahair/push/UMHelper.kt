/*
 * Sets up the push SDK and turns incoming push messages into app actions. initUM runs a pre-init.
 * Once privacy consent is recorded, and only in the main process, it calls registerPush on a
 * background thread. registerPush finishes SDK init, registers the device, installs the click and
 * message handlers and registers the vendor channels. Notification taps reach handleClick from the
 * click handler here or from MfrMessageActivity, and it restarts the app at SplashActivity with
 * the message extras.
 */
package com.valmeto.metahair.push

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.login.ui.SplashActivity
import com.valmeto.metahair.util.SPUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import event.EventMessage
import kotlin.concurrent.thread
import logging.DebugLog
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object UMHelper {

    @JvmStatic
    fun handleClick(context: Context, msg: UMessage?) {
        // runCatching is inline, so the return below leaves handleClick itself. Users who are not
        // logged in get no navigation, and any exception while building or starting the intent is
        // swallowed.
        runCatching {
            if (!App.spUtils.isLoggedIn()){
                return
            }
            // 重启
            val intent = Intent(context, SplashActivity::class.java)
            // 收到消息 携带的数据  自行处理
            intent.putExtra("EXTRA_AI_CREATION_DATA",msg?.extra?.get("creation_id"))
            // A key missing from the extras map, or a null message, gives a null extra.
            intent.putExtra("EXTRA_MESSAGE_TYPE",msg?.extra?.get("message_type"))
            intent.putExtra("EXTRA_HAIRSTYLING",msg?.extra?.get("hairstyling"))
            intent.putExtra("EXTRA_STATUS",msg?.extra?.get("status"))
            // Starting an activity from a non-Activity context requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    @JvmStatic
    fun initUM(context: Context) {
        // 在此处调用基础组件包提供的初始化函数 相应信息可在应用管理 -> 应用信息 中找到
        // 参数二：在U-Push平台中申请的appkey
        // 参数三：在渠道名称，如： 华为、小米
        UMConfigure.setLogEnabled(false)
        // The channel is brand and model joined by an underscore: brand "google" and model "Pixel
        // 7" give "google_Pixel 7". preInit runs on every call, even before consent.
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", Build.BRAND + "_" + Build.MODEL)
        // 如果用户已同意隐私政策，则直接初始化 SDK
        if (!App.spUtils.getNeedReadPrivate() &&
            UMUtils.isMainProgress(context)) {
            // Registration runs off the calling thread and uses App.instance rather than the given
            // context.
            thread {
                registerPush(App.instance)
            }
        }
    }

    @JvmStatic
    fun registerPush(context: Context) {
        // Completes the initialization begun by preInit, with the same appkey and channel string.
        UMConfigure.init(
            context,
            "YOUR_UMENG_APPKEY",
            "${Build.BRAND}_${Build.MODEL}",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        //获取消息推送代理示例
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.resourcePackageName = "com.valmeto.metahair"
        //注册推送服务 每次调用register方法都会回调该接口
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                SPUtils.getInstance().configPrefs.edit().putString("PREF_DEVICETOKEN",deviceToken).apply()
                DebugLog.logInfo("注册成功 deviceToken:$deviceToken")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                DebugLog.log("注册失败 code:$errCode, desc:$errDesc")
            }
        })
        //设置通知点击行为事件等自定义的逻辑
        val messageHandler: UmengNotificationClickHandler = object :
            UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                DebugLog.log("openActivity launchApp")
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                DebugLog.log("openActivity code:" + msg.raw)
                // Runs after the SDK's default openActivity handling and applies the same login
                // check as taps routed through MfrMessageActivity.
                handleClick(context, msg)
            }

            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                DebugLog.log("openActivity dealWithCustomAction:" + msg.custom)
                // Unlike handleClick, this path neither calls super nor checks login, and it
                // forwards only creation_id.
                runCatching {
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtra("EXTRA_AI_CREATION_DATA", msg.extra["creation_id"])
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
            }
        }
        //设置消息处理的回调，接收并处理通知栏消息或透传消息等
        val umengMessageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, msg: UMessage?) {
                super.dealWithNotificationMessage(context, msg)
                runCatching {
                    // Runs after the default display. creation_id is read as a JSON string: for
                    // {"creationType":2} the raw string is posted as update_magic_detail, and
                    // other types post nothing. A missing or empty id is skipped. Malformed JSON
                    // or a missing creationType throws, and runCatching swallows it.
                    val creationId = msg?.extra?.get("creation_id")?:""
                    if (!TextUtils.isEmpty(creationId)){
                        val jsonObj = JSONObject(creationId)
                        val creationType= jsonObj.getInt("creationType")
                        if (creationType == 2) {
                            EventBus.getDefault().post(EventMessage("update_magic_detail",creationId))
                        }
                    }
                }
            }
        }
        mPushAgent.notificationClickHandler = messageHandler
        mPushAgent.messageHandler = umengMessageHandler

        // The vendor channel registrations come last, after the SDK and both handlers are
        // configured; the last two take only the context.
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);
        //初始化VIVO推送
        VivoRegister.register(context);
        //初始化OPPO推送
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        HuaWeiRegister.register(context);
    }
}
