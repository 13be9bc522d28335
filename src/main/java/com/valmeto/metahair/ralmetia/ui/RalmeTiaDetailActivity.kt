/*
 * Shows one AI creation and lets the user act on it according to its state. The creation arrives
 * as a parcelable in the intent, and onCreate renders it through resetView, which records state
 * and id and switches the screen between in-progress, finished and failed layouts. Later data
 * reaches resetView from remake and regenerate results, from requestData (called on resume while
 * the state is below 5) and from matching event-bus messages. The last two paths also call
 * readMessage. The finished layout fills imageUrl and detailId, which share, save, publish and
 * delete then use.
 */
package com.valmeto.metahair.ralmetia.ui

import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.braverex.tools.event.EventAction
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.bean.CreationPublist
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.databinding.ActivityRalmeTiaDetailBinding
import com.valmeto.metahair.util.openRalmeTia
import com.valmeto.metahair.util.saveImage
import com.valmeto.metahair.widght.WarningDialog
import com.sysania.metastyle.R
import event.EventMessage
import extensions.clickNoRepeat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refresh.GuideBannerData
import app.image.DensityUtils
import app.image.GlideImageLoader
import viewmodel.MagicScriptViewModel

/**
 * The view model behind every network call here returns observables, and this activity observes
 * each one with itself as lifecycle owner.
 */
class RalmeTiaDetailActivity :
    BaseActivity<ActivityRalmeTiaDetailBinding, MagicScriptViewModel>(MagicScriptViewModel::class.java) {

    /**
     * Address of the first finished image. It stays empty until a state-5 response with details,
     * or the getDetail lookup, fills it. Share and save use it as is.
     */
    @JvmField var imageUrl: String = ""
    /**
     * Id of the first detail image and the target of publish and delete. It stays 0 until the
     * finished layout sets it.
     */
    private var detailId = 0
    /**
     * Sent with a publish request: 1 when the forbid-download toggle is selected, 0 otherwise.
     */
    private var forbidDownload = 0
    /**
     * Id of the creation now shown, replaced on every resetView. It is used for share, remake,
     * regenerate and requestData, and to filter event messages.
     */
    private var creationId = 0
    /**
     * Starts at 0, which counts as in progress. Until a response is rendered, the start button
     * regenerates rather than publishes, and onResume refreshes.
     */
    private var creationState = defaultFlag // 0：创作中， 5：创作完成

    /**
     * Resolution text in width*height form, updated only by a finished response and passed to
     * share.
     */
    private var resolution: String? = ""

    /**
     * Lets onResume skip its first call, because onCreate has already rendered the intent's data.
     */
    private var isFirstResume = true

    companion object {
        private const val defaultFlag = 0
    }

    /**
     * Read once from the intent extras. It is null when there are no extras or the key is absent;
     * onCreate then renders nothing and creationId stays 0.
     */
    private val ralmeTiaBean by lazy {
        val bundle = intent.extras
        bundle?.getParcelable<CreationTextBean.CreationTextResponse>("BUNDLE_MAGIC_SCRIPT")
    }
    override fun getTitleText(): String {
        return getString(R.string.works_details_title)
    }

    override fun getBackgroundColor(): Int {
        return R.color.color0B0E15
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Copies the prompt shown in the description view.
        binding.tvCopy.clickNoRepeat {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager // 得到剪贴板管理器
            cm.text = binding.tvWorkDescription.text.toString()
            ToastUtils.showShort("复制成功")
        }
        binding.ivForbidDownLoad.clickNoRepeat {
            // The old selection is read before it is flipped, so forbidDownload matches the new
            // state: going from unselected to selected gives 1.
            forbidDownload = if (!it.isSelected) 1 else 0
            it.isSelected = !it.isSelected
        }

        binding.includeFuction.tvShare.clickNoRepeat {
            // Shares the current image and resolution, then reports the share for this creation.
            openRalmeTia(this, imageUrl, resolution)
            viewModel.share(creationId)
        }
        binding.includeFuction.tvSave.clickNoRepeat {
            saveImage(this, imageUrl)
        }
        binding.includeFuction.ivPublishWorks.clickNoRepeat {
            // Switches to publish mode by swapping the function bar for the name field and start
            // button, and retitles the screen.
            binding.includeFuction.root.isVisible = false
            binding.viewWorkName.isVisible = true
            binding.tvStartMake.isVisible = true
            binding.tvDeletionWork.isVisible = false
            titleView?.text = "发布作品"
        }
        // 再来一次
        binding.includeFuction.tvAgain.clickNoRepeat {
            // The remade creation replaces the shown one, so its new id and state drive later
            // actions.
            viewModel.reMake(creationId).observe(this) {
                resetView(it!!)
            }
        }

        // 开始作图
        binding.tvStartMake.clickNoRepeat {
            // The same button publishes a finished work and regenerates in any other state;
            // resetView relabels it for the failure case.
            if (creationState == 5) {
                // Publishing needs a non-blank name, and the trimmed text is what gets sent.
                if (TextUtils.isEmpty(binding.etWorkName.text.trim().toString())) {
                    ToastUtils.showShort("请输入作品名称")
                } else {
                    viewModel.itemPush(
                        CreationPublist.PublishSaveParams(
                            detailId,
                            creationId,
                            binding.etWorkName.text.trim().toString(),
                            forbidDownload
                        )
                    ).observe(this) {
                        // A null response counts as id 0. Only a positive id closes the screen;
                        // otherwise nothing happens.
                        if (it?.id ?: 0 > 0) { // 发布成功
                            ToastUtils.showShort("发布成功")
                            finish()
                        }
                    }
                }
            } else {
                // The regeneration result is rendered in place of the current creation.
                viewModel.regenerate(creationId).observe(this) {
                    resetView(it!!)
                }
            }
        }

        binding.tvDeletionWork.clickNoRepeat {
            // Delete acts on detailId, the first image, not on creationId. Any result from the
            // delete call closes the screen.
            WarningDialog.Factory.newInstance("删除作品", "作品删除后，无法恢复，请确认", supportFragmentManager).apply {
                listener = object : WarningDialog.OnConfirmListener {
                    override fun onConfirm(dialog: WarningDialog) {
                        this@RalmeTiaDetailActivity.viewModel.delete(detailId).observe(this@RalmeTiaDetailActivity) {
                            finish()
                        }
                    }
                }
            }
        }

        // Renders the intent's creation first, then marks it read if needed.
        ralmeTiaBean?.let { response ->
            resetView(response)
            readMessage(response)
        }

        binding.sRefresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(GuideBannerData(this, this@RalmeTiaDetailActivity))
        }

    }


    /**
     * Calls read only when pushState is 2, and the observer ignores the result.
     */
    private fun readMessage(response: CreationTextBean.CreationTextResponse) {
        if (response.pushState == 2) {
            viewModel.read(CreationReadParams(response.id)).observe(this) {
            }
        }
    }

    /**
     * State and id are recorded first, so every click handler sees the new creation. The layout is
     * then chosen by state: below 5 is in progress, exactly 5 is finished, above 5 is failed. The
     * detail fields after the branch are filled in every case.
     */
    private fun resetView(response: CreationTextBean.CreationTextResponse) {
        creationState = response.state
        creationId = response.id
        when {
            creationState < 5 -> {
                // 创作中
                binding.ivCreationComplete.isVisible = false
                // Shows the in-progress background at 188dp. The failure branch reuses this view
                // at 166dp.
                binding.ivCreationState.apply {
                    setBackgroundResource(R.drawable.bg_ralmetia_detail_in_create)
                    isVisible = true
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = DensityUtils.dp2px(188f).toInt()
                    }
                }
                binding.ivHourglass.isVisible = true
                GlideImageLoader.loadVersionedImage(binding.ivHourglass, R.drawable.icon_creation_state_hourglass)
                // The hourglass spins until a finished or failed response clears the animation.
                binding.ivHourglass.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate))
                binding.tvTips.isVisible = true
                binding.includeFuction.root.isVisible = false
                binding.tvDeletionWork.isVisible = false
                binding.tvTips.text = "AI创作中...."

                binding.tvJumpMarket.isVisible = true
                val spannable = SpannableString(getString(R.string.magic_script_jump_market))
                // Only the characters at indexes 12 and 13 of the string resource are clickable,
                // so the range depends on that resource's text. A tap opens MainActivity with
                // index 1 in the bundle.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putInt("BUNDLE_MAIN_INDEX", 1)
                        navigateWithBundle(
                            MainActivity::class.java,
                            bundle
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Drops the link underline and uses a fixed color.
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#00EEE8")
                    }

                }, 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvJumpMarket.text = spannable
                // Without this movement method the ClickableSpan gets no taps.
                binding.tvJumpMarket.movementMethod = LinkMovementMethod.getInstance()
                binding.tvTips.setTextColor(ContextCompat.getColor(
                    this,
                    R.color.white
                ))

                binding.tvStartMake.isVisible = false
            }
            creationState == 5 -> {
                // 创作结束
                binding.tvJumpMarket.isVisible = false
                binding.ivCreationState.isVisible = false
                binding.tvTips.isVisible = false
                binding.ivHourglass.isVisible = false
                binding.ivHourglass.clearAnimation()
                binding.includeFuction.root.isVisible = true
                binding.tvDeletionWork.isVisible = true
                // Kept for share; only a finished response updates it.
                resolution = response.resolution
                binding.ivCreationComplete.apply {
                    isVisible = true
                    // A resolution such as 1024*768 is split on the asterisk. With a screen 1080px
                    // wide and 30dp equal to 90px, the width is 990, the rate is 990/1024 ≈ 0.967
                    // and the height is 768 × 0.967 ≈ 742, so the image keeps its aspect ratio at
                    // near full width. With fewer than two parts the size is left as is.
                    val dimention = response.resolution?.split("*")
                    val size = dimention?.size ?: 0
                    if (size > 1) {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = (DensityUtils.getScreenWidth(this@RalmeTiaDetailActivity) - DensityUtils . dp2px ( 30f )).toInt()
                            val currentWidth = width.toFloat()
                            val rate = currentWidth / dimention!![0].toFloat()
                            height = (dimention[1].toFloat() * rate).toInt()
                        }
                    }

                    // Uses the first inline detail when the response has any. Otherwise it fetches
                    // details by creation id and takes the first entry of the first result's
                    // detailList.
                    if (!response.details.isNullOrEmpty()) {
                        imageUrl = response.details.first().imgUrl.orEmpty()
                        detailId = response.details.first().id
                        o_2.c0(
                            this@RalmeTiaDetailActivity,
                            this,
                            imageUrl,
                            DensityUtils.dp2px(8f),
                            R.drawable.bg_creation_result_placeholder,
                            R.drawable.bg_creation_result_placeholder
                        )
                    } else {
                        viewModel.getDetail(response.id).observe(this@RalmeTiaDetailActivity) {
                            // A null or empty result leaves imageUrl and detailId unchanged.
                            if (it != null && it.isNotEmpty()) {
                                imageUrl = it[0].detailList[0].imgUrl
                                detailId = it[0].detailList[0].id
                                o_2.c0(
                                    this@RalmeTiaDetailActivity,
                                    this,
                                    imageUrl,
                                    DensityUtils.dp2px(8f),
                                    R.drawable.bg_creation_result_placeholder,
                                    R.drawable.bg_creation_result_placeholder
                                )
                            }
                        }
                    }
                }
                ClickUtils.applyGlobalDebouncing(binding.tvReport) {
                }
            }
            else -> {
                // 创作失败-重新制作
                binding.tvJumpMarket.isVisible = false
                binding.ivHourglass.isVisible = false
                binding.ivHourglass.clearAnimation()
                // Failure reuses the state image with a different drawable and height;
                // ivCreationComplete and the function bar are not touched here.
                binding.ivCreationState.setBackgroundResource(R.drawable.icon_ai_creation_failure)
                binding.ivCreationState.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = DensityUtils.dp2px(166f).toInt()
                    }
                }
                binding.tvTips.text = getString(R.string.ai_creation_fail)
                binding.tvTips.setTextColor(Color.parseColor("#F02A34"))
                binding.viewWorkName.isVisible = false
                binding.tvDeletionWork.isVisible = false
                binding.tvStartMake.isVisible = true
                // Relabels the start button, which in this state calls regenerate.
                binding.tvStartMake.text = "重新生成"
            }
        }
        binding.tvWorkDescription.text = response.prompt
        binding.tvCreationTimeValue.text = response.createTime
        // 启用模型
        binding.tvEnablingModelValue.text = response.opName
        // 作品尺寸
        binding.tvWorkResolutionValue.text = response.resolution
        // A blank style list or "-" falls back to the same placeholder text used for an empty
        // negative prompt.
        if (!TextUtils.isEmpty(response.styleList) && response.styleList != "-") {
            binding.tvDesignatedStyleValue.text = response.styleList
        } else {
            binding.tvDesignatedStyleValue.text = "无"
        }
        // With no negative prompt, the placeholder shows and the input view hides. Otherwise the
        // value view hides and the input view gets the text.
        if (TextUtils.isEmpty(response.negPrompt)) {
            binding.tvEvasiveElementValue.isVisible = true
            binding.tvEvasiveElementValue.text = "无"
            binding.tvEvasiveElementInput.isVisible = false
        } else {
            binding.tvEvasiveElementValue.isVisible = false
            binding.tvEvasiveElementInput.text = response.negPrompt
        }
    }

    /**
     * Reloads the current creation, passing creationId for both arguments. The refresh indicator
     * stops on every result, and only a non-null result is rendered and marked read.
     */
    fun requestData() {
        viewModel.getById(creationId.toString(), creationId.toString()).observe(this) {
            binding.sRefresh.finishRefresh()
            if (it != null) {
                resetView(it)
                readMessage(it)
            }
        }
    }


    /**
     * Runs on the main thread. It accepts only OK actions with the detail-update key whose JSON
     * decodes to the creation now shown, so updates for other creations are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMainEventThread(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) {
            if (message.key == "update_magic_detail") {
                val response = GsonUtils.fromJson(message.content, CreationTextBean.CreationTextResponse::class.java)
                if (response != null && response.id == creationId) {
                    resetView(response)
                    readMessage(response)
                }
            }
        }
    }

    /**
     * After the first resume, this refetches only while the creation is in progress. Finished and
     * failed states, 5 and above, are not refetched.
     */
    override fun onResume() {
        super.onResume()
        // 创作完成后,不需要进行刷新
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        if (creationState < 5) {
            requestData()
        }
    }

}
