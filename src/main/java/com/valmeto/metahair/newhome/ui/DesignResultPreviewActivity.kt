/*
 * Launches a full-screen PictureSelector preview of one image, whose path comes from the
 * BUNDLE_IMGURL extra. onCreate builds a dark style with the preview background, title bar colours
 * and back icon. It then opens the preview straight away with that style, loading through
 * PictureImageEngine. The view model type is MineVM, and the title text is empty.
 */
package com.valmeto.metahair.newhome.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.valmeto.metahair.databinding.ActivityDesignResultPreviewBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.braverex.mvvm.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.sysania.metastyle.R
import engine.PictureImageEngine
import androidx.core.content.ContextCompat

/**
 * 自定义预览页
 */
class DesignResultPreviewActivity :
    BaseActivity<ActivityDesignResultPreviewBinding, MineVM>(MineVM::class.java) {

    /**
     * This is null when the extra or the whole extras bundle is missing. That null is still set as
     * the media path.
     */
    private val bundImagePath by lazy { intent?.extras?.getString("BUNDLE_IMGURL") }

    private val list: ArrayList<LocalMedia> = ArrayList()

    override fun getTitleText(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pictureSelectorStyle = PictureSelectorStyle().apply {
            // 设置预览背景色
            selectMainStyle.setPreviewBackgroundColor(ContextCompat.getColor(this@DesignResultPreviewActivity, R.color.color0B0E15))

            titleBarStyle = TitleBarStyle().apply {
                // 设置头部TitleBar 背景色
                setTitleBackgroundColor(ContextCompat.getColor(this@DesignResultPreviewActivity, R.color.color0B0E15))
                // 设置返回按钮图标
                setTitleLeftBackResource(R.drawable.ic_back_shallow)
                setTitleBarLineColor(Color.parseColor("#1AFFFFFF"))
                // The title text uses the same colour as the title bar background.
                setTitleTextColor(ContextCompat.getColor(this@DesignResultPreviewActivity, R.color.color0B0E15))
            }
        }
        PictureSelector.create(this@DesignResultPreviewActivity)
            .openPreview()
            .setImageEngine(PictureImageEngine.Holder.INSTANCE)
            .setSelectorUIStyle(pictureSelectorStyle)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onLongPressDownload(
                    context: Context?,
                    media: LocalMedia?
                ): Boolean {
                    return false
                }

                override fun onPreviewDelete(position: Int) {
                }
            })
            .startActivityPreview(0, false, arrayListOf(LocalMedia().apply {
                // A one-item list, opened at index 0 with delete off.
                this.path = bundImagePath
            }))
    }


}
