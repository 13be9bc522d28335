/*
 * Lists the user's RalmeTia items in a two-column staggered grid with pull-to-refresh and opens a
 * detail screen when one is tapped. onViewCreated sets up the adapter and list, then autoRefresh
 * triggers the first load through requestRalmeTiaList. While the fragment is resumed, a Timer runs
 * RalmeTiaTask every 60 seconds, starting at once; onPause cancels it and onResume builds a new
 * one. The isLoading flag is shared by every caller of requestRalmeTiaList and blocks further
 * requests until the view model delivers data or an error.
 */
package com.valmeto.metahair.personaldisk.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Timer
import app.creation.adapter.RalmeTiaAdapter
import timer.RalmeTiaTask
import app.image.DensityUtils
import provider.DefaultProvider

class RalmeTiaListFragment : BaseFragment<LayoutRecycleviewBinding, DefaultProvider>(
    DefaultProvider::class.java
) {

    private val adapter by lazy { RalmeTiaAdapter() }
    private var isLoading = false
    private var timer: Timer? = null
    private var timerTask: RalmeTiaTask? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    override fun onResume() {
        super.onResume()
        // The old timer and task are dropped first so a resume never leaves two schedules running;
        // a cancelled Timer or TimerTask cannot be scheduled again, which is why fresh ones are
        // created.
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        timer = Timer()
        timerTask = RalmeTiaTask(this)
        timer!!.schedule(timerTask!!, 0, 60000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Items that are not a CreationTextResponse are ignored, so tapping them does not
                // navigate.
                val item = adapter.getItem(position) as? CreationTextBean.CreationTextResponse ?: return
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_MAGIC_SCRIPT", item)
                navigateWithBundle(RalmeTiaDetailActivity::class.java, bundle)
            }

        })
        binding.recyclerView.apply {
            // The cast requires the RecyclerView's parent to be a SmartRefreshLayout; the 7.5dp
            // side margins keep the grid off the screen edges.
            val layoutParams = layoutParams as SmartRefreshLayout.LayoutParams
            layoutParams.setMargins(DensityUtils.dp2px(
                7.5F
            ), 0, DensityUtils.dp2px(
                7.5F
            ), 0)
            setLayoutParams(layoutParams)
            this.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            this.adapter = this@RalmeTiaListFragment.adapter
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { requestRalmeTiaList() }
            autoRefresh()
        }
    }

    /** The periodic refresh (every minute while shown): the list is fetched again. */
    fun refreshUnread() = requestRalmeTiaList()

    fun requestRalmeTiaList() {
        if (isLoading) return
        isLoading = true
        // Each call observes a new LiveData bound to the view lifecycle; finishRefresh and
        // finishLoadMore stop whichever spinner started the load.
        viewModel.requestRalmeTiaList().observe(viewLifecycleOwner) {
            isLoading = false
            binding.refreshLayout.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
            // A null or empty result installs the empty layout but does not call setList, so any
            // items already shown stay in the adapter.
            if (!it.isNullOrEmpty()) {
                adapter.setList(it)
            } else {
                val empty = LayoutEmptyBinding.inflate(layoutInflater).root
                adapter.setEmptyView(empty)
            }
        }
        // An error only resets isLoading and stops the spinners, leaving the current list as it
        // is.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            isLoading = false
            binding.refreshLayout.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
        }
    }
}
