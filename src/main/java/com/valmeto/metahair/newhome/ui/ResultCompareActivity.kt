/*
 * Shows an original image and a result image with a caption, all three taken from the launching
 * intent's extras, on a background colour resolved through the skin library. Both images load with
 * a placeholder and share one debounced click listener built with this activity.
 */
package com.valmeto.metahair.newhome.ui

import app.bridge.NavigationClickListener
import config.AgreementUrls
import android.os.Bundle
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityDesignResultCompareBinding
import com.sysania.metastyle.R
import app.image.GlideImageLoader
import skin.support.content.res.SkinCompatResources
import viewmodel.CollectionDetailsViewModel

class ResultCompareActivity :
    BaseActivity<ActivityDesignResultCompareBinding, CollectionDetailsViewModel>(
        CollectionDetailsViewModel::class.java
    ) {

    /**
     * These lazy extras are first read in onCreate; a missing URL reaches the loader as an empty
     * string.
     */
    private val masterImg by lazy {
        intent?.extras?.getString("BUNDLE_COMPARE_MASTER")
    }
    private val resultImg by lazy {
        intent?.extras?.getString("BUNDLE_COMPARE_RESULT")
    }
    private val hairtName by lazy {
        intent?.extras?.getString("BUNDLE_TEXT")
    }

    override fun getTitleText(): String = "对比"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvResult.text = hairtName
        binding.root.setBackgroundColor(
            SkinCompatResources.getColor(
                this,
                R.color.common_bg_second
            )
        )
        GlideImageLoader.loadImageFromUrl(
            binding.ivOriginal,
            masterImg ?: "",
            AgreementUrls.PLACEHOLDER
        )
        GlideImageLoader.loadImageFromUrl(
            binding.ivResult,
            resultImg ?: "",
            AgreementUrls.PLACEHOLDER
        )
        // Global debouncing shares one cooldown, so a tap on either image briefly blocks other
        // globally debounced clicks too.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(binding.ivOriginal, binding.ivResult),
            NavigationClickListener(
                9,
                this
            )
        )
    }


    companion object {
        const val REQUEST_NONE = 0
    }
}
