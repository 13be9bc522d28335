/*
 * Shows the user's AI creation results in a pull-to-refresh list and fetches them again on a
 * one-minute timer while the fragment is resumed. onViewCreated sets up the adapter, the empty
 * view and the refresh listener. onResume starts a Timer whose task drives the refreshes, and
 * onPause stops it. Every fetch goes through requestAICreationList, which sets the shared loading
 * flag; the list and error observers clear it and end the refresh animation.
 */
package com.valmeto.metahair.personaldisk.ui

import app.creation.adapter.CreationResultAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.braverex.mvvm.BaseFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.valmeto.metahair.aicreation.ui.AICreationActivity
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.sysania.metastyle.R
import creation.CreationRepository
import extension.setOnClick
import java.util.Timer
import app.mivovia.listeners.ListenerDispatcher
import refresh.RefreshListener
import timer.VariableImageTask

class VariableImageFragment : BaseFragment<LayoutRecycleviewBinding, CreationRepository>(CreationRepository::class.java) {
    /**
     * Built in onViewCreated, so it exists before the first timer tick in onResume can deliver a
     * list to listObserver.
     */
    lateinit var emptyBinding : LayoutEmptyBinding
    var timer: Timer? = null
    var task: VariableImageTask? = null
    private val mAdapter: CreationResultAdapter by lazy { CreationResultAdapter() }
    // 请求当前页数据
    var loading : Boolean = false
    /**
     * A null result skips the empty view, because isEmpty is true only for a non-null empty list;
     * the null is still passed to setList.
     */
    private val listObserver = Observer<Any?> {
        val dataList = it as ArrayList<*>?
        loading = false
        binding.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        val isEmpty = dataList?.isEmpty() == true
        mAdapter.apply {
            if (isEmpty) setEmptyView(emptyBinding.root)
            setList(dataList as ArrayList<MultiItemEntity>?)
        }
    }
    private val errorObserver = Observer<Any?> {
        loading = false
        binding.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
    /**
     * Drops the call while a fetch is pending, so timer ticks and pull-to-refresh never overlap;
     * only the two observers above reset loading.
     */
    fun requestAICreationList() {
        if (loading){
            return
        }
        loading = true
        viewModel.getAIHairCreationList(isFirstPage).observe(viewLifecycleOwner, listObserver)
        // LiveData ignores a repeat observe with the same owner and observer, so repeated calls
        // don't stack error callbacks.
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }
    var isFirstPage = true

    /** The periodic refresh (every minute while shown): the list is fetched again. */
    fun refreshUnread() = requestAICreationList()
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        task?.let {
            it.cancel()
            task = null
        }
    }
    override fun onResume() {
        super.onResume()
        timer?.cancel()
        timer = null
        task?.let { it.cancel()
            task = null
        }
        // A cancelled TimerTask can't be scheduled again, so each resume builds a new Timer and
        // task. With a delay of 0 the first tick runs at once, and the period is 1000*60 = 60000
        // ms.
        timer = Timer()
        task = VariableImageTask(this)
        timer!!.schedule(task,0,1000*60)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)
        emptyBinding.apply {
            loadingEmptyText.text = getString(R.string.ai_creation_description)
            tvHouse.apply {
                visibility = View.VISIBLE
                text = getString(R.string.ai_creation_tip)
            }
            btnHouse.apply {
                text = getString(R.string.ai_creation_start_make)
                visibility = View.VISIBLE
                setOnClick {
                    navigateTo(AICreationActivity::class.java)
                }
            }
        }
        //创作列表
        mAdapter.apply {
            setOnItemClickListener(ListenerDispatcher(1,this@VariableImageFragment))
        }
        //创作列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = mAdapter
        }
        //预览图下拉刷新
        binding.refreshLayout.apply {
            setOnRefreshListener(RefreshListener(6,this@VariableImageFragment,binding.refreshLayout))
            // Marks load-more as done with no more data, so only pull-to-refresh starts fetches
            // here.
            finishLoadMoreWithNoMoreData()
        }
    }
}
