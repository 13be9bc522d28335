package com.valmeto.metahair.newhome.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.databinding.ActivityTimeAxisSimulationResultBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import config.AgreementUrls
import app.image.GlideImageLoader
import viewmodel.HairStyleViewModel

/**
 * 变美时光轴模拟操作
 */
class TimeAxisSimulationResultActivity :
    BaseActivity<ActivityTimeAxisSimulationResultBinding, HairStyleViewModel>(HairStyleViewModel::class.java),
    View.OnClickListener {


    /**
     * Missing extras become the text "null" via toString().
     */
    private val aiSourceImg by lazy {
        intent?.extras?.getString("BUNDLE_AISOURCEIMG").toString()
    }

    private val originalImgUrl by lazy {
        intent?.extras?.getString("BUNDLE_ORIGINALIMGURL").toString()
    }

    private val newImageUrl by lazy {
        intent?.extras?.getString("BUNDLE_NEWIMAGEURL").toString()
    }

    private val modelId by lazy {
        intent?.extras?.getString("BUNDLE_MODELID").toString()
    }


    override fun getTitleText(): String = getString(R.string.simulation_result_title)


    override fun onClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The image from before the simulation goes in imgOriginalResult and the simulated one in
        // imgNewResult, so they can be compared.
        GlideImageLoader.loadImageFromUrl(
            imageView = binding.imgOriginalResult,
            imageUrl = originalImgUrl,
            radius = AgreementUrls.imageCornerRadius
        )
        GlideImageLoader.loadImageFromUrl(
            imageView = binding.imgNewResult,
            imageUrl = newImageUrl,
            radius = AgreementUrls.imageCornerRadius
        )
        binding.saveCollectShareLayout.apply {
            // ARGB colour: alpha E6 (230/255, about 90% opaque) over a near-black background.
            ll_style_two.setBackgroundColor(Color.parseColor("#E60B0E15"))
            setActivity(this@TimeAxisSimulationResultActivity)
            // MineVM is scoped to this activity, so it survives configuration changes.
            setViewModel(ViewModelProvider(this@TimeAxisSimulationResultActivity)[MineVM::class.java])
            setUserGenerateImage(newImageUrl)
            setMyType(1)
            // The collection entry stores newImageUrl as resultImg, the same image passed to
            // setUserGenerateImage. The mode is "1" only when tracking is enabled.
            setCollectClickListener(
                ModelParams.CollectionParams(
                    aiSourceImg = aiSourceImg,
                    bgImg = "",
                    designImg = "",
                    hairItem = "",
                    resultImg = newImageUrl,
                    isCollection = false,
                    modelId = modelId,
                    userId = App.spUtils.getUserId(),
                    makeupLipStatus = "",
                    mode = if (App.trackingEnabled) "1" else "0"
                ),
                null
            )
        }
    }
}
