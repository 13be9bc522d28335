/*
 * Builds a form for a themed AI video request (photos, gender, style, blessing text) and submits
 * it. onCreate shapes the form from theme.aiTemplateInfo, and debounced taps go to
 * onGenerateScreenClick, which records in selectedGender which slot the next photo fills.
 * handleEvent then receives the "upload_image" event and copies its URLs into generateParams for
 * that slot. Generate fills in the remaining params, sends them, and passes the response to
 * GenerateResponseCallback. That callback shares progressDialog, pollTimer and pollTask with this
 * activity; stopPolling resets the poll and also runs in onDestroy.
 */
package com.valmeto.metahair.aigenerate.ui

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.providers.primary.BaseTypeProvider
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import decoration.GridSpacingDecoration
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.aigenerate.bean.GenerateParams
import com.valmeto.metahair.aigenerate.bean.ThemeBean
import com.valmeto.metahair.databinding.ActivityGenerateBinding
import app.observers.LoadingDialogFragment
import listener.ItemSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.request.RequestOptions
import callback.BlessTextWatcher
import callback.GenderSelectListener
import callback.ResultPollTask
import event.EventMessage
import androidx.appcompat.widget.showDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.bridge.AppRepository
import app.facebeauty.UploadImageDialog
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions
import java.util.Timer

class GenerateActivity : BaseActivity<ActivityGenerateBinding, BaseTypeProvider>(
    BaseTypeProvider::class.java) {

  /**
   * These values are stored in selectedGender to send an uploaded photo to the man slot (1) or the
   * woman slot (2); -1 means the single-photo slot.
   */
  val MALE_TYPE = 1
  val FEMALE_TYPE = 2

  companion object {
    const val DEFAULT_CODE = 0
  }

  /**
   * Only "upload_image" is handled, and other event types are ignored. Missing extras become empty
   * strings, and the clear button is shown even when the URL turns out empty.
   */
  override fun handleEvent(message: EventMessage) {
    when (message.type) {
      "upload_image" -> {
        binding.btnClearImg.visibility = View.VISIBLE
        val extras = message.extras
        // selectedGender was set by the last tap on a photo area, so the tapped slot decides which
        // params fields and which view receive the photo.
        when (selectedGender) {
          MALE_TYPE -> {
            generateParams.userImgUrl = extras.getString("BUNDLE_IMGURL") ?: ""
            generateParams.preImgUrl = extras.getString("BUNDLE_PREVIEW_RESULT") ?: ""
            if (generateParams.userImgUrl.isNotEmpty()) {
              Glide.with(App.instance)
                .load(generateParams.userImgUrl)
                .apply(
                  RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(10f))
                  )
                )
                .into(binding.ivResultMan)
            }
          }

          FEMALE_TYPE -> {
            generateParams.userImgUrl2 = extras.getString("BUNDLE_IMGURL") ?: ""
            generateParams.preImgUrl2 = extras.getString("BUNDLE_PREVIEW_RESULT") ?: ""
            if (generateParams.userImgUrl2.isNotEmpty()) {
              Glide.with(App.instance)
                .load(generateParams.userImgUrl2)
                .apply(
                  RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(10f))
                  )
                )
                .into(binding.ivResultWoman)
            }
          }

          else -> {
            // The single slot shares userImgUrl and preImgUrl with the man slot. It hides
            // groupSingleImg, which btnClearImg makes visible again.
            generateParams.userImgUrl = extras.getString("BUNDLE_IMGURL") ?: ""
            generateParams.preImgUrl = extras.getString("BUNDLE_PREVIEW_RESULT") ?: ""
            if (generateParams.userImgUrl.isNotEmpty()) {
              binding.groupSingleImg.visibility = View.GONE
              Glide.with(App.instance).load(generateParams.userImgUrl).into(binding.ivResultSingle)
            }
          }
        }
      }
    }
  }


  private val MALE = "男"
  private val FEMALE = "女"

  override fun getTitleText(): String {
    return "形象生成"
  }

  /**
   * The theme is read once, on first access. The intent must carry a ThemeBean under EXTRA_THEME,
   * because a missing extra fails the non-null cast.
   */
  val theme by lazy {
    intent.getSerializableExtra("EXTRA_THEME") as ThemeBean
  }
  val genderAdapter by lazy { TextOptionAdapter() }
  val styleAdapter by lazy { TextOptionAdapter() }
  val generateParams = GenerateParams()
  /**
   * Index into theme.blessingList of the blessing now shown; it starts at 0 to match the text
   * onCreate puts into etBless.
   */
  var currentIndex = 0
  /**
   * Stays -1 until a photo area is tapped; see MALE_TYPE.
   */
  var selectedGender = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Debounces rapid repeat taps on these views, so a double tap does not submit twice or open
    // the photo dialog twice.
    ClickUtils.applySingleDebouncing(
      arrayOf(
        binding.layoutSingleImg,
        binding.bgImgMan,
        binding.bgImgWoman,
        binding.btnClearImg,
        binding.btnSwitchBless,
        binding.btnClearBless,
        binding.btnGenerate
      ),
      ClickDispatcher(0, this)
    )
    binding.etBless.addTextChangedListener(BlessTextWatcher(this))
    val template = theme.aiTemplateInfo
    // A picRequire of 0 makes the photo optional; any other value makes generate demand at least
    // one photo.
    binding.tvOptionalImg.text = if (template.picRequire == 0) "(非必填)" else "(必填)"
    // A picMode of 1 shows one photo area and any other value shows separate man and woman areas.
    // In each of those two labels only the gender word is coloured, because setForegroundColor
    // styles the piece appended just before it.
    if (template.picMode == 1) {
      binding.layoutSingleImg.visibility = View.VISIBLE
      binding.layoutTwoImg.visibility = View.GONE
    } else {
      binding.layoutSingleImg.visibility = View.GONE
      binding.layoutTwoImg.visibility = View.VISIBLE
      // 给第一个TextView设置文字和颜色
      SpanUtils.with(binding.tvUploadMan)
        .append("上传")
        .append("男生")
        .setForegroundColor(Color.parseColor("#00B3FF"))
        .append("照片")
        .create()

      // 给第二个TextView设置文字和颜色
      SpanUtils.with(binding.tvUploadWoman)
        .append("上传")
        .append("女生")
        .setForegroundColor(Color.parseColor("#FB22FF"))
        .append("照片")
        .create()
    }
    binding.recyclerViewGender.addItemDecoration(GridSpacingDecoration(4, ConvertUtils.dp2px(8f)))
    // A sex of 1 offers only female, 2 only male, and any other value both. selectedPosition
    // starts at 0, so the first option is preselected, for example male when both are listed.
    binding.recyclerViewGender.adapter = genderAdapter.apply {
      setList(
        when (template.sex) {
          1 -> listOf(FEMALE)
          2 -> listOf(MALE)
          else -> listOf(MALE, FEMALE)
        }
      )
      setOnItemClickListener(GenderSelectListener(this))
    }
    binding.recyclerViewStyle.addItemDecoration(GridSpacingDecoration(4, ConvertUtils.dp2px(8f)))
    binding.recyclerViewStyle.adapter = styleAdapter.apply {
      // Each row shows an entry's value, and generate sends the key of the entry at the selected
      // position.
      setList(template.veinModeMap.map { it.value })
      setOnItemClickListener(ItemSelectListener(1, this))
    }
    // With no blessings, the switch button keeps its layout visibility and etBless stays empty.
    if (!theme.blessingList.isEmpty()) {
      binding.etBless.setText(theme.blessingList[0].text)
      binding.btnSwitchBless.visibility = View.VISIBLE
    }
  }

  /**
   * Set by GenerateResponseCallback and dismissed by QueryResultCallback when the job succeeds or
   * fails.
   */
  var progressDialog: LoadingDialogFragment? = null

  /**
   * These are held here but started by GenerateResponseCallback, and stopPolling is where they are
   * cancelled.
   */
  var pollTimer: Timer? = null
  var pollTask: ResultPollTask? = null
  /**
   * Cancels the timer and the task and nulls them, so a second call does nothing. It runs before
   * each new poll and on destroy, so no timer thread outlives the activity.
   */
  fun stopPolling() {
    pollTimer?.cancel()
    pollTimer = null
    pollTask?.cancel()
    pollTask = null
  }

  override fun onDestroy() {
    super.onDestroy()
    stopPolling()
  }


  /**
   * The photo areas (single, man, woman) note which slot the next "upload_image" event fills and offer camera or
   * album (both report back with BUNDLE_FROM 9); the clear buttons empty the photos or the blessing; the switch
   * button shows the theme's next blessing; generate checks the choices and starts the themed video
   * (ai-video/generate/common-start), then GenerateResponseCallback shows the queue and polls. ClickDispatcher's
   * type 0 calls it.
   */
  fun onGenerateScreenClick(v: View) {
    val activity = this
    val binding = activity.binding
    val template = activity.theme.aiTemplateInfo
    when (v) {
      binding.layoutSingleImg, binding.bgImgMan, binding.bgImgWoman -> {
        activity.selectedGender = when (v) {
          binding.bgImgMan -> activity.MALE_TYPE
          binding.bgImgWoman -> activity.FEMALE_TYPE
          else -> -1
        }
        // The dialog reports 1 for the camera and 2 for the album; any other value does nothing.
        UploadImageDialog({
          when (it) {
            1 -> activity.requestCameraPermission {
              activity.navigateWithBundle(TakePhotoActivity::class.java, bundleOf("BUNDLE_FROM" to 9))
            }
            2 -> activity.requestMediaPermissions(false) {
              activity.pickImage(false) { path ->
                activity.navigateWithBundle(
                  AlbumPhotoCommitActivity::class.java,
                  bundleOf("BUNDLE_IMGURL" to path, "BUNDLE_FROM" to 9)
                )
              }
            }
          }
        }).showDialog(activity, null)
      }
      binding.btnClearImg -> {
        val params = activity.generateParams
        // Both slots are cleared whichever one held the photo, so the next generate sees no photo
        // at all.
        params.userImgUrl = ""
        params.preImgUrl = ""
        params.userImgUrl2 = ""
        params.preImgUrl2 = ""
        binding.ivResultSingle.setImageDrawable(null)
        binding.ivResultMan.setImageDrawable(null)
        binding.ivResultWoman.setImageDrawable(null)
        binding.groupSingleImg.visibility = View.VISIBLE
        binding.btnClearImg.visibility = View.GONE
      }
      binding.btnSwitchBless -> {
        val blessings = activity.theme.blessingList
        if (blessings.isNotEmpty()) {
          // The index wraps around: with 3 blessings, index 2 advances to (2+1)%3 = 0.
          activity.currentIndex = (activity.currentIndex + 1) % blessings.size
          binding.etBless.setText(blessings[activity.currentIndex].text)
        }
      }
      binding.btnClearBless -> binding.etBless.setText("")
      binding.btnGenerate -> {
        val params = activity.generateParams
        // With two photo areas, a photo in either slot is enough; nothing checks that both are
        // filled.
        if (template.picRequire != 0 && params.userImgUrl.isEmpty() && params.userImgUrl2.isEmpty()) {
          ToastUtils.showShort("请上传照片")
          return
        }
        // getOrNull gives null for an out-of-range position. Null, like "女", maps to sex 1.
        val gender = activity.genderAdapter.data.getOrNull(activity.genderAdapter.selectedPosition)
        // 1 female, 2 male, as the template's sex
        params.sex = if (gender == "男") 2 else 1
        // An out-of-range position or an empty style list sends an empty videoStyle.
        params.videoStyle = template.veinModeMap.getOrNull(activity.styleAdapter.selectedPosition)?.key ?: ""
        params.themeId = activity.theme.id
        params.blessingText = binding.etBless.text.toString()
        val viewModel = activity.viewModel
        // Each tap creates a fresh LiveData and observer. The observer runs
        // GenerateResponseCallback once the request posts a response, and only while the activity
        // is started.
        val result = MutableLiveData<GenearteVideo.GenearteVideoResponse>()
        viewModel.loading.value = true
        AppRepository.subscribe(viewModel.repository.api.generateCommonVideo(params), viewModel.RequestCallback(result, -1))
        val callback = GenerateResponseCallback(activity)
        result.observe(activity) { callback(it) }
      }
    }
  }

  /**
   * Used by both the gender list and the style list. The selection lives in selectedPosition, not
   * in the rows.
   */
  class TextOptionAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(com.sysania.metastyle.R.layout.item_generate_style, null) {

    // 存储当前选中的position
    @JvmField
    var selectedPosition = 0

    /**
     * Selection is applied only when a row is bound, so a change to selectedPosition appears only
     * after the rows are rebound.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
      val tvName = holder.getView<TextView>(com.sysania.metastyle.R.id.tvName)
      tvName.text = item

      // 根据selectedPosition设置选中状态
      tvName.isSelected = (selectedPosition == holder.layoutPosition)
    }
  }
}
