/*
 * Collects feedback fields and up to maxImageCount picked images in a three-column grid, then
 * submits through a debounced commit button. images holds the chosen image entries plus an "add"
 * sentinel. refreshImageList keeps that sentinel last, and keeps it only while there is room for
 * more images. Tapping add requests media permissions, opens the picker limited to the remaining
 * slots and passes the results to FeedbackPickResultListener. Deleting an entry removes it and
 * runs refreshImageList again.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.mine.callbacks.FeedbackPickResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityFeedbackBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.requestMediaPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import engine.PictureImageEngine
import app.hair.adapter.AddPhotoAdapter

/**
 * 意见反馈页面
 */
@Route(path = "/minefragment/FeedbackActivity")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, MineVM>(MineVM::class.java) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_FLAG = 0
    }

    private val maxImageCount = 1
    val images = arrayListOf<String>()
    /**
     * Assigned in onCreate; refreshImageList and the delete callback rely on it being set.
     */
    private lateinit var imgAdapter: AddPhotoAdapter
    /**
     * With maxImageCount 1, a list holding one image stays as it is, while an empty list becomes
     * ["add"], so the add entry disappears once the limit is reached.
     */
    fun refreshImageList() {
        images.remove("add")
        if (images.size < maxImageCount) {
            images.add("add")
        }
        imgAdapter.notifyDataSetChanged()
    }

    override fun getTitleText(): String {
        return "意见反馈"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.stvSuggest.initDefault()
        binding.stvContactType.initDefault()
        binding.stvUploadPhoto.initDefault()
        // Starts with only the sentinel, since no image has been chosen yet.
        images.add("add")
        val lm = GridLayoutManager(this@FeedbackActivity, 3)
        binding.recycler.layoutManager = lm

        imgAdapter = AddPhotoAdapter(this@FeedbackActivity).apply {
            setNewData(images)
            listener = object : AddPhotoAdapter.AddPhotoListener {
                override fun onAddClick() {
                    requestMediaPermissions(this@FeedbackActivity, true) {
                        val hasAddTag = images.contains("add")
                        // Counts real images by excluding the sentinel. With images = ["add"] this
                        // is 0, so the picker allows 1 selection.
                        val alreadySelect = if (hasAddTag) images.size - 1 else images.size
                        PictureSelector.create(this@FeedbackActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                            .setMaxSelectNum(maxImageCount - alreadySelect)
                            .forResult(FeedbackPickResultListener(this@FeedbackActivity))
                    }
                }

                override fun onDeleteClick(data: String) {
                    images.remove(data)
                    refreshImageList()
                }

                override fun onPreviewClick() {
                    val list = arrayListOf<String>()
                    for (image in images) {
                        if (image != "add") {
                            list.add(image)
                        }
                    }
                }

            }
        }
        binding.recycler.adapter = imgAdapter
        // Global debouncing throttles this tap together with the app's other globally debounced
        // clicks.
        ClickUtils.applyGlobalDebouncing(binding.btnCommit, ViewClickListener(1, this))

    }


}
