/*
 * Shows the hairstyle design results passed in the launching intent, either as one rounded image
 * or, when there are several, as a carousel list plus two banners kept on the same index.
 * currentPosition and the copied fields of the selected result (aiSourceImg, modelId, coefficient,
 * resultImg and the two generate IDs) are the shared selection state. The left and right indicator
 * clicks move currentPosition, update the shadows, scroll the carousel and banners, copy that
 * result's fields and then call refreshSaveCollectShareLayoutData so the save, collect and share
 * bar matches it. The video buttons go through generateVideo, which shows a loading dialog,
 * requests the video and opens the player with its URL. Analytics events are tagged man or woman
 * from sexParam.
 */
package com.valmeto.metahair.newhome.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.facebeauty.BlindBoxPageListener
import app.facebeauty.DismissBlindBoxRunnable
import app.image.ImagePreviewLauncher
import app.hair.adapter.BannerImageAdapter2
import app.hair.adapter.BlindBoxResultAdapter
import com.mig35.carousellayoutmanager.CenterScrollListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.util.AppUtils
import config.ImageConfig
import viewmodel.HairStyleViewModel
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityBlindBoxResultBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HairBlindBoxResultActivity: BaseActivity<ActivityBlindBoxResultBinding,HairStyleViewModel>(HairStyleViewModel::class.java),View.OnClickListener{

    /**
     * Null only when the intent or its extras are null; Bundle.getInt returns 0 for a missing key.
     * Only the value 1 counts as man, and every other value, null included, counts as woman.
     */
    private val sexParam by lazy {
        intent?.extras?.getInt("BUNDLE_SEX")
    }
    //盲盒列表数据
    @JvmField var designResults : ArrayList<ModelResponse.DesignHairResult>? = null
    /**
     * Created only when there is more than one result, so in single-image mode it stays null and
     * the notify calls below use a safe call.
     */
    @JvmField var resultAdapter: BlindBoxResultAdapter?=null
    //当前选中的adapter position
    @JvmField var currentPosition: Int = DEFAULT_POSITION
    //ai原图链接
    @JvmField var aiSourceImg:String=""
    //生成模型ID
    @JvmField var modelId:String=""
    /**
     * These fields start as defaults and are overwritten with item 0's values at the end of
     * onCreate, then with the selected item's values on each indicator click.
     */
    @JvmField var coefficient:String=""
    @JvmField var resultImg:String=""
    @JvmField var hairArtGenerateId:String?="0"
    @JvmField var hairArtGenerateDetailId:String?=""
    /**
     * Holds the last dialog shown by generateVideo; both the video observer and the resultLiveData
     * observer dismiss it.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    companion object{
        /**
         * Index that is selected and unshadowed when the page opens, matching the initial value of
         * currentPosition.
         */
        const val DEFAULT_POSITION=0
    }

    override fun getTitleText(): String {
        return "设计结果"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        //获取数据
        val intent = intent
        val bundle = intent.extras
        // The cast is unchecked; the list is null when the key is missing.
        designResults = bundle?.getSerializable("BUNDLE_DESIGNHAIRRESULTLIST") as ArrayList<ModelResponse.DesignHairResult>?
        //绑定监听
        ClickUtils.applySingleDebouncing(binding.imgLookVideo,this)
        ClickUtils.applySingleDebouncing(binding.imgLookVideoThree,this)
        //绑定监听
        binding.rlBlindboxIndicatorLeft.setOnClickListener(this)
        binding.rlBlindboxIndicatorRight.setOnClickListener(this)
        //显示评分栏
        binding.saveCollectSharelayout.llScore.visibility = View.VISIBLE
        //配置RecyclerView
        //只有一张图片时
        if(designResults?.size==1){
            binding.rlOne.visibility= View.VISIBLE
            binding.llMany.visibility = View.GONE
            val imgResult = binding.imgResult

            val app = App.AppHolder.instance
            AppUtils.loadImage(app, app, designResults!![0].resultImg?:"")
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ImageConfig.cornerRadius)))
                .into(imgResult)
        }else if (designResults?.size!!>1){
            for (i in designResults!!.indices){
                designResults!![i].isShowShadow=true
            }
            //默认阴影处理逻辑
            designResults!![DEFAULT_POSITION].isShowShadow=false
            //配置Recyclerview
            resultAdapter = BlindBoxResultAdapter(designResults!!)
            val layoutManager = CarouselLayoutManager()
            layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
            // Only one carousel item is visible at a time, and CenterScrollListener below snaps
            // scrolling to the center item.
            layoutManager.setMaxVisibleItems(1)
            //设置滚轮点击事件监听回调
            layoutManager.addOnItemSelectionListener(BlindBoxPageListener(this))

            binding.recycle.layoutManager = layoutManager
            binding.recycle.setHasFixedSize(true)
            binding.recycle.adapter = resultAdapter
            binding.recycle.addOnScrollListener(CenterScrollListener())

            //显示大图
            binding.rlOne.visibility= View.GONE
            binding.llMany.visibility = View.VISIBLE
            // One adapter instance feeds both banners. Their user input is disabled, so they move
            // only through setCurrentItem from the indicator clicks.
            val bannerAdapter = BannerImageAdapter2(designResults)
            binding.bannerDesign.adapter=bannerAdapter
            binding.bannerDesign.setBannerGalleryEffect(20, -10)
            binding.bannerDesign.setUserInputEnabled(false)

            binding.blindBoxBigBanner.adapter=bannerAdapter
            binding.blindBoxBigBanner.setUserInputEnabled(false)
            // A tap on the big banner opens a preview of that item's resultImg, or an empty string
            // when it is null.
            binding.blindBoxBigBanner.setOnBannerListener { data, _ -> ImagePreviewLauncher.openImagePreview(this, (data as ModelResponse.DesignHairResult).resultImg ?: "") }
        }
        //设置界面数据
        aiSourceImg = designResults!![0].aiSourceImg
        modelId = designResults!![0].modelId
        coefficient = designResults!![0].coefficient
        resultImg = designResults!![0].resultImg?:""
        hairArtGenerateId = designResults!![0].hairArtGenerateId
        hairArtGenerateDetailId = designResults!![0].hairArtGenerateDetailId
        refreshSaveCollectShareLayoutData()
        //处理viewModel回参数据
        viewModel.resultLiveData.observe(this) { itemLiveDatas->
            val api = itemLiveDatas.first
            loadingDialog?.dismiss()
            if(api==10001){
                lifecycleScope.launch {
                    // The two-second wait runs in lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    delay(2000)
                    runOnUiThread(DismissBlindBoxRunnable(this@HairBlindBoxResultActivity))
                }

            }
        }
        MobclickAgent.onEvent(App.AppHolder.instance,"Design_result")
        val map: MutableMap<String, String> = HashMap()
        map["Type_sex"] = if (sexParam == null || sexParam!! != 1) "Design_result_blindbox_woman" else "Design_result_blindbox_man"
        MobclickAgent.onEvent(App.AppHolder.instance, "Design_result_blindbox", map)
    }

    @Suppress("Unchecked_Cast")
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        when(v?.id){
            // This button always uses item 0, which is the only item in single-image mode. The
            // other button uses the currently selected fields.
            R.id.img_look_video->{
                val aiSourceImg = designResults!![0].aiSourceImg
                val modelId = designResults!![0].modelId
                val coefficient = designResults!![0].coefficient
                generateVideo(aiSourceImg,modelId,coefficient)
            }
            R.id.img_look_video_three->{
                generateVideo(aiSourceImg,modelId,coefficient)
            }
            R.id.rl_blindbox_indicator_left->{
                // Decrement, then clamp at 0. Example: at 0 the index goes to -1 and is clamped
                // back to 0, and the left arrow turns white. At 2 it goes to 1 and the arrow stays
                // blue.
                currentPosition--
                if(currentPosition<=0){
                    currentPosition=0
                    binding.imgBlindboxIndicatorLeft.setImageResource(R.drawable.icon_indicator_left_white_arrow)
                }else{
                    binding.imgBlindboxIndicatorLeft.setImageResource(R.drawable.icon_indicator_left_blue_arrow)
                }
                // With 3 results, moving left from 2 to 1 gives 1 < 2, so the right arrow turns
                // blue again.
                if(currentPosition<designResults?.size!!-1){
                    binding.imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_blue_arrow)
                }
                binding.bannerDesign.setCurrentItem(currentPosition)
                binding.blindBoxBigBanner.setCurrentItem(currentPosition)
                for (i in designResults!!.indices){
                    designResults!![i].isShowShadow=true
                }
                designResults!![currentPosition].isShowShadow=false
                binding.recycle.smoothScrollToPosition(currentPosition)
                resultAdapter?.notifyDataSetChanged()

                aiSourceImg = designResults!![currentPosition].aiSourceImg
                modelId = designResults!![currentPosition].modelId
                coefficient = designResults!![currentPosition].coefficient
                resultImg = designResults!![currentPosition].resultImg?:""
                hairArtGenerateId = designResults!![currentPosition].hairArtGenerateId
                hairArtGenerateDetailId = designResults!![currentPosition].hairArtGenerateDetailId
                //刷新
                refreshSaveCollectShareLayoutData()
            }
            R.id.rl_blindbox_indicator_right->{
                // Increment, then clamp at size-1. Example with 3 results: from 1 the index
                // becomes 2, which is >= 2, so it stays 2 and the right arrow turns white.
                currentPosition++
                if(currentPosition>=designResults!!.size-1){
                    currentPosition=designResults!!.size-1
                    binding.imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_white_arrow)
                }else{
                    binding.imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_blue_arrow)
                }
                // Once the index is past 0 there is room to go back, so the left arrow turns blue.
                if(currentPosition>0){
                    binding.imgBlindboxIndicatorLeft.setImageResource(R.drawable.icon_indicator_left_blue_arrow)
                }
                // Same shadow rule as in onCreate: all items shadowed, then only the selected one
                // cleared. notifyDataSetChanged redraws every card.
                for (i in designResults!!.indices){
                    designResults!![i].isShowShadow=true
                }
                designResults!![currentPosition].isShowShadow=false
                binding.recycle.smoothScrollToPosition(currentPosition)
                resultAdapter?.notifyDataSetChanged()
                binding.bannerDesign.setCurrentItem(currentPosition)
                binding.blindBoxBigBanner.setCurrentItem(currentPosition)
                //获取ai原图链接 生成模型ID
                aiSourceImg = designResults!![currentPosition].aiSourceImg
                modelId = designResults!![currentPosition].modelId
                coefficient = designResults!![currentPosition].coefficient
                resultImg = designResults!![currentPosition].resultImg?:""
                hairArtGenerateId = designResults!![currentPosition].hairArtGenerateId
                hairArtGenerateDetailId = designResults!![currentPosition].hairArtGenerateDetailId
                //刷新
                refreshSaveCollectShareLayoutData()
            }
        }
    }

    /**
     * 生成视频，完成后跳转播放页
     */
    private fun generateVideo(aiSourceImg: String, modelId: String, coefficient: String){
        MobclickAgent.onEvent(App.AppHolder.instance,"Video")
        val map: MutableMap<String, String> = HashMap()
        map["Type_sex"] = if (sexParam == null || sexParam!! != 1) "Video_blindbox_woman" else "Video_blindbox_man"
        MobclickAgent.onEvent(App.AppHolder.instance, "Video_blindbox", map)
        val dialog = LoadingDialog()
        val bundle = Bundle()
        bundle.putInt("type", 5)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "LoadingDialog")
        loadingDialog = dialog
        // Each tap starts a new request and observes the LiveData it returns with this activity's
        // lifecycle. The final argument is passed as "1".
        viewModel.designHairStyle(ModelParams.DesignHairStyleParams(aiSourceImg, modelId, coefficient, "1")).observe(this) { videoUrl ->
            loadingDialog?.dismiss()
            val videoBundle = Bundle()
            videoBundle.putString("BUNDLE_VIDEOURL", videoUrl.video)
            // The player receives the video URL under BUNDLE_VIDEOURL.
            navigateWithBundle(VodeoPlayerActivity::class.java, videoBundle)
        }
    }

    /**
     * 刷新SaveCollectShareLayout
     */
    fun refreshSaveCollectShareLayoutData(){
        // Must run after the selection fields are updated, because it reads resultImg,
        // aiSourceImg, modelId, coefficient and the generate IDs as they are at call time.
        binding.saveCollectSharelayout.let {
            //必填参数设置
            it.setActivity(this)
            // ViewModelProvider scoped to this activity returns the same MineVM instance on each
            // refresh.
            val viewModel = ViewModelProvider(this) . get (MineVM::class.java)
            it.setViewModel(viewModel)
            //刷新收藏信息
            it.userGenerateImage=resultImg
            // Read from the selected item, and written back by the collect callback below, so the
            // icon stays correct after switching away and back.
            it.collectStatus=designResults!![currentPosition].collectStatus
            it.refreshCollectIcon()
            //分享链接必填参数
            val bundle = Bundle()
            bundle.putString("BUNDLE_AISOURCEIMG",aiSourceImg)
            bundle.putString("BUNDLE_MODELID",modelId)
            bundle.putString("BUNDLE_RESULTIMAGE",resultImg)
            // BUNDLE_SEX is added only when present. BUNDLE_FROM is always 2 from this screen.
            if(sexParam!=null) bundle.putInt("BUNDLE_SEX",sexParam!!)
            bundle.putInt("BUNDLE_FROM",2)
            it.setTimeAxisListener(bundle)
            //收藏必填参数
            it.setCollectClickListener(ModelParams.CollectionParams(aiSourceImg,coefficient,"","",resultImg,false,modelId,App.AppHolder.spUtils.userId,"","1",hairArtGenerateDetailId?:"")){collectStatus->
                designResults?.get(currentPosition)?.collectStatus=collectStatus
            }
            //评分功能要用的参数，去掉无法评分
            it.setScoreListener(hairArtGenerateId?:"0", null)
        }
    }

}
