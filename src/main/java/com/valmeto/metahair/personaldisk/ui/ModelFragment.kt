/*
 * Shows the personal models in a pull-to-refresh list, and the page counter decides how each
 * result is used. onViewCreated wires the row buttons and the refresh layout, then loadModels
 * fetches the page held in page. Every change that needs fresh data goes through reload, which
 * resets page to the first page so the result replaces the list: a rename from the edit dialog, a
 * confirmed delete, or a pull down. A pull up increments page first, so its result is appended.
 */
package com.valmeto.metahair.personaldisk.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.creation.adapter.ModelPersonalAdapter
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.bean.CreationModelPersonalBean
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.valmeto.metahair.widght.WarningDialog
import provider.DefaultProvider

/**
 * The personal disk's model tab: the user's personal models, page by page (pull up for the next page, pull down to
 * start again); a model can be renamed or deleted.
 */
class ModelFragment : BaseFragment<LayoutRecycleviewBinding, DefaultProvider>(DefaultProvider::class.java) {

    companion object {
        const val INITIAL_VALUE = 1
        private const val PAGE_SIZE = 20
    }

    var page = INITIAL_VALUE

    private val adapter by lazy { ModelPersonalAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(com.sysania.metastyle.R.id.tvEdit, com.sysania.metastyle.R.id.tvDelete)
        adapter.setOnItemChildClickListener { _, child, position ->
            val record = adapter.getItem(position) as CreationModelPersonalBean.Record
            // Only tvEdit and tvDelete are registered as child click ids, so any other child
            // reaching this listener is the delete button.
            if (child.id == com.sysania.metastyle.R.id.tvEdit) {
                o_2.R(ModelEditDialogFragment { reload() }.apply { modelId = record.id }, hostActivity, null)
            } else {
                WarningDialog.Factory.newInstance("删除模型", "模型删除后，无法恢复，请确认", childFragmentManager).listener =
                    object : WarningDialog.OnConfirmListener {
                        override fun onConfirm(dialog: WarningDialog) {
                            // The list reloads once the delete's result is observed, whatever that
                            // result carries.
                            viewModel.deleteModel(record.id).observe(viewLifecycleOwner) { reload() }
                        }
                    }
            }
        }
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incrementing before loading makes loadModels ask for the next page; with page 2
            // shown, a pull up requests page 3 and appends up to 20 rows.
            page++
            loadModels()
        }
        loadModels()
    }

    private fun reload() {
        page = INITIAL_VALUE
        loadModels()
    }

    /** Loads the current page: the first page replaces the list, later ones are added to it. */
    fun loadModels() {
        viewModel.getPersonalModels(page, PAGE_SIZE).observe(viewLifecycleOwner) { data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null response is treated as an empty page.
            val records: List<Any> = data?.records ?: emptyList()
            if (page == INITIAL_VALUE) {
                adapter.setList(records)
                if (records.isEmpty()) {
                    // The empty view is set only when the first page comes back with no records.
                    adapter.setEmptyView(LayoutEmptyBinding.inflate(layoutInflater).root)
                }
            } else {
                adapter.addData(records)
            }
            // Load more stays enabled only while the server's current page is below its page
            // count; current 3 of 3 turns it off, and so does a null response.
            binding.refreshLayout.setEnableLoadMore(data != null && data.current < data.pages)
        }
    }
}
