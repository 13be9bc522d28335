package app.observers

import app.providers.primary.BaseTypeProvider
import com.braverex.mvvm.BaseDialogFragment
import com.sysania.metastyle.R
import com.valmeto.metahair.databinding.DialogVideoCreateingBinding
import app.image.GlideImageLoader

/**
 * The waiting dialog of the AI video screens while a video is generated: a loading image, the estimated time
 * ("BUNDLE_WAITING_TIME") and the place in the queue ("BUNDLE_QUEUE_NUMBER"), both from the start response when
 * given. It cannot be cancelled; the screens dismiss it when their polling ends.
 */
class LoadingDialogFragment :
    BaseDialogFragment<DialogVideoCreateingBinding, BaseTypeProvider>(BaseTypeProvider::class.java) {

    override fun initData() {
        isCancelable = false
    }

    override fun initView() {
        GlideImageLoader.loadVersionedImage(binding.ivLoading, R.drawable.icon_loading_1)
        val waitingTime = arguments?.getString("BUNDLE_WAITING_TIME")
        binding.tvCreateTime.text = getString(R.string.creation_estimated_time, waitingTime ?: "")
        val queueNumber = arguments?.getInt("BUNDLE_QUEUE_NUMBER", 0) ?: 0
        binding.tvCreateTip.text = getString(R.string.video_create_queue, queueNumber)
    }
}
