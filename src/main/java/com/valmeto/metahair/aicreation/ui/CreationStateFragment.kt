/*
 * Shows the progress of one AI creation job and keeps it refreshed. handleCreationResponse is the
 * single entry for server responses: it maps the server state to a page state, passes a summary to
 * onStateChanged, marks pushed results as read, and calls updateUi only when the page state
 * changes. While the page state is 3, a Timer runs CreationStateTimerTask every minute. onResume
 * re-requests the state when the page is resumed again in state 3. The retry button also feeds its
 * response through the same handler, and onDestroy stops the timer.
 */
package com.valmeto.metahair.aicreation.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.databinding.FragmentCreationStateBinding
import com.sysania.metastyle.R
import creation.CreationRepository
import extensions.setOnAntiShakeListener
import app.image.GlideImageLoader
import creation.listeners.CreationStateTimerTask
import java.util.Timer

class CreationStateFragment : BaseFragment<FragmentCreationStateBinding, CreationRepository>(CreationRepository::class.java) {
    var creationId = 0
    /**
     * Page state used by updateUi: 2 draws the failure layout and 3 the in-progress layout, while
     * other values leave the views unchanged; onViewCreated draws whatever value is set at that
     * time.
     */
    var state = 2
    /**
     * Starts at 0, which the mapping never produces, so the first handled response always triggers
     * updateUi.
     */
    var lastState = 0
    /**
     * Remaining minutes, where 100 marks an overrun that is shown as the completion text instead
     * of a number.
     */
    var estimatedTime = 0

    /**
     * Skips the first onResume, which comes right after the initial draw.
     */
    var firstResume = true
    var firstShow = true

    /**
     * Receives a summary of every non-null response.
     */
    var onStateChanged: ((AICreationListBean) -> Unit)? = null
    var timer: Timer? = null
    var timerTask: CreationStateTimerTask? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimers()
    }
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        if (state == 3) {
            requestCreationState()
        }
    }
    fun requestCreationState() {
        viewModel.getCreationState(creationId.toString()).observe(viewLifecycleOwner) { creationResponse: CreationAddBean.CreationResponse? ->
            handleCreationResponse(creationResponse)
        }
    }

    fun cancelTimers() {
        timer?.cancel()
        timer = null

        timerTask?.cancel()
        timerTask = null
    }

    fun handleCreationResponse(response: CreationAddBean.CreationResponse?) {
        val state = response?.state
        // 将服务端状态映射为页面状态
        this.state = when (state) {
            2, 3, 4 -> {
                // Reaching this branch means the state was non-null, so the response is non-null
                // too. Integer division: a timeConsume of 600 and a timeConsumed of 120 give 480 /
                // 60 = 8.
                estimatedTime = if (response!!.timeConsume > response.timeConsumed) {
                    (response.timeConsume - response.timeConsumed) / 60
                } else {
                    100
                }
                AICreationActivity.exitPending = true
                EventTracker.reportCreateBySex(response.sex)
                3
            }
            5 -> {
                1
            }
            1, 6 -> {
                4
            }
            else -> {
                2
            }
        }
        response?.let {
            onStateChanged?.invoke(
                AICreationListBean(
                    it.id,
                    it.opName,
                    it.pushState,
                    it.sex,
                    it.state
                )
            )
        }
        // 更新推送状态
        if (response?.pushState == 2) {
            viewModel.readCreation(CreationReadParams(response.id))
        }

        // 状态有变化再刷新，状态未变且创作中时只更新剩余时间
        if (lastState != this.state) {
            lastState = this.state
            updateUi()
        } else if (this.state == 3) {
            binding?.tvRemainingTime?.text = if (estimatedTime == 100)
                getString(R.string.creation_state_completion)
            else
                getString(R.string.creation_estimated_time, estimatedTime)
        }
    }

    fun updateUi() {
        when (state) {
            2 -> binding!!.let {
                it.tvTitle.text =
                    getString(R.string.ai_creation_fail)
                it.tvReCreation.visibility = View.VISIBLE
                it.tvJumpMarket.visibility = View.GONE
                it.tvRemainingTime.visibility = View.GONE
                it.ivHourglass.visibility = View.GONE
                it.ivHourglass.clearAnimation()

                cancelTimers()
            }
            3 -> binding!!.let {
                it.tvTitle.text =
                    getString(R.string.creation_in_creation)
                it.tvReCreation.visibility = View.GONE
                it.tvRemainingTime.visibility = View.VISIBLE

                it.ivHourglass.visibility = View.VISIBLE
                GlideImageLoader.loadVersionedImage(it.ivHourglass, R.drawable.icon_creation_state_hourglass)
                val rotate = AnimationUtils.loadAnimation(
                    hostActivity, R.anim.rotate
                )
                it.ivHourglass.startAnimation(rotate)

                it.tvJumpMarket.visibility = View.VISIBLE

                // Cancelling first ensures that only one timer runs at a time.
                cancelTimers()
                timer = Timer()
                timerTask = CreationStateTimerTask(this)
                // The first run comes after 60 s, and later runs come every 60 s.
                timer!!.schedule(timerTask, 60000L, 60000L)

                if (estimatedTime == 100)
                    it.tvRemainingTime.text =
                        getString(R.string.creation_state_completion)
                else
                    it.tvRemainingTime.text =
                        getString(R.string.creation_estimated_time, estimatedTime)

                val spannableString =
                    SpannableString(getString(R.string.creation_state_jump_market))
                // The span covers characters 3 and 4, since the end index is exclusive. The string
                // must have at least 5 characters, or setSpan throws.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        // Opens MainActivity with index 1 selected.
                        bundle.putInt("BUNDLE_MAIN_INDEX", 1)
                        navigateWithBundle(MainActivity::class.java, bundle)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#00EEE8")
                    }
                }, 3, 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvJumpMarket.text = spannableString
                // Without LinkMovementMethod, the ClickableSpan would not receive clicks.
                it.tvJumpMarket.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            GlideImageLoader.loadVersionedImage(it.ivGif, R.drawable.icon_loading_4)
            updateUi()
            it.tvReCreation.setOnAntiShakeListener {
                // Restarts the job with the current id. The returned id replaces creationId, so
                // later polls track the new job.
                viewModel.startCreation(
                    CreationAddBean.CrationStartParams(
                        creationId
                    )
                ).observe(viewLifecycleOwner) { response: CreationAddBean.CreationResponse ->
                    creationId = response.id
                    handleCreationResponse(response)
                }
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
