package com.valmeto.metahair.newhome.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.lifecycle.ViewModelProvider
import app.bridge.NavigationClickListener
import app.facebeauty.BeautyScoreCallback
import app.facebeauty.DeleteResultDialog
import app.facebeauty.TipTimerTask
import app.image.GlideImageLoader
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.bumptech.glide.Glide
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLPosition
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.databinding.ActivityNewDesignCompletedBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.UploadFileHelper
import config.AgreementUrls
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import kotlin.jvm.internal.Ref
import toast.ToastUtils2
import viewmodel.HairStyleViewModel

/**
 * 设计完成: the finished design (BUNDLE_SUCCESS_RESULT, from UnderDesign or the design history) with
 * save / collect / share / score / compare / delete below it. Opening it marks the design read. One-click beautify
 * slims the face (its contour from the face analyzer) and smooths the skin at the level tvNumber shows, then uploads
 * the beautified picture, which save, collect and share use from then on; "original" shows the design again.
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

    /** The design as loaded for a beautify at level 0, shown unchanged. */
    @JvmField var currentBitmap: Bitmap? = null

    /** The face analysis of one-click beautify. */
    @JvmField var faceAnalyzer: MLFaceAnalyzer? = null

    private var tipTimer: Timer? = null
    private lateinit var collectParams: ModelParams.CollectionParams

    override fun getTitleText(): String = "设计完成"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val design = design ?: return
        val image = design.genImgUrl ?: ""
        GlideImageLoader.loadImageFromUrl(binding.ivResult, image, AgreementUrls.imageCornerRadius)
        binding.llLoading.visibility = View.GONE
        binding.tvNumber.text = BEAUTY_LEVEL
        // 查看大图, 一键美颜, 原图
        ClickUtils.applyGlobalDebouncing(
            arrayOf(binding.ivResult, binding.tvOneClickBeauty, binding.tvOriginal),
            NavigationClickListener(8, this)
        )
        val mineVM = ViewModelProvider(this)[MineVM::class.java]
        mineVM.getStatusById(design.id)
        collectParams = ModelParams.CollectionParams(
            design.imgUrl ?: "", "", "", "", image, false, design.modelId.toString(),
            App.spUtils.getUserId(), "", "0"
        )
        binding.saveCollectSharelayout.apply {
            setActivity(this@NewDesignCompletedActivity)
            setViewModel(mineVM)
            userGenerateImage = image
            shareId = design.id
            setMyType(DEFAULT_TYPE)
            setCollectClickListener(collectParams)
            setScoreListener(design.id.toString(), null)
            // 对比: my photo beside the design
            setCompareListener {
                navigateWithBundle(ResultCompareActivity::class.java, Bundle().apply {
                    putString("BUNDLE_COMPARE_MASTER", design.imgUrl)
                    putString("BUNDLE_COMPARE_RESULT", userGenerateImage)
                    putString("BUNDLE_TEXT", getTitleText())
                })
            }
            setDeleteListener {
                o_2.R(DeleteResultDialog {
                    viewModel.deleteGenerate(design.id).observe(this@NewDesignCompletedActivity) { finish() }
                }, this@NewDesignCompletedActivity, null)
            }
        }
    }

    /** One-click beautify: the design's bitmap goes to BeautyScoreCallback at the shown level. */
    private fun beautify() {
        val image = design?.genImgUrl ?: return
        if (faceAnalyzer == null) faceAnalyzer = MLAnalyzerFactory.getInstance().faceAnalyzer
        binding.llLoading.visibility = View.VISIBLE
        Glide.with(this).asBitmap().load(image).into(BeautyScoreCallback(this, binding.tvNumber.text.toString()))
    }

    /** Shows the design as loaded (beauty level 0). */
    fun showBeautyResult() {
        runOnUiThread {
            binding.llLoading.visibility = View.GONE
            currentBitmap?.let { binding.ivResult.setImageBitmap(it) }
        }
    }

    /** Shows the beautified picture (resultBitmap) in place of the design and uploads it. */
    fun showResult() {
        runOnUiThread {
            val bitmap = resultBitmap ?: return@runOnUiThread
            binding.ivResult.setImageBitmap(bitmap)
            uploadOss(bitmap)
        }
    }

    /** Uploads the beautified picture ("结果传输中" while it goes). */
    private fun uploadOss(bitmap: Bitmap) {
        val file = File(cacheDir, "beauty_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        tipTimer?.cancel()
        tipTimer = Timer().apply { schedule(TipTimerTask(this@NewDesignCompletedActivity, Ref.IntRef(), Ref.ObjectRef()), 0L, 500L) }
        UploadFileHelper.getInstance().uploadFile(2, file.path, object : UploadFileHelper.UploadCallback {
            override fun onSuccess(url: String, localPath: String?) {
                runOnUiThread { onUploadFinished(url) }
            }

            override fun onFailure(message: String?) {
                runOnUiThread {
                    stopTips()
                    ToastUtils2.show(this@NewDesignCompletedActivity, message)
                }
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /** The beautified picture is what save, collect, share and compare use now. */
    private fun onUploadFinished(url: String) {
        stopTips()
        setResultImage(url)
    }

    private fun setResultImage(url: String) {
        binding.saveCollectSharelayout.userGenerateImage = url
        collectParams.img = url
    }

    private fun stopTips() {
        tipTimer?.cancel()
        tipTimer = null
        binding.llLoading.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        tipTimer?.cancel()
        faceAnalyzer?.stop()
    }

    companion object {
        /** The SaveCollectShareLayout style this screen uses. */
        const val DEFAULT_TYPE = 0

        /** The beauty level one-click beautify applies (x 10: 5 of 10). */
        const val BEAUTY_LEVEL = "0.5"

        /** The clicks of the result picture (full-screen preview), one-click beautify and original. */
        @JvmStatic
        fun handleClick(activity: NewDesignCompletedActivity, v: View) {
            val binding = activity.binding
            val image = activity.design?.genImgUrl ?: return
            when (v) {
                binding.ivResult -> activity.navigateWithBundle(
                    DesignResultPreviewActivity::class.java,
                    Bundle().apply { putString("BUNDLE_IMGURL", binding.saveCollectSharelayout.userGenerateImage) }
                )
                binding.tvOneClickBeauty -> activity.beautify()
                binding.tvOriginal -> {
                    GlideImageLoader.loadImageFromUrl(binding.ivResult, image, AgreementUrls.imageCornerRadius)
                    activity.setResultImage(image)
                }
            }
        }
    }
}
