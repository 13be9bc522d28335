/*
 * Shows one collected item in full, choosing in onCreate between a sketch composition (parcelable
 * extra) and a hairstyle design result (serializable extra), and wiring the matching bottom bar
 * with a MineVM scoped to this activity. A debounced tap on the video button shows a loading
 * dialog and asks the ViewModel to generate a video from the design result, then opens
 * VodeoPlayerActivity with the returned string. Every value from viewModel.result closes that
 * dialog, and code 10001 schedules a DismissOrRefreshRunnable two seconds later. Events of type
 * from_my_collect overwrite the design result's id.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityMyCollectionDetailsBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.body.SketchCollectListBean
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.newhome.ui.VodeoPlayerActivity
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import app.mine.callbacks.DismissOrRefreshRunnable
import config.AgreementUrls
import viewmodel.CollectionDetailsViewModel
import events.EventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/minefragment/MyCollectionDetailsActivity")
//我的收藏详情
class MyCollectionDetailsActivity :
    BaseActivity<ActivityMyCollectionDetailsBinding, CollectionDetailsViewModel>(CollectionDetailsViewModel::class.java),
    View.OnClickListener {

    /**
     * Read once from the extras in onCreate; false becomes status 1 and true becomes status 2 for
     * both bottom bars.
     */
    var isCollection = false//是否已收藏

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Created anew on each video tap; the video observer and the result observer both dismiss
     * whichever instance is current.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * A missing extra yields the text "null" through toString rather than a null value; modelId
     * below behaves the same way.
     */
    private val imageUrl by lazy { intent?.extras?.getString("imgUrl").toString() }

    private val modelId by lazy { intent?.extras?.getString("modelId").toString() }
    private val bundleSketchBean by lazy {//草图合成的bean
        intent?.extras?.getParcelable<SketchCollectListBean>("BUNDLE_SKETCH_COLLECT_BEAN")
    }
    /**
     * Null when the extra is absent or is not a DesignHairResult; then the design bar stays
     * unconfigured and a video tap sends no request.
     */
    private val designHairResult by lazy {
        intent.extras?.getSerializable("designHairResult") as? ModelResponse.DesignHairResult
    }

    /**
     * Only from_my_collect events whose value is "true" or "false" copy event.id into the design
     * result; other values are ignored, and nothing changes when there is no design result.
     */
    override fun handleEvent(event: EventMessage) {
        if (event.type == "from_my_collect") {
            if (event.value == "true") {
                designHairResult?.id = event.id
            } else if (event.value == "false") {
                designHairResult?.id = event.id
            }

        }
    }

    override fun getTitleText(): String {
        return "收藏详情"
    }

    override fun onClick(v: View?) {//点击播放视频
        when (v?.id) {
            R.id.img_look_video -> {
                MobclickAgent.onEvent(
                    App.instance, "Video"
                )
                val data = HashMap<String, String>()
                // Example: sex 1 gives Video_collect_man; any other value, including a missing
                // design result, gives Video_collect_woman.
                data["Type_sex"] =
                    "Video_collect${if (designHairResult?.sex == 1) "_man" else "_woman"}"
                MobclickAgent.onEvent(
                    App.instance, "Video_collect", data
                )
                loadingDialog = LoadingDialog().apply {
                    arguments = Bundle().apply {
                        putInt("type", 5)
                    }
                }
                // The dialog is shown only in the case where the request below is actually made.
                if (designHairResult != null) loadingDialog?.show(supportFragmentManager, "LoadingDialog")

                designHairResult?.let {//合成视频
                    // The request reuses the result's source image, coefficient and from value
                    // together with the intent's modelId.
                    viewModel.generateVideo(ModelParams.DesignHairStyleParams(imgUrl = it.aiSourceImg, modelId = modelId, coefficient = it.coefficient, from = it.from))
                        .observe(this, Observer {
                            loadingDialog?.dismiss()
                            val bundle = Bundle()
                            bundle.putString("BUNDLE_VIDEOURL", it)
                            navigateWithBundle(VodeoPlayerActivity::class.java, bundle)
                        })
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are required here: launching without any extras throws at this line.
        isCollection = intent.extras!!.getBoolean("isCollection")
        bundleSketchBean?.let {//草图合成的
            binding.saveCollectSharelayout.visibility = View.GONE//保存 分享收藏 view隐藏
            // A missing image URL becomes an empty string, so Glide always receives a non-null
            // model.
            Glide.with(App.instance).load(it.imgUrl ?: "")
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AgreementUrls.cornerRadius)))
                .into(binding.imgResult)//图片
            binding.sketchBottom.apply {
                setCollectionSatus(if (!isCollection) 1 else 2)////1未收藏2已收藏
                visibility = View.VISIBLE
                // The provider is scoped to this activity, so the design bar below receives the
                // same MineVM instance.
                this.mMineVM = ViewModelProvider(this@MyCollectionDetailsActivity)[MineVM::class.java]
                this.mActivity = this@MyCollectionDetailsActivity
                userGenerateImage = it.imgUrl ?: ""
                collectId = (it.sketchId)
            }
        } ?: kotlin.run {
            binding.saveCollectSharelayout.visibility = View.VISIBLE//保存 分享收藏 view 显示
            binding.sketchBottom.visibility = View.GONE//草图
            designHairResult?.let {
                Glide.with(App.instance).load(it.resultImg ?: "")
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AgreementUrls.cornerRadius)))
                    .into(binding.imgResult)//图片
                binding.saveCollectSharelayout.apply {
                    setActivity(this@MyCollectionDetailsActivity)
                    setViewModel(ViewModelProvider(this@MyCollectionDetailsActivity)[MineVM::class.java])
                    userGenerateImage = it.resultImg ?: ""
                    collectStatus = if (!isCollection) 1 else 2//1未收藏2已收藏
                    collectionId = it.id

                    // Runs after collectStatus and collectionId are assigned, so the refresh sees
                    // the values just set.
                    refreshCollectIcon()

                    // The bundle carries the design inputs and the intent's modelId for the
                    // time-axis action.
                    setTimeAxisListener(
                        Bundle().apply {
                            putString("BUNDLE_AISOURCEIMG", it.aiSourceImg)
                            putString("BUNDLE_MODELID", modelId)
                            putString("BUNDLE_RESULTIMAGE", it.resultImg)
                            putInt("BUNDLE_SEX", it.sex)
                            putInt("BUNDLE_FROM", 3)
                        }
                    )

                    // isRepeat is fixed to false, and userId is read from App.spUtils when the bar
                    // is set up, not when it is tapped.
                    setCollectClickListener(
                        ModelParams.CollectionParams(

                            aiSourceImg = it.aiSourceImg,

                            coefficient = it.coefficient,

                            createTime = it.createTime,

                            id = it.id,

                            img = it.img,

                            isRepeat = false,

                            modelId = modelId,

                            userId = App.spUtils.userId,

                            video = it.video,

                            from = it.from,

                            hairArtGenerateDetailId = it.hairArtGenerateDetailId ?: ""


                        ), null
                    )
                }
            }
        }
        // Repeated taps within the debounce window reach onClick only once, which keeps duplicate
        // video requests and dialogs from stacking.
        ClickUtils.applySingleDebouncing(binding.imgLookVideo, this)//播放按钮


        // Every result closes the loading dialog; only code 10001 schedules further work.
        viewModel.result.observe(this, Observer {
            it.second.message
            loadingDialog?.dismiss()
            when (it.first) {
                10001 -> {
                    // 延迟2秒后在主线程执行
                    lifecycleScope.launch {
                        delay(2000)
                        runOnUiThread(DismissOrRefreshRunnable(0, this@MyCollectionDetailsActivity))


                    }

                }

            }
        })
    }
}
