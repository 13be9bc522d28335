/*
 * Shows the male hairstyle page: a header carousel (a ViewPager2 over guessLikeList) on top of a
 * recommendation list. onReload resolves an age, using the stored age or, when that is 0 or less,
 * the user info age. It then runs two view-model fetches, and each observer ends the refresh and
 * load-more indicators and refills its list in place. autoScrollHandler moves the carousel one
 * page per SCROLL_MSG and reschedules itself every five seconds. Lifecycle callbacks and events
 * stop, restart or reset it. The observers and the handler use headBinding, which is assigned in
 * onViewCreated.
 */
package com.valmeto.metahair.hairstyle.ui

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
import com.valmeto.metahair.aigenerate.ui.ClickDispatcher
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.FragmentMaleBinding
import com.valmeto.metahair.databinding.HairStyleHeadBinding
import com.valmeto.metahair.util.SPUtils
import app.callback.MaleFragmentListener
import app.hair.adapter.GuessLikeAdapter
import app.hair.adapter.RecommendAdapter
import app.hair.repo.HairRepository
import app.image.setupRecyclerView
import event.EventMessage
import java.util.ArrayList

class MaleFragment : BaseFragment<FragmentMaleBinding, HairRepository>(HairRepository::class.java) {

    lateinit var headBinding: HairStyleHeadBinding
    /**
     * The carousel adapter wraps this same list, so it is only cleared and refilled, never
     * replaced.
     */
    private val guessLikeList: ArrayList<ModelResponse.GuessLike> = arrayListOf()
    /**
     * This holds the page last shown. The handler pre-increments it before taking it modulo
     * pageCount.
     */
    private var currentPage = INITIAL_INDEX
    private val viewPagerAdapter by lazy { GuessLikeAdapter(guessLikeList) }
    private val recommendList: ArrayList<ModelResponse.RecommendList> = arrayListOf()
    private val adapter by lazy { RecommendAdapter(recommendList) }

    /**
     * This starts at 1 and becomes the fetched carousel size. When it is 0, the handler stops
     * moving pages.
     */
    private var pageCount = 1
    /**
     * PAGE_SIZE (2) is passed as the size to both fetches.
     */
    private val pageSize: Int = PAGE_SIZE

    override fun onReload() {
        val spUtils = SPUtils.getInstance()
        var age = App.spUtils.age
        val userResponse = spUtils.userInfo
        val isUploadPhoto = !TextUtils.isEmpty(App.spUtils.lastUploadAvatar)
        //如果本地没有记录，获取用户年龄
        if (userResponse != null && age <= 0) {
            age = userResponse.age
        }

        // isUploadPhoto is passed along, so the fetch knows whether an avatar exists.
        viewModel.fetchDesignHairs(age, pageSize, isUploadPhoto).observe(viewLifecycleOwner) {
            binding.srlMale.finishRefresh()
            binding.srlMale.finishLoadMore()
            guessLikeList.clear()
            guessLikeList.addAll(it)
            viewPagerAdapter.notifyDataSetChanged()

            headBinding.apply {
                viewPagerIndicator.applyDefaults()
                viewPagerIndicator.setUpWithViewPager2(headBinding.viewPager)
            }

            // currentPage is reset to 0, so the immediate message below shows item 1 % pageCount.
            // With three items the order is 1, 2, 0, and so on. With one item it stays on 0.
            pageCount = guessLikeList.size
            currentPage = 0

            if (!isHidden) {
                autoScrollHandler.sendEmptyMessage(SCROLL_MSG)
            } else {
                // While hidden, no scroll is started; the carousel only jumps to the first item.
                // Scrolling resumes through onHiddenChanged.
                if (pageCount > 0) {
                    headBinding.viewPager.setCurrentItem(INITIAL_INDEX)
                }
            }

        }

        // Age is resolved again for the recommend fetch, using the same fallback as above.
        age = App.spUtils.age
        val recommendUser = SPUtils.getInstance().userInfo
        if (recommendUser != null && age <= 0) {
            age = recommendUser.age
        }

        // Both observers end the refresh and load-more states, each as its own data arrives.
        viewModel.fetchRecommendList(age, pageSize).observe(viewLifecycleOwner) {
            binding.srlMale.finishRefresh()
            binding.srlMale.finishLoadMore()
            recommendList.clear()
            recommendList.addAll(it)
            adapter.notifyDataSetChanged()
        }


    }

    /**
     * "to_male_top" scrolls the list back to its first row.
     */
    override fun handleEvent(message: EventMessage) {
        when (message.key) {
            "to_male_top" -> binding.rvMale.scrollToPosition(0)

            "switch_new_item" -> {
                // Setting -1 makes the next message show item 0, since (-1 + 1) % pageCount is 0.
                currentPage = -1
                autoScrollHandler.sendEmptyMessage(SCROLL_MSG)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is inflated separately and becomes the recommend adapter's header view, so it
        // scrolls with the list.
        headBinding = HairStyleHeadBinding.inflate(layoutInflater)

        //轮播图
        headBinding.viewPager.apply {
            adapter = viewPagerAdapter
        }

        // 推荐
        adapter.addHeaderView(headBinding.root)
        binding.rvMale.setupRecyclerView(
            LinearLayoutManager(hostActivity),
            adapter
        )
        // The more-recommendations row is handled by a ClickDispatcher built with 2 and this
        // fragment.
        headBinding.itemHairRecommendMore.setOnClickListener(ClickDispatcher(2, this))
        binding.srlMale.setOnRefreshListener { onReload() }

        // Both listeners get this fragment, so they can call back into it.
        adapter.listener = MaleFragmentListener(this)
        viewPagerAdapter.listener = MaleGuessLikeClickListener(this)
    }

    companion object {
        private const val INITIAL_INDEX = 0
        private const val PAGE_SIZE = 2
        private const val SCROLL_MSG = 1
        private const val SCROLL_DELAY = 5000L
    }


    /**
     * 轮播图
     */
    val autoScrollHandler = @SuppressLint("HandlerLeak")
    /**
     * Looper.myLooper() is read when the fragment is constructed, and !! throws if that thread has
     * no looper.
     */
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SCROLL_MSG -> {
                    if (!isHidden && pageCount > 0) {
                        // An example of the pre-increment: with currentPage 2 and pageCount 3, the
                        // page becomes 3 and the view shows item 0.
                        headBinding.viewPager.setCurrentItem(++currentPage % pageCount)
                    }
                    // Clearing everything before posting keeps only one pending tick, so extra
                    // sendEmptyMessage calls don't stack into faster paging.
                    removeCallbacksAndMessages(null)
                    removeMessages(SCROLL_MSG)
                    sendEmptyMessageDelayed(SCROLL_MSG, SCROLL_DELAY)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Becoming visible restarts scrolling after 2 s rather than the usual 5 s.
            autoScrollHandler.sendEmptyMessageDelayed(SCROLL_MSG, 2000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending ticks are dropped, so the carousel doesn't page while the fragment is paused.
        autoScrollHandler.removeMessages(SCROLL_MSG)
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Any queued tick is cleared first, so resuming leaves exactly one tick due in 5 s.
        autoScrollHandler.removeMessages(SCROLL_MSG)
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.sendEmptyMessageDelayed(SCROLL_MSG, SCROLL_DELAY)
    }

}
