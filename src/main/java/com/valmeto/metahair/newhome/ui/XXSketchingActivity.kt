/*
 * Shows the sketch-in-progress page. It starts a sketch job from the StartSketchDesignParams
 * extra, keeps the returned opName, and schedules a SketchTipsTask every second from creation.
 * queryResult asks for the result by opName through QueryResultCallback, which fills resultReady
 * and result. A failure from the start call or from viewModel.result shows a toast and closes the
 * page, and onDestroy stops the timer and the task.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.bean.StartSketchDesignParams
import com.valmeto.metahair.databinding.ActivityXxsketchingLayoutBinding
import com.sysania.metastyle.R
import ext.clickNoRepeat
import kotlin.jvm.internal.Ref
import java.util.Timer
import toast.ToastUtils2
import viewmodel.HairStyleViewModel

class XXSketchingActivity :
    BaseActivity<ActivityXxsketchingLayoutBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {

    var timer: Timer? = null
    var tickTask: SketchTipsTask? = null
    var resultReady = false
    var result: ModelResponse.SketchResultResponse? = null
    /**
     * Empty until the start call reports "done"; queryResult sends whatever value it holds at that
     * moment.
     */
    var opName = ""

    override fun getTitleText(): String {
        return "速写中"
    }

    /**
     * 取消定时器
     */
    fun cancelTimers() {
        // Both references are cancelled and cleared, so a second call, from onCreate or onDestroy,
        // does nothing.
        if (timer != null){
            timer?.cancel()
            timer = null
        }
        if (tickTask != null){
            tickTask?.cancel()
            tickTask = null
        }
    }

    /**
     * Asks for the sketch of opName; QueryResultCallback keeps a finished result (the tick then
     * leaves) and closes the page on a failure.
     */
    fun queryResult() {
        val callback = QueryResultCallback(this)
        viewModel.querySketchResult(opName).observe(this) { callback.invoke(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 取消
        binding.tvCancel.clickNoRepeat {
            // Only the timer is cancelled here; onDestroy later clears both references through
            // cancelTimers.
            timer?.cancel()
            finish()
        }
        // Clears any earlier timer before a new one is made; on a fresh instance both are null and
        // nothing happens.
        cancelTimers()
        // 初始化Timer和TimerTask
        timer = Timer()
        // Mutable holders shared with the task, starting at count 0 and the start tip text.
        val intRef = Ref.IntRef()
        val strRef = Ref.ObjectRef<String>()
        strRef.element = getString(R.string.sketch_start_tips)
        tickTask = SketchTipsTask(this, intRef, strRef)
        // The first run is immediate, then every 1000 ms on the Timer's own background thread.
        timer!!.schedule(tickTask!!, 0L, 1000L)
        intent?.apply {
            // Without extras or the parcel no sketch starts, but the tips timer keeps running.
            if (extras != null){
                // 1.接收传过来的参数
                val data = extras?.getParcelable<StartSketchDesignParams>("BUNDLE_SKETCH_BEAN")
                if (data != null){
                    // 2 观察与数据关联
                    viewModel.startSketchDesign(data).observe(this@XXSketchingActivity) { its ->
                        if (its.status == "done"){
                            // Only a "done" status stores opName; any other status closes the
                            // page.
                            opName = its.opName
                        }else{//失败
                            ToastUtils2.show(this@XXSketchingActivity, "AI忙晕了，请稍后再试")
                            finish()
                        }
                    }
                    // 3 错误全局监听
                    viewModel.result.observe(this@XXSketchingActivity, { result ->
                        when(result.first){
                            // Only code 100001 is handled. A NetErrorException with code "7001"
                            // gets a style-specific message, any other cause gets the busy
                            // message, and the page closes either way; other codes are ignored.
                            100001 -> {
                                if (result.second is NetErrorException && (result.second as NetErrorException).code == "7001"){
                                    ToastUtils2.show(this@XXSketchingActivity, "这个发型暂时没办法做，请换一个")
                                }else{
                                    ToastUtils2.show(this@XXSketchingActivity, "AI忙晕了，请稍后再试")
                                }
                                finish()
                            }
                            else->{

                            }
                        }
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating task when the page is destroyed.
        cancelTimers()
    }
}
