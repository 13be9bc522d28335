/*
 * Drives a photo upload step for an AI creation, where the user either uploads photos or picks a
 * personal model before starting generation. updateSelectedPhotos and the upload-list query on
 * view creation both set canStartMake and useModelMode from a photo count, and the two button
 * labels are refreshed from those flags. Tapping upload then either opens the picker or starts
 * generation, creating the creation record first when creationId is still -1. The server state is
 * reported through makeResultCallback.
 */
package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.AIModelBean
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.databinding.FragmentPhotoDemonstrationPageBinding
import com.valmeto.metahair.ralmetia.ui.PersonalModelDialogFragment
import com.valmeto.metahair.util.requestMediaPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sysania.metastyle.R
import creation.CreationRepository
import engine.PictureImageEngine
import extensions.onClick
import creation.listeners.PhotoResultCallback
import logging.DebugLog

class PhotoDemonstrationFragment : BaseFragment<FragmentPhotoDemonstrationPageBinding, CreationRepository>(
    CreationRepository::class.java
) {

    // 结果回调函数
    var selectCallback: ((Int, ArrayList<LocalMedia>) -> Unit)? = null

    /**
     * Receives the creation id, a mapped state from 1 to 4, and the remaining minutes, once per
     * response observed in startMake.
     */
    var makeResultCallback: ((Int, Int, Int) -> Unit)? = null

    /**
     * Used only when creationId is -1, to create the record before starting; if it is null,
     * tapping start does nothing.
     */
    var creationAddParams: CreationAddBean.CreationAddParams? = null
    /**
     * Passed to the picker as its preselected items, so reopening it keeps the current choice.
     */
    var selectedMedia: ArrayList<LocalMedia>? = null
    private var canStartMake = false
    private var personalModel: AIModelBean.Personal? = null

    /**
     * -1 means no creation exists yet; this is checked before starting and before loading the
     * upload list.
     */
    var creationId = -1

    /**
     * True makes the secondary button open the personal-model dialog, false makes it reopen the
     * picker.
     */
    var useModelMode = true

    var needLoadUploadList = true

    /**
     * The creationId field takes selectPhotoCount here. With minSelectCount 15: 12 photos enable
     * start with pass 12 and fail 3; 4 photos show the shortfall text with 15, 11 and 6. With
     * minSelectCount 3, 5 photos fall to the last branch with 5 and 5.
     */
    fun updateSelectedPhotos(selection: ArrayList<LocalMedia>?, selectPhotoCount: Int, minSelectCount: Int) {
        creationId = selectPhotoCount
        DebugLog.log(selection?.size.toString() + " --" + minSelectCount + "------")
        // A null selection or a minSelectCount of -1 leaves all text and flags unchanged.
        if (selection != null && minSelectCount != -1) {
            selectedMedia = selection
            binding.tvUpdateTip.text = getString(R.string.photo_update_tip)
            var count = selection.size
            binding.tvServerTip.visibility = View.VISIBLE
            // Checked before the minimum range, so any count of 10 or more enables start, whatever
            // minSelectCount is.
            if (count >= 10) {
                canStartMake = true
                useModelMode = false
                updateContinueButton()
                updateUploadButton()
                val pass = count
                val fail = minSelectCount - count
                binding.tvServerTip.text = getString(
                    R.string.photo_update_number_and_fail, pass, fail
                )
            } else if (count in 1..<minSelectCount) {
                binding.tvServerTip.text = getString(
                    R.string.photo_update_disqualification, minSelectCount, minSelectCount - count, 10 - count
                )
            } else {
                if (count == 0) {
                    binding.tvServerTip.text = getString(R.string.photo_update_fail_tip)
                } else {
                    binding.tvServerTip.text = getString(R.string.photo_update_at_least, selection.size, 10 - count)
                }
            }
        }
    }

    private fun updateContinueButton() {
        binding.tvContinueUpload.text = if (useModelMode) {
            getString(R.string.photo_demonstration_usag_model)
        } else {
            getString(R.string.photo_demonstration_continue_upload)
        }
    }

    private fun updateUploadButton() {
        binding.tvUploadImage.text = if (canStartMake) {
            getString(R.string.ai_creation_start_make)
        } else {
            getString(R.string.upload_photos)
        }
    }

    /**
     * Builds the start request from the creation id and the chosen personal model; with no model
     * chosen, the id becomes the text of null and the name becomes empty.
     */
    private fun startMake(fragment: PhotoDemonstrationFragment) {
        val params = CreationAddBean.CrationStartParams(
            fragment.creationId,
            fragment.personalModel?.id.toString(),
            fragment.personalModel?.opName ?: ""
        )
        fragment.viewModel.startCreation(params).observe(viewLifecycleOwner) { response ->
            // Maps the server state to the state handed to makeResultCallback
            val state = when (response?.state) {
                // Server state 5 maps to 1, states 2 to 4 map to 3, states 1 and 6 map to 4, and
                // any other state maps to 2.
                5 -> {
                    1
                }

                2, 3, 4 -> {
                    // Every in-progress state sets this activity-wide flag and reports the
                    // response's sex value.
                    AICreationActivity.exitPending = true
                    EventTracker.reportCreateBySex(response.sex)
                    3
                }

                1, 6 -> {
                    4
                }

                else -> {
                    2
                }
            }
            // Only state 3 gets a remaining time, and only while timeConsume exceeds timeConsumed.
            // For example, 600 and 150 give 450 divided by 60, which is 7 when these are integers.
            val remainingMinutes = (if (state == 3 && response.timeConsume > response.timeConsumed) {
                (response.timeConsume - response.timeConsumed) / 60
            } else {
                0
            })
            makeResultCallback?.invoke(response.id, state, remainingMinutes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUploadImage.onClick {
            if (canStartMake) {
                if (creationId == -1) {
                    // Creates the record first and then starts with the id from the response, so
                    // startMake never runs with -1 on this path.
                    creationAddParams?.let { params ->
                        viewModel.addCreation(params).observe(viewLifecycleOwner) { response ->
                            creationId = response.id
                            startMake(this)
                        }
                    }
                } else {
                    startMake(this)
                }
            } else {
                // With too few photos, this button asks for media permission and then opens the
                // picker.
                requestMediaPermissions(hostActivity, false) {
                    openPhotoPicker(this)
                }
            }
        }

        binding.tvContinueUpload.text = if (useModelMode) {
            getString(R.string.photo_demonstration_usag_model)
        } else {
            getString(R.string.photo_demonstration_continue_upload)
        }
        binding.tvContinueUpload.onClick {
            if (useModelMode) {
                o_2.R(
                    PersonalModelDialogFragment({ personalModel ->
                        this.personalModel = personalModel
                        canStartMake = true
                        updateUploadButton()
                    }),
                    hostActivity, null
                )
            } else {
                requestMediaPermissions(hostActivity, false) { openPhotoPicker(this) }
            }
        }

        // Runs only when an id was set before the view was created, so the saved uploads restore
        // the button state.
        if (creationId != -1 && needLoadUploadList) {
            viewModel.getUploadList(creationId).observe(viewLifecycleOwner) {
                val count = it?.size ?: 0
                binding.tvUpdateTip.text = getString(R.string.photo_update_tip)
                binding.tvServerTip.visibility = View.VISIBLE
                // Unlike updateSelectedPhotos, fewer than 10 saved photos here reset both flags,
                // switching back to model mode.
                if (count >= 10) {
                    canStartMake = true
                    useModelMode = false
                    binding.tvServerTip.text = getString(
                        R.string.photo_update_number, count.toString()
                    )
                } else {
                    canStartMake = false
                    useModelMode = true
                    binding.tvServerTip.text = getString(R.string.photo_update_fail_tip)
                }
                updateContinueButton()
                updateUploadButton()
            }
        }
    }

    companion object {
        /**
         * Opens an image-only gallery with up to 20 items and no camera tile. The result goes to
         * PhotoResultCallback for this fragment.
         */
        fun openPhotoPicker(fragment: PhotoDemonstrationFragment) {
            PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                .setMaxSelectNum(20).isDisplayCamera(false).setSelectedData(fragment.selectedMedia)
                .forResult(PhotoResultCallback(fragment))
        }
    }
}
