/*
 * Shows an animated waiting tip while a haircut request and then a follow-up celebrity request
 * run, then hands both results to the completed screen. onCreate starts a one-second timer and
 * picks the request from the BUNDLE_FROM extra: source 5 sends a StartDesignBean, and any other
 * value sends HaircutCutParamsBean params. Each haircut response goes to requestCeleb, whose
 * observer sets celebLoaded. showTipTick checks that flag each time it runs, so the screen moves
 * on at the next tick after the second response rather than at once. Failures come through
 * viewModel.result and close the screen.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import click.setOnSingleClick
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.HairCutCutBean
import com.valmeto.metahair.bean.StartDesignBean
import com.valmeto.metahair.databinding.ActivityHavingHairCutBinding
import com.sysania.metastyle.R
import app.facebeauty.HairCutTimerTask
import app.image.GlideImageLoader
import java.util.Timer
import kotlin.jvm.internal.Ref
import toast.makeToast
import viewmodel.HairStyleViewModel

/**
 * 照片理发中
 */
class HavingHairCutActivity :
    BaseActivity<ActivityHavingHairCutBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {
    /**
     * The timer and its task are replaced together in onCreate and cleared together by
     * cancelTimer, which runs again before navigating and in onDestroy.
     */
    private var timer: Timer? = null
    private var timerTask: HairCutTimerTask? = null
    /**
     * Set only by the celebrity observer, so it stays false on every failure path and showTipTick
     * never navigates then.
     */
    private var celebLoaded = false
    /**
     * The first haircut result, passed on as BUNDLE_SUCCESS_RESULT and used as the fallback
     * modelId for the celebrity result.
     */
    private var hairCutResponse: HairCutCutBean.HairCutCutResponseBean? = null
    
    companion object {
        private const val BUNDLE_FROM = "BUNDLE_FROM"

        /**
         * 从哪里来
         */
        private const val FROM_SOURCE_DESIGN = 5
        private const val BUNDLE_SUCCESS_HAIRCUT_BEAN = "BUNDLE_SUCCESS_HAIRCUT_BEAN"
        private const val BUNDLE_START_DESIGN_BEAN = "BUNDLE_START_DESIGN_BEAN"
    }
    
    /**
     * When the cut result has no hairArtGenerateId, shows the generic toast and closes the screen.
     */
    private fun requestCeleb(hairArtGenerateId: String?) {
        if (hairArtGenerateId != null) {
            // The id is sent as a one-entry map keyed "id".
            viewModel.celebrity(mapOf("id" to hairArtGenerateId)).observe(this) {
                celebLoaded = true
                celebResponse = it
                // 结果没有 modelId 时沿用剪发结果的 modelId
                if (celebResponse?.modelId == null) {
                    celebResponse?.modelId = hairCutResponse?.modelId
                }
            }
        } else {
            makeToast("AI忙晕了，请稍后再试")
            finish()
        }
    }
    
    override fun hasToolbar(): Boolean {
        return false
    }
    
    override fun getTitleText(): String {
        return "剪发中"
    }
    
    private var fromSource: Int? = null
    private var celebResponse: HairCutCutBean.HairCutCutResponseBean? = null
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColorInt(getBackgroundColor())
            navigationBarColorInt(getBackgroundColor())
            fitsSystemWindows(true)
            init()
        }
        binding.tvCancel.setOnSingleClick {
            timer?.cancel()
            finish()
        }
        // Clears any earlier timer first, so a previous task is not left running beside the new
        // one.
        cancelTimer()
        timer = Timer()
        timerTask = HairCutTimerTask(
            this@HavingHairCutActivity,
            Ref.IntRef(),
            Ref.ObjectRef<String>().apply {
                element = getString(R.string.having_hair_cut_tips)
            }
        )
        // Runs with no delay, then every 1000 ms.
        timer!!.schedule(timerTask, 0, 1000)
        GlideImageLoader.loadVersionedImage(binding.icHairSalon, R.drawable.ic_having_hair_cut)
        
        // With no extras this is null, and getInt returns 0 for a missing key; neither equals 5,
        // so both cases take the params branch.
        fromSource = intent?.extras?.getInt(BUNDLE_FROM)
        if (fromSource != FROM_SOURCE_DESIGN) {
            val hairCutBean = intent?.extras?.getParcelable<HairCutCutBean.HaircutCutParamsBean>(
                BUNDLE_SUCCESS_HAIRCUT_BEAN
            )
            // If the parcelable is absent, nothing is requested and the screen stays on the
            // waiting tip.
            if (hairCutBean != null)
                viewModel.hairCuttingFromParams(hairCutBean).observe(this) {
                    hairCutResponse = it
                    requestCeleb(it?.hairArtGenerateId)
                }
        } else {
            val bean = intent?.extras?.getParcelable<StartDesignBean>(
                BUNDLE_START_DESIGN_BEAN
            )
            if (bean != null) {
                viewModel.hairCuttingFromStartDesign(bean).observe(this) {
                    // Only the first entry is used. An empty list leaves hairCutResponse null,
                    // sends no celebrity request and closes the screen.
                    if (it.isNotEmpty()) {
                        hairCutResponse = it[0]
                        requestCeleb(it[0].hairArtGenerateId)
                    } else {
                        requestCeleb(null)
                    }
                }
            }
        }
        
        viewModel.result.observe(this) {
            // Only result code 100001 is handled. An error code of "7001" on a NetErrorException
            // gets the style-specific toast, any other error gets the busy toast, and the screen
            // closes either way.
            if (it.first == 100001) {
                val t = it.second
                if (t is NetErrorException && t.errorCode == "7001") {
                    makeToast("这个发型暂时没办法做，请换一个")
                } else
                    makeToast("AI忙晕了，请稍后再试")
                finish()
            }
        }
    }
    
    /**
     * One timer tick, on the UI thread: the tip gains a dot (the plain tip again every fourth tick).
     * Once the refined result is in, the timer stops and the completed screen opens with both results.
     */
    fun showTipTick(position: Ref.IntRef, strTips: Ref.ObjectRef<String>) {
        // The counter picks the text: 0 gives the plain tip, 1 adds " . ", 2 and 3 each add one
        // more, and 4 resets to the plain tip, so the cycle repeats every four calls.
        strTips.element = if (position.element % 4 == 0) getString(R.string.having_hair_cut_tips) else "${strTips.element} . "
        binding.tvShootingTips.text = strTips.element
        position.element++
        if (celebLoaded) {
            cancelTimer()
            navigateWithBundle(DesignCompletedActivity::class.java, Bundle().apply {
                putParcelable("BUNDLE_SUCCESS_RESULT", hairCutResponse)
                putParcelable("BUNDLE_FINISHING_RESULT_BEAN", celebResponse)
                // A null source is passed on as 0.
                putInt(BUNDLE_FROM, fromSource ?: 0)
            })
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }
}
