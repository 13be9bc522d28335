/*
 * Shows a preview of a captured or picked photo and, once the user accepts it, uploads it, runs
 * preprocessing on the uploaded path, stores the detected gender and image URL in preferences, and
 * then either opens image generation or closes. The inject call fills photoPath and fromTakePhoto
 * from the launching intent before onCreate reads them. A single use-photo click runs a chain from
 * the size check, through the upload callback, to the preprocess LiveData observer. One loading
 * dialog made per click is shared by these callbacks to show progress, result or failure, and
 * App.channelId and App.appState decide the final step.
 */
package com.valmeto.metahair.figure.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityConfirmPhotoBinding
import com.valmeto.metahair.home.ui.GenerateImageActivity
import com.valmeto.metahair.util.UploadFileHelper
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import event.EventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DebugLog
import figure.repository.ImagePreprocessRepository
import storage.MyContentUris
import toast.ToastUtils2
import java.io.File
import java.util.HashMap
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

@Route(path = "/android/confirmPhoto")
class ConfirmPhotoActivity :
  BaseActivity<ActivityConfirmPhotoBinding, ImagePreprocessRepository>(ImagePreprocessRepository::class.java),
  View.OnClickListener {
  companion object {
    @JvmField
    val DEFAULT_CODE = 0x00
  }

  override fun hasToolbar() = false
  override fun getTitleText() = ""

  /**
   * Filled from the "EXTRA_PHOTO_PATH" extra by inject; if it stays empty, no preview is loaded,
   * and upload is still attempted with an empty path.
   */
  @JvmField
  @Autowired(name = "EXTRA_PHOTO_PATH")
  var photoPath: String = ""

  /**
   * Defaults to true; when false, the retry button is shown as a cancel button and the tip is
   * hidden.
   */
  @JvmField
  @Autowired(name = "EXTRA_FROM_TAKE_PHOTO")
  var fromTakePhoto: Boolean = true


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ARouter.getInstance()
    // Must run before the fields are read below, otherwise photoPath and fromTakePhoto keep their
    // defaults.
    ARouter.getInstance().inject(this)

    // Single debouncing on all three buttons keeps a quick double tap from starting two uploads
    // and two dialogs.
    ClickUtils.applySingleDebouncing(arrayOf(binding.btnBack, binding.btnRetry, binding.btnUsePhoto), this)

    if (!TextUtils.isEmpty(photoPath)) {
      DebugLog.log("photoPath:$photoPath")
      Glide.with(App.AppAccessor.appContext)
        .load(File(photoPath))
        .placeholder(R.drawable.holder_figure)
        .into(binding.ivPreview)
    }
    if (!fromTakePhoto) {
      binding.btnRetry.setImageResource(R.drawable.ic_cancel_figure)
      binding.tvRetry.text = getString(R.string.btn_cancel)
      binding.ivTip.visibility = View.INVISIBLE
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btn_back, R.id.btn_retry -> {
        // Back and retry (shown as cancel when not from the camera) both simply close this screen.
        finish()
      }

      R.id.btn_use_photo -> {
        val size = FileUtils.getFileLength(photoPath)
        // Integer division by decimal megabytes: 15,999,999 bytes gives 15 and passes, while
        // 16,000,000 bytes gives 16 and is rejected.
        val sizeMb = size / 1000 / 1000
        if (sizeMb > 15) {
          ToastUtils2.show(this, "照片需限制在15MB内")
          return
        }
        // Copies the photo to the MyContentUris.file location; the upload below still reads the
        // original photoPath.
        FileUtils.copy(photoPath, MyContentUris.file.absolutePath)
        Glide.with(App.AppAccessor.appContext)
          .load(File(photoPath))
          .placeholder(R.drawable.holder_figure)
          .into(binding.ivPreview)
        val path = photoPath

        //上传图片
        val progressDialog = LoadingDialog()
        val bundle = Bundle()
        // The arguments are attached before show so the dialog has its "type" when it is created.
        bundle.putInt("type", 4)
        progressDialog.arguments = bundle
        progressDialog.show(supportFragmentManager, "LoadingDialog")
        // The callback thread is not assumed, so UI work in onSuccess is posted with
        // runOnUiThread.
        viewModel.uploadFile(3, path, object : UploadFileHelper.UploadCallback {
          override fun onSuccess(path: String, fileName: String) {
            DebugLog.log("path:$path")
            MobclickAgent.onEvent(App.AppAccessor.appContext, "Upload_image")
            runOnUiThread {
              progressDialog.showLoading(4, "分析中")
              // Observed with this activity as owner, so results arrive only while it is started,
              // and the observer is removed when it is destroyed.
              viewModel.preprocessImage(path).observe(this@ConfirmPhotoActivity) {
                MobclickAgent.onEvent(App.AppAccessor.appContext, "Upload_image_success")
                progressDialog.showResult(2, "上传成功...")
                progressDialog.dismiss()
                DebugLog.log("path2:${it.imageUrl}")
                // Gender "0" or "Woman" stores sex photo 2 and anything else stores 1. The gallery
                // gender below maps the same values to 0 and anything else to 1.
                val isWoman = it.gender == "0" || it.gender == "Woman"
                if (isWoman) {
                  App.AppAccessor.spUtils.setSexPhoto(2)
                } else {
                  App.AppAccessor.spUtils.setSexPhoto(1)
                }
                // Both branches store the same URL and gallery gender; they differ in the event
                // name and analytics key, e.g. a woman in blind-box mode logs Type_sex
                // "Upload_image_blindbox_woman".
                if (App.isBlindbox) {  //盲盒版的
                  App.AppAccessor.spUtils.setHairArtGalleryGender(if (isWoman) 0 else 1)
                  App.AppAccessor.spUtils.setOriginOwnImg(it.imageUrl)
                  // The event carries the server path passed to onSuccess, not the local
                  // photoPath.
                  var event = EventMessage("take_photo_success_for_blind_box", path)
                  EventBus.getDefault().post(event)
                  val map: HashMap<String, String> = HashMap()
                  val gendder = if (isWoman) "_woman" else "_man"
                  val value = "Upload_image_blindbox$gendder"
                  map["Type_sex"] = value
                  MobclickAgent.onEvent(App.AppAccessor.appContext, "Upload_image_blindbox", map)
                } else {
                  App.AppAccessor.spUtils.setOriginOwnImg(it.imageUrl)
                  App.AppAccessor.spUtils.setHairArtGalleryGender(if (isWoman) 0 else 1)
                  var event = EventMessage("take_photo_success", path)
                  EventBus.getDefault().post(event)

                  val map: HashMap<String, String> = HashMap()
                  val gendder = if (isWoman) "_woman" else "_man"
                  val value = "Upload_image_fashion$gendder"
                  map["Type_sex"] = value
                  MobclickAgent.onEvent(App.AppAccessor.appContext, "Upload_image_fashion", map)
                }
                // In debug builds the chosen hair state is reset and the screen closes without
                // generating.
                if (App.isDebug) {
                  App.channelId = ""
                  App.appState = -1
                  finish()
                } else if (App.channelId.isNotEmpty() && App.appState != -1) {
                  //已选发型，跳转生成
                  val bundle = Bundle()
                  // Reached only when a hair style is set (channelId non-empty and appState not
                  // -1); these values become hairPath and hairId for the generator.
                  bundle.putString("photoPath", path)
                  bundle.putString("hairPath", App.channelId)
                  bundle.putInt("hairId", App.appState)
                  navigateWithBundle(GenerateImageActivity::class.java, bundle)
                } else {
                  finish()
                }
              }
              //监听错误
              viewModel.errorLiveData.observe(this@ConfirmPhotoActivity) { (code, err) ->
                when (code) {
                  // Only code 1000 is handled: after 2 seconds the dialog shows the error message.
                  // Other codes are ignored, so the dialog stays as it was.
                  1000 -> lifecycleScope.launch {
                    delay(2000)
                    runOnUiThread {
                      progressDialog.showFailureTip(0, err.message)
                    }
                  }
                }
              }
            }

          }

          override fun onFailure(msg: String) {
            // The 2 second wait runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first; otherwise the dialog shows failure and dismisses itself.
            lifecycleScope.launch {
              delay(2000)
              runOnUiThread {
                progressDialog.showFailureAndDismiss()
              }
            }
          }

          // Progress is ignored; the dialog shows only the stage set in onSuccess.
          override fun onProgress(curr: Float) {}
        })
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }


}
