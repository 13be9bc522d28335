/*
 * Builds a screen with a paging header of "guess like" items above a recommend list that supports
 * pull-to-refresh. fetchData sends two view-model requests with the same age, and each observer
 * clears and refills its own list and ends the refresh. autoScrollHandler advances the header
 * every 5 seconds, wrapping with currentPage modulo pageCount. Pause and resume cancel it; data
 * loads, events and unhiding restart it. onViewCreated must run before any observer fires, because
 * the observers use the lateinit headBinding.
 */
package com.valmeto.metahair.hairstyle.ui

import app.hair.adapter.GuessLikeAdapter
import app.hair.adapter.RecommendAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.FragmentFemaleBinding
import com.valmeto.metahair.databinding.HairStyleHeadBinding
import com.valmeto.metahair.util.SPUtils
import event.EventMessage
import app.bridge.NavigationClickListener
import header.HeaderViewHelper
import app.callback.FemaleFragmentListener
import logging.DebugLog
import app.image.RecyclerViewUtils
import app.hair.repo.HairRepository

class FemaleFragment : BaseFragment<FragmentFemaleBinding, HairRepository>(
    HairRepository::class.java
) {
    override fun handleEvent(message: EventMessage) {
        when (message.tag) {
            "to_male_top" -> binding.rvFemale.scrollToPosition(0)
            "switch_new_item" -> {
                // Set to -1 so the handler's first increment lands on 0, the first page (0 %
                // pageCount = 0).
                currentPage = -1
                // Sent with no delay; the handler then reschedules itself every 5 seconds.
                autoScrollHandler.sendEmptyMessage(1)
            }
        }
    }


    /**
     * Both requests always ask for page 1; nothing in this class changes it.
     */
    private val pageNum = 1
    lateinit var headBinding: HairStyleHeadBinding
    /**
     * Grows without bound, and only its remainder is used, so with pageCount 3 a value of 4 shows
     * item 1.
     */
    var currentPage = DEFAULT_INDEX
    val guessLikeList = arrayListOf<ModelResponse.GuessLike>()
    private val viewPagerAdapter by lazy { GuessLikeAdapter(guessLikeList) }
    val recommendList = arrayListOf<ModelResponse.RecommendList>()
    private val recommendAdapter by lazy { RecommendAdapter(recommendList) }
    /**
     * Zero stops the pager from advancing and avoids a modulo by zero.
     */
    var pageCount = 1


    override fun onReload() {
        fetchData()
    }

    fun fetchData() {
        // The user's profile age is used only when no age has been saved locally
        val userInfo = SPUtils.instance.userInfo
        // True only when a last uploaded avatar value is stored locally.
        val hasToken = !TextUtils.isEmpty(App.AppAccessor.spUtils.lastUploadAvatar)
        val spAge = App.AppAccessor.spUtils.age
        // For example, a stored age of 0 with a profile age of 25 gives 25, while a stored age of
        // 30 gives 30.
        val savedAge = if (userInfo != null && spAge <= 0) {
            userInfo.age
        } else {
            spAge
        }
        viewModel.fetchDesignHairs(savedAge, pageNum, hasToken).observe(
            viewLifecycleOwner
        ) {
            binding.srlFemale.finishRefresh()
            guessLikeList.clear()
            guessLikeList.addAll(it)
            viewPagerAdapter.notifyDataSetChanged()
            headBinding.viewPagerIndicator.applyDefaults()
            // The indicators are only created once the pager has an adapter.
            if (headBinding.viewPager.adapter != null) {
                headBinding.viewPagerIndicator.createIndicators(headBinding.viewPager, DEFAULT_INDEX)
            }
            currentPage = DEFAULT_INDEX
            pageCount = guessLikeList.size
            // When visible, scrolling starts at once; when hidden, the pager is just reset to the
            // first item.
            if (isHidden.not()) {
                autoScrollHandler.sendEmptyMessage(1)
            } else if (pageCount > 0) {
                headBinding.viewPager.currentItem = DEFAULT_INDEX
            }
        }
        // Same age rule as above, read again for the second request.
        val spAge2 = App.AppAccessor.spUtils.age
        val userInfo2 = SPUtils.instance.userInfo
        val savedAge2 =
            if (userInfo2 != null && spAge2 <= 0) {
                userInfo2.age
            } else {
                spAge2
            }
        viewModel.fetchRecommendList(savedAge2, pageNum).observe(viewLifecycleOwner) {
            binding.srlFemale.finishRefresh()
            recommendList.clear()
            recommendList.addAll(it)
            recommendAdapter.notifyDataSetChanged()
        }
    }

    // Advances the header pager every 5 seconds while the fragment is visible
    private val autoScrollHandler = @SuppressLint("HandlerLeak")
    /**
     * Looper.myLooper()!! throws if the fragment is built on a thread without a Looper.
     */
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // The tick still reschedules while hidden or empty, but it only moves the pager
                // when both checks pass.
                if (isHidden.not() && pageCount > 0) {
                    currentPage++
                    headBinding.viewPager.setCurrentItem(currentPage % pageCount)
                }
                // Dropping every pending message keeps a single tick queued, even if several
                // starts overlapped.
                removeCallbacksAndMessages(null)
                removeMessages(1)
                sendEmptyMessageDelayed(1, 5000)
            }
        }
    }

    fun stopAutoScroll() {
        autoScrollHandler.removeMessages(1)
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            // Only resumes after 2 seconds; any duplicate pending tick is collapsed on the next
            // tick.
            autoScrollHandler.sendEmptyMessageDelayed(1, 2000)
        }
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug("onPause")
        autoScrollHandler.removeMessages(1)
        autoScrollHandler.removeCallbacksAndMessages(null)

    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("onResume")
        // Resume also cancels scrolling, so it restarts only through a data load, an event or
        // unhiding.
        autoScrollHandler.removeMessages(1)
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // headBinding is assigned here, and the fetchData observers depend on it.
        headBinding = HairStyleHeadBinding.inflate(layoutInflater).also {
            it.viewPager.adapter = viewPagerAdapter
        }
        HeaderViewHelper.addHeaderView(recommendAdapter, headBinding.root)
        RecyclerViewUtils.setupRecyclerView(
            binding.rvFemale, LinearLayoutManager(hostActivity), recommendAdapter
        )
        binding.srlFemale.setOnRefreshListener { fetchData() }
        headBinding.itemHairRecommendMore.setOnClickListener(NavigationClickListener(4,this))
        recommendAdapter.listener = FemaleFragmentListener(this)
        viewPagerAdapter.listener = FemaleGuessLikeClickListener(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
