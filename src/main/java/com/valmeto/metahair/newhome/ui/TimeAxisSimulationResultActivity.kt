/*
 * Shows the earlier result image and the newly generated one, both with the shared corner radius,
 * so the two can be compared. It also wires the save/collect/share layout to this activity, a
 * MineVM instance and the new image URL. All inputs come from intent extras set by
 * TimeAxisActivity, and everything is set up once in onCreate.
 */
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
     * As in the calling screen, toString() turns a missing extra into the text "null", which would
     * then be passed on as an image URL or collection field.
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
        GlideImageLoader.loadImageFromUrl(
            target = binding.imgOriginalResult,
            url = originalImgUrl,
            cornerRadius = AgreementUrls.imageCornerRadius
        )
        GlideImageLoader.loadImageFromUrl(
            target = binding.imgNewResult,
            url = newImageUrl,
            cornerRadius = AgreementUrls.imageCornerRadius
        )
        binding.saveCollectShareLayout.apply {
            // The alpha byte E6 makes this dark colour about 90% opaque, so some of what lies
            // behind ll_style_two still shows through.
            ll_style_two.setBackgroundColor(Color.parseColor("#E60B0E15"))
            setActivity(this@TimeAxisSimulationResultActivity)
            // ViewModelProvider scoped to this activity returns the same MineVM for the activity's
            // lifetime, including across configuration changes.
            setViewModel(ViewModelProvider(this@TimeAxisSimulationResultActivity)[MineVM::class.java])
            userGenerateImage = newImageUrl
            setMyType(1)
            // The collection entry stores newImageUrl as its image, the same image set as
            // userGenerateImage. The from field is "1" only when tracking is enabled.
            setCollectClickListener(
                ModelParams.CollectionParams(
                    aiSourceImg,
                    "",
                    "",
                    "",
                    newImageUrl,
                    false,
                    modelId,
                    App.spUtils.getUserId(),
                    "",
                    if (App.trackingEnabled) "1" else "0"
                ),
                null
            )
        }
    }
}
