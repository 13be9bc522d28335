/*
 * Builds and keeps a grid form of AICreateVideoBean rows in videoItems, shown through mAdapter:
 * tone params, a single or couple photo, a blessing line, optional gender rows and background
 * styles. onCreate loads tone params, blessings and background params in sequence, then
 * refreshItems rebuilds every row. handleEvent patches rows in place when an upload_image event
 * arrives. pollTimer, pollTask and progressDialog are shared with GenerateResponseHandler and
 * QueryResultHandler, which start and stop status polling after a generate request.
 */
package com.valmeto.metahair.mivovia.ui.festivals

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.mivovia.listeners.DelayedUiTask
import app.mivovia.listeners.DragonHeadsItemClickListener
import app.mivovia.ui.MivoViaCreateAdapter
import app.observers.LoadingDialogFragment
import viewmodel.AIVideoViewModel
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import com.valmeto.metahair.databinding.ActivityAiCreateVideoBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity
import com.valmeto.metahair.util.isShallowSkin
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R
import events.EventMessage
import java.util.Timer

class DragonHeadsRaisingActivity : BaseActivity<ActivityAiCreateVideoBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    /**
     * Set before launching TakePhotoActivity and cleared in onResume, so repeated taps start it at
     * most once while it is open.
     */
    var isNavigating = false
    /**
     * Gender choice read by refreshItems: 2 marks the first gender row selected and 1 the second;
     * null selects neither.
     */
    var selectedGender: Int? = null
    var pollTimer: Timer? = null
    var pollTask: DelayedUiTask? = null
    var progressDialog: LoadingDialogFragment? = null
    /**
     * Blessing texts from loadBlessings; blessingIndex picks the one shown in the blessing row.
     */
    var blessings: ArrayList<String> = arrayListOf()
    var blessingIndex: Int = 0
    /**
     * True once the three gender rows are in videoItems, so handleEvent inserts them only on the
     * first single-person upload.
     */
    var gendersAdded: Boolean = false
    val mivoViaParams: ArrayList<MivoViaParamBean> = arrayListOf()
    var personCount: Int = 1
    /**
     * Couple photo slot the next upload fills: 1 writes index 0 of userImgUrls and previewResults,
     * and any other value writes index 1.
     */
    var photoSlot: Int = 1
    val mAdapter by lazy { MivoViaCreateAdapter() }
    val adapter get() = mAdapter
    val videoItems: ArrayList<AICreateVideoBean> = arrayListOf()
    var previewResult: String = ""
    var imgUrl: String = ""
    /**
     * Two couple-mode slots kept in step with previewResults; an empty string means the slot has
     * no photo.
     */
    val userImgUrls: ArrayList<String> = arrayListOf("", "")
    val previewResults: ArrayList<String> = arrayListOf("", "")
    val selectedIndexes: ArrayList<Int> = arrayListOf()
    /**
     * Selection state by slot: index 0 holds the 1-based order of the chosen tone among its
     * filtered params, and indexes 2 and 4 hold the adapter position of the chosen background row
     * in single and couple mode.
     */
    val selectedPositions: ArrayList<Int> = arrayListOf(-1, -1, -1, -1, -1)

    /**
     * Only upload_image events with a non-empty image URL change anything; every other case
     * returns Unit.
     */
    override fun handleEvent(message: EventMessage) = when (message.type) {
        "upload_image" -> {
            val imgUrl = message.bundle.getString("BUNDLE_IMGURL") ?: ""
            val previewResult = message.bundle.getString("BUNDLE_PREVIEW_RESULT") ?: ""
            if (imgUrl.length > 0) {
                // Offsets follow the row order refreshItems builds: the photo header sits three
                // rows above the type-1 image row, and the blessing header and blessing row follow
                // it, so gender rows go in at imageIndex + 3.
                val imageIndex = videoItems.indexOfFirst { it.itemType == 1 }
                if (personCount == 1) {
                    this.imgUrl = imgUrl
                    this.previewResult = previewResult
                    videoItems[imageIndex].title = this.imgUrl
                    // titleType 3 gives the photo header its has-photo style, the same value
                    // refreshItems computes once a photo exists.
                    videoItems[imageIndex - 3].titleType = 3
                    if (!gendersAdded) {
                        gendersAdded = true
                        videoItems.add(imageIndex + 3, AICreateVideoBean("选择性别", null, 2))
                        videoItems.add(imageIndex + 4, AICreateVideoBean("男", null, 4))
                        videoItems.add(imageIndex + 5, AICreateVideoBean("女", null, 4))
                        // The three gender rows push the selected background item down
                        if (selectedPositions[2] > -1) {
                            selectedPositions[2] += 3
                        }
                    }
                    // The whole list is reset because inserted rows shift every later position.
                    mAdapter.setList(videoItems)
                } else {
                    // Couple mode inserts no rows, so only the header and image rows are redrawn.
                    videoItems[imageIndex - 3].titleType = 3
                    mAdapter.notifyItemChanged(imageIndex - 3)
                    if (photoSlot == 1) {
                        userImgUrls[0] = imgUrl
                        previewResults[0] = previewResult
                    } else {
                        userImgUrls[1] = imgUrl
                        previewResults[1] = previewResult
                    }
                    videoItems[imageIndex].photoPaths = userImgUrls
                    mAdapter.notifyItemChanged(imageIndex)
                }
            } else Unit
        }

        else -> Unit
    }

    override fun getTitleText(): String = "制作视频"

    /**
     * Rebuilds every row from mivoViaParams for the current personCount. It reads
     * blessings[blessingIndex] without a check, so blessings must already be non-empty.
     */
    fun refreshItems() {
        videoItems.clear()
        videoItems.add(AICreateVideoBean("选择主题", null, 2))

        // Tone rows use params with paramType 1 for the current personCount; a row is selected
        // when its 1-based order equals selectedPositions[0].
        val toneParams = mivoViaParams.filter { it.paramType == 1 && it.personCount == personCount }
        toneParams.forEachIndexed { index, param ->
            videoItems.add(
                AICreateVideoBean(
                    "",
                    param,
                    3,
                    selectedPositions[0] == index + 1
                )
            )
        }

        // The photo header takes style 3 once single mode has imgUrl or couple mode has any
        // non-empty slot; otherwise it takes 1.
        val titleType = when {
            personCount == 1 && imgUrl.isNotEmpty() -> 3
            personCount == 2 && userImgUrls.any { it.isNotEmpty() } -> 3
            else -> 1
        }

        videoItems.add(AICreateVideoBean("上传照片&(非必填)", null, 2, false, titleType))
        videoItems.add(AICreateVideoBean("单人", null, 7, personCount == 1))
        videoItems.add(AICreateVideoBean("情侣合照", null, 7, personCount == 2))
        // The image row carries imgUrl and both couple slots; its titleType is 7 in single mode
        // and 8 in couple mode.
        videoItems.add(
            AICreateVideoBean(
                imgUrl,
                null,
                1,
                false,
                if (personCount == 1) 7 else 8,
                userImgUrls
            )
        )

        videoItems.add(AICreateVideoBean("祝福语&(非必填)", null, 2, false, 2))
        videoItems.add(AICreateVideoBean(blessings[blessingIndex], null, 6))

        // Gender rows exist only with a single-person photo; setting gendersAdded stops
        // handleEvent from inserting them a second time.
        if (imgUrl.isNotEmpty() && personCount == 1) {
            gendersAdded = true
            videoItems.add(AICreateVideoBean("选择性别", null, 2))
            videoItems.add(AICreateVideoBean("男", null, 4, selectedGender == 2))
            videoItems.add(AICreateVideoBean("女", null, 4, selectedGender == 1))
        }

        videoItems.add(AICreateVideoBean("背景风格", null, 2))

        // index is the adapter position of the first background row. With 3 tone rows and no
        // single photo: 1 header + 3 tones + 4 photo rows + 2 blessing rows + 1 background header
        // = 11. A photo adds the 3 gender rows, giving 14.
        val index = videoItems.size
        val bgParams = mivoViaParams.filter { it.paramType == 2 && it.personCount == personCount }
        // A lone background param is always selected and its position recorded for the mode;
        // otherwise a row is selected only when its position matches the stored one.
        if (bgParams.size == 1) {
            if (personCount == 1) selectedPositions[2] = index else selectedPositions[4] = index
            videoItems.add(AICreateVideoBean("", bgParams[0], 5, true))
        } else {
            bgParams.forEachIndexed { position, param ->
                videoItems.add(
                    AICreateVideoBean(
                        "",
                        param,
                        5,
                        if (personCount == 1) selectedPositions[2] == position + index else selectedPositions[4] == position + index
                    )
                )
            }
        }

        mAdapter.setList(videoItems)
    }

    /**
     * Stops and nulls both the timer and the task, so later calls do nothing and a fresh pair can
     * be scheduled.
     */
    fun cancelPolling() {
        pollTimer?.let {
            it.cancel()
            pollTimer = null
        }
        pollTask?.let {
            it.cancel()
            pollTask = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBg.visibility = if (!isShallowSkin()) View.VISIBLE else View.GONE
        // A closed keyboard (height <= 0) after typing a blessing shows the blessing row as text again.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val index = videoItems.indexOfFirst { it.itemType == 6 }
            if (index >= 0 && !videoItems[index].title.isNullOrEmpty() && height <= 0) {
                KeyboardUtils.hideSoftInput(this)
                videoItems[index].titleType = 6
                mAdapter.notifyItemChanged(index)
            }
        }
        // Debounced so quick repeated taps on the create button do not fire the listener again and
        // again.
        ClickUtils.applyGlobalDebouncing(
            binding.tvCreateVideo,
            DragonHeadsGenerateClickListener(this)
        )
        binding.rvCreateVideo.layoutManager = GridLayoutManager(this, 4)
        binding.rvCreateVideo.adapter = mAdapter

        val imgUrlParam = intent?.extras?.getString("BUNDLE_IMGURL") ?: ""
        val previewResultParam = intent?.extras?.getString("BUNDLE_PREVIEW_RESULT") ?: ""
        val userImgUrlParam2 = intent?.extras?.getString("BUNDLE_USERIMGURL2") ?: ""
        val previewResultParam2 = intent?.extras?.getString("BUNDLE_PREVIEW_RESULT2") ?: ""
        personCount = intent?.extras?.getInt("BUNDLE_PERSONCOUNT", 1) ?: 1

        // Two URLs mean a couple photo pair and one URL means a single photo. personCount comes
        // separately from BUNDLE_PERSONCOUNT and defaults to 1.
        if (imgUrlParam.isNotEmpty() && userImgUrlParam2.isNotEmpty()) {
            userImgUrls[0] = imgUrlParam
            userImgUrls[1] = userImgUrlParam2
            previewResults[0] = previewResultParam
            previewResults[1] = previewResultParam2
        } else if (imgUrlParam.isNotEmpty()) {
            imgUrl = imgUrlParam
            previewResult = previewResultParam
        }

        mAdapter.setOnItemClickListener(DragonHeadsItemClickListener(this))
        // Only these child view ids are dispatched to the child click listener.
        mAdapter.addChildClickViewIds(
            R.id.tvDelete, R.id.tvChangeOne, R.id.ivClear, R.id.etBless,
            R.id.clSingle, R.id.bg_img_man, R.id.bg_img_woman
        )
        mAdapter.setOnItemChildClickListener(DragonHeadsChildClickListener(this))

        // Each of the three loads starts only after the previous one returns a non-empty result.
        // refreshItems therefore runs with tone params, background params and a non-empty
        // blessings list in place.
        viewModel.loadParams(3, 1).observe(this) { videoParams ->
            if (videoParams.isNotEmpty()) {
                mivoViaParams.addAll(videoParams)
                viewModel.loadBlessings(3).observe(this) { blessingList ->
                    if (blessingList.isNotEmpty()) {
                        blessings = blessingList
                        viewModel.loadParams(3, 2).observe(this) { bgParams ->
                            if (bgParams.isNotEmpty()) {
                                mivoViaParams.addAll(bgParams)
                                refreshItems()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling so the timer does not keep firing after the activity is destroyed.
        cancelPolling()
    }

    override fun onResume() {
        super.onResume()
        // Clears the navigation guard when the user comes back from a launched screen.
        this.isNavigating = false
    }

    companion object {
        const val CODE_NONE = 0

        /**
         * jumpType 1 opens TakePhotoActivity, asking for camera permission first if needed.
         * jumpType 2 asks for media permissions, picks an image and opens AlbumPhotoCommitActivity
         * with its path. Other values do nothing, and both paths pass BUNDLE_FROM 9.
         */
        fun handleJumpType(activity: DragonHeadsRaisingActivity, jumpType: Int) {
            when (jumpType) {
                1 -> {
                    if (PermissionUtils.isGranted("CAMERA")) {
                        if (!activity.isNavigating) {
                            activity.isNavigating = true
                            val bundle = bundleOf("BUNDLE_FROM" to 9)
                            activity.navigateWithBundle(TakePhotoActivity::class.java, bundle)
                        }
                    } else {
                        val title = activity.getString(R.string.dialog_title_camera_permission)
                        val message = activity.getString(R.string.dialog_content_camera_permission)
                        val negativeText = activity.getString(R.string.btn_dont_allow)
                        // The dialog's confirm action requests camera permission, and its callback
                        // runs the same guarded navigation.
                        activity.showConfirmDialogWithDefaults(
                            title, message, negativeText,
                            {
                                activity.requestCameraPermission {
                                    if (!activity.isNavigating) {
                                        activity.isNavigating = true
                                        val bundle = bundleOf("BUNDLE_FROM" to 9)
                                        activity.navigateWithBundle(
                                            TakePhotoActivity::class.java,
                                            bundle
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

                2 -> {
                    activity.requestMediaPermissions(false) {
                        activity.pickImage(false) { path ->
                            val bundle = Bundle()
                            bundle.putString("BUNDLE_IMGURL", path)
                            bundle.putInt("BUNDLE_FROM", 9)
                            activity.navigateWithBundle(
                                AlbumPhotoCommitActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }
}
