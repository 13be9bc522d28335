/*
 * Shows a waiting screen while a hair design is generated. onCreate starts a tip timer that ticks
 * every second, then requests a request id. Only after that id arrives does it send the
 * start-design call with the intent's parameters. In the result, state 2 stores the response and
 * opens the completed screen, while state 3 shows the failure view. Errors are told apart by
 * request tag: -1 for the id call and 100001 for the start call. cancelTimers resets isSuccess, so
 * success must be set after any cancel and before goToCompleted.
 */
package com.valmeto.metahair.newhome.ui

import app.bridge.NavigationClickListener
import app.facebeauty.NavigationObserver
import app.facebeauty.SwitchLiveDataObserver
import app.facebeauty.SwitchObserver
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import api.DesignApi
import app.facebeauty.UnderDesignTimerTask
import com.blankj.utilcode.util.ClickUtils
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.MvvmActivity
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.databinding.ActivityUnderDesignBinding
import com.valmeto.metahair.util.isShallowSkin
import com.sysania.metastyle.R
import app.bridge.AppRepository
import viewmodel.HairStyleViewModel
import app.image.GlideImageLoader
import kotlin.jvm.internal.Ref
import skin.support.content.res.SkinCompatResources
import toast.ToastUtils2
import java.util.Timer

class UnderDesignActivity : MvvmActivity<ActivityUnderDesignBinding, HairStyleViewModel>(
    HairStyleViewModel::class.java
) {


    /**
     * Static helpers so GenerateStateHandler and this activity share the same success and failure
     * paths.
     */
    companion object {
        @JvmStatic
        fun goToCompleted(context: UnderDesignActivity) {

            // cancelTimers below sets isSuccess back to false, so a second call after a successful
            // one does nothing.
            if (context.isSuccess) {
                context.cancelTimers()
                val bundle = Bundle()
                // response is not cleared by cancelTimers, so the stored result is still available
                // to pass on here.
                bundle.putParcelable(
                    "BUNDLE_SUCCESS_RESULT",
                    context.response
                )
                with(context) {
                    navigateWithBundle(NewDesignCompletedActivity::class.java, bundle)
                    finish()
                }
            }
        }

        @JvmStatic
        fun showFailure(context: UnderDesignActivity) {
            // Stops the timer before the tip text is replaced with the failure message.
            context.cancelTimers()
            context.binding.tvShootingTips.text = "生成失败,请重试"
            context.binding.tvBack.visibility = View.VISIBLE
            // The back view is only made visible and clickable once failure is shown; debouncing
            // ignores rapid repeat taps.
            ClickUtils.applySingleDebouncing(
                context.binding.tvBack,
               NavigationClickListener(10,context)
            )
        }
    }

    var timer: Timer? = null

    var timerTask: UnderDesignTimerTask? = null
    var isSuccess = false  //订单完成前如果退出，则不跳转到订单完成界面
    var response: StartDesignBeanNew.StartDesignBeanNewResponse? = null

    /**
     * Stays 0 until createRequestId delivers a value; it is then copied into the start-design
     * parameters.
     */
    var requestId = 0

    override fun getTitleText(): String {
        return "设计中"
    }

    override fun getBackgroundColor(): Int =
        SkinCompatResources.getColor(this, R.color.common_bg_second)

    /**
     * Each field is null-checked before cancel and nulled after, so repeated calls are harmless.
     * onDestroy and both navigation helpers rely on this.
     */
    fun cancelTimers() {
        isSuccess = false
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        cancelTimers()//先取消定时器
        timer = Timer()
        // Mutable holders are passed so the timer task and this method share the same values
        // across ticks.
        val position = Ref.IntRef().apply {
            element = 0//起始展示的加载文案标识
        }
        val strTips = Ref.ObjectRef<String>()
        timerTask = UnderDesignTimerTask(this,position,strTips)
        // The first run happens immediately because the delay is 0, then once every 1000 ms.
        timer?.schedule(timerTask, 0L, 1000L)

        GlideImageLoader.loadVersionedImage(
            binding.icHairSalon,
            if (isShallowSkin()) R.drawable.ic_having_hair_cut_shallow else R.drawable.ic_having_hair_cut
        )

        val viewModel = mViewModel
        val liveData = MutableLiveData<Int>()
        viewModel.loading.value = false
        val repository = viewModel.designRepository
        // The -1 passed here is the tag the error observer below checks for.
        val subscriber = androidx.activity.result.d_2.m(viewModel, liveData, -1, repository)
        // Errors tagged -1 come from the request-id call and show the failure view.
        mViewModel.errorLiveData.observe(this@UnderDesignActivity, SwitchLiveDataObserver({ result ->
            if (result.first.toInt() == -1) {
                showFailure(this@UnderDesignActivity)
            }
        }, 10))
        // The id result arrives through liveData, and the observer below waits for it.
        AppRepository.subscribe((repository.api as DesignApi).createRequestId(), subscriber)
          // All design work is nested here, so startDesign only runs after requestId is known. A
          // null value makes the !! throw.
          liveData.observe(this@UnderDesignActivity,NavigationObserver<Int>({ value ->
              requestId = value!!

              // If the extra is missing, no design is started, but the error observer below is
              // still registered.
              val data = intent?.extras?.getParcelable<StartDesignBeanNew.StartDesignBeanNewParams>(
                  "BUNDLE_START_DESIGN_BEAN"
              )

              data?.run {
                  val designViewModel = mViewModel
                  // The params object carries the fresh request id into startDesign.
                  data.id = requestId

                  val startData = MutableLiveData<StartDesignBeanNew.StartDesignBeanNewResponse?>()
                  designViewModel.loading.value = false
                  val designRepository = designViewModel.designRepository
                  val designSubscriber =
                      androidx.activity.result.d_2.m(designViewModel, startData, 100001, designRepository)
                  AppRepository.subscribe(
                      (designRepository.api as DesignApi).startDesign(data),
                      designSubscriber
                  )
                  startData.observe( this@UnderDesignActivity ,SwitchObserver({ value ->

                      value?.run {
                          // Same state rule as GenerateStateHandler: isSuccess is set before
                          // goToCompleted, which checks it.
                          if (state == 2) {

                              isSuccess = true
                              response = value
                              goToCompleted(this@UnderDesignActivity)

                          } else if (state == 3) {
                              showFailure(this@UnderDesignActivity)
                          }
                      }


                  },10))

              }

              // Only errors tagged 100001 are handled here. The -1 tag is handled by the earlier
              // observer.
              mViewModel.errorLiveData.observe(this@UnderDesignActivity, SwitchLiveDataObserver({result  ->
                  val requestTag = result.first.toInt()
                  if (requestTag == 100001) {

                      val throwable = result.second
                      // Code 7001 shows a toast and the failure view. Code 16001 shows a toast and
                      // closes the screen. Any other error only shows the failure view.
                      if (throwable is NetErrorException && (throwable as NetErrorException?)?.code == "7001") {
                          ToastUtils2.show(this,"这个发型暂时没办法做，请换一个")
                          showFailure(this)
                      }else if(throwable is NetErrorException && (throwable as NetErrorException?)?.code == "16001") {
                          ToastUtils2.show(this,"能量不足")
                          finish()
                      }else{
                          showFailure(this)
                      }

                  }
              }, 10))
          }, 3))


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops timer ticks once the activity is gone. It also leaves isSuccess false.
        cancelTimers()
    }

}
