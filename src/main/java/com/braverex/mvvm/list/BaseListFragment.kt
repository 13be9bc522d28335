/*
 * Shows a paged list from a ListViewModel made by a factory from path() and beanClass. initView
 * sets up refresh, retry, load-more and the adapter. initVM then observes the loading and state
 * LiveData and switches views to match. The first page loads on the first resume of each view,
 * pull-to-refresh reloads it, and load-more appends the next page. Subclasses give the path,
 * params, empty view and adapter.
 */
package com.braverex.mvvm.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.http.databinding.FragmentBaseListBinding
import com.braverex.mvvm.list.viewmodel.ListViewModel
import com.braverex.mvvm.list.viewmodel.ListViewModelFactory

abstract class BaseListFragment<DATA>(var beanClass: Class<DATA>) : Fragment(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentBaseListBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    protected val binding get() = _binding!!

    lateinit var adapter: BaseQuickAdapter<DATA, BaseViewHolder>
    lateinit var listViewModel: ListViewModel<DATA>
    protected var hasLoadData = false//是否已加载过数据

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBaseListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initVM()

    }

    override fun onResume() {
        super.onResume()
        // The flag stops later resumes from reloading, so the first page loads once per fragment
        // view unless a subclass resets hasLoadData.
        if (!hasLoadData) {//第一次进入页面时加载数据
            hasLoadData = true
            loadData(false)
        }
    }

    protected fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Retry reloads the first page with pullToRefresh set to false, the same as the first
        // load.
        binding.includeErrView.btnRetry.setOnClickListener { loadData(false) }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = createAdapter()
        // Works with adapters built on BaseListAdapter or BaseMultiAdapter, which supply this
        // module through LoadMoreModule.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        if (emptyView() != null) {
            adapter.setEmptyView(emptyView()!!)
        }
        binding.recyclerView.adapter = adapter
    }

    protected fun initVM() {
        // The provider is scoped to this fragment, so a recreated view gets the existing view
        // model. The path and beanClass from its first creation are kept. The cast is unchecked
        // because the class literal has no type argument.
        listViewModel = ViewModelProvider(
            this,
            ListViewModelFactory(path(), beanClass)
        )[ListViewModel::class.java] as ListViewModel<DATA>
        listViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Loading and content take turns: while loading, the whole refresh layout is hidden,
            // not just the list.
            binding.includeLoadingView.loadingView.visibility = if (it) View.VISIBLE else View.GONE
            binding.refreshLayout.visibility = if (it) View.GONE else View.VISIBLE
        }
        listViewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Every state first stops the refresh spinner and completes load-more, then handles
            // its own case.
            binding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            // Value 1 shows the list and 2 shows the error view. Value 3 marks load-more as failed
            // and 4 ends load-more. Any other value only does the two resets above.
            when (it) {
                1 -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.includeErrView.errorView.visibility = View.GONE
                }
                2 -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.includeErrView.errorView.visibility = View.VISIBLE
                }
                3 -> {
                    adapter.loadMoreModule.loadMoreFail()
                }
                4 -> {
                    // With SIZE 20, 15 items pass true and 45 items pass false, so only a list of
                    // one page or less gets true.
                    adapter.loadMoreModule.loadMoreEnd(adapter.itemCount <= listViewModel.SIZE)
                }
            }
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onLoadMore() {
        // Each call adds a new observer tied to the view lifecycle, and the items it receives are
        // appended.
        listViewModel.nextPageData(params()).observe(viewLifecycleOwner){
            adapter.addData(it)
        }
    }

    fun loadData(pullToRefresh: Boolean) {
        listViewModel.firstPageData(params(), pullToRefresh).observe(viewLifecycleOwner) {
            // Replaces the whole list, so a refresh drops any pages added earlier.
            adapter.setList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared together with the binding, so a recreated view loads its first page again on
        // resume.
        hasLoadData = false
    }

    abstract fun path(): String
    abstract fun params(): MutableMap<String, Any> //页面参数
    abstract fun emptyView(): View?//空数据View
    abstract fun createAdapter(): BaseQuickAdapter<DATA, BaseViewHolder>//列表适配器
}
