/*
 * Shows one published creation, loaded by viewDetail(creationId), and lets the user copy its
 * prompt, download or share the image, like it, follow its creator, delete their own work, open
 * the creator's profile, report it, or fetch a same-style script. When the detail arrives, the
 * observer stores it in detail and modelName and sets relation and isFollowed through
 * updateFollowStatus. The click handlers read these fields, so taps before loading finish see null
 * or 0 values. Like, share and follow changes are shown by editing the string counts locally after
 * the server call's LiveData emits, not by reloading the detail.
 */
package com.valmeto.metahair.market.ui

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import click.singleClick
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.MarketResponse.CreationPublishDetailBean
import com.valmeto.metahair.databinding.ActivityMarketDetailBinding
import com.valmeto.metahair.ralmetia.ui.EnablingModelDialogFragment
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.openRalmeTia
import com.valmeto.metahair.util.saveImage
import com.valmeto.metahair.widght.WarningDialog
import com.sysania.metastyle.R
import app.image.DensityUtils
import event.EventMessage
import market.DetailClickListener
import viewmodel.MarketDetailViewModel
import java.net.ConnectException
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

class MarketDetailActivity : BaseActivity<ActivityMarketDetailBinding, MarketDetailViewModel>(
    MarketDetailViewModel::class.java
) {

    /**
     * Follow relation code last applied by updateFollowStatus: 1 shows "已关注", 2 "互相关注", 3 "回关",
     * and any other value "关注". The follow button's handlers move between these codes.
     */
    private var relation: Int = 0

    /**
     * Read lazily from the launching intent's extras and defaults to 0 when the key is absent.
     * Every server call on this screen uses it.
     */
    val creationId by lazy {
        intent.extras?.getInt("BUNDLE_CREATIONID") ?: 0
    }

    /**
     * Null when the extra is missing. The value 4 keeps the creator avatar unclickable even for
     * other users' works.
     */
    private val fromType by lazy {
        intent.extras?.getInt("BUNDLE_FROM")
    }

    /**
     * Chooses what the follow button does: true sends an unfollow, false sends a follow.
     * updateFollowStatus rewrites it only for works by other users.
     */
    private var isFollowed = true

    /**
     * Null until viewDetail emits. Handlers reach it through safe calls and fall back to 0 or
     * null. It is exposed as a plain field with no accessors.
     */
    @JvmField var detail: CreationPublishDetailBean? = null

    /**
     * Compared against a fixed label in the same-style handler to decide whether a model picker is
     * shown first.
     */
    private var modelName: String? = ""

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式状态栏设置
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color0B0E15)
            statusBarDarkFont(false)
            navigationBarColor(R.color.color0B0E15)
            fitsSystemWindows(true)
            init()
        }

        // For logged-out users the follow button is still shown, and tapping it leads to login.
        // For logged-in users, updateFollowStatus decides its visibility.
        if (!App.instance.isLoggedIn()) {
            binding.tvPayAttention.visibility = View.VISIBLE
        }

        binding.ivBack.singleClick { finish() }
        binding.tvCopy.singleClick {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the text shown in the view, which after loading is the creation's prompt.
            clipboardManager.setText(binding.tvWorkDescription.text.toString())
            ToastUtils.showShort("复制成功")
        }
        binding.tvDownLoad.singleClick {
            saveImage(this, detail?.imgUrl)
        }
        binding.tvShare.singleClick {
            openRalmeTia(this@MarketDetailActivity, detail?.imgUrl, detail?.resolution)

            // The local count changes only after the server call emits. For example, "41" becomes
            // "42", and "9999" becomes "1万" (ten thousand). Counts that are null, empty or already
            // in 万 units are left unchanged.
            viewModel.addShareCount(creationId).observe(this) {
                detail?.apply {
                    if (!shareCount.isNullOrEmpty() && shareCount!!.isNotEmpty() && !shareCount!!.contains(
                            "万"
                        )
                    ) {
                        val count = shareCount!!.toInt()
                        if (count == 9999) {
                            detail!!.shareCount = "1万"
                        } else {
                            detail!!.shareCount = (count + 1).toString()
                        }
                        binding.tvShare.text = detail!!.shareCount
                    }
                }
            }
        }
        binding.tvCollect.singleClick {
            if (App.instance.isLoggedIn()) {
                // A missing detail counts as not liked, so the tap sends an add request with
                // creator id 0.
                if (detail?.likeStatus == true) {
                    viewModel.removeLikeCollection(creationId).observe(this) {
                        detail?.apply {
                            likeStatus = false
                        }
                        updateCollectIcon(false)
                        updateLikeCount(false)
                    }
                } else {
                    viewModel.addLikeCollection(creationId, detail?.createUser ?: 0).observe(this) {
                        detail?.apply {
                            likeStatus = true
                        }
                        updateCollectIcon(true)
                        updateLikeCount(true)
                    }
                }
            } else {
                ARouter.getInstance()
                ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            }
        }
        binding.tvPayAttention.singleClick {
            if (App.instance.isLoggedIn()) {
                if (isFollowed) {
                    // After unfollowing, mutual (2) drops to 3 and following (1) drops to 0. Other
                    // codes leave the display as it is. -1 is passed as the user id, so the change
                    // applies only while -1 differs from the stored user id.
                    viewModel.followOrUnFollowUser(detail?.createUser ?: 0, false).observe(this) {
                        when (relation) {
                            2 -> {
                                updateFollowStatus(3, -1)
                            }
                            1 -> {
                                updateFollowStatus(0, -1)
                            }
                        }
                    }
                } else {
                    // After following, 3 becomes mutual (2) and 0 becomes following (1).
                    viewModel.followOrUnFollowUser(detail?.createUser ?: 0, true).observe(this) {
                        when (relation) {
                            3 -> {
                                updateFollowStatus(2, -1)
                            }
                            0 -> {
                                updateFollowStatus(1, -1)
                            }
                        }
                    }
                }
            } else {
                ARouter.getInstance()
                ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            }
        }
        binding.tvDeletionWork.singleClick {
            // The creation is deleted only when the dialog is confirmed, and the screen closes
            // once the delete call emits.
            WarningDialog.newInstance(
                "删除发布",
                "删除后，无法恢复，请确认",
                supportFragmentManager
            ).apply {
                listener = object : WarningDialog.OnConfirmListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onConfirm(dialog: WarningDialog) {
                        this@MarketDetailActivity.viewModel.deleteCreation(creationId).observe(this@MarketDetailActivity) {
                            finish()
                        }
                    }
                }
            }
        }
        binding.ivUserHead.singleClick {
            if (App.instance.isLoggedIn()) {
                // The current relation is passed along so the profile page opens with the same
                // follow state. Nothing happens while detail is still null.
                detail?.apply {
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_USERID", createUser)
                    bundle.putInt("BUNDLE_RELATION", relation)
                    bundle.putString("BUNDLE_USER_NAME", nickname)
                    bundle.putString("BUNDLE_USER_PIC", headUrl)
                    bundle.putBoolean("BUNDLE_FROM_MINE", false)
                    navigateWithBundle(PersonalHomePageActivity::class.java, bundle)
                }
            } else {
                ARouter.getInstance()
                ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            }
        }
        binding.tvOneClickSameStyle.singleClick {
            // For the personal-model label, the picker's choice is used only when its modelType is
            // 2, and then its id and opName are sent. Any other choice, including none, falls back
            // to id 0 and an empty name, like non-personal models.
            if (modelName == "个人模型") {
                o_2.R(EnablingModelDialogFragment { personal ->
                    val isText = if (personal == null) false else personal.modelType == 2
                    if (isText) {
                        copyCreationText(personal?.id ?: 0, personal?.opName)
                    } else {
                        copyCreationText(0, "")
                    }
                }, this@MarketDetailActivity, null)
            } else {
                copyCreationText(0, "")
            }
        }
        // The report button is debounced and handled by a listener that receives this activity.
        ClickUtils.applySingleDebouncing(binding.tvReport, DetailClickListener(this))
        // Each emission re-renders the whole screen, and null emissions are ignored.
        viewModel.viewDetail(creationId).observe(this) {
            it?.also {
                this.detail = it
                this.modelName = it.modelName


                binding.tvWorkDescription.text = it.prompt


                // Resolution is expected as "W*H". The image is made screen-width minus 30dp wide,
                // with its height scaled to match. For example, with "512*768" and a 990px width,
                // the scale is about 1.934 and the height about 1485px. Without a "*" the layout
                // is left alone.
                var resolutions = it.resolution.split("*")
                if (resolutions.size > 1) {
                    binding.ivCreationPic.apply {
                        var params = this.layoutParams as ConstraintLayout.LayoutParams
                        params.width = DensityUtils.getScreenWidth(this@MarketDetailActivity) - DensityUtils.dp2px(30f)
                        var scale = params.width / resolutions[0].toFloat()
                        params.height = (resolutions[1].toFloat() * scale).toInt()
                        setLayoutParams(params)
                    }
                }

                o_2.c0(
                    this,
                    binding.ivCreationPic,
                    it.imgUrl,
                    DensityUtils.dp2px(16f),
                    R.drawable.bg_creation_result_placeholder,
                    R.drawable.bg_creation_result_placeholder
                )

                binding.tvCreationTimeValue.text = it.createTime

                binding.tvEnablingModelValue.text = it.modelName

                binding.tvWorkResolutionValue.text = it.resolution

                // An empty style list or the "-" marker is shown as "无".
                if (TextUtils.isEmpty(it.styleList) || it.styleList == "-"){
                    binding.tvDesignatedStyleValue.text = "无"
                }else {
                    binding.tvDesignatedStyleValue.text = it.styleList
                }

                // When there are no negative prompt words, the placeholder view shows "无" and the
                // input view is hidden. Otherwise the text goes into the input view, whose
                // visibility is not changed here.
                if (TextUtils.isEmpty(it.negPrompt)) {
                    binding.tvEvasiveElementValue.visibility = View.VISIBLE
                    binding.tvEvasiveElementValue.text = "无"
                    binding.tvEvasiveElementInput.visibility = View.GONE
                } else {
                    binding.tvEvasiveElementValue.visibility = View.GONE
                    binding.tvEvasiveElementInput.text = it.negPrompt
                }

                // Because the real creator id is passed, the follow, like and same-style views
                // keep their layout defaults for the user's own works.
                updateFollowStatus(it.followStatus, it.createUser)

                // The avatar opens a profile only for another user's work and when fromType is not
                // 4. Logged-out users keep the layout default, and the click handler sends them to
                // login.
                if (App.instance.isLoggedIn()) {
                    binding.ivUserHead.isClickable =
                        it.createUser != SPUtils.instance
                            .getUserId()
                            .toInt() && fromType != 4
                }


                o_2.Y(
                    this,
                    binding.ivUserHead,
                    it.headUrl,
                    R.drawable.icon_user_unlogin,
                    R.drawable.icon_user_unlogin
                )

                binding.tvUserName.text = it.nickname

                // Counts arrive as display strings and are shown unchanged. updateLikeCount and
                // the share handler edit these same strings later.
                binding.tvCollect.text = it.likeCount
                updateCollectIcon(it.likeStatus)

                binding.tvShare.text = it.shareCount

                // Only a disableDownload value of 0 enables the download button.
                binding.tvDownLoad.visibility =
                    if (it.disableDownload == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The delete button is shown only to the logged-in creator of this work.
                if (App.instance.isLoggedIn()) {
                    binding.tvDeletionWork.apply {
                        visibility =
                            if (it.createUser == SPUtils.instance.getUserId().toInt()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            }
        }
        // Code 10000 closes the screen. Unless the error is a ConnectException, it first shows a
        // "work deleted" toast and posts a "delete_work" EventMessage on EventBus. Connection
        // failures close silently.
        viewModel.verifyResultFlag.observe(this) {
            if (it.first == 10000) {
                if (it.second !is ConnectException) {
                    ToastUtils.showShort("作品已删除")
                    EventBus.getDefault().post(EventMessage("delete_work"))
                }
                finish()
            }
        }
    }

    /**
     * 更新用户关注关系
     */
    private fun updateFollowStatus(relation: Int, otherUserId: Int) {
        // A logged-out user, or an id equal to the stored user id, leaves both views and fields
        // untouched.
        val isOtherUser = App.instance.isLoggedIn() &&
            otherUserId != SPUtils.instance.getUserId().toInt()
        if (isOtherUser) {
            this.relation = relation
            binding.apply {
                tvCollect.visibility = View.VISIBLE
                tvPayAttention.visibility = View.VISIBLE
                tvOneClickSameStyle.visibility = View.VISIBLE
                // Codes 1 and 2 show the followed style and make the next tap unfollow. Code 3 and
                // all other codes show the follow style and make the next tap follow.
                when (relation) {
                    1 -> {
                        isFollowed = true
                        tvPayAttention.text = "已关注"
                        tvPayAttention.setBackgroundResource(R.drawable.bg_market_right_btn)
                    }
                    2 -> {
                        isFollowed = true
                        tvPayAttention.text = "互相关注"
                        tvPayAttention.setBackgroundResource(R.drawable.bg_market_right_btn)
                    }
                    3 -> {
                        isFollowed = false
                        tvPayAttention.text = "回关"
                        tvPayAttention.setBackgroundResource(R.drawable.bg_small_button)
                    }
                    else -> {
                        isFollowed = false
                        tvPayAttention.text = "关注"
                        tvPayAttention.setBackgroundResource(R.drawable.bg_small_button)
                    }
                }
            }
        }
    }

    /**
     * 更新收藏图标
     */
    private fun updateCollectIcon(collectStatus: Boolean) {
        val drawableId = if (collectStatus) {
            R.drawable.icon_recommend_collect_red
        } else {
            R.drawable.icon_recommend_collect
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the intrinsic size is set
        // first. Without it the icon would have empty bounds.
        val drawable = ContextCompat.getDrawable(this, drawableId)
        drawable?.also { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvCollect.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * 更新点赞文本
     */
    private fun updateLikeCount(likeStatus: Boolean) {
        detail?.also {
            // Counts are adjusted only when they are plain numbers. For example, liking at 9999
            // gives "1万" and unliking gives "9998". Unliking at 0 stays "0", and any other count
            // moves by one.
            if (!it.likeCount.isNullOrEmpty() && it.likeCount!!.isNotEmpty() && !it.likeCount!!.contains(
                    "万"
                )
            ) {
                val count = it.likeCount!!.toInt()
                if (count == 9999) {
                    if (likeStatus) {
                        it.likeCount = "1万"
                    } else {
                        it.likeCount = (count - 1).toString()
                    }
                } else {
                    if (likeStatus) {
                        it.likeCount = (count + 1).toString()
                    } else {
                        it.likeCount = if (count == 0) 0.toString() else (count - 1).toString()
                    }
                }
                binding.tvCollect.text = it.likeCount
            }
        }
    }

    private fun copyCreationText(modelId: Int, opName: String?) {
        val map = mutableMapOf<String, Any?>()
        // The creation id is always sent. The model id and opName are added only when a model was
        // chosen, which NO_MODEL_ID marks.
        map["id"] = creationId.toString()
        if (modelId != NO_MODEL_ID) {
            map["creationModelId"] = modelId.toString()
            map["opName"] = opName
        }
        // The server returns the script to copy, which opens in RalmeTiaDetailActivity.
        viewModel.getCopySameStyleCreationText(map).observe(this) {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_MAGIC_SCRIPT", it)
            navigateWithBundle(RalmeTiaDetailActivity::class.java, bundle)
        }
    }

    companion object {
        /**
         * Model id meaning that no personal model was picked for the same-style request.
         */
        private const val NO_MODEL_ID = 0
    }
}
