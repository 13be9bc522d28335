/*
 * Turns the chosen character details into positive and negative prompt text, lets the user pick a
 * resolution, and submits both through MagicScriptViewModel.create. A single
 * CreationTextBeanParams object is built in onViewCreated; the resolution click listener keeps
 * changing its resolution until the start button is pressed. The creation result is parcelled into
 * a bundle and opens RalmeTiaDetailActivity, after which the host activity is finished and the
 * dialog is dismissed.
 */
package com.valmeto.metahair.ralmetia.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import calsaria.ResolutionStyleAdapter
import viewutil.onClickCoroutine
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.bean.AICreationLabelBean
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.databinding.DialogRalmeTiaSubmitBinding
import kotlin.jvm.internal.Ref
import viewmodel.MagicScriptViewModel

/**
 * Set details, resolutions and randomMode before the view is created; onViewCreated reads them
 * once. dismissListener runs on every dismissal. A dialog that the system restores has lost all
 * three and closes.
 */
class RalmeTiaSubmitDialogFragment(private val dismissListener: () -> Unit = {}) :
    BaseDialogFragment<DialogRalmeTiaSubmitBinding, MagicScriptViewModel>(MagicScriptViewModel::class.java) {
    // A detail with characterAttribute 1 becomes positive prompt text, and any other value becomes
    // negative text.
    var details: ArrayList<AICreationLabelBean.Detail>? = null
    var resolutions: ArrayList<CreationResolutionListBean>? = null
    var randomMode: Boolean = false

    // The index ref starts at 0, matching the first resolution that onViewCreated preselects.
    class ResolutionItemClickListener(
        private val selectedIndex: Ref.IntRef,
        private val params: CreationTextBean.CreationTextBeanParams,
        private val adapter: ResolutionStyleAdapter
    ) : OnItemClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // This check runs before the item lookup, so a repeated tap on the current row never
            // touches the params.
            if (selectedIndex.element == position) {
                // 如果选择的 Item 和之前的 Item 一样，直接返回
                return
            }
            val selectedItem = baseAdapter.getItem(position) as? CreationResolutionListBean ?: return
            (baseAdapter.getItem(selectedIndex.element) as? CreationResolutionListBean)?.isSelected = false
            params.resolution = selectedItem.resolution
            // This toggles the flag instead of setting it. Because of the early return it is
            // reached only for a row other than the current one.
            selectedItem.isSelected = !selectedItem.isSelected
            selectedIndex.element = position
            adapter.notifyDataSetChanged()
        }
    }


    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun initData() {
    }

    // The caller's callback runs after the base dismissal handling, each time the dialog is
    // dismissed.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(if (randomMode) "您的魔法文字将随机生成" else "您的魔法文字已生成")
        val textBeanParams = CreationTextBean.CreationTextBeanParams()
        details?.apply {
            val positivePrompts = StringBuilder()
            val negativePrompts = StringBuilder()
            // Every detail's characterId is collected in list order, whatever its attribute.
            textBeanParams.characterDetailId = ArrayList<Int>().also { list ->
                forEach {
                    if (it.characterAttribute == 1) {
                        positivePrompts.append(it.detailName).append(";")
                    } else {
                        negativePrompts.append(it.detailName).append(";")
                    }
                    list.add(it.characterId)
                }
            }
            if (positivePrompts.isNotEmpty()) {
                // Drops the trailing separator. For example, details A(1), B(2), C(1) give the
                // prompt "A;C", the negative prompt "B" and the ids [A, B, C].
                textBeanParams.prompt = positivePrompts.substring(0, positivePrompts.length - 1)
                binding.tvSelectFeature.apply {
                    text = textBeanParams.prompt
                    visibility = View.VISIBLE
                }
            }
            // The disabled-feature views are shown only when at least one negative detail exists.
            if (negativePrompts.isNotEmpty()) {
                binding.tvDisableFeature.visibility =
                    View.VISIBLE
                binding.tvDisableFeatureTitle.visibility = View.VISIBLE
                val negativePromptsString =
                    negativePrompts.substring(0, negativePrompts.length - 1)
                binding.tvDisableFeature.text = "禁用：$negativePromptsString"
                textBeanParams.negPrompt = negativePromptsString

            }
        }
        binding.tvStartMake.onClickCoroutine {
            // The observer is tied to this dialog's lifecycle, so the result is handled only while
            // the dialog is alive.
            viewModel.create(textBeanParams).observe(this@RalmeTiaSubmitDialogFragment, Observer {
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_MAGIC_SCRIPT", it)
                val intent = Intent(context, RalmeTiaDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                // The host is finished before the dialog is dismissed, so the dismissal allows
                // state loss.
                hostActivity.finish()
                dismissAllowingStateLoss()
            })
        }
        // Resolution Setting
        val adapter = ResolutionStyleAdapter()
        binding.rvResolutionList.apply {
            layoutManager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener(ResolutionItemClickListener(Ref.IntRef(), textBeanParams, adapter))
        // With null or empty resolutions the list stays empty and the params keep their default
        // resolution.
        resolutions?.apply {
            if (isNotEmpty()) {
                this[0].isSelected = true
                textBeanParams.resolution = this[0].resolution
                adapter.setList(this)
            }
        }
    }
}
