/*
 * Saves a list of creation images one at a time, showing a "saved/total" counter, and closes
 * itself once all are saved or the user cancels. onViewCreated reads the list and a resolution
 * type from the arguments. Type 1 loads each detail's imgUrl directly through downloadImage. Any
 * other type first asks the view model for a 2048x2048 URL in download2KImage. The callback given
 * to SaveBitmapWithCallbackTarget advances the shared progress counter, then either starts the
 * next index or schedules a dismiss, so images are saved strictly in order.
 */
package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.bean.CreationByResolutionBean
import com.valmeto.metahair.bean.CreationResultBean
import com.valmeto.metahair.databinding.DialogSaveBinding
import com.sysania.metastyle.R
import creation.CreationRepository
import extensions.setOnClick
import app.image.SaveBitmapWithCallbackTarget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveDialogFragment: BaseDialogFragment<DialogSaveBinding, CreationRepository>(CreationRepository::class.java) {
    companion object {
        @JvmField
        val INITIAL_INDEX: Int = 0
    }

    /**
     * Index of the image being saved, which is also the count already saved. The counter shows it
     * over the list size.
     */
    private var progress = INITIAL_INDEX
    /**
     * Set by the cancel button, which also closes the dialog. It is read only after the current
     * image has been saved, so the image in progress still gets saved.
     */
    private var cancelRequested = false

    /**
     * Queries the 2048x2048 version of the detail at index, then loads the returned imgUrl as a
     * bitmap and saves it. Each save recurses with the next index until the list ends or a cancel
     * is seen.
     */
    private fun download2KImage(index: Int, imageUrls: ArrayList<CreationResultBean.Detail>) {
        progress = index
        val creationDetail = imageUrls[index]
        viewModel.queryCreationByResolution(
            CreationByResolutionBean.CreationByResolutionParams(
                creationDetail.creationId,
                creationDetail.id,
                "2048x2048"
            )
        ).observe(this) {
            Glide.with(hostActivity)
                .asBitmap().load(it?.imgUrl).into(
                    SaveBitmapWithCallbackTarget(hostActivity) {
                        // Example with 3 images: the first save moves progress from 0 to 1 and
                        // shows "1/3", so the else branch requests index 1.
                        progress++
                        binding.tvSaveProgress.text = "$progress/${imageUrls.size}"

                        // Cancellation is checked before completion, so a cancelled run closes
                        // without the success toast, even on the last image.
                        when {
                            cancelRequested -> {
                                lifecycleScope.launch {
                                    // Dismissal waits 500 ms on the fragment's lifecycle scope.
                                    delay(500L)
                                    dismissAllowingStateLoss()
                                }
                            }
                            progress == imageUrls.size -> {
                                lifecycleScope.launch {
                                    delay(500L)
                                    dismissAllowingStateLoss()
                                    ToastUtils.showShort("保存成功")
                                }
                            }
                            else -> {
                                download2KImage(progress, imageUrls)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Original-resolution path: loads the detail's imgUrl with no resolution query and hands the
     * after-save logic to onImageSaved.
     */
    private fun downloadImage(index: Int, imageUrls: ArrayList<CreationResultBean.Detail>) {
        progress = index
        val creationDetail = imageUrls[index]
        Glide.with(hostActivity)
            .asBitmap()
            .load(creationDetail.imgUrl)
            .into(
                SaveBitmapWithCallbackTarget(hostActivity) {
                    onImageSaved(this, imageUrls)
                }
            )
    }
    override fun initView() {
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog. Only the cancel button or the
        // end of the run dismisses it.
        isCancelable = false
        dialog?.window?.let { window ->
            window.attributes.gravity = Gravity.CENTER
            // Centred, full width, height wrapping its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no list, no save starts and only the cancel button can
        // close the dialog.
        val imageUrls: ArrayList<CreationResultBean.Detail>? =
            arguments?.getParcelableArrayList("BUNDLE_IMAGEURLLIST")
        // Bundle.getInt gives 0 for a missing key, so a missing type takes the 2048x2048 path.
        val resolutionType = arguments?.getInt("BUNDLE_RESOLUTION_TYPE")


        binding.tvCancel.setOnClick {
            cancelRequested = true
            dismissAllowingStateLoss()
        }
        if (imageUrls != null) {
            // The list must be non-empty, because both paths read index 0 at once.
            if (resolutionType != null && resolutionType == 1) {
                downloadImage(INITIAL_INDEX, imageUrls)
            } else {
                binding.tvTitle.text = getString(R.string.save_in_formation)
                // Shows "0/N" before the first save completes. The type-1 path leaves the text
                // unset until its first save.
                binding.tvSaveProgress.text = "$progress/${imageUrls.size}"
                download2KImage(INITIAL_INDEX, imageUrls)
            }
        }
    }

    /**
     * Same progress, cancel and finish rules as the 2048x2048 callback, but the next step calls
     * downloadImage. The fragment is passed in explicitly.
     */
    private fun onImageSaved(fragment: SaveDialogFragment, imageUrls: ArrayList<CreationResultBean.Detail>) {
        fragment.progress++
        fragment.binding.tvSaveProgress.text = "${fragment.progress}/${imageUrls.size}"

        when {
            fragment.cancelRequested -> {
                fragment.lifecycleScope.launch {
                    delay(500L)
                    fragment.dismissAllowingStateLoss()
                }
            }
            fragment.progress == imageUrls.size -> {
                fragment.lifecycleScope.launch {
                    delay(500L)
                    fragment.dismissAllowingStateLoss()
                    ToastUtils.showShort("保存成功")
                }
            }
            else -> {
                fragment.downloadImage(fragment.progress, imageUrls)
            }
        }
    }
}
