/*
 * Shows the user's collections on one screen in two two-column grids: one for collection records,
 * filled by a paged request, and one for sketches, filled through the sketch adapter. The screen
 * also has two tabs and a share switch button. onCreate sets up both adapters, the refresh layout
 * and the click listeners, then calls initData, which requests a page and attaches the error
 * observer once per activity. handleEvent and onSaveImageClick act on currentRecord,
 * currentPosition and imageUrl as they stand, so these must already point at the item acted on.
 * The visibility of the record grid's refresh layout decides which list an event applies to.
 */
package com.valmeto.metahair.mine.ui

import mine.adapter.CollectionAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.mine.callbacks.ActivityFlagObserver
import app.mine.callbacks.CollectionListAdapter
import app.mine.callbacks.MineUiObserver
import app.mine.callbacks.MyCollectionItemClickListener
import app.mine.callbacks.ShareStatusObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.databinding.ActivityMyCollectionBinding
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.requestMediaPermissions
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import event.EventMessage
import app.image.ImageSaver2.loadBitmapIntoTarget
import com.valmeto.metahair.mine.body.SketchCollectListBean
import refresh.RefreshListener
import toast.ktToast as showPlatformToast

@Route(path = "/minefragment/MyCollectionActivity")
class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding, MineVM>(MineVM::class.java),
    View.OnClickListener {
    companion object {
        /**
         * Zero is both the starting switchType, so the first switch press sends an open request,
         * and the value passed to the tab click listener.
         */
        const val defaultValue = 0
    }

    override fun getBackgroundColor() = R.color.color0B0E15

    override fun getTitleText(): String {
        return "收藏"
    }

    lateinit var emptyBinding: LayoutEmptyBinding
    lateinit var footerBinding: RecyclerviewFooterBinding
    lateinit var baseQuickAdapter: BaseQuickAdapter<CollectionListBean.Record, BaseViewHolder>

    /**
     * Must be non-null when a collect event arrives while the record list is visible, because
     * handleEvent force-unwraps it; currentPosition must then be a valid index into records.
     */
    var currentRecord: CollectionListBean.Record? = null

    var currentPosition = 0

    @JvmField
    var switchType: Int? = defaultValue

    @JvmField
    var page = 1

    @JvmField
    val records = ArrayList<CollectionListBean.Record>()

    /**
     * Empty until set; onSaveImageClick loads nothing while it stays empty.
     */
    var imageUrl = ""

    private var resultObserved = false

    val mAdapter: CollectionAdapter by lazy { CollectionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvSketchCollect.apply {
            layoutManager = GridLayoutManager(this@MyCollectionActivity, 2)
            adapter = mAdapter
        }

        mAdapter.apply {
            addChildClickViewIds(R.id.ll_save, R.id.ll_collect, R.id.ll_root)
            setOnItemChildClickListener(MyCollectionItemClickListener(this@MyCollectionActivity))
        }

        // Debounced, so a quick double tap on either tab fires the listener only once.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.tvHair, binding.tvSketch),
            CollectionTabClickListener(this@MyCollectionActivity, defaultValue)
        )

        footerBinding = RecyclerviewFooterBinding.inflate(layoutInflater)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)

        viewModel.apply {
            getUserInfo().observe(this@MyCollectionActivity, ShareStatusObserver(this@MyCollectionActivity, 0))
        }

        binding.btnSwitch.setOnClickListener(this)

        baseQuickAdapter = CollectionListAdapter(this)

        binding.collectionRecyclerView.adapter = baseQuickAdapter

        binding.collectionRecyclerView.layoutManager = GridLayoutManager(this, 2)

        baseQuickAdapter.setNewInstance(records)
        baseQuickAdapter.notifyDataSetChanged()

        baseQuickAdapter.addChildClickViewIds(R.id.ll_save, R.id.ll_collect, R.id.ll_root)

        baseQuickAdapter.setOnItemChildClickListener(ChildClickListener(this, 1))

        binding.collectionRefreshLayout.apply {
            setOnRefreshListener(RefreshListener(3, this@MyCollectionActivity, binding.collectionRefreshLayout))
            setOnLoadMoreListener(MultiActionListener(this@MyCollectionActivity, 1))
        }

        // Runs after both adapters and all listeners are set, so the first page arrives in a fully
        // wired list.
        initData()
    }

    // Updates the collected state of the item last acted on, in whichever list is visible
    override fun handleEvent(message: EventMessage) {
        when (message.type) {
            "from_my_collect" -> {
                when (message.value) {
                    "true" -> {
                        // If the refresh layout is visible, the event applies to the record list;
                        // if it is hidden, the event applies to the sketch grid.
                        if (binding.collectionRefreshLayout.visibility == View.VISIBLE) {
                            currentRecord?.id = message.id
                            // "true" clears isRepeat and "false" sets it, and both take the id
                            // from the message; any other value changes nothing.
                            currentRecord?.isRepeat = false
                            records[currentPosition] = currentRecord!!
                            baseQuickAdapter.notifyItemChanged(currentPosition)
                        } else {
                            (mAdapter.getItem(currentPosition) as SketchCollectListBean).isCollected = true
                            mAdapter.notifyItemChanged(currentPosition)
                        }
                    }

                    "false" -> {
                        if (binding.collectionRefreshLayout.visibility == View.VISIBLE) {
                            currentRecord?.id = message.id
                            currentRecord?.isRepeat = true
                            records[currentPosition] = currentRecord!!
                            baseQuickAdapter.notifyItemChanged(currentPosition)
                        } else {
                            (mAdapter.getItem(currentPosition) as SketchCollectListBean).isCollected = false
                            mAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        // Sends a new page request with the current page on every call, before the guard below.
        viewModel.myCollection(page, 20).observe(this, MineSwitchHandler(this, 3))
        // initData can run more than once; without this guard each call would add another observer
        // to viewModel.result, and one failure would then stop the spinners and show a toast once
        // per observer.
        if (resultObserved) return
        resultObserved = true
        viewModel.result.observe(this, ActivityFlagObserver({ pair: Pair<Int, Throwable> ->
            if (pair.first == 10002) {
                binding.collectionRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    showPlatformToast(
                        this@MyCollectionActivity,
                        pair.second.message.toString()
                    )
                }
            }
        }, 5))
    }

    fun onSaveImageClick(flag: Int) {
        // A flag of -1 skips analytics but still saves. For example, flag 1 logs
        // "Save_picture_man", while any other value, such as 2, logs "Save_picture_woman".
        if (flag != -1) {
            val map = HashMap<String, String>()
            map["Type_sex"] = "Save_picture_${if (flag == 1) "man" else "woman"}"
            MobclickAgent.onEvent(App.getAppContext(), "Save_picture", map)
        }
        // The image is fetched only inside the permission callback, and only when imageUrl is
        // non-empty.
        requestMediaPermissions(this, false) { if (!TextUtils.isEmpty(imageUrl)) loadBitmapIntoTarget(this, imageUrl) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_switch -> {
                // For example, switchType 1 sends a close request watched by ShareStatusObserver,
                // while 0 or null sends an open request watched by MineUiObserver.
                if (switchType == 1) {
                    viewModel.closeShareSwitch().observe(this, ShareStatusObserver(this, 1))
                } else viewModel.openShareSwitch().observe(this, MineUiObserver(this, 3))
            }
        }
    }
}
