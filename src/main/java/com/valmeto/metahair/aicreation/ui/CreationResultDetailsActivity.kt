/*
 * Shows the creation result images passed in the launching intent as a swipeable pager, starting
 * at the image whose id matches the requested one. A page-change callback keeps currentIndex,
 * imgUrl, creationId and detailId in step with the visible page and updates the arrow buttons. The
 * save, share, report and arrow handlers therefore all act on whatever page is showing. Saving
 * first asks for media permission and then for a resolution choice. It then either saves the
 * displayed URL directly or asks the repository for a 2048x2048 copy, and save and share taps also
 * send tracking events tagged with the creator's sex.
 */
package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.o_2
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import click.lifecycleXClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.CreationByResolutionBean
import com.valmeto.metahair.bean.CreationResultBean
import com.valmeto.metahair.databinding.ActivityCreationResultDetailsBinding
import com.valmeto.metahair.home.ui.ShareGenerateDialogFragment
import com.valmeto.metahair.newhome.ui.ReportDialogFragment
import com.valmeto.metahair.util.requestMediaPermissions
import com.sysania.metastyle.R
import creation.CreationRepository
import kotlin.math.max
import kotlin.math.min
import app.image.ImageSaver2
import tools.dp2px

class CreationResultDetailsActivity : BaseActivity<ActivityCreationResultDetailsBinding, CreationRepository>(
    CreationRepository::class.java
) {

    /**
     * Mirrors the pager's selected page, and the arrow taps step from it, so only onPageSelected
     * updates it and the taps themselves never do.
     */
    private var currentIndex = DEFAULT_CODE
    /**
     * Read from BUNDLE_CREATE_SEX, where 1 and 2 add "_woman" and "_man" to event labels and any
     * other value adds nothing.
     */
    private var sex = DEFAULT_CODE
    /**
     * Stays empty until a page is selected; saving is skipped while it is empty, and this is the
     * URL that report and share hand on.
     */
    private var imgUrl = ""
    /**
     * Together with detailId, identifies the visible image when a higher-resolution copy is
     * requested; both fall back to 0 when the list is null.
     */
    private var creationId = DEFAULT_CODE
    private var detailId = DEFAULT_CODE
    /**
     * Lazy, so the extras are read on first use in onCreate; a missing extra gives null, which
     * leaves the pager without an adapter.
     */
    private val imageUrlList by lazy {
        intent.extras?.getParcelableArrayList<CreationResultBean.Detail>("BUNDLE_IMAGEURLLIST")
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun getBackgroundColor(): Int {
        return R.color.color0B0E15
    }

    override fun getTitleText(): String {
        return getString(R.string.creation_result_detail)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRightText("举报", ContextCompat.getColor(this, R.color.colorAAAAAA)) {
            ReportDialogFragment.show(imgUrl, 4, supportFragmentManager)
        }
        val imageId = intent.extras?.getInt("BUNDLE_IMAGE_ID")
        sex = intent.extras?.getInt("BUNDLE_CREATE_SEX") ?: 0

        // Finds the position of the detail whose id equals BUNDLE_IMAGE_ID; for example, ids [11,
        // 12, 13] with imageId 12 give 1. It falls back to 0 only when the list itself is null.
        currentIndex = imageUrlList?.indexOfFirst { bean ->
            bean.id == imageId
        } ?: 0

        binding.vpImage.adapter = imageUrlList?.let { ImageAdapter(it) }
        // Registered before setCurrentItem so that the move to the requested page goes through
        // onPageSelected and fills imgUrl and the ids.
        binding.vpImage.registerOnPageChangeCallback(onPageChangeCallback)
        binding.vpImage.setCurrentItem(currentIndex, false)
        binding.tvSave.lifecycleXClick {
            requestMediaPermissions(this@CreationResultDetailsActivity, false, onGranted = {
                if (!TextUtils.isEmpty(imgUrl)) {
                    o_2.R(SelectResolutionDialogFragment {
                        // Choice 1 saves the URL already shown. Any other choice first requests
                        // the same creation and detail at 2048x2048 and saves the URL that comes
                        // back, and a null result saves nothing.
                        if (it == 1) {
                            ImageSaver2.loadBitmapIntoTarget(this@CreationResultDetailsActivity, imgUrl)
                        } else {
                            viewModel.queryCreationByResolution(
                                CreationByResolutionBean.CreationByResolutionParams(
                                    creationId,
                                    detailId,
                                    "2048x2048"
                                )
                            ).observe(this) {
                                it?.let { ImageSaver2.loadBitmapIntoTarget(this@CreationResultDetailsActivity, it.imgUrl) }
                            }
                        }
                        // The label combines sex and choice: sex 1 with choice 1 gives
                        // "Create_save_woman_1024", and sex 0 with choice 2 gives
                        // "Create_save_2048".
                        val hashMap = LinkedHashMap<String, String>()
                        hashMap["Type_sex"] = "Create_save" + when (sex) {
                            1 -> "_woman"
                            2 -> "_man"
                            else -> ""
                        } + if (it == 1) {
                            "_1024"
                        } else {
                            "_2048"
                        }

                        EventTracker.reportEventWithParams("Create_save_single", hashMap)
                    }, this@CreationResultDetailsActivity, null)
                }
            })
        }

        binding.tvShare.lifecycleXClick {
            val map = LinkedHashMap<String, String>()
            // For example, sex 2 gives "Share_picture_create_man", and any sex other than 1 or 2
            // leaves the bare prefix.
            map["Type_sex"] = "Share_picture_create" + when (sex) {
                1 -> "_woman"
                2 -> "_man"
                else -> ""
            }
            EventTracker.reportEventWithParams("Share_picture_create", map)
            val bundle = Bundle()
            bundle.putString("photo", imgUrl)
            o_2.R(ShareGenerateDialogFragment(), this@CreationResultDetailsActivity, bundle)
        }

        binding.ivLeft.setOnClickListener {
            // Clamped at 0; currentIndex itself is updated afterwards by the page callback.
            binding.vpImage.currentItem = max(0, currentIndex - 1)
        }

        binding.ivRight.setOnClickListener {
            // Capped at the last index, so with 5 images the cap is 4; a null list caps it at 0.
            binding.vpImage.currentItem = min(imageUrlList?.size?.minus(1) ?: 0, currentIndex + 1)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            // Each field falls back to "" or 0 only when the list is null; get(position) expects a
            // position inside the list.
            imgUrl = imageUrlList?.get(position)?.imgUrl ?: ""
            creationId = imageUrlList?.get(position)?.creationId ?: DEFAULT_CODE
            detailId = imageUrlList?.get(position)?.id ?: DEFAULT_CODE
            imageUrlList?.let {
                // The first-page test runs before the last-page test, so with a single image
                // position 0 takes this branch and the right arrow stays lit and clickable.
                if (position == 0) {
                    binding.ivLeft.setImageResource(R.drawable.icon_left_normal)
                    binding.ivLeft.isClickable = false
                    binding.ivRight.isClickable = true
                    binding.ivRight.setImageResource(R.drawable.icon_right_light)
                } else if (position == it.size - 1) {
                    binding.ivRight.setImageResource(R.drawable.icon_right_normal)
                    binding.ivRight.isClickable = false
                    binding.ivLeft.isClickable = true
                    binding.ivLeft.setImageResource(R.drawable.icon_left_light)
                } else {
                    binding.ivLeft.setImageResource(R.drawable.icon_left_light)
                    binding.ivLeft.isClickable = true
                    binding.ivRight.setImageResource(R.drawable.icon_right_light)
                    binding.ivRight.isClickable = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate, so the pager no longer calls back into this
        // activity.
        binding.vpImage.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    inner class ImageAdapter(list: ArrayList<CreationResultBean.Detail>) :
        BaseQuickAdapter<CreationResultBean.Detail, BaseViewHolder>(R.layout.item_image, list) {
        override fun convert(holder: BaseViewHolder, item: CreationResultBean.Detail) {
            o_2.c0(
                context,
                holder.getView<ImageView>(R.id.ivImage),
                item.imgUrl,
                16f.dp2px,
                R.drawable.corners8_white,
                R.drawable.corners8_white
            )
        }

    }
}
