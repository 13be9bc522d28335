/*
 * Shows market records in a two-column staggered grid, loading 20 at a time through
 * MarketViewModel.marketList. The fields page and records are shared by the refresh listener, the
 * load-more listener, onResume and loadData. A refresh, or a resume while logged in, resets page
 * to 1 and empties records before loading; load-more asks for the current page and appends.
 * Tapping a record opens MarketDetailActivity with its publishId.
 */
package com.valmeto.metahair.market.ui

import android.os.Bundle
import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.valmeto.metahair.App
import com.valmeto.metahair.bean.MarketResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import adapters.MarketAdapter

import com.braverex.mvvm.BaseFragment

import com.valmeto.metahair.databinding.FragmentListBinding

import util.dp2px

import viewmodel.MarketViewModel

/**
 * 市场代码
 *
 */
class PayAttentionFragmentFragment :
    BaseFragment<FragmentListBinding, MarketViewModel>(MarketViewModel::class.java) {

    private val mAdapter: MarketAdapter by lazy { MarketAdapter() }
    private var page = 1
    private val records = ArrayList<MarketResponse.Recommend.Record>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            updateLayoutParams<SmartRefreshLayout.LayoutParams> {
                setMargins(7.5f.dp2px(), 10f.dp2px(), 7.5f.dp2px(), 0)
            }
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mAdapter
        }
        binding.refresh.apply {
            setOnRefreshListener {
                page = 1
                // Records are emptied now, but the adapter keeps showing the old items until the
                // new response replaces them.
                records.clear()
                loadData()
            }
            setOnLoadMoreListener { loadData() }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? MarketResponse.Recommend.Record ?: return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putInt("BUNDLE_CREATIONID", item.publishId)
            startActivity(MarketDetailActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // 判断用户是否已经登录
        if (App.ins.isLogin()) {
            // When logged out, no request is made and the previously loaded items stay on screen.
            page = 1
            records.clear()
            loadData()
        }
    }

    private fun loadData() {
        viewModel.marketList(
            page,
            20,
        ).observe(viewLifecycleOwner) {
            // Both indicators are stopped on success and on failure alike, so a failed request
            // never leaves a spinner running.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            it.onY {
                // The page number advances only on success. After page 1 loads, the next load-more
                // asks for page 2, and a failed page is requested again.
                page++
                records.addAll(t.records)
                // A copy is passed to the adapter, so a later clear() or addAll() on records does
                // not change the list it diffs against.
                mAdapter.setDiffNewData(records.toMutableList())
            }.onN {

            }
        }
        viewModel.lvUpdate.observe(viewLifecycleOwner){
            it.onY {

            }.onN {

            }
        }
    }
}
