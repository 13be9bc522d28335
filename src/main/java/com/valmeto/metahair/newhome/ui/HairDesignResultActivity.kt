/*
 * Shows the outcome of a hair design: the user's last uploaded photo, the model image and the
 * generated result, each loaded with rounded corners. The result object comes from the launching
 * intent in onCreate, and the video click handler later reuses it, so onCreate must run first. The
 * shared bottom bar gets the same result data for collecting, timeline navigation and scoring.
 * Tapping the video button requests a video from the view model, then opens the player with the
 * returned URL. The loading dialog field is shared between that request and the error observer,
 * which reports failures in it.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.facebeauty.DismissDesignRunnable
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityHairDesignResultBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import config.AgreementUrls
import viewmodel.HairStyleViewModel
import app.image.GlideImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DebugLog

class HairDesignResultActivity: BaseActivity<ActivityHairDesignResultBinding, HairStyleViewModel>(HairStyleViewModel::class.java), View.OnClickListener {

    /**
     * Assigned only in onCreate; reading it before then throws because a lateinit property is
     * still unset.
     */
    lateinit var designHairResult : ModelResponse.DesignHairResult
    /**
     * Each extra is read once, on first access; toString turns a missing string extra into the
     * text "null".
     */
    val imgUrl = lazy { intent?.extras?.getString("BUNDLE_IMGURL").toString() }
    private val modelId = lazy { intent?.extras?.getString("BUNDLE_MODELID").toString() }
    /**
     * getInt gives 0 for a missing key, so this is null only when the intent has no extras at all.
     */
    private val hairDesignSex = lazy { intent?.extras?.getInt("BUNDLE_SEX") }
    @JvmField var loadingDialog : LoadingDialog? = null


    override fun getTitleText(): String = "设计结果"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_look_video -> {
                MobclickAgent.onEvent(App.AppAccessor.getInstance(), "Video")
                val map: MutableMap<String, String> = HashMap()
                // A sex value of 1 gives "Video_fashion_man"; 0, null or any other value gives
                // "Video_fashion_woman".
                map["Type_sex"] = "Video_fashion" + (if (hairDesignSex.value != 1) "_woman" else "_man")
                MobclickAgent.onEvent(App.AppAccessor.getInstance(), "Video_fashion", map)
                // Kept in the field so the observer below and the error observer can both reach
                // the same dialog.
                loadingDialog = LoadingDialog().apply {
                    this.arguments = Bundle().apply { this.putInt("type", 5) }
                    this.show(supportFragmentManager, "LoadingDialog")
                }
                viewModel.designHairStyle(
                    ModelParams.DesignHairStyleParams(designHairResult.aiSourceImg, modelId.value,
                        designHairResult.coefficient, "0")
                ).observe(this) {
                    // The observer runs on each emission of the returned LiveData, dismissing the
                    // dialog and opening the player with that emission's video URL.
                    loadingDialog?.dismiss()
                    navigateWithBundle(
                        VodeoPlayerActivity::class.java,
                        Bundle().apply { putString("BUNDLE_VIDEOURL", it.video) })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // The extra is required: a plain as cast of a missing value throws.
        designHairResult = bundle?.getSerializable("BUNDLE_DESIGNHAIRRESULT") as ModelResponse.DesignHairResult
        GlideImageLoader.loadImageFromUrl(
            binding.imgOriginal,
            App.AppAccessor.getSpUtils().getLastUploadAvatar(),
            AgreementUrls.cornerRadius
        )
        GlideImageLoader.loadImageFromUrl(
            binding.imgModel,
            designHairResult.modelImg,
            AgreementUrls.cornerRadius
        )
        GlideImageLoader.loadImageFromUrl(
            binding.imgResult,
            designHairResult.resultImg.orEmpty(),
            AgreementUrls.cornerRadius
        )
        with(binding.saveCollectSharelayout) {
            this.setActivity(this@HairDesignResultActivity)
            this.setViewModel(ViewModelProvider(this@HairDesignResultActivity)[MineVM::class.java])
            this.userGenerateImage = designHairResult.resultImg.orEmpty()
            this.collectStatus = 1
            this.setTimeAxisListener(Bundle().apply {
                putString("BUNDLE_AISOURCEIMG", designHairResult.aiSourceImg)
                putString("BUNDLE_MODELID", modelId.value)
                putString("BUNDLE_RESULTIMAGE", designHairResult.resultImg)
                // The sex is added only when it is non-null, so the receiver sees no key rather
                // than a default.
                hairDesignSex.value?.let { it1 -> putInt("BUNDLE_SEX", it1) }
                putInt("BUNDLE_FROM", 1)
            })
            this.setCollectClickListener(
                ModelParams.CollectionParams(
                    designHairResult.aiSourceImg, designHairResult.coefficient,
                    "", "", designHairResult.resultImg.orEmpty(),
                    false, modelId.value,
                    App.AppAccessor.getSpUtils().getUserId(), "",
                    "0",
                    designHairResult.hairArtGenerateDetailId.orEmpty()
                ),
                null
            )
            llScore.visibility = View.VISIBLE
            this.setScoreListener(
                designHairResult.hairArtGenerateId ?: "0",
                null
            )
        }

        DebugLog.d("myuserid", App.AppAccessor.getSpUtils().getUserId())
        // Single debouncing collapses rapid repeated taps into one click, so one request and one
        // dialog.
        ClickUtils.applySingleDebouncing(binding.imgLookVideo, this)
        // Show the error in the loading dialog, then hand over to the UI thread two seconds later
        viewModel.errorLiveData.observe(this) {
            // If no video request has been made, loadingDialog is still null and nothing is shown,
            // but the delayed step still runs.
            loadingDialog?.showResult(5, it.second.message.toString())
            // lifecycleScope cancels the delay if the activity is destroyed first.
            lifecycleScope.launch {
                delay(2000)
                runOnUiThread {
                    DismissDesignRunnable(this@HairDesignResultActivity).run()
                }
            }
        }

        // onCreate also runs when the activity is recreated, so these events are logged again each
        // time.
        MobclickAgent.onEvent(App.AppAccessor.getInstance(), "Design_result")
        val map: MutableMap<String, String> = HashMap()
        map["Type_sex"] =
            "Design_result_fashion" + (if (hairDesignSex.value != 1) "_woman" else "_man")
        MobclickAgent.onEvent(App.AppAccessor.getInstance(), "Design_result_fashion", map)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
