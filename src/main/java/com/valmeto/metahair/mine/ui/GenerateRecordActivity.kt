/*
 * Shows the user's generated design records in a two-column grid and reacts to a tap according to
 * the record's state. onCreate sets up the refresh layout and the adapter, then calls
 * loadGenerateList. That method requests the whole list through the view model's repository and
 * either fills the adapter or shows an empty view whose button sends the user back to home.
 * Pull-to-refresh and the dialog callback for state 3 both call loadGenerateList again. An
 * "update_record" event removes the record whose id matches the event id from the adapter's data.
 */
package com.valmeto.metahair.mine.ui

import mine.adapter.GenerateRecordAdapter
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity
import com.sysania.metastyle.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import coroutine.CoroutineBuilders
import event.EventMessage
import app.bridge.AppRepository
import skin.support.content.res.SkinCompatResources
import app.image.DensityUtils
import org.greenrobot.eventbus.EventBus

/**
 * 生成记录
 */
@Route(path = AppRouterPaths.MINE_MY_WORK)
class GenerateRecordActivity :
    BaseActivity<LayoutRecycleviewBinding, MineVM>(MineVM::class.java) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Created lazily on first access; the event handler, the click listener and the loader all
     * share this one adapter, so they all work on the same data list.
     */
    val adapter: GenerateRecordAdapter by lazy { GenerateRecordAdapter() }

    /**
     * Only "update_record" changes anything; every other event type is ignored.
     */
    override fun onMainEventThread(event: EventMessage) {
        when (event.type) {
            "update_record" -> {
                // Ids are compared as strings because event.id is matched against id?.toString();
                // items of another type or with a null id never match. Example: a record with id
                // 42 matches event.id "42".
                val index =
                    adapter.data.indexOfFirst { (it as? StartDesignBeanNew.StartDesignBeanNewResponse)?.id?.toString() == event.id }
                // indexOfFirst returns -1 when nothing matches, so the handler returns without
                // touching the list.
                if (index < 0 || index >= adapter.data.size) return
                adapter.data.removeAt(index)
                // Adapter positions count header views, so with a header the data index 3 becomes
                // adapter position 4.
                val position = if (adapter.headerLayoutCount > 0) {
                    index + 1
                } else {
                    index
                }
                adapter.notifyItemRemoved(position)
                // When the last record is removed, a full refresh follows the single-item removal
                // notice.
                if (adapter.data.size == 0) {
                    adapter.notifyDataSetChanged()
                }
                // Rebinds the rows after the removed one so they reflect their new positions.
                // Example: 5 items, no header, remove index 1, so 4 remain and the range starts at
                // 1 with count 3.
                adapter.notifyItemRangeChanged(position, adapter.data.size - position)

            }

            else -> {}
        }
    }

    override fun getTitleText(): String {
        return "生成记录"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getGenerateList takes no page argument and returns the whole list, so there is nothing
        // more to load; pull-to-refresh re-requests the list instead.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadGenerateList() }
        // The cast requires the RecyclerView to sit directly inside a SmartRefreshLayout,
        // otherwise it throws ClassCastException. The margins are 15dp left, top and right, and 0
        // at the bottom.
        val params = binding.recyclerView.layoutParams as SmartRefreshLayout.LayoutParams
        params.setMargins(
            DensityUtils.dp2px(15f),
            DensityUtils.dp2px(15f),
            DensityUtils.dp2px(15f),
            0,
        )
        binding.recyclerView.layoutParams = params
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            (baseAdapter.getItem(position) as? StartDesignBeanNew.StartDesignBeanNewResponse)?.let {
                // readState 0 means unread. getStatusById is requested, and when its LiveData
                // emits, the record is set to 1 locally and its cell is redrawn; the emitted value
                // itself is ignored. This runs independently of the state branch below.
                if (it.readState == 0) {
                    viewModel.getStatusById(it.id).observe(this) { _ ->
                        it.readState = 1
                        adapter.notifyItemChanged(position)
                    }
                }
                // State 1 only shows a toast, 2 opens the result page with the record as a
                // parcelable, and 3 opens a dialog; any other state does nothing beyond the
                // read-state update.
                when (it.state) {
                    1 -> {
                        ToastUtils.showShort("兮兮努力设计中，请稍后")
                    }

                    2 -> {
                        //跳转到设计成功结果页

                        navigateWithBundle(NewDesignCompletedActivity::class.java, Bundle().apply {
                            putParcelable("BUNDLE_SUCCESS_RESULT", it)
                        })
                    }

                    3 -> {
                        // The dialog's callback reloads the list, and the record's energyConsume
                        // is passed under BUNDLE_ENERGY_VALUE.
                        o_2.R(
                            EnergyReturnDialogFragment {
                                loadGenerateList()
                            },
                            this,
                            Bundle().apply {
                                putInt("BUNDLE_ENERGY_VALUE", it.energyConsume)
                            }
                        )
                    }
                }
            }
        }


        loadGenerateList()
    }

    fun loadGenerateList() {
        val vm = viewModel
        // Each call creates a fresh LiveData, so a response can only reach the observer registered
        // by the same call.
        val data = MutableLiveData<ArrayList<StartDesignBeanNew.StartDesignBeanNewResponse>>()
        vm.loading.postValue(true)
        val repository = vm.repository
        val callback = vm.ResultObserver(data, -1)
        AppRepository.subscribe(repository.api.getGenerateList(), callback)
        // The observer removes itself on its first emission, so each call handles exactly one
        // response and repeated refreshes do not stack observers.
        data.observe(this) { response ->
            data.removeObservers(this)
            // The refresh indicator is stopped on every response, empty or not.
            binding.refreshLayout.finishRefresh()
            if (response.isNullOrEmpty()) {

                val emptyBinding = LayoutMarketEmptyBinding.inflate(layoutInflater)
                emptyBinding.tvEmpty.text = "还没有生成过，快去设计发型吧"
                emptyBinding.ivEmpty.setImageDrawable(
                    SkinCompatResources.getDrawable(
                        this,
                        R.drawable.ic_common_empty
                    )
                )
                emptyBinding.tvClick.apply {
                    visibility = View.VISIBLE
                    setTextColor(
                        SkinCompatResources.getColor(
                            this@GenerateRecordActivity,
                            R.color.common_text_color_defBlack
                        )
                    )
                    setBackgroundResource(R.drawable.bg_common_small_button)
                    text = "设计发型"
                    // Posts "main_to_home" on the default EventBus and closes this screen, so the
                    // user lands back where that event is handled.
                    CoroutineBuilders.setOnSingleClick(this) {
                        val event = EventMessage(
                            "main_to_home",
                        )
                        EventBus.getDefault().post(event)
                        finish()
                    }
                }
                // setList(null) clears any records from an earlier load, so the empty view is what
                // gets displayed.
                adapter.setList(null)
                adapter.setEmptyView(emptyBinding.root)

            } else {
                // A non-empty response replaces the adapter's contents entirely.
                adapter.setList(response)
            }
        }
    }
}
