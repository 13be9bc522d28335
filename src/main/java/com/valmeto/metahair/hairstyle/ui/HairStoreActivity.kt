/*
 * Shows a paged three-column grid of hairstyle records and reloads it on pull-to-refresh, on
 * load-more, and from three drop-down popups. Query state lives in public fields (keyword, gender,
 * sortType, page), and initData reads them on each call. initData sends one of two storeHouse
 * requests, depending on whether a showId extra was passed. Each response either replaces the list
 * (page 1) or appends only records whose id is not yet shown. onCreate must run first, because it
 * creates the bindings and popups that the callbacks use.
 */
package com.valmeto.metahair.hairstyle.ui

import app.hair.adapter.StoreAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.HairFilterDismissListener
import app.callback.HairRecommendDismissListener
import app.callback.HairStoreRecordListener
import app.callback.HairStyleDismissListener
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityHairStoreBinding
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding
import com.valmeto.metahair.util.StringObservableField
import app.image.setupRecyclerView
import com.valmeto.metahair.hairstyle.viewmodel.HairstyleVM
import toast.ToastUtils2

class HairStoreActivity : BaseActivity<ActivityHairStoreBinding, HairstyleVM>(HairstyleVM::class.java) {
    companion object {
        /**
         * The sortType value that onCreate resets to, and the recommendType sent when no showId is
         * given.
         */
        const val DEFAULT_FLAG = 0
        const val PAGE_SIZE = 20
    }

    val keyword = StringObservableField()
    val gender = StringObservableField()
    val sortType = ObservableInt()
    /**
     * The adapter is built on this same list instance, so every change is made in place and
     * followed by notifyDataSetChanged.
     */
    val hairRecords = arrayListOf<ModelResponse.StoreHouseRecords>()
    val adapter by lazy {
        StoreAdapter(hairRecords)
    }
    /**
     * Filled from featureTypeList without the entry named 性别; this instance is handed to
     * HairFilterPopup in onCreate.
     */
    val featureTypes = arrayListOf<ModelResponse.FeatureType>()
    var selectId = ""
    private val selectIdProvider by lazy {
        // Kotlin's toString on a null String? returns the text "null", which is why initData also
        // checks for that value.
        intent?.extras?.getString("showId").toString()
    }
    lateinit var loadHelper: HairStylePopup
    lateinit var headerAdapter: HairRecommendPopup
    lateinit var typeAdapter: HairFilterPopup
    lateinit var footerBinding: RecyclerviewFooterBinding
    lateinit var emptyBinding: LayoutEmptyBinding

    var page = 1
    /**
     * Makes initData register the errorLiveData observer only once. Without it, each refresh would
     * add another observer, and a single error would decrement page several times.
     */
    private var errorObserved = false

    override fun getTitleText(): String {
        return "发型"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerBinding = RecyclerviewFooterBinding.inflate(layoutInflater)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)
        selectId = selectIdProvider
        // The list is cleared before refilling, so repeated emissions do not duplicate entries.
        viewModel.featureTypeList().observe(this) { list ->
            featureTypes.clear()
            list.forEach { feature ->
                if (feature.name != "性别") {
                    featureTypes.addAll(listOf(feature))
                }
            }
        }
        binding.click = ClickHandler()
        binding.rvHairStore.setupRecyclerView(GridLayoutManager(this, 3), adapter)
        // A new ObservableInt already holds 0, so this only matters if sortType was changed before
        // this point.
        if (sortType.get() != DEFAULT_FLAG) {
            sortType.set(DEFAULT_FLAG)
        }
        initData()
        adapter.listener = HairStoreRecordListener(this)
        binding.srlHairStore.apply {
            setOnRefreshListener {
                // Refresh restarts at page 1 and clears the no-more-data state, so load-more works
                // again.
                page = 1
                setNoMoreData(false)
                initData()
            }
            setOnLoadMoreListener {
                // page is raised before the request; the error observer lowers it again if this
                // load fails.
                page++
                initData()
            }
        }
        // The popups are created after the first initData, since only later clicks use them.
        loadHelper = HairStylePopup(this)
        headerAdapter = HairRecommendPopup(this)
        typeAdapter = HairFilterPopup(this, featureTypes)
    }

    fun initData() {
        // 没有 showId 时 selectId 为字符串 "null"
        if (TextUtils.isEmpty(selectId) || selectId == "null") {
            viewModel.storeHouse(
                featureIds = keyword.getValueOrEmpty(),
                featureName = gender.getValueOrEmpty(),
                recommendType = sortType.get(),
                page = page, size = PAGE_SIZE
            ).observe(this) {
                binding.srlHairStore.finishRefresh()
                binding.srlHairStore.finishLoadMore()
                // A first page replaces the whole list and scrolls to the top.
                if (page == 1) {
                    binding.srlHairStore.setNoMoreData(false)
                    adapter.removeAllFooterView()
                    hairRecords.clear()
                    hairRecords.addAll(it.records)
                    binding.rvHairStore.scrollToPosition(0)
                } else {
                    // Deduplicates by id with a linear scan per item. For example, if page 2
                    // returns an id already loaded on page 1, that item is skipped.
                    it.records.forEach { item ->
                        if (hairRecords.none { hairRecords -> hairRecords.id == item.id }) {
                            hairRecords.add(item)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                adapter.loadMoreModule.loadMoreComplete()
                // An empty view appears when nothing is loaded at all. Otherwise, an empty
                // response ends paging. The footer is added only above 9 records, i.e. past three
                // full grid rows, so 8 records plus an empty page 2 gives no footer.
                if (hairRecords.size == 0) {
                    emptyBinding.loadingEmptyText.text = "未筛选到发型"
                    adapter.setEmptyView(emptyBinding.root)
                } else if (it.records.size == 0) {
                    binding.srlHairStore.setNoMoreData(true)
                    if (hairRecords.size > 9) adapter.setFooterView(footerBinding.root)
                }
            }
        } else {
            // The showId branch sends recommendId instead of recommendType.
            viewModel.storeHouse(
                featureIds = keyword.getValueOrEmpty(),
                recommendId = selectId.toInt(),
                featureName = gender.getValueOrEmpty(),
                page = page, size = PAGE_SIZE
            ).observe(this) {
                binding.srlHairStore.finishRefresh()
                binding.srlHairStore.finishLoadMore()
                // Unlike the other branch, a first page here does not scroll back to the top.
                if (page == 1) {
                    binding.srlHairStore.setNoMoreData(false)
                    adapter.removeAllFooterView()
                    hairRecords.clear()
                    hairRecords.addAll(it.records)
                } else {
                    it.records.forEach { item ->
                        if (hairRecords.none { hairRecords -> hairRecords.id == item.id }) {
                            hairRecords.add(item)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                adapter.loadMoreModule.loadMoreComplete()
                if (hairRecords.size == 0) {
                    emptyBinding.loadingEmptyText.text = "未筛选到发型"
                    adapter.setEmptyView(emptyBinding.root)
                } else if (it.records.size == 0) {
                    binding.srlHairStore.setNoMoreData(true)
                    if (hairRecords.size > 9) adapter.setFooterView(footerBinding.root)
                }
            }
        }
        if (!errorObserved) viewModel.errorLiveData.observe(this) {
            // 10002: 发型列表请求的结果码
            if (it.first == 10002) {
                // Only paged loads roll back. A failed page 3 returns page to 2, so the next
                // load-more asks for page 3 again; page 1 stays at 1.
                if (page > 1) page--
                binding.srlHairStore.finishRefresh()
                binding.srlHairStore.finishLoadMore()
                ToastUtils2.showToast(this, it.second.message.toString())
            }
        }
        errorObserved = true

    }

    /**
     * The three menu rows of the binding: each opens its popup under the menu bar; a pick there
     * reloads the list, closing it restores the row's look.
     */
    inner class ClickHandler {
        /**
         * The listener and dismiss listener are reassigned on every click, just before the popup
         * is shown under the menu bar.
         */
        fun switchHair(view: View) {
            loadHelper.listener = HairStyleSelectListener(this@HairStoreActivity)
            loadHelper.setOnDismissListener(HairStyleDismissListener(this@HairStoreActivity))
            loadHelper.showAsDropDown(binding.linearHairStoreGroup)
        }

        fun switchRecommend(view: View) {
            headerAdapter.listener = HairRecommendSelectListener(this@HairStoreActivity)
            headerAdapter.setOnDismissListener(HairRecommendDismissListener(this@HairStoreActivity))
            headerAdapter.showAsDropDown(binding.linearHairStoreGroup)
        }

        fun switchFilter(view: View) {
            typeAdapter.listener = HairStoreFilterListener(this@HairStoreActivity)
            typeAdapter.setOnDismissListener(HairFilterDismissListener(this@HairStoreActivity))
            typeAdapter.showAsDropDown(binding.linearHairStoreGroup)
        }
    }
}
