/*
 * Shows one hairstyle's detail page: a header with its title, description, image, generate and
 * like counts and like state, above a two-column grid of recommended styles. initGetCarefully
 * loads the recommendations and then calls initObroDex for the header, both at start and on every
 * pull-to-refresh. Tapping a recommendation opens this screen again for that item. ClickHandler's
 * generate action goes to GenerateImageActivity when an uploaded avatar exists, and otherwise asks
 * for a photo upload first.
 */
package com.valmeto.metahair.home.ui

import app.hair.adapter.HairAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityObroDexBinding
import com.valmeto.metahair.databinding.ObroDexHeadBinding
import com.valmeto.metahair.login.ui.SelectPhotoFragment
import com.valmeto.metahair.util.showColoredConfirmDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import toast.showToast
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import app.image.RecyclerViewUtils
import app.image.ResourceHelper
import app.obrodex.ui.PraiseToggleListener
import com.valmeto.metahair.home.viewmodel.HomeVM

class ObroDexActivity : BaseActivity<ActivityObroDexBinding, HomeVM>(HomeVM::class.java) {
    /**
     * A missing "hairPath" extra becomes the string "null" here, because toString is called on the
     * nullable result. This value is passed on to App.channelId and to GenerateImageActivity.
     */
    val currentHairPath by lazy {
        intent?.extras?.getString("hairPath").toString()
    }
    /**
     * Falls back to defaultFlag (0) when the extra is absent. The type stays nullable only because
     * intent is read with ?., so callers unwrap it with !!.
     */
    @get:JvmName("getHairId")
    val currentHairId by lazy {
        intent?.extras?.getInt("hairId", defaultFlag)
    }
    /**
     * Matches the header's like icon and is set from isLike each time the detail arrives.
     */
    @JvmField
    var liked = false
    /**
     * Each refresh runs initObroDex again, so this flag keeps the error observer from being added
     * more than once.
     */
    private var errorObserved = false
    /**
     * The adapter's backing list, cleared and refilled in place so the adapter always holds this
     * same instance.
     */
    val carefullyChosenList = arrayListOf<ModelResponse.CarefullyChosen>()
    val mCarefullyChosenAdapter by lazy { HairAdapter(carefullyChosenList) }
    lateinit var headView: ObroDexHeadBinding

    override fun hasToolbar(): Boolean = false
    override fun getTitleText(): String = ""

    /**
     * Loads the detail for currentHairId into the header. Its observer also ends a pending
     * pull-to-refresh.
     */
    fun initObroDex() {
        viewModel.getObroDex(currentHairId!!).observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            headView.tvTitle.text = it.name
            // The description is styled and set only when it is non-empty; otherwise the layout's
            // own text stays.
            if (!TextUtils.isEmpty(it.expound)) {
                headView.tvHairContent.setTextColor(ContextCompat.getColor(App.instance, R.color.tc_gray_light))
                headView.tvHairContent.setTextSize(ConvertUtils.sp2px(14f))
                headView.tvHairContent.setText(it.expound)
            }
            Glide.with(App.instance).load(it.imgUrl).apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
            ).into(headView.ivHairImage)
            // Counts of 1000 and more are shown as K (thousands) or W (ten thousands)
            val df = DecimalFormat("0.0")
            // DOWN truncates instead of rounding: 1999 becomes 1.999 and shows 1.9K, not 2.0K.
            df.roundingMode = RoundingMode.DOWN
            if (it.generateNum < 1_000) {
                headView.tvGenerateNum.text = "${it.generateNum}"
            } else if (it.generateNum in 1_000..9_999) {
                // Scale 3 divides by 1000, so 1234 becomes 1.234 and is formatted as 1.2.
                val generateNumString = df.format(BigDecimal.valueOf(it.generateNum.toLong(), 3))
                headView.tvGenerateNum.text = "${generateNumString}K"
            } else {
                // Scale 4 divides by 10000, so 56789 shows as 5.6W and 123456 shows as 12.3W.
                val generateNumString = df.format(BigDecimal.valueOf(it.generateNum.toLong(), 4))
                headView.tvGenerateNum.text = "${generateNumString}W"
            }
            if (it.likeNum < 1_000) {
                headView.tvLikeNum.text = "${it.likeNum}"
            } else if (it.likeNum in 1_000..9_999) {
                val likeNumString = df.format(BigDecimal.valueOf(it.likeNum.toLong(), 3))
                headView.tvLikeNum.text = "${likeNumString}K"
            } else {
                val likeNumString = df.format(BigDecimal.valueOf(it.likeNum.toLong(), 4))
                headView.tvLikeNum.text = "${likeNumString}W"
            }

            // Any isLike value other than 0 counts as liked.
            if (it.isLike == 0) {
                liked = false
                headView.ivLike.setImageResource(R.drawable.icon_home_love)
            } else {
                liked = true
                headView.ivLike.setImageResource(R.drawable.icon_home_love_red)
            }
        }
        if (!errorObserved) viewModel.errorLiveData.observe(this) {
            // Only errors with code 10003 stop the refresh indicator and toast the message. Other
            // codes are ignored here.
            if (it.first == 10003) {
                binding.mSmartRefreshLayout.finishRefresh()
                showToast(it.second.message.toString())
            }
        }
        errorObserved = true
    }

    /**
     * Loads the recommendation grid first and then the header.
     */
    fun initGetCarefully() {
        viewModel.carefullyChosen(currentHairId!!).observe(this) {
            // The section title and its node icon hide when there are no recommendations.
            if (it.isNullOrEmpty()) {
                headView.tvRecommendTitle.visibility = View.GONE
                headView.ivNode.visibility = View.GONE
            } else {
                headView.tvRecommendTitle.visibility = View.VISIBLE
                headView.ivNode.visibility = View.VISIBLE
            }
            carefullyChosenList.clear()
            carefullyChosenList.addAll(it)
            mCarefullyChosenAdapter.notifyDataSetChanged()
        }
        initObroDex()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header must exist before it is added to the adapter and given a click handler.
        headView = ObroDexHeadBinding.inflate(layoutInflater)
        mCarefullyChosenAdapter.addHeaderView(headView.root)
        binding.click = ClickHandler()
        headView.click = ClickHandler()
        RecyclerViewUtils.setupRecyclerView(binding.recyclerView, GridLayoutManager(this, 2), mCarefullyChosenAdapter)
        binding.stvGenerate.setBackgroundResource(R.drawable.selector_login_button)
        initGetCarefully()
        binding.mSmartRefreshLayout.setOnRefreshListener {
            initGetCarefully()
        }
        mCarefullyChosenAdapter.listener = PraiseToggleListener(this)
        // Opens another instance of this screen with the tapped item's id and sysImgUrl as extras.
        mCarefullyChosenAdapter.setOnItemClickListener { _, _, position ->
            val item = carefullyChosenList[position]
            val bundle = Bundle()
            bundle.putInt("hairId", item.id)
            bundle.putString("hairPath", item.sysImgUrl)
            navigateWithBundle(ObroDexActivity::class.java, bundle)
        }
    }

    /** A same-style work was praised or un-praised (PraiseToggleListener): its count follows and its row shows it. */
    fun onPraiseChanged(bean: ModelResponse.CarefullyChosen) {
        // isPraise already holds the new state, so praising moves 5 to 6 and un-praising moves 6
        // to 5.
        bean.praiseNum += if (bean.isPraise) 1 else -1
        mCarefullyChosenAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the current id and path in App's shared fields, then asks the user to upload a photo.
     * Confirming sets App.DEBUG to false and shows SelectPhotoFragment; cancelling does nothing.
     */
    private fun onUploadGenerate() {
        App.appState = currentHairId!!
        App.channelId = currentHairPath
        showColoredConfirmDialog(
            this,
            title = ResourceHelper.getStringResource(R.string.dialog_title_upload_hair),
            content = ResourceHelper.getStringResource(R.string.dialog_content_upload_hair),
            cancel = ResourceHelper.getStringResource(R.string.btn_dont_allow),
            confirm = ResourceHelper.getStringResource(R.string.btn_upload_generate),
            onCancel = {},
            onConfirm = {
                App.DEBUG = false
                SelectPhotoFragment().showNow(supportFragmentManager, "SelectPhotoFragment")
            }
        )
    }

    /**
     * Bound to both the page layout and the header layout, so either can start the generate
     * action.
     */
    inner class ClickHandler {
        @JvmField
        val activity = this@ObroDexActivity

        fun onGenerateClick() {
            MobclickAgent.onEvent(App.instance, "synthetic_image_all")
            // With no previously uploaded avatar, the user gets the upload prompt. Otherwise the
            // avatar, the hair path and the id go straight to GenerateImageActivity.
            val avatarPath = App.userManager.lastUploadAvatar
            if (avatarPath.isEmpty()) {
                onUploadGenerate()
            } else {
                val bundle = Bundle()
                bundle.putString("photoPath", avatarPath)
                bundle.putString("hairPath", currentHairPath)
                bundle.putInt("hairId", currentHairId!!)
                navigateWithBundle(GenerateImageActivity::class.java, bundle)
            }
        }
    }

    companion object {
        /**
         * The hairId used when the intent carries none.
         */
        const val defaultFlag = 0
    }
}
