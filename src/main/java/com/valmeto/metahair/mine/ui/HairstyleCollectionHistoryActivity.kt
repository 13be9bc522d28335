/*
 * Lists the user's submitted hairstyle collections from a paged request. onCreate inflates the
 * footer and empty layouts, creates a HairstyleCollectionAdapter and attaches it to the list. It
 * then wires the chooser row to the hair store and item clicks to HairstyleCollectionItemClick,
 * and finally loads page INITIAL_INDEX. loadHistory appends each page's records to the shared
 * records list and hands that whole list to the adapter again.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.mine.callbacks.HairstyleCollectionAdapter
import app.mine.callbacks.HairstyleCollectionItemClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionHistoryBinding
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import loadmore.LoadMoreHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import app.bridge.AppRepository

@Route(path = "/minefragment/HairstyleCollectionHistoryActivity")
class HairstyleCollectionHistoryActivity :
    BaseActivity<ActivityHairstyleCollectionHistoryBinding, MineVM>(MineVM::class.java) {
    companion object {
        const val INITIAL_INDEX = 0;
    }

    /**
     * These lateinit fields are assigned in onCreate; reading any of them before that throws.
     */
    lateinit var emptyBinding: LayoutEmptyBinding
    lateinit var footerBinding: RecyclerviewFooterBinding
    lateinit var baseQuickAdapter: BaseQuickAdapter<HairstyleCollectionHistoryBean.RecordsDTO, BaseViewHolder>
    @JvmField
    var loadMoreHelper: LoadMoreHelper? = null

    /** The state filter popup, while it is shown. */
    @JvmField
    var filterPopup: QMUIPopup? = null

    /**
     * Holds every record loaded so far; loadHistory only ever appends to it.
     */
    @JvmField
    val records: ArrayList<HairstyleCollectionHistoryBean.RecordsDTO> = ArrayList<HairstyleCollectionHistoryBean.RecordsDTO>()
    @JvmField
    val pageSize: Int = 1

    override fun getTitleText(): String {
        return "提交历史"
    }

    //跳转发型库
    class HairStoreClickListener(val activity: HairstyleCollectionHistoryActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.navigateTo(HairStoreActivity::class.java)
        }
    }

    /**
     * Each call creates a new LiveData and sets the loading flag, and RequestCallback delivers the
     * result into data. A null history or null records adds nothing, but the list is still handed
     * to the adapter again.
     */
    fun loadHistory(pageNum: Int) {
        val vm = viewModel
        val data = MutableLiveData<HairstyleCollectionHistoryBean>()
        vm.loading.postValue(true)
        val repository = vm.repository
        val callback = vm.RequestCallback(data, -1)
        AppRepository.subscribe(repository.api.listHairCollections(pageNum), callback)
        data.observe(this) { history ->
            history?.records?.let { records.addAll(it) }
            baseQuickAdapter.setList(records)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerBinding = RecyclerviewFooterBinding.inflate(layoutInflater)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)
        baseQuickAdapter = HairstyleCollectionAdapter(this)
        binding.recycleviewHistory.setAdapter(baseQuickAdapter)
        // The adapter first receives the still-empty records list, so the screen starts with no
        // rows until the first page arrives.
        baseQuickAdapter.setList(records)
        baseQuickAdapter.notifyDataSetChanged()
        // Debounced, so rapid repeated taps open the store only once.
        ClickUtils.applySingleDebouncing(binding.rlChose) {
            navigateTo(HairStoreActivity::class.java)
        }

        baseQuickAdapter.setOnItemClickListener(HairstyleCollectionItemClick(this))
        // The first request asks for page 0.
        loadHistory(INITIAL_INDEX)
    }
}
