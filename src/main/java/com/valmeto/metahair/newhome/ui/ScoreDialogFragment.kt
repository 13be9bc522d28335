/*
 * Shows a centered, non-cancelable dialog where the user rates a hairstyle identified by the
 * BUNDLE_ID argument and submits the score through the view model. A shared float box carries the
 * rating from the rating bar listener to the submit handler. A success emission shows a toast,
 * runs onSuccess and closes the dialog.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.facebeauty.ScoreRatingListener
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogScoreLayoutBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import ext.commonClick
import kotlin.jvm.internal.Ref

class ScoreDialogFragment(val onSuccess: () -> Unit) :
    BaseDialogFragment<DialogScoreLayoutBinding, MineVM>(MineVM::class.java) {

    override fun onStart() {
        super.onStart()
        isCancelable = false
        val dialogWindow = dialog?.window
        val attributes = dialogWindow?.attributes
        attributes?.gravity = Gravity.CENTER
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initView() {}
    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = arguments?.getString("BUNDLE_ID") ?: ""

        // This is a mutable box shared by reference: the rating listener receives it, and the
        // submit lambda reads its current value at tap time.
        val d = Ref.FloatRef()
        binding.rbScore.onRatingBarChangeListener = ScoreRatingListener(d, this)
        binding.tvCancel.commonClick {
            dismissAllowingStateLoss()
        }
        binding.tvSubmit.commonClick {
            // The rating is doubled and truncated, so 3.5 stars is sent as 7 and 2.25 stars as 4.
            viewModel.scoreHairstyle(id, (d.element * 2).toInt())
                .observe(this, Observer<String?> {
                    ToastUtils.showShort("评分成功")
                    onSuccess.invoke()
                    dismissAllowingStateLoss()
                })
        }
        binding.tvSubmit.isClickable = false
    }
}
