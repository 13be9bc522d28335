/*
 * Receives the user's energy balance and decides how a design starts. If the selected model costs
 * more than the balance, it shows EnergyDeficitDialog. Otherwise it loads the saved image list and
 * shows either the camera/album choice or the saved-image picker, and both route the user's choice
 * into AllHairActivity.jumpByType.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import androidx.appcompat.widget.o_2
import androidx.lifecycle.ViewModelProvider
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.mine.viewmodel.MineVM
import app.facebeauty.EnergyDeficitDialog
import app.facebeauty.UploadImageDialog

//某个点击上传图片后到相机或相册
class RequestUserBalanceListener(private val activity: AllHairActivity) : (Int?) -> Unit {
    //成功回调
    override fun invoke(balance: Int?) {
        // No selected model counts as a cost of 0; for example, a cost of 30 with a balance of 20
        // stops at the deficit dialog.
        val needEnergy = activity.selectedModel?.energyConsume ?: 0
        if (needEnergy > balance!!) {
            o_2.R(EnergyDeficitDialog(), activity, null)
            return
        }
        val viewModel = ViewModelProvider(activity).get(MineVM::class.java)
        viewModel.getImageList().observe(activity) {
            val pictures = it as ArrayList<ImageListBean>?
            val allEmpty = pictures.isNullOrEmpty()
            if (allEmpty) {
                //展示从相机或相册获取
                o_2.R(UploadImageDialog { type: Int ->
                    activity.jumpByType(type, "")
                }, activity, null)
            } else {
                // Stored on the activity so that jumpByType type 3 can close it after the upload
                // succeeds.
                activity.uploadDialog = UploadImageUseImageDialogFragment { type: Int, path: String ->
                    activity.jumpByType(type, path)
                }
                val imageList = ArrayList<String>()
                // Entries without an imgUrl are left out of the picker list.
                pictures!!.forEach {
                    it.imgUrl?.let { urlStr ->
                        imageList.add(urlStr)
                    }
                }
                o_2.R(activity.uploadDialog!!, activity, Bundle().apply {
                    putStringArrayList("BUNDLE_IMGURL", imageList)
                })
            }
        }
    }
}
