/*
 * A full-screen DialogFragment that covers the screen during long work. initData picks an image
 * and a fixed caption from the "type" argument. showLoading swaps in caller text and starts a dot
 * animation, and showResult shows a final text, then closes the dialog after 2 s. All timing runs
 * through one main-looper Handler: message 1 drives the dots, 3 switches to hair-style generation,
 * and 2 and 4 to 7 dismiss. loadingText and dotCount are shared between the show methods and that
 * handler, and both show methods do nothing unless the fragment is visible, so they only work
 * after show has attached it.
 */
package com.valmeto.metahair.figure.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.camera.BackKeyListener
import app.image.GlideImageLoader
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentLoadingDialogBinding
import com.sysania.metastyle.R
import figure.repository.ImagePreprocessRepository

/**
 * 加载等待对话框
 */
class LoadingDialog() :
    BaseDialogFragment<FragmentLoadingDialogBinding, ImagePreprocessRepository>(
        ImagePreprocessRepository::class.java
    )
{
    /** Shown at once over the screen's fragments, as the upload dialog (type 4). */
    constructor(context: android.content.Context, manager: FragmentManager) : this() {
        // The arguments must be set before show, because the lazy typeArg reads them on first
        // access in initData, which is how type 4 reaches the dialog.
        arguments = android.os.Bundle().apply { putInt("type", 4) }
        show(manager, "LoadingDialog")
    }

    /**
     * If the bundle lacks "type", typeArg falls back to DEFAULT_TYPE. typeArg is null only when
     * arguments is null, and then no branch in initData matches, so image and caption stay as the
     * layout defines them.
     */
    companion object {

        /**
         * 默认的类型
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * 等待界面的类型
     */
    private val typeArg: Int? by lazy { arguments?.getInt("type", DEFAULT_TYPE) }

    /**
     * 是否允许返回，默认允许
     */
    private val canBackArg: Boolean by lazy { arguments?.getBoolean("canBack", true) ?: true }

    /**
     * 点点点的数量
     */
    private var dotCount = 0

    /**
     * 等待文案
     */
    private var loadingText: String? = ""

    override fun initView() {

    }

    /**
     * Types 0 to 8 each set an image and, except 0 and 1, a fixed caption; any other value changes
     * nothing. No dot animation starts here, so captions stay static unless showLoading runs
     * later.
     */
    override fun initData() {

        // 根据类型展示对应的文案
        when(typeArg)
        {
            0 -> {
                // setPadding takes pixels, so the image shrinks by 40 px per side. Types 0, 3, 5,
                // 6 and 7 pad the image; 1, 2, 4 and 8 do not.
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
                // Type 0 hides the caption, and no method in this class makes it visible again, so
                // later text set on it stays unseen in this instance.
                binding.tvLoadingContent.visibility = View.GONE
            }
            1 -> {
                // 生成发型
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_1)
                // Type 1 sets no text itself. Message 3 calls showLoading(1, …) 300 ms later,
                // which supplies the text and starts the dots. If the dialog is not yet visible by
                // then, that call returns and the caption stays as the layout set it.
                uiHandler.sendEmptyMessageDelayed(3, 300)
            }
            2 -> {
                // 分析
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_2)
                binding.tvLoadingContent.text = "分析中..."
            }
            3 -> {
                // 推荐
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
                binding.tvLoadingContent.text = "推荐中..."
            }
            4 -> {
                // 分析
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
                binding.tvLoadingContent.text = "分析中..."
            }
            5 -> {
                // 生成
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
                binding.tvLoadingContent.text = "生成中..."
            }
            6 -> {
                // 设计
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
                binding.tvLoadingContent.text = "设计中..."
            }
            7 -> {
                // 模拟
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
                binding.tvLoadingContent.text = "模拟中..."
            }
            8 -> {
                // 照片处理
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
                binding.tvLoadingContent.text = "照片处理中..."
            }
        }
    }

    /**
     * 展示等待
     */
    fun showLoading(
        type: Int,
        content: String?
    )
    {
        // Calls made before the dialog is on screen, or after it is hidden, are dropped without
        // effect.
        if (!isVisible)
            return

        loadingText = content
        binding.tvLoadingContent.text = loadingText

        // Clearing the queue cancels a pending 2-second dismissal from showResult and any earlier
        // dot tick. Without it, each call would add another tick chain and the dots would advance
        // faster.
        uiHandler.removeCallbacksAndMessages(null)
        // dotCount is not reset here, so the cycle continues from its last phase. For example, 6
        // becomes 7 and 7 % 4 = 3 shows "text...".
        uiHandler.sendEmptyMessage(1)
        // type only changes the image. Types 6 and up match no branch and keep the current image,
        // and type 0 also hides the caption.
        when(type)
        {
            0 -> {
                // 默认加载中，无文案
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
                binding.tvLoadingContent.visibility = View.GONE
            }
            1 -> {
                // 生成发型
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_1)
            }
            2 -> {
                // 分析
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_2)
            }
            3 -> {
                // 推荐
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
            }
            4 -> {
                // 分析
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
            }
            5 -> {
                // 生成
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
            }
        }
    }

    /**
     * A failed request: its message (else "分析失败") shown as the result; the dialog closes by itself after 2 s.
     */
    fun showFailureTip(type: Int, message: String?) = showResult(type, message ?: "分析失败")

    /**
     * A failed upload: "分析失败" shown as the result; the dialog closes by itself after 2 s.
     */
    fun showFailureAndDismiss() = showResult(2, "分析失败")

    /**
     * 展示结果文案的UI变化
     */
    fun showResult(
        type: Int,
        content: String
    )
    {
        // This is the same visibility guard as in showLoading: calls before showing or after
        // hiding do nothing.
        if (!isVisible)
            return

        loadingText = content
        binding.tvLoadingContent.text = loadingText

        // 刷新UI为结果
        uiHandler.removeCallbacksAndMessages(null)
        // No dot tick is posted, so the result text stays static. Message 4 closes the dialog
        // after 2000 ms, and a showLoading call within that window cancels the close by clearing
        // the queue.
        uiHandler.sendEmptyMessageDelayed(4, 2000)
        // Type 5 here loads icon_loading_5, while initData uses icon_loading_4 for type 5. Type 8
        // has no branch and keeps the current image.
        when(type)
        {
            0 -> {
                // 默认加载中，无文案
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
                binding.tvLoadingContent.visibility = View.GONE
            }
            1 -> {
                // 生成发型
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_1)
            }
            2 -> {
                // 分析
                binding.ivLoadingImage.setImageResource(com.sysania.metastyle.R.drawable.icon_loading_2)
            }
            3 -> {
                // 推荐
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
            }
            4 -> {
                // 分析
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
            }
            5 -> {
                // 生成
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
            }
            6 -> {
                // 设计
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_4
                )
            }
            7 -> {
                // 模拟
                binding.ivLoadingImage.setPadding(40, 40, 40, 40)
                GlideImageLoader.loadVersionedImage(
                    binding.ivLoadingImage,
                    com.sysania.metastyle.R.drawable.icon_loading_5
                )
            }
        }

    }

    /**
     * A plain Dialog in the translucent style is built. setCancelable(false) keeps the back key
     * and outside touches from cancelling it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {

        val dialog = Dialog(
            requireActivity(),
            R.style.translucent_dialog
        )
        // 点击外部不可关闭
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // canBackArg is true unless the arguments explicitly hold false for "canBack". Only that
        // case installs BackKeyListener.
        if (!canBackArg)
        {
            // 不允许点击back操作
            dialog.setOnKeyListener(BackKeyListener())
        }
        return dialog
    }

    /**
     * Bound to the main looper, handleMessage runs on the UI thread and may touch the binding. As
     * an inner object it holds the fragment, and onDestroyView clears its queue so no pending
     * message acts after the view is gone.
     */
    private val uiHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Worked case: with loadingText "分析中" and dotCount going from 4 to 5, 5 % 4 =
                    // 1 shows "分析中.". A full cycle of four steps takes 4 s.
                    dotCount++
                    when (dotCount % 4) {
                        // loadingText can be null through showLoading; in the templates below it
                        // prints as "null".
                        0 -> binding.tvLoadingContent.text = loadingText
                        1 -> binding.tvLoadingContent.text = "$loadingText."
                        2 -> binding.tvLoadingContent.text = "$loadingText.."
                        3 -> binding.tvLoadingContent.text = "$loadingText..."
                    }
                    // Each tick schedules the next one 1 s later. Only removeCallbacksAndMessages
                    // stops the chain, which both show methods, the dismiss branches and
                    // onDestroyView call.
                    sendEmptyMessageDelayed(1, 1000)
                }
                2 -> {
                    removeCallbacksAndMessages(null)
                    // Plain dismiss commits normally, unlike branch 4, which allows state loss.
                    dismiss()
                }
                3 -> {
                    // The text comes from the App holder's resources, not the fragment's context.
                    // Type 1 keeps icon_loading_1 and starts the dot cycle.
                    showLoading(1, App.AppHolder.getInstance().resources.getString(R.string.generate_hair_style))
                }
                4 -> {
                    removeCallbacksAndMessages(null)
                    // This is the close posted by showResult. dismissAllowingStateLoss does not
                    // throw if it runs after the host has saved its state.
                    dismissAllowingStateLoss()
                }
                5 -> {
                    removeCallbacksAndMessages(null)
                    dismiss()
                }
                6 -> {
                    removeCallbacksAndMessages(null)
                    dismiss()
                }
                7 -> {
                    removeCallbacksAndMessages(null)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After both removals, no dot tick, delayed type-1 switch or dismissal remains queued.
        uiHandler.removeMessages(1)
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 通过反射设置显示状态后，自行提交添加对话框的事务
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // mDismissed and mShownByMe are private androidx DialogFragment fields. They are set here
        // to what the library's show sets before committing. getDeclaredField throws
        // NoSuchFieldException if a fragment library lacks these names.
        val mDismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissField.isAccessible = true
        mDismissField[this] = false

        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.isAccessible = true
        mShownByMeField[this] = true
        val ft = manager.beginTransaction()
        // The fragment is added by tag with no container and no back stack entry.
        // commitAllowingStateLoss lets the dialog be shown even after the host saved its state,
        // where commit would throw.
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
