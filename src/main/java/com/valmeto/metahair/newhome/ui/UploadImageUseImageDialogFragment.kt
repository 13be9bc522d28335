/*
 * A bottom-anchored dialog that pages through image URLs passed in the arguments under
 * BUNDLE_IMGURL. Selecting a page records its index and URL in currentPosition and currentUrl. It
 * also shows or hides the left and right arrows depending on whether the page is at an end. Close,
 * use-model, album, take-pictures and both arrow views share one debounced SwitchClickListener.
 * Each page binding shows the shared loading indicator and tip, then loads the image through Glide
 * with an ImageLoadCallback tied to this fragment.
 */
package com.valmeto.metahair.newhome.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.facebeauty.ImageLoadCallback
import app.facebeauty.SwitchClickListener
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogUploadimageUseimageBinding
import com.sysania.metastyle.R
import creation.CreationRepository
import app.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class UploadImageUseImageDialogFragment (
     @JvmField val callback:(Int,String)->Unit
) : BaseDialogFragment<DialogUploadimageUseimageBinding, CreationRepository>(
    CreationRepository::class.java
) {
    /**
     * Read once on first access. It is null when there are no arguments or the key is absent.
     */
    val imageUrlList by lazy { arguments?.getStringArrayList("BUNDLE_IMGURL") }


    @JvmField var currentPosition = 0
    @JvmField var currentUrl = ""
    /**
     * With 3 URLs: page 0 hides left and shows right, page 2 hides right and shows left, and page
     * 1 shows both. With 1 URL, page 0 hides left and leaves right untouched.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // Falls back to an empty string when the list is null.
            currentUrl = getImageUrls()?.get(position) ?: ""
            if (getImageUrls() != null) {
                if (position == 0) {
                    binding.ivLeft.visibility = View.GONE
                    if (getImageUrls()!!.size > 1) {
                        binding.ivRight.visibility = View.VISIBLE
                    }
                } else if (position == getImageUrls()!!.size - 1) {
                    binding.ivRight.visibility = View.GONE
                    if (getImageUrls()!!.size > 1) {
                        binding.ivLeft.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivLeft.visibility = View.VISIBLE
                    binding.ivRight.visibility = View.VISIBLE
                }
            }
        }
    }


    fun getImageUrls(): ArrayList<String>? {
        return imageUrlList
    }

    override fun initView() {
    }

    override fun initData() {
        // A null list leaves the pager with a null adapter.
        binding.vpPhoto.setAdapter(imageUrlList?.let { ImagePagerAdapter(it) })
        binding.vpPhoto.registerOnPageChangeCallback(pageChangeCallback)
        // Jumps without animation. currentPosition is 0 unless it was changed before initData.
        binding.vpPhoto.setCurrentItem(currentPosition, false)
        binding.vpPhoto.setOffscreenPageLimit(1)
        // The right arrow starts visible only when there is more than one image. The left arrow
        // keeps its layout state until a page is selected.
        if ((getImageUrls()?.size ?: 0) > 1) {
            binding.ivRight.visibility = View.VISIBLE
        }


     ClickUtils.applySingleDebouncing(arrayOf(binding.ivClose,
         binding.tvUseModel,binding.tvAlbum,binding.tvTakePictures,
         binding.ivLeft,binding.ivRight,),
             SwitchClickListener(3,this))

    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (window != null) {

            val params = window.attributes
            // Anchors the window to the bottom at full width with height wrapping the content.
            params.gravity = Gravity.BOTTOM
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    /**
     * Every bind writes to the fragment's single ivLoading and tvTip, not to per-page views, so
     * all pages share one indicator.
     */
    inner class ImagePagerAdapter(list: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView: ImageView =
                holder.getView(R.id.ivImage)
            GlideImageLoader.loadVersionedImage(binding.ivLoading, R.drawable.icon_loading_4)
            binding.ivLoading.visibility = View.VISIBLE
            binding.tvTip.visibility = View.VISIBLE
            Glide.with(this@UploadImageUseImageDialogFragment)
                .load(item)
                .listener(ImageLoadCallback(this@UploadImageUseImageDialogFragment))
                .into(imageView)
        }
    }


}
