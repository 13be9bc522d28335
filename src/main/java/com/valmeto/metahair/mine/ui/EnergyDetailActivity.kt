/*
 * Lists energy records thirty at a time in a pull-to-refresh list. The refresh listener resets
 * page to 1 and the load-more listener advances it, and both call requestEnergyDetail. That
 * method's observer ends both the refresh and the load-more animations. It then replaces the list,
 * appends to it or shows the empty state, depending on the page and the response. records is the
 * running list across all loaded pages, and it is what the adapter is given.
 */
package com.valmeto.metahair.mine.ui

import mine.adapter.EnergyDetailAdapter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityEnergyDetailBinding
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.mine.body.EnergyDetailBean
import com.valmeto.metahair.mine.body.Record
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.image.DensityUtils
import app.bridge.AppRepository
import skin.support.content.res.SkinCompatResources

class EnergyDetailActivity : BaseActivity<ActivityEnergyDetailBinding, MineVM>(MineVM::class.java) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_FLAG = 0
    }


    private val mAdapter by lazy { EnergyDetailAdapter() }
    private val records = arrayListOf<Record>()
    /**
     * Page number sent to the API, starting at 1. After two load-mores it is 3, and records holds
     * up to 90 items.
     */
    @JvmField
    var page = 1

    override fun getBackgroundColor(): Int {
        return SkinCompatResources.getColor(this, R.color.common_bg_second)
    }

    override fun getTitleText(): String {
        return "能量明细"
    }

    fun requestEnergyDetail() {
        val vm = viewModel
        val energyDetail = MutableLiveData<EnergyDetailBean>()
        vm.showLoading.value = true
        val repository = vm.repository
        val detailObserver = vm.ResultObserver(energyDetail, -1)
        AppRepository.subscribe(repository.api.listEnergyRecords(page, 30), detailObserver)
        energyDetail.observe(this@EnergyDetailActivity) {
            binding.refreshLayout.run {
                // Both are ended because this one callback handles pull-to-refresh and load-more
                // responses alike.
                finishRefresh()
                finishLoadMore()
            }
            if (!it?.records.isNullOrEmpty()) {
                // A first-page result replaces the list and scrolls to the top, so a refresh does
                // not keep stale rows.
                if (page == 1) {
                    records.clear()
                    binding.recyclerView.scrollToPosition(0)
                }
                // The non-empty check above makes both non-null assertions hold.
                records.addAll(it!!.records!!)
                mAdapter.setList(records)
            } else {
                // An empty first page clears the list and shows the empty view, while an empty
                // later page stops further load-more instead.
                if (page == 1) {
                    records.clear()
                    mAdapter.setList(records)
                    mAdapter.setEmptyView(LayoutMarketEmptyBinding.inflate(layoutInflater).apply {
                        ivEmpty.setImageResource(R.drawable.bg_market_recommend_empty)
                        tvEmpty.text = "暂无内容"
                    }.root)
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.apply {
            // The cast requires the RecyclerView to sit directly inside a SmartRefreshLayout. The
            // margins are 20dp at the sides and 10dp on top.
            val lp = layoutParams as SmartRefreshLayout.LayoutParams
            lp.setMargins(DensityUtils.dp2px(20f), DensityUtils.dp2px(10f), DensityUtils.dp2px(20f), 0)
            layoutParams = lp
            layoutManager = LinearLayoutManager(this@EnergyDetailActivity)
            adapter = mAdapter
        }
        binding.refreshLayout.run {

            setEnableLoadMore(true)
            setOnRefreshListener {
                page = 1
                requestEnergyDetail()
            }
            setOnLoadMoreListener {
                page++
                requestEnergyDetail()
            }
        }
        // Initial load of page 1.
        requestEnergyDetail()
    }
}
