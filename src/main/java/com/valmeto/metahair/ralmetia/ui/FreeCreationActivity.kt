/*
 * Runs the free-creation screen, where the user writes a work description, optionally enables a
 * model, and starts generation. onCreate wires a three-column style grid, a horizontal resolution
 * row, two watchers on the description field and click handlers for the model, reference, clear,
 * guideline, template and start controls. The model dialog callback, the clear button and the
 * template callback all write the shared fields creationParams, selectedModelName and modelType,
 * and the start button reads them. Style, sample-text and resolution lists load once in onCreate,
 * and the first entry of each non-empty selectable list is marked selected before display.
 */
package com.valmeto.metahair.ralmetia.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.CreationDocumentListBean
import com.valmeto.metahair.bean.CreationStyleListBean
import com.valmeto.metahair.bean.CreationTemplateListBean
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.databinding.ActivityRalmeTiaFreeCreationBinding
import com.sysania.metastyle.R
import app.ralmetia.creation.DescriptionLengthWatcher
import app.ralmetia.creation.HighlightKeywordWatcher
import app.ralmetia.creation.ResolutionItemClickListener
import app.ralmetia.creation.StyleItemClickListener
import extensions.throttleClick
import app.bridge.AppRepository
import kotlin.jvm.internal.Ref
import calsaria.ResolutionAdapter
import calsaria.StyleAdapter
import app.image.DensityUtils
import viewmodel.MagicScriptViewModel

class FreeCreationActivity :
    BaseActivity<ActivityRalmeTiaFreeCreationBinding, MagicScriptViewModel>(
        MagicScriptViewModel::class.java
    ) {

    companion object {
        /**
         * Position of the entry marked selected when the style and resolution lists arrive, so the
         * first item starts highlighted.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * 0 until a model is enabled; the start handler reads it only to choose the tracking postfix.
     */
    private var modelType = 0
    /**
     * Stops the reference button from appending the model name more than once; enabling a model
     * resets it to false.
     */
    var modelNameInserted = false

    /**
     * One request object kept for the whole screen: the dialogs and buttons overwrite its model
     * fields, and the start button fills prompt and negPrompt just before sending it.
     */
    val creationParams = CreationTextBean.CreationTextBeanParams()

    /**
     * Built on first access, which happens when the style grid is set up in onCreate.
     */
    val mStyleAdapter by lazy { StyleAdapter() }

    val mResolutionAdapter by lazy { ResolutionAdapter() }

    var selectedModelName = ""

    override fun getTitleText() = getString(R.string.ai_magic_script)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvDesignatedStyle.run {
            layoutManager = GridLayoutManager(this@FreeCreationActivity, 3)
            adapter = mStyleAdapter
        }
        // Each listener gets its own Kotlin IntRef box, starting at 0, plus this activity.
        mStyleAdapter.setOnItemClickListener(StyleItemClickListener(Ref.IntRef(), this))
        binding.rvWorkResolution.run {
            layoutManager = LinearLayoutManager(
                this@FreeCreationActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = mResolutionAdapter
        }
        mResolutionAdapter.setOnItemClickListener(ResolutionItemClickListener(Ref.IntRef(), this))
        //描述输入监听
        binding.etWorkDescription.addTextChangedListener(
            DescriptionLengthWatcher(
                this
            )
        )
        //默认模型
        binding.tvDefaultModel.throttleClick {
            o_2.R(EnablingModelDialogFragment { personal ->
                binding.tvDefaultModel.run {
                    // A model counts as enabled only if the callback returns non-null with a
                    // non-empty opName; null or an empty opName falls through and resets
                    // everything to the default model.
                    if (personal != null && personal.opName?.isNotEmpty() == true) {
                        ToastUtils.showShort("模型已启用")
                        text = personal.modelName
                        modelType = personal.modelType
                        setBackgroundResource(R.drawable.bg_magic_script_selected)
                        // The cast assumes the button's parent is a ConstraintLayout; any other
                        // parent would throw here. Width wraps so the model name fits.
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        creationParams.creationModelId = personal.id
                        creationParams.opName = personal.opName
                        selectedModelName = personal.modelName
                        modelNameInserted = false
                    } else {
                        text = "默认模型"
                        modelType = 0
                        setBackgroundResource(R.drawable.bg_magic_script_box)
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Restores the fixed 96dp width used for the default label.
                            width = DensityUtils.dpToPx(96f)
                        }
                        creationParams.creationModelId = null
                        creationParams.opName = ""
                        selectedModelName = ""
                    }
                }
            }, this, null)
        }
        //引用模型
        binding.tvReferenceModel.throttleClick {
            // If no model is chosen yet, selectedModelName is empty, so nothing is appended but
            // the flag is still set until a model is enabled.
            if (!modelNameInserted) {
                modelNameInserted = true
                binding.etWorkDescription.run {
                    // append changes the field's Editable in place; setText then re-applies it,
                    // and the cursor is moved to the end afterwards.
                    setText(text.append(selectedModelName))
                    setSelection(text.length)
                }
            }
        }
        //描述输入监听
        binding.etWorkDescription.addTextChangedListener(
            HighlightKeywordWatcher(this)
        )
        //清空输入描述
        binding.tvClear.throttleClick {
            // Clears the model choice and the description; the style and resolution selections are
            // left unchanged.
            creationParams.creationModelId = null
            creationParams.opName = ""
            selectedModelName = ""
            modelType = 0
            binding.etWorkDescription.setText("")
        }
        //描述规范弹框
        binding.tvCreationDemand.throttleClick {
            o_2.R(CreationDescriptionDialogFragment(), this, null)
        }
        //快速模板
        binding.ivCreationModel.throttleClick {
            // Applying a template drops any chosen model name from the request and replaces the
            // description with the template text, cursor at the end.
            o_2.R(AuthoringTemplateDialogFragment { item: CreationTemplateListBean ->
                creationParams.creationModelId = null
                creationParams.opName = ""
                selectedModelName = ""
                binding.etWorkDescription.setText(item.description)
                binding.etWorkDescription.setSelection(binding.etWorkDescription.text.length)
            }, this, null)
        }
        //开始制作
        binding.tvStartMake.throttleClick {
            val description = binding.etWorkDescription.text
            // isEmpty is true for null or zero length only, so a description of spaces passes.
            if (TextUtils.isEmpty(description)) {
                ToastUtils.showShort("请输入作品描述")
                return@throttleClick
            }
            creationParams.negPrompt = binding.etEvasiveElement.text.toString()
            creationParams.prompt = description.toString()
            // A new observer is registered on each tap, on whatever createText returns, and
            // nothing happens if the result is null.
            viewModel.createText(creationParams).observe(this) { bean ->
                if (bean != null) {
                    // Example: modelType 2 gives the event value "AI_Prompt_private"; modelType 0
                    // gives "AI_Prompt无" with no underscore.
                    val postfix = when (modelType) {
                        1 -> {
                            "_universal"
                        }
                        2 -> {
                            "_private"
                        }
                        else -> "无"
                    }
                    EventTracker.reportEventWithParams(
                        "AI_Prompt",
                        linkedMapOf("AI_Model" to "AI_Prompt$postfix")
                    )
                    EventTracker.reportEventWithParams(
                        "AI_Prompt",
                        linkedMapOf("AI_Resolution" to "AI_Prompt_${creationParams.resolution}")
                    )
                    val bundle = Bundle()
                    // The result bean goes under key BUNDLE_MAGIC_SCRIPT, which the detail screen
                    // must read with the same key.
                    bundle.putParcelable("BUNDLE_MAGIC_SCRIPT", bean)
                    navigateWithBundle(RalmeTiaDetailActivity::class.java, bundle)
                }
            }
        }
        //风格列表
        val styleLiveData = MutableLiveData<ArrayList<CreationStyleListBean>>()
        // Loading state is set to false before subscribing, and the same is done again for the
        // document list.
        viewModel.loadingState.value = false
        val styleRepository = viewModel.repository
        val styleObserver = viewModel.ResponseObserver(styleLiveData, -1)
        AppRepository.subscribe(styleRepository.api.getStyleList(), styleObserver)
        styleLiveData.observe(this) { styleList ->
            if (!styleList.isNullOrEmpty()) {
                // Selection is set on the bean itself before the adapter gets the list; an empty
                // or null list leaves the grid as it was.
                styleList[DEFAULT_INDEX].isSelected = true
                mStyleAdapter.setNewData(styleList.toMutableList<Any>())
            }
        }
        //示意文案列表
        val documentLiveData = MutableLiveData<ArrayList<CreationDocumentListBean>>()
        viewModel.loadingState.value = false
        val documentRepository = viewModel.repository
        val documentObserver = viewModel.ResponseObserver(documentLiveData, -1)
        AppRepository.subscribe(documentRepository.api.getDocumentList(), documentObserver)
        documentLiveData.observe(this) { documentList ->
            if (!documentList.isNullOrEmpty()) {
                // Each sample text becomes its own grey 12sp TextView with a "示意：" prefix, added
                // to vfSignal in list order.
                documentList.forEach { bean ->
                    val tipsView = TextView(this).apply {
                        text = "示意： ${bean.document}"
                        setTextColor(ContextCompat.getColor(this@FreeCreationActivity, R.color.color999999))
                        textSize = 12f
                    }
                    binding.vfSignal.addView(tipsView)
                }
            }
        }
        //分辨率列表
        viewModel.getResolutionList(1).observe(this) { resolutionList ->
            if (!resolutionList.isNullOrEmpty()) {
                resolutionList[DEFAULT_INDEX].isSelected = true
                mResolutionAdapter.setNewData(resolutionList.toMutableList<Any>())
            }
        }
    }
}
