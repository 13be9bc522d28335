/*
 * Checks the selections on DragonHeadsRaisingActivity when clicked, builds a GenerateOtheParams
 * request from the activity's fields, and passes each result of the view model call to
 * GenerateResponseHandler. The checks run in a fixed order: login, theme, photos, gender,
 * background. The first failure shows a toast and ends the click. The activity's selectedIndexes
 * list is cleared and refilled on each click that passes.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import android.view.View
import android.widget.EditText
import com.sysania.metastyle.R
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import logging.DebugLog

class DragonHeadsGenerateClickListener(private val activity: DragonHeadsRaisingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a login, only the login route opens and nothing else runs.
        if (!App.getSpUtils().isLoggedIn()) {
            ARouter.getInstance().build("/minefragment/LoginActivity").navigation()
            return
        }
        val selectedPositions = activity.selectedPositions

        selectedPositions[0]?.let {
            if (it == -1) {
                ToastUtils.showShort("请选择主题")
                return
            }
        }

        val personCount = activity.personCount
        val previewResults = activity.userImgUrls

        when (personCount) {
            2 -> {
                // Two-person photos are checked only once any photo is uploaded; then slot 0, and
                // after it slot 1, must be non-empty.
                previewResults.any { it.isNotEmpty() }.let {
                    if (it) if (previewResults[0].isEmpty()) {
                        ToastUtils.showShort("请上传男生照片")
                        return
                    } else if (previewResults[1].isEmpty()) {
                        ToastUtils.showShort("请上女生照片")
                        return
                    }
                }
            }
        }

        if (activity.imgUrl.isEmpty().not() && selectedPositions[1] == -1 && personCount == 1) {
            ToastUtils.showShort("请选择性别")
            return
        }

        // The background choice sits in slot 4 for two persons and in slot 2 for one person.
        if ((personCount == 2 && selectedPositions[4] == -1) || (personCount == 1 && selectedPositions[2] == -1)) {
            ToastUtils.showShort("请选择背景风格")
            return
        }

        val items = activity.videoItems
        val inputIndex = items.indexOfFirst { it.itemType == 6 }

        val selectedIndexes = activity.selectedIndexes.apply { clear() }

        // Ids of selected items of type 3 or 5 are added, and a null id is added as 0.
        items.filter {
            it.itemType == 3 && it.isSelected || it.itemType == 5 && it.isSelected
        }.forEach {
            it.paramBean?.id.let { id ->
                selectedIndexes += (id ?: 0)
            }
        }

        // Prefers the live etBless text when that row's view exists, then the item's title, then
        // an empty string.
        val input = (activity.adapter.getViewByPosition(inputIndex, R.id.etBless) as? EditText)?.text?.toString() ?: items[inputIndex].title.orEmpty()

        // One person leaves both second-person fields null, while two persons take indexes 0 and 1
        // of previewResults and userImgUrls.
        val generateOtheParams = if (personCount == 1) GenearteVideo.GenerateOtheParams(
            input,
            3,
            selectedIndexes,
            activity.previewResult,
            activity.selectedGender,
            activity.imgUrl,
            personCount,
            null,
            null
        ) else {
            val previewResults = activity.previewResults
            GenearteVideo.GenerateOtheParams(
                input,
                3,
                selectedIndexes,
                previewResults[0],
                null,
                activity.userImgUrls[0],
                personCount,
                previewResults[1],
                activity.userImgUrls[1]
            )
        }

        DebugLog.log(generateOtheParams.toString())

        val resultHandler = GenerateResponseHandler(activity)
        activity.viewModel.generateVideo(generateOtheParams).observe(activity) { resultHandler(it) }

    }

}
