/*
 * Shows a photo chosen earlier and lets the user either cancel or submit it for upload. The launch
 * extras are read lazily into public properties, which the upload callback reads later to pick its
 * branch and build its next screen. Submitting creates a loading dialog and hands it, with this
 * activity, to an upload callback that does the rest of the work. Preprocessing errors from the
 * view model reach the user here as toasts.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityAlbumPhotoCommitBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.util.UploadFileHelper
import app.image.DensityUtils
import loader.ImageLoader as ImageLoadHelper
import kotlinx.coroutines.launch
import figure.repository.ImagePreprocessRepository
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AlbumPhotoCommitActivity : BaseActivity<ActivityAlbumPhotoCommitBinding, ImagePreprocessRepository>(ImagePreprocessRepository::class.java) {
    // Falls back to false (not an Int) when no extras are present
    val from: Any by lazy {
        val bundle = intent?.extras
        bundle?.getInt("BUNDLE_FROM") ?: false
    }
    /**
     * Bundle.getInt gives 0 when extras exist but lack this key, so 0 stands for both missing
     * extras and a missing key.
     */
    val modelId: Int by lazy {
        val bundle = intent?.extras
        bundle?.getInt("BUNDLE_HOME_DESIGN_MODEL_ID") ?: 0
    }
    val imgPath: String by lazy {
        val bundle = intent?.extras
        bundle?.getString("BUNDLE_IMGURL") ?: ""
    }
    val isRandom: Boolean by lazy {
        val bundle = intent?.extras
        bundle?.getBoolean("BUNDLE_HOME_DESIGN_RANDOM") ?: false
    }
    /**
     * Assigned only when submit is tapped, so it must not be read before the first submit.
     */
    lateinit var loadingDialog: LoadingDialog
    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Single debouncing drops repeat taps inside the debounce window, so a quick double tap on
        // submit does not start two uploads.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvCancel, binding.tvSubmit)) {
            when (it) {
                binding.tvCancel -> {
                    finish()
                }
                binding.tvSubmit -> {
                    // Each submit builds a new dialog, and the callback shows and dismisses that
                    // same instance.
                    loadingDialog = LoadingDialog(this, supportFragmentManager)
                    UploadFileHelper.getInstance().uploadFile(this, imgPath, AlbumPhotoUploadCallback(this, loadingDialog))
                }
            }
        }
        val app = App.getInstance()
        ImageLoadHelper.load(app, app, imgPath)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(12f))))
                .into(binding.ivResult)
        viewModel.errorLiveData.observe(this) {
            val errorCode = it.first
            val errorMsg = it.second.message
            // Only code 100001 shows its message; every other error code is observed but ignored.
            when (errorCode) {
                100001 -> {
                    lifecycleScope.launch {
                        runOnUiThread {
                            ToastUtils.showShort(errorMsg)
                        }
                    }
                }
            }
        }
    }
}
