/*
 * Shows a generated hairstyle image and lets the user pick a time-axis coefficient from a wheel,
 * then requests a new image for that coefficient and opens TimeAxisSimulationResultActivity with
 * it. In onCreate the coefficient list from HairStyleViewModel fills the wheel and sets
 * selectedCoefficient to the default-flagged item. Each wheel change overwrites
 * selectedCoefficient, and onClick sends it with aiSourceImg and modelId. The loading dialog is
 * created only on a tap, which the error observer has to allow for. Analytics events are sent on
 * open and on each tap, tagged by sex and entry source.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityTimeAxisBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import config.AgreementUrls
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.DensityUtils
import app.util.AppUtils
import viewmodel.HairStyleViewModel
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class TimeAxisActivity : BaseActivity<ActivityTimeAxisBinding, HairStyleViewModel>(HairStyleViewModel::class.java),
    View.OnClickListener {
    /**
     * Each string extra goes through toString() on a nullable value, so an absent extra or null
     * intent becomes the text "null" rather than null.
     */
    private val modelId by lazy {
        intent?.extras?.getString("BUNDLE_MODELID").toString()
    }
    private val aiSourceImg by lazy {
        intent?.extras?.getString("BUNDLE_AISOURCEIMG").toString()
    }
    /**
     * A null intent gives null here, and Bundle.getInt gives 0 for a missing key; both fall
     * through to the default handling of sex and from.
     */
    private val sex by lazy {
        intent?.extras?.getInt("BUNDLE_SEX")
    }
    private val resultImage by lazy {
        intent?.extras?.getString("BUNDLE_RESULTIMAGE").toString()
    }
    private val from by lazy {
        intent?.extras?.getInt("BUNDLE_FROM")
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Kept so the wheel listener can map a selected position back to its coefficient.
     */
    private var timeAxisList: ArrayList<ModelResponse.TimeAxis>? = null
    private var selectedCoefficient = ""
    /**
     * Assigned only in onClick, so reading it before the first tap would throw; the error observer
     * guards with isInitialized.
     */
    lateinit var designLoadingDialog: LoadingDialog

    override fun getTitleText(): String = "时光轴"

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_hair_simulation) {
            val params = HashMap<String, String>().apply {
                // Any sex other than 1, including null, is tagged as "_woman".
                val typeSex = when (sex) {
                    1 -> "_man"
                    else -> "_woman"
                }
                put("Type_sex", "Simulation_hair_click$typeSex")
            }
            MobclickAgent.onEvent(App.instance, "Simulation_hair_click", params)
            LoadingDialog().apply {
                val bundle = Bundle()
                bundle.putInt("type", 7)
                arguments = bundle
                show(supportFragmentManager, "LoadingDialog")
                designLoadingDialog = this
            }
            // The observer closes the dialog before checking the result, so a null URL just closes
            // it without navigating.
            viewModel.getTimeAxisHairModelResult(
                ModelParams.DesignHairStyleParams(
                    aiSourceImg,
                    modelId,
                    selectedCoefficient,
                    "0"
                )
            ).observe(this) { newImageUrl ->
                designLoadingDialog.dismissAllowingStateLoss()
                if (newImageUrl != null) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_AISOURCEIMG", aiSourceImg)
                    bundle.putString("BUNDLE_ORIGINALIMGURL", resultImage)
                    bundle.putString("BUNDLE_NEWIMAGEURL", newImageUrl)
                    bundle.putString("BUNDLE_MODELID", modelId)
                    navigateWithBundle(TimeAxisSimulationResultActivity::class.java, bundle)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClickUtils.applySingleDebouncing(binding.tvHairSimulation, this)
        // 加载图片
        val app = App.instance
        AppUtils.loadImage(app, app, resultImage)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AgreementUrls.imageCornerRadius)))
            .into(binding.imgResult)
        viewModel.getCoefficientList().observe(this) { result ->
            timeAxisList = result
            val listItems = ArrayList<String>()
            val list = timeAxisList
            // The loop keeps the last item whose isDefault is 1, so flags [0,1,1] give selectIndex
            // 2, and with none flagged it stays 0. Both branches below then read the coefficient
            // at selectIndex, since DEFAULT_INDEX is 0. An empty or null list leaves
            // selectedCoefficient unchanged and the wheel empty.
            var selectIndex = DEFAULT_INDEX
            if (!list.isNullOrEmpty()) {
                for (i in list.indices) {
                    val item = list[i]
                    if (item.isDefault == 1) {
                        selectIndex = i
                    }
                    listItems.add(item.name)
                }
                selectedCoefficient = if (selectIndex == DEFAULT_INDEX) {
                    list[0].coefficient
                } else {
                    list[selectIndex].coefficient
                }
            }
            binding.wheelOption.apply {
                setData(listItems)
                selectedTextColor = ContextCompat.getColor(this@TimeAxisActivity, R.color.white)
                selectedTextSize = DensityUtils.dp2px(14f)
                textColor = ContextCompat.getColor(this@TimeAxisActivity, R.color.color80FFFFFF)
                textSize = DensityUtils.dp2px(13f)
                setOnOptionSelectedListener { position, _ ->
                    selectedCoefficient = timeAxisList?.get(position)?.coefficient.toString()
                }
                setDefaultPosition(selectIndex)
            }
        }
        viewModel.errorLiveData.observe(this) { result ->
            val code = result.first
            if (::designLoadingDialog.isInitialized) designLoadingDialog.dismiss()
            // On error code 10001 the screen closes after 2 seconds; lifecycleScope cancels the
            // wait if the activity is destroyed first.
            if (code == 10001) {
                lifecycleScope.launch {
                    delay(2000)
                    runOnUiThread { finish() }
                }
            }
        }
        MobclickAgent.onEvent(App.instance, "Simulation_hair")
        val params = HashMap<String, String>().apply {
            val typeSex = when (sex) {
                1 -> "_man"
                else -> "_woman"
            }
            // Inside apply, this is the params map being filled, so each event carries the
            // Type_sex entry just put; from values other than 1, 2 or 3 log only Simulation_hair.
            when (from) {
                1 -> {
                    put("Type_sex", "Simulation_hair_fashion$typeSex")
                    MobclickAgent.onEvent(App.instance, "Simulation_hair_fashion", this)
                }
                2 -> {
                    put("Type_sex", "Simulation_hair_blindbox$typeSex")
                    MobclickAgent.onEvent(App.instance, "Simulation_hair_blindbox", this)
                }
                3 -> {
                    put("Type_sex", "Simulation_hair_collect_details$typeSex")
                    MobclickAgent.onEvent(
                        App.instance,
                        "Simulation_hair_collect_details",
                        this
                    )
                }
            }
        }
    }
}
