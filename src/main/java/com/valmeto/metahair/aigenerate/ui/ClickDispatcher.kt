package com.valmeto.metahair.aigenerate.ui

import android.os.Bundle
import android.view.View
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.hairstyle.ui.HairRecommendPopup
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.hairstyle.ui.MaleFragment
import com.valmeto.metahair.login.ui.GuideActivity
import com.valmeto.metahair.widght.TitleView
import androidx.appcompat.widget.showDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.bridge2.ChatCallback
import app.facebeauty.UploadImageDialog
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions

/**
 * Click listener shared by several screens; type (with the target it is built for) selects the
 * handler. Written so far for: 3 on GuideActivity ("skip" / "enter": open the main screen, close the
 * guide); 1 on HairRecommendPopup's "newest" row (sort type 3: tells the listener, posts the
 * "hair_length" event, marks the row and closes the popup); 2 on MaleFragment's "more" row (stops the
 * carousel, opens the hairstyle store); 5 on TitleView's menu group (tells its menu listener); 0 on
 * GenerateActivity's buttons (see onGenerateScreenClick). The other callers' types (the confirm dialog's
 * 3 with a callback) are not written yet and fail loudly.
 */
class ClickDispatcher @JvmOverloads constructor(private val type: Int, private val target: Any, private val extra: Any? = null) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when {
            type == 3 && target is GuideActivity -> {
                target.navigateTo(MainActivity::class.java)
                target.finish()
            }
            type == 1 && target is HairRecommendPopup -> {
                target.listener?.onSelected(3, "最新发型")
                val bundle = Bundle()
                bundle.putString("name", "最新发型")
                bundle.putInt("type", 3)
                EventBusHelper.postBundleOk("hair_length", bundle)
                target.updateSelection(3, target.binding, target.context)
            }
            type == 2 && target is MaleFragment -> {
                target.autoScrollHandler.removeMessages(1)
                target.autoScrollHandler.removeCallbacksAndMessages(null)
                target.navigateTo(HairStoreActivity::class.java)
            }
            type == 5 && target is TitleView -> target.menuClickListener?.onMenuClick()
            type == 0 && target is GenerateActivity -> onGenerateScreenClick(target, v)
            else -> throw IllegalStateException("ClickDispatcher type $type for ${target.javaClass.name} is not written")
        }
    }

    /**
     * GenerateActivity: the photo areas (single, man, woman) note which slot the next "upload_image" event fills and
     * offer camera or album (both report back with BUNDLE_FROM 9); the clear buttons empty the photos or the
     * blessing; the switch button shows the theme's next blessing; generate checks the choices and starts the
     * themed video (ai-video/generate/common-start), then GenerateResponseCallback shows the queue and polls.
     */
    private fun onGenerateScreenClick(activity: GenerateActivity, v: View) {
        val binding = activity.binding
        val template = activity.theme.aiTemplateInfo
        when (v) {
            binding.layoutSingleImg, binding.bgImgMan, binding.bgImgWoman -> {
                activity.selectedGender = when (v) {
                    binding.bgImgMan -> activity.MALE_TYPE
                    binding.bgImgWoman -> activity.FEMALE_TYPE
                    else -> -1
                }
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
                    activity.currentIndex = (activity.currentIndex + 1) % blessings.size
                    binding.etBless.setText(blessings[activity.currentIndex].text)
                }
            }
            binding.btnClearBless -> binding.etBless.setText("")
            binding.btnGenerate -> {
                val params = activity.generateParams
                if (template.picRequire != 0 && params.userImgUrl.isEmpty() && params.userImgUrl2.isEmpty()) {
                    ToastUtils.showShort("请上传照片")
                    return
                }
                val gender = activity.genderAdapter.data.getOrNull(activity.genderAdapter.selectedPosition)
                // 1 female, 2 male, as the template's sex
                params.sex = if (gender == "男") 2 else 1
                params.videoStyle = template.veinModeMap.getOrNull(activity.styleAdapter.selectedPosition)?.key ?: ""
                params.themeId = activity.theme.id
                params.blessingText = binding.etBless.text.toString()
                val viewModel = activity.viewModel
                val result = MutableLiveData<GenearteVideo.GenearteVideoResponse>()
                viewModel.loading.value = true
                ChatCallback.subscribe(viewModel.repository.api.generateCommonVideo(params), viewModel.RequestCallback(result, -1))
                val callback = GenerateResponseCallback(activity)
                result.observe(activity) { callback(it) }
            }
        }
    }
}
