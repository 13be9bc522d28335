package com.valmeto.metahair.newhome.ui

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.image.GlideImageLoader
import app.image.ImagePreviewLauncher
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.huawei.hms.mlsdk.common.MLPosition
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.databinding.ActivityNewDesignCompletedBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import config.AgreementUrls
import viewmodel.HairStyleViewModel

/**
 * 设计完成: the finished design (BUNDLE_SUCCESS_RESULT, from UnderDesign or the design history) with
 * save / collect / share / score below it. Opening it marks the design read.
 */
class NewDesignCompletedActivity :
    BaseActivity<ActivityNewDesignCompletedBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {

    private val design by lazy {
        intent?.extras?.getParcelable<StartDesignBeanNew.StartDesignBeanNewResponse>("BUNDLE_SUCCESS_RESULT")
    }

    /** The beautified picture FaceBeautyListener makes, and the face contour halves it warps along. */
    @JvmField var resultBitmap: Bitmap? = null
    @JvmField var firstHalfPoints: ArrayList<MLPosition>? = null
    @JvmField var secondHalfPoints: ArrayList<MLPosition>? = null

    /** Hue of the beauty colour matrix: 120 turns each colour axis by (240 - 120) / 120 = 1 degree. */
    @JvmField var hue = 120

    override fun getTitleText(): String = "设计完成"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val design = design ?: return
        val image = design.genImgUrl ?: ""
        GlideImageLoader.loadImageFromUrl(binding.ivResult, image, AgreementUrls.imageCornerRadius)
        // 查看大图
        ClickUtils.applySingleDebouncing(binding.ivResult) { ImagePreviewLauncher.openImagePreview(this, image) }
        val mineVM = ViewModelProvider(this)[MineVM::class.java]
        mineVM.getStatusById(design.id)
        binding.saveCollectSharelayout.apply {
            setActivity(this@NewDesignCompletedActivity)
            setViewModel(mineVM)
            userGenerateImage = image
            setMyType(DEFAULT_TYPE)
            setCollectClickListener(
                ModelParams.CollectionParams(
                    design.imgUrl ?: "", "", "", "", image, false, design.modelId.toString(),
                    App.spUtils.getUserId(), "", "0"
                )
            )
            setScoreListener(design.id.toString(), null)
        }
    }

    /** Shows the beautified picture (resultBitmap) in place of the design. */
    fun showResult() {
        runOnUiThread { resultBitmap?.let { binding.ivResult.setImageBitmap(it) } }
    }

    companion object {
        /** The SaveCollectShareLayout style this screen uses. */
        const val DEFAULT_TYPE = 0
    }
}
