/*
 * Builds a report screen where the user picks one report type from a three-column grid, may attach
 * one image and types a reason of up to 500 characters before submitting. The chosen type is kept
 * in selectedTypeId, while the single-selection highlight is tracked inside the type click
 * listener. Images live in selectedImages, which the photo adapter shows directly; a "add" entry
 * stands for the add tile while there is room. selectedImages, selectedTypeId, selectedPath and
 * refreshImageList are public, so code outside this class, such as the gallery result callback
 * built from this activity, can reach them. Submit checks the type and the text, then calls the
 * view model's report and closes the screen when it emits.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityReportBinding
import com.valmeto.metahair.mine.body.ReportTypeBean
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.requestMediaPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.sysania.metastyle.R
import app.hair.adapter.AddPhotoAdapter
import engine.PictureImageEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import mine.adapter.ReportTypeAdapter
import app.mine.callbacks.ReportImageResultCallback
import skin.support.content.res.SkinCompatResources

@Route(path = AppRouterPaths.MINE_MY_HAIR_REPORT)
class ReportActivity : BaseActivity<ActivityReportBinding, MineVM>(MineVM::class.java) {

    companion object {
        /**
         * Submit treats a selectedTypeId of 0 as no type chosen.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getBackgroundColor(): Int {
        return SkinCompatResources.getColor(this, R.color.common_bg_second)
    }

    override fun getTitleText(): String {
        return getString(R.string.report)
    }

    private val typeAdapter by lazy {
        ReportTypeAdapter()
    }

    private val imageAdapter by lazy {
        AddPhotoAdapter(this)
    }

    /**
     * The image adapter is given this same list instance, so changes here show after a notify.
     */
    val selectedImages = arrayListOf<String>()

    /**
     * With a limit of 1, the add tile shows only while no image is in the list.
     */
    private val maxImageCount = 1

    @JvmField
    var selectedTypeId: Int = DEFAULT_INDEX

    @JvmField
    var selectedPath = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvType.run {
            layoutManager = GridLayoutManager(this@ReportActivity, 3)
            adapter = typeAdapter
        }
        typeAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Position of the highlighted type, or -1 before any pick; only one item is flagged
            // isSelected at a time.
            private var selectedIndex = -1

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItemOrNull(position) as? ReportTypeBean ?: return

                // Tapping the highlighted item again does nothing, so a choice can't be cleared,
                // only changed.
                if (selectedIndex == position) return

                val currentType = item.id
                this@ReportActivity.selectedTypeId = currentType
                item.isSelected = true

                // The previous item is cleared after the new one is set, and one full refresh
                // redraws both.
                if (selectedIndex != -1) {
                    (typeAdapter.getItemOrNull(selectedIndex) as ReportTypeBean).isSelected = false
                }

                selectedIndex = position
                typeAdapter.notifyDataSetChanged()
            }

        })

        // Start with only the add tile, since no image is chosen yet.
        selectedImages.add("add")
        imageAdapter.setNewInstance(selectedImages)
        binding.rvImage.run {
            layoutManager = GridLayoutManager(this@ReportActivity, 3)
            adapter = imageAdapter
        }
        imageAdapter.listener = object : AddPhotoAdapter.AddPhotoListener {
            override fun onPreviewClick() {

            }

            override fun onAddClick() {
                requestMediaPermissions(this@ReportActivity, true) {
                    // Real images are counted without the placeholder; e.g. a list of ["add"]
                    // gives 0, so up to 1 - 0 = 1 image may be picked.
                    var size = selectedImages.size
                    if (selectedImages.contains("add")) {
                        size--
                    }
                    PictureSelector.create(this@ReportActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                        .setMaxSelectNum(maxImageCount - size)
                        .forResult(ReportImageResultCallback(this@ReportActivity))
                }
            }

            // Rebuilding after removal brings back the add tile, and clearing selectedPath means
            // submit sends no image.
            override fun onDeleteClick(path: String) {
                this@ReportActivity.selectedImages.remove(path)
                refreshImageList()
                this@ReportActivity.selectedPath = ""
            }
        }
        ClickUtils.applySingleDebouncing(binding.btnCommit) {
            val content = binding.etReason.text.toString()

            var selectedPath: String = this@ReportActivity.selectedPath
            if (selectedPath.isNotEmpty()) {
                selectedPath = selectedPath.replace("file:///", "").trim()
            }
            // The type is checked before the reason, so with both missing only the type toast
            // shows.
            if (selectedTypeId == 0) {
                // 没有选择举报类型
                ToastUtils.showShort(R.string.Metaverse_tips9)
                return@applySingleDebouncing
            }
            if (content.isEmpty()) {
                ToastUtils.showShort(R.string.MetaverseToast3)
                return@applySingleDebouncing
            }

            // The reported target is the launching intent's "data" extra, or an empty string if it
            // is absent; each emission of the result shows a toast and finishes the activity.
            viewModel.report(
                intent.getStringExtra("data") ?: "",
                selectedTypeId,
                content,
                selectedPath
            ).observe(this@ReportActivity) {
                ToastUtils.showShort("举报成功")
                finish()
            }
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                val maxLength = 500
                val length = s.length
                // The counter shows the raw length first; e.g. pasting 520 characters briefly
                // shows 520/500.
                binding.tvNumber.text = "$length/$maxLength"
                if (length > maxLength) {
                    // Cutting to 500 and moving the cursor to the end fires this watcher again
                    // with 500, so the counter settles at 500/500.
                    binding.etReason.setText(s.subSequence(0, maxLength))
                    binding.etReason.setSelection(maxLength)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // A null or empty result leaves the type grid as it was.
        viewModel.getReportTypes().observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                typeAdapter.setList(data)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshImageList() {
        // The placeholder is dropped first so it is added at most once and always last; e.g. with
        // one image the list stays [image], with none it becomes ["add"].
        this@ReportActivity.selectedImages.remove("add")
        if (this@ReportActivity.selectedImages.size < this@ReportActivity.maxImageCount) {
            this@ReportActivity.selectedImages.add("add")
        }
        imageAdapter.notifyDataSetChanged()
    }
}
