/*
 * Shows the user's liked works in a two-column staggered grid with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped work. requestLikeList reads the shared page counter,
 * which refresh resets to 1 and load-more increments, and it builds up rows in records. An empty
 * first page installs an empty view whose button posts a "jump_market" event and closes this
 * screen. The EventBus subscriber reloads from page 1 when a delete_work OK event arrives.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.braverex.mvvm.BaseActivity
import com.braverex.tools.event.EventAction
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.MarketResponse
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.valmeto.metahair.market.ui.MarketDetailActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.EventMessage
import ext.onClick
import adapters.MarketAdapter
import util.dpToPx

class LikeActivity : BaseActivity<LayoutRecycleviewBinding, MineVM>(
    MineVM::class.java
) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_FLAG = 0
    }

    private val mAdapter by lazy {
        MarketAdapter()
    }

    /**
     * Rows from every loaded page; page 1 clears it, and the whole list is handed to the adapter
     * after each response.
     */
    private val records = ArrayList<MarketResponse.Recommend.Record>()
    @JvmField
    var page = 1

    override fun getBackgroundColor() = getColor(com.sysania.metastyle.R.color.color0B0E15)
    override fun getTitleText(): String = getString(com.sysania.metastyle.R.string.mine_like)


    fun requestLikeList() {
        // Both indicators are finished on every response, so refresh and load-more both stop
        // regardless of the result.
        viewModel.listUserLikes(page).observe(this) { data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page 1 with 20 records replaces the list and scrolls to the top; a page 2 with 20
            // appends, giving 40.
            if (data != null && !data.records.isNullOrEmpty()) {
                if (page == 1) {
                    records.clear()
                    binding.recyclerView.scrollToPosition(0)
                }
                records.addAll(data.records)
                mAdapter.setNewData(records)
            } else {
                if (page == 1) {
                    records.clear()
                    mAdapter.setNewData(records)
                    //显示空布局
                    val emptyBinding = LayoutMarketEmptyBinding.inflate(layoutInflater)
                    emptyBinding.ivEmpty.setImageResource(com.sysania.metastyle.R.drawable.bg_market_recommend_empty)
                    emptyBinding.tvEmpty.text = "还没遇到喜欢的作品？ 快去市集看看"
                    emptyBinding.tvClick.run {
                        text = "市集"
                        visibility = View.VISIBLE
                    }
                    // The event is posted before finish, so handling jump_market is left to
                    // whichever subscriber receives it.
                    emptyBinding.tvClick.onClick {
                        EventBus.getDefault().post(EventMessage("jump_market"))
                        finish()
                    }
                    mAdapter.setEmptyView(emptyBinding.root)
                } else {
                    // An empty result after page 1 marks the end, which stops further load-more
                    // until a refresh or reload clears the flag.
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Exposes the lazily created adapter to callers outside this class.
     */
    fun getAdapter() = mAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both system bars match the screen background, and fitsSystemWindows keeps content out
        // from under them.
        ImmersionBar.with(this)
            .statusBarColor(com.sysania.metastyle.R.color.color0B0E15)
            .navigationBarColor(com.sysania.metastyle.R.color.color0B0E15)
            .fitsSystemWindows(true)
            .init()

        binding.recyclerView.run {
            // The parameters are cast to SmartRefreshLayout.LayoutParams, so the list's parent
            // must be that layout; margins are 7.5dp on the sides and 10dp on top.
            updateLayoutParams<SmartRefreshLayout.LayoutParams> {
                setMargins(dpToPx(7.5f), dpToPx(10f), dpToPx(7.5f), 0)
            }
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                page = 1
                setNoMoreData(false)
                requestLikeList()
            }
            setOnLoadMoreListener {
                page++
                requestLikeList()
            }
        }

        // A tapped item that is not a Record is ignored through the safe cast.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //作品id
            val resultProfile = adapter.getItem(position) as? MarketResponse.Recommend.Record ?: return@setOnItemClickListener
            // The work's publishId is passed under BUNDLE_CREATIONID.
            navigateWithBundle(
                MarketDetailActivity::class.java,
                Bundle().apply {
                    putInt(
                        "BUNDLE_CREATIONID", resultProfile.publishId
                    )
                }
            )
        }

        requestLikeList()
    }


    /**
     * An ACTION_OK event carrying delete_work reloads the list from page 1,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMainEventThread(message: EventMessage) {
        // Both the action and the event type must match; any other event is ignored.
        if (message.action==EventAction.ACTION_OK&&message.eventType== "delete_work"){
            page = 1
            binding.refreshLayout.setNoMoreData(false)
            requestLikeList()
        }
    }
}
