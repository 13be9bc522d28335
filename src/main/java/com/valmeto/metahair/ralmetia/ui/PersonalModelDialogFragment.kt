/*
 * Shows a centred dialog that cannot be cancelled and lists the personal AI models from the view
 * model's getAIModel LiveData. The first model is preselected. One Ref.ObjectRef is shared by the
 * observer, the item click listener and the use button, so the model picked last is what the use
 * button sends to modelSelectListener before the dialog closes. A null or empty list shows an
 * empty view and dims and disables the use button.
 */
package com.valmeto.metahair.ralmetia.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.creation.adapter.PersonalModelAdapter
import viewutil.onClickCoroutine
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.bean.AIModelBean
import com.valmeto.metahair.databinding.DialogPersonalModelBinding
import com.valmeto.metahair.databinding.LayoutModelEmptyBinding
import kotlin.jvm.internal.Ref
import viewmodel.MagicScriptViewModel

class PersonalModelDialogFragment(
    private val modelSelectListener: (AIModelBean.Personal) -> Unit
) : BaseDialogFragment<DialogPersonalModelBinding, MagicScriptViewModel>(MagicScriptViewModel::class.java) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Works on the fragment's shared selection refs. The index ref starts at 0, the same as
     * INITIAL_INDEX, so the preselected first row counts as the current selection.
     */
    class PersonalModelItemClickListener(
        private val selectedModel: Ref.ObjectRef<AIModelBean.Personal?>,
        private val selectedIndex: Ref.IntRef,
        private val fragment: PersonalModelDialogFragment,
        private val adapter: PersonalModelAdapter
    ) :
        OnItemClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Taps on rows that are not Personal models are ignored.
            val personal = baseAdapter.getItem(position) as? AIModelBean.Personal ?: return
            // The model is stored before the same-row check, so tapping the current row only
            // stores it again and changes nothing else.
            selectedModel.element = personal
            if (selectedIndex.element == position) {
                return
            }
            (baseAdapter.getItem(selectedIndex.element) as? AIModelBean.Personal)?.isSelected = false
            selectedIndex.element = position
            selectedModel.element!!.isSelected = true
            // Turns the use button back on, undoing the dimmed state set when the list was empty.
            fragment.binding.tvUseModel.apply {
                alpha = 1f
                isClickable = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Only the cancel and use buttons can close the dialog; back presses and outside taps do
        // not.
        isCancelable = false
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.onClickCoroutine {
            dismissAllowingStateLoss()
        }
        // Shared holder for the current pick. It is written by the observer and the item listener
        // and read by the use button.
        val selectedModel = Ref.ObjectRef<AIModelBean.Personal?>()
        binding.tvUseModel.onClickCoroutine {
            // If nothing was selected the listener is skipped, but the dialog still closes.
            selectedModel.element?.let(modelSelectListener::invoke)
            dismissAllowingStateLoss()
        }
        // adapter
        val adapter = PersonalModelAdapter()
        binding.rvModelList.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener(
            PersonalModelItemClickListener(selectedModel, Ref.IntRef(), this, adapter))
        // Init view
        viewModel.getAIModel().observe(this@PersonalModelDialogFragment) { modelBean ->
            val personals: List<AIModelBean.Personal>? = modelBean?.personal
            // With three models, for example, the first is flagged and stored as the selection,
            // and all three are shown.
            if (personals.isNullOrEmpty().not()) {
                selectedModel.element = personals!![INITIAL_INDEX]
                selectedModel.element?.isSelected = true
                adapter.setList(personals)
                return@observe
            }
            binding.tvUseModel.apply {
                alpha = 0.5f
                isClickable = false
            }
            adapter.setEmptyView(
                LayoutModelEmptyBinding.inflate(layoutInflater).root
            )
        }
    }
}
