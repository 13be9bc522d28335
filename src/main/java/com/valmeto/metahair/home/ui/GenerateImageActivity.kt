/*
 * Shows the user's photo next to a chosen hair style and asks the view model to generate a new
 * image from them, with a loading dialog over the screen. A successful generation stores the new
 * record id and image URL in the activity. Those two values then drive the later actions: saving,
 * collecting, sharing and returning the result. A userGenerateId still at defaultCode means no
 * image exists yet, so result-returning calls do nothing until generation succeeds. Intent extras
 * supply the photo path, hair path and hair id.
 */
package com.valmeto.metahair.home.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.braverex.mvvm.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityGenerateImageBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.util.showGoSettingDialog
import com.valmeto.metahair.util.showIosShowDialog
import com.valmeto.metahair.util.showPermissionHintDialog
import com.sysania.metastyle.R
import event.EventMessage
import app.image.ImageSaver2
import helper.loadImageFromUrl
import helper.loadRoundCornerImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.valmeto.metahair.home.viewmodel.HomeVM

class GenerateImageActivity :
    BaseActivity<ActivityGenerateImageBinding, HomeVM>(HomeVM::class.java) {

    companion object {
        /**
         * Zero serves both as the getInt fallback for a missing hair id and as the "nothing
         * generated yet" marker for userGenerateId.
         */
        const val defaultCode = 0
    }

    private val currentPhotoPath: String by lazy {
        intent?.extras?.getString("photoPath").toString()
    }

    private val currentHairPath: String by lazy {
        intent?.extras?.getString("hairPath").toString()
    }

    /**
     * This is null only when the intent or its extras are absent; a missing key yields 0. The
     * later !! calls rely on the extras being there.
     */
    private val currentHairId: Int? by lazy {
        intent?.extras?.getInt("hairId", defaultCode)
    }

    @JvmField
    var userGenerateId = defaultCode

    @JvmField
    var photoUrl = ""

    private var shareMode = 1

    override fun getTitleText() = "形象生成"

    /**
     * This re-runs generation after the "login_from_main" event. It only proceeds once photoUrl is
     * non-empty, which happens only after a successful risImgCreate response in onCreate.
     */
    override fun handleEvent(message: EventMessage) {
        if (message.type == "login_from_main") {
            if (!TextUtils.isEmpty(currentHairPath) && !TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(currentPhotoPath)) {
                viewModel.generateImage(
                    currentHairId!!,
                    currentHairPath,
                    photoUrl,
                    currentPhotoPath
                ).observe(this@GenerateImageActivity) {
                    // Replaces the id from the first generation, so later collect, share and
                    // result calls use the newer record.
                    userGenerateId = it!!
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setClick(ProxyClick())
        binding.ivAvatar.loadImageFromUrl(currentPhotoPath, ConvertUtils.dp2px(10f))
        binding.ivHair.loadImageFromUrl(currentHairPath, ConvertUtils.dp2px(10f))
        // The same dialog instance is captured by both observers below. Each observer switches it
        // from loading to a result message in place instead of opening a new dialog.
        val dialog = LoadingDialog()
        val bundle = Bundle()
        bundle.putInt("type", 5)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "LoadingDialog")
        dialog.showLoading(
            5,
            "生成形象中"
        )
        // The response counts as success only when its url is non-empty. In that case the id and
        // URL are stored first, because the click handlers and share flow read them later.
        viewModel.risImgCreate(
            currentHairPath, currentPhotoPath, currentHairId!!.toString()
        ).observe(this@GenerateImageActivity) { responseData ->
            if (!TextUtils.isEmpty(responseData.url)) {
                userGenerateId = responseData.userGenerateId
                photoUrl = responseData.url
                // Keeps the generated URL in shared preferences as the photo to share, apart from
                // this activity's own field.
                App.getSpUtils().setSharePhoto(responseData.url)
                binding.ivGenerateImage.loadRoundCornerImage(
                    responseData.url, ConvertUtils.dp2px(20f)
                )
                dialog.showResult(
                    5,
                    App.getInstance().resources.getString(R.string.generate_hair_style_success)
                )
            }
        }
        // Only error code 10001 is handled here. Other codes leave the loading dialog as it is.
        viewModel.errorLiveData.observe(this@GenerateImageActivity) { pair ->
            val errorCode = pair.first
            val errorMsg = pair.second.message.toString()
            if (errorCode == 10001) {
                dialog.showResult(
                    5, errorMsg
                )
                // leave the error visible for a moment before closing
                lifecycleScope.launch {
                    delay(2000)
                    runOnUiThread {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * This is handed to the layout binding through setClick, so its methods are called from the
     * layout's click handlers.
     */
    inner class ProxyClick {
        @JvmField
        val activity = this@GenerateImageActivity

        //保存图片到本地
        fun onSaveImageClick() {
            // When permission is already granted, the image is saved at once. Otherwise a hint
            // dialog comes first, and the system request is only made from that dialog's callback.
            if (PermissionUtils.isGranted("STORAGE")) {
                run { if (!TextUtils.isEmpty(photoUrl)) ImageSaver2.loadBitmapIntoTarget(this@GenerateImageActivity, photoUrl) }
            } else {
                showPermissionHintDialog(
                    this@GenerateImageActivity,
                    getString(R.string.dialog_title_album_permission),
                    getString(R.string.dialog_content_album_permission),
                    App.getInstance().resources.getString(R.string.btn_dont_allow)
                ) {
                    PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.FullCallback {
                        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                            // Settings are offered only for a permanent denial. An ordinary denial
                            // just ends the flow, so the next click asks again.
                            if (deniedForever.isNotEmpty()) {
                                showGoSettingDialog(
                                    this@GenerateImageActivity,
                                    getString(R.string.dialog_title_album_permission),
                                    getString(R.string.dialog_content_album_permission),
                                    getString(R.string.btn_dont_allow),
                                    getString(R.string.btn_to_setting)
                                ) {
                                    PermissionUtils.launchAppDetailsSettings()
                                }
                            }
                        }

                        override fun onGranted(granted: MutableList<String>) {
                            // The empty check repeats here because the grant can arrive before
                            // generation has produced a URL.
                            if (!TextUtils.isEmpty(photoUrl)) {
                                ImageSaver2.loadBitmapIntoTarget(this@GenerateImageActivity, photoUrl)
                            }
                        }
                    }).request()
                }
            }
        }
    }

    /**
     * Collects the generated image (click-collect); the collect button then shows the collected icon.
     */
    fun collectImage() {
        // The icon switches to the selected state only when the collect response arrives. It is
        // never switched back in this code.
        viewModel.collect(userGenerateId).observe(this@GenerateImageActivity) {
            binding.stvCollect.setDrawable(R.drawable.icon_collect_select)
        }
    }

    fun openShareActivity() {
        val shareDialog = ShareGenerateDialogFragment()
        val bundle = Bundle()
        bundle.putString("photo", photoUrl)
        shareDialog.openActivity(this, bundle)
    }

    /**
     * Both branches require a generated id and close the activity with RESULT_OK. They differ in
     * the call they make and the extras they return to the caller.
     */
    private fun generateImage() {
        if (shareMode == 1) {
            if (userGenerateId != defaultCode) {
                viewModel.generateUserImage(userGenerateId).observe(
                    this@GenerateImageActivity) { userImgPath ->
                        if (!TextUtils.isEmpty(userImgPath) && userImgPath != "[]") {
                            var imgList: List<String>? = null
                            try {
                                // For example, ["a.jpg","b.jpg"] becomes two PhotoInfo entries
                                // with those paths. If the text cannot be parsed, the exception is
                                // only printed and an empty list is returned.
                                imgList = Gson().fromJson(userImgPath, Array<String>::class.java).toList()
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            val list = ArrayList<PhotoInfo>()
                            imgList?.forEach {
                                val photoInfo = PhotoInfo()
                                photoInfo.path = it
                                list.add(photoInfo)
                            }
                            setAtyResult(Activity.RESULT_OK, bundle = Bundle().apply {
                                putParcelableArrayList("list", list)
                                putInt("auditType", 1)
                                putInt("userGenerateId", userGenerateId)
                            })
                            finish()
                        }
                    }
            }
        } else {
            if (userGenerateId != defaultCode) {
                viewModel.submitAiImgPub(userGenerateId)
                    .observe(this@GenerateImageActivity) {
                        setAtyResult(Activity.RESULT_OK, bundle = Bundle().also { bundle ->
                            bundle.putString("name", "生成图")
                        })
                        finish()
                    }
            }
        }
    }

    /**
     * Mode 1 opens the share screen after openShare. Any other mode leads to generateImage from
     * either button, after openShare or closeShare.
     */
    fun showShareHintDialog(mode: Int) {
        val title = getString(R.string.dialog_title_share_hair_style)
        ContextCompat.getColor(App.getInstance(), R.color.tc_1B1D21)
        showIosShowDialog(this, title, getString(R.string.dialog_content_share_hair_style),
            getString(R.string.btn_dont_allow), getString(R.string.btn_ok),
            {
                // The close request is started without waiting for its result before generateImage
                // runs.
                viewModel.closeShare().observe(this@GenerateImageActivity) { }
                if (mode != 1) {
                    generateImage()
                }
            }
        ) {
            // Likewise, openShare is not awaited before the share screen opens or the result is
            // returned.
            viewModel.openShare().observe(this@GenerateImageActivity) { }
            if (mode == 1) {
                openShareActivity()
            } else {
                generateImage()
            }
        }
    }
}
