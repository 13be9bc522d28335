/*
 * Opening screen that waits 1.5 seconds, then either asks a first-time user to accept the protocol
 * and privacy terms or goes straight on. Both paths call requestDeviceLogin, which records a start
 * event and logs in with the device's unique ID. Both then pick GuideActivity or MainActivity by
 * isNewVersion. The agreement flag in App.spUtils decides the path, and accepting clears it so
 * later launches skip the dialog. The whole sequence runs in lifecycleScope, so it is cancelled if
 * the activity is destroyed during the delay.
 */
package com.valmeto.metahair.login.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.databinding.ActivitySplashBinding
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.showNonCancelableDialog
import com.sysania.metastyle.R
import com.umeng.message.PushAgent
import login.LoginBaseActivity
import login.SplashTermsSpanTwo as PrivacyLinkSpan
import login.SplashTermsSpanOne as ProtocolLinkSpan
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statistics.ktStatic

/**
 * 启动/开屏页面
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : LoginBaseActivity<ActivitySplashBinding>() {
    /**
     * Milliseconds the launch coroutine waits before any dialog or navigation.
     */
    val splashDelay = 1500L
    override fun hasToolbar() = false
    override fun getTitleText() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全面屏
        with(ImmersionBar.with(this)){
           statusBarColor(R.color.transparent)
           fitsSystemWindows(false)
            init()
        }
      lifecycleScope.launch {
          delay(splashDelay)
          /****版本是否更新******/
          fun isNewVersion(): Boolean {
            val versionCode = AppUtils.getAppVersionCode()//本地更新版本号
            // Defaults to 0 when nothing is stored, so a first install counts as new: current code
            // 4 against stored 0 or 3 gives true and writes 4, and a second call on the same
            // version then returns false.
            val lastVersionCode = SPUtils.getInstance().userPrefs.getInt("lastVersionCode", 0)//存储的最后的版本号
            val isNew = versionCode > lastVersionCode//是否是新版本
            if (isNew)SPUtils.getInstance().userPrefs.edit().putInt("lastVersionCode", AppUtils.getAppVersionCode()).apply()//版本更新，记录
            return isNew
          }

          //获取设备唯一号并请求登录
          fun requestDeviceLogin(){
            "launch.appstart".ktStatic()
            viewModel.loginByDevice(DeviceUtils.getUniqueDeviceId())
          }


          // Branches on whether needReadPrivate equals false: the false branch, where the flag is
          // not false, shows the agreement dialog, and the true branch proceeds directly.
          when(App.spUtils.needReadPrivate == false){
              false ->{
                  //第一次进入请先同意隐私协议
                  val contentView = layoutInflater.inflate(R.layout.dialog_user_protocol, null)
                  // 同意、不同意 按钮
                  val dbtnok  = contentView.findViewById<TextView>(R.id.agreementbtn)!!
                  val dbtncancel = contentView.findViewById<TextView>(R.id.disagreementbtn)!!
                  // 隐私政策
                  val tvLink = contentView.findViewById<TextView>(R.id.tvlink)!!
                  tvLink.movementMethod = LinkMovementMethod.getInstance()//初始化方法
                  tvLink.isClickable = true
                  tvLink.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明
                  val protocolTip:String = App.instance.resources.getString(R.string.read_private)
                  val protocol: SpannableString = SpannableString(protocolTip)
                  // Spans use fixed character offsets, [5,11) and [12,18), into the read_private
                  // text, so they must match its wording; a text shorter than 18 characters makes
                  // setSpan throw IndexOutOfBoundsException.
                  protocol.setSpan(ProtocolLinkSpan(this@SplashActivity),5,11,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  val colorSpan = ForegroundColorSpan(ContextCompat.getColor(App.instance,
                      R.color.tc_459AD0))
                  protocol.setSpan(colorSpan,12,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  protocol.setSpan(PrivacyLinkSpan(this@SplashActivity),12,18,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  protocol.setSpan(colorSpan,12,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  tvLink.text = protocol
                  // 弹出
                  val dialog = showNonCancelableDialog(contentView)

                  dialog.setCanceledOnTouchOutside(false)//点击外部区域不取消
                  dbtnok.setOnClickListener(View.OnClickListener {
                      // Cleared before navigating so the next launch takes the direct branch.
                      App.spUtils.needReadPrivate = false//已经读取了协议，请求设备登录
                      //请求登录，跳转主页
                      requestDeviceLogin()
                      when(isNewVersion()){
                          true-> openActivity(GuideActivity::class.java)
                          false-> openActivity(MainActivity::class.java)
                      }
                      dialog.dismiss()
                      finish()
                  })
                  dbtncancel.setOnClickListener(View.OnClickListener {
                      // Declining only closes the dialog; the activity stays on the splash screen
                      // and nothing else is started.
                      dialog.dismiss()
                  })
              }
              true->{
                  requestDeviceLogin()
                  // Push start is only reported on this branch, not after first-time agreement.
                  PushAgent.getInstance(this@SplashActivity).onAppStart()
                  when(isNewVersion()){
                      true-> openActivity(GuideActivity::class.java)
                      false-> {
                          //将启动时传入的参数转交给主页
                          val bundle = Bundle()
                          // Each extra is copied as a string, and a missing one is stored as null;
                          // a new-version launch goes to the guide without them.
                          bundle.putString("EXTRA_AI_CREATION_DATA",intent.extras?.getString(
                              "EXTRA_AI_CREATION_DATA"))
                          bundle.putString("EXTRA_MESSAGE_TYPE",intent.extras?.getString("EXTRA_MESSAGE_TYPE"))
                          bundle.putString("EXTRA_HAIRSTYLING",intent?.extras?.getString("EXTRA_HAIRSTYLING"))
                          bundle.putString("EXTRA_STATUS",intent?.extras?.getString("EXTRA_STATUS"))
                          openActivityWithBundle(MainActivity::class.java, bundle)
                      }
                  }
                  // Finishing removes the splash from the back stack, so Back does not return to
                  // it.
                  finish()
              }
          }
         }
    }
}
