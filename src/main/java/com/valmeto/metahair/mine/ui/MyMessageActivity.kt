/*
 * Shows a paged, pull-to-refresh list of message records fetched through MineVM, and routes taps
 * on each row's child views to other screens or to follow actions. onCreate wires the refresh
 * layout, adapter and click handling, calls confirmMessages, then loads the first page.
 * requestMessageList is the only loader: it is driven by the shared page counter and appends into
 * messageList, which backs the adapter. requestFollowUser picks follow or unfollow from the
 * record's relation, then rewrites that relation in place so only the tapped row is redrawn.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import app.mine.callbacks.MessageListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.mivovia.ui.MivoViaListActivity
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.databinding.ActivityMyMessageBinding
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding
import com.valmeto.metahair.market.ui.MarketDetailActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import java.text.SimpleDateFormat
import java.util.Locale
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/minefragment/MyMessageActivity")
class MyMessageActivity : BaseActivity<ActivityMyMessageBinding, MineVM>(
    MineVM::class.java
) {
    override fun getTitleText() = "消息"
    /**
     * Inflated once in onCreate. The footer appears only after a later page comes back empty; the
     * empty layout appears only when the first page is empty.
     */
    private lateinit var footerBinding: RecyclerviewFooterBinding
    private lateinit var emptyBinding: LayoutEmptyBinding
    val dateFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault())

    val shortDateFormat =  SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())

    /**
     * Holds every page loaded since the last refresh and is handed whole to the adapter after each
     * non-empty page.
     */
    private val messageList = ArrayList<MessageListBean.Record>()
    private lateinit var baseQuickAdapter: MessageListAdapter
    /**
     * 1-based page number sent to listMessages, reset to 1 on refresh and incremented before each
     * load-more request.
     */
    @JvmField
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerBinding = RecyclerviewFooterBinding.inflate(layoutInflater)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)

        binding.messageRefreshLayout.run {
            // Refresh restarts at page 1 and clears the no-more-data flag that an empty later page
            // sets, so load more works again.
            setOnRefreshListener { page = 1; setNoMoreData(false); requestMessageList() }

            //上拉加载更多
            setOnLoadMoreListener {
                page ++
                requestMessageList()
            }
        }

        baseQuickAdapter = MessageListAdapter(this@MyMessageActivity)
        binding.messageRecyclerView.adapter = baseQuickAdapter
        // Only these child ids reach the listener below, so a tap anywhere else on a row is not
        // handled here.
        baseQuickAdapter.addChildClickViewIds(R.id.iv_avatar,R.id.iv_create_figure, R.id.tvPayAttention, R.id.ll_top)
        baseQuickAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rows whose item is not a Record are ignored.
                val data = quickAdapter.getItem(position) as? MessageListBean.Record ?: return
                when (view.id) {
                    //点击头像
                    R.id.iv_avatar -> {
                        // Avatar taps are ignored for type 5 messages; for other types the
                        // sender's id, relation (0 when null), name and picture go to the profile
                        // screen.
                        if (data.messageType == 5){
                            return
                        }
                        val args = Bundle().apply {
                            putInt("BUNDLE_USERID",data.userId)
                            putInt("BUNDLE_RELATION",data.relation ?: 0)
                            putString("BUNDLE_USER_NAME",data.nickName)
                            putString("BUNDLE_USER_PIC",data.headUrl)
                            putBoolean("BUNDLE_FROM_MINE",false)
                        }
                        navigateWithBundle(PersonalHomePageActivity::class.java, args)
                    }

                    //点击底下的图
                    R.id.iv_create_figure -> {
                        // The picture opens market detail for objectId, except for types 5, 7, 8
                        // and 9, where the tap is ignored.
                        if (data.messageType == 5 || data.messageType == 7 || data.messageType ==
                            8 || data.messageType == 9){
                            return
                        }
                        val args = Bundle().apply {
                            putInt("BUNDLE_CREATIONID",data.objectId)
                        }
                        navigateWithBundle(MarketDetailActivity::class.java, args)
                    }
                    R.id.ll_top ->{
                    // The header area routes by type: 8 and 9 open the list screen, 7 opens the
                    // energy screen and 5 shows a toast; other types do nothing.
                    when (data.messageType) {
                        8,
                        9 -> {
                            navigateTo(MivoViaListActivity::class.java)
                        }
                        7 -> {
                            navigateTo(EnergyActivity::class.java)
                        }
                        5 -> {
                            ToastUtils.showShort("详情请联系客服")
                        }

                        }
                    }

                    R.id.tvPayAttention ->{
                        requestFollowUser(data, position)
                    }
                    else -> {
                    }
                }
            }
        })

        // The returned LiveData is observed with an empty block, so its value is not used here.
        viewModel.confirmMessages().observe(this) { }
        requestMessageList()

    }

    companion object{
        const val unsetValue = 0
    }

    fun requestMessageList(){
        // Both the refresh and load-more spinners are stopped on every result, whichever gesture
        // started the request.
        viewModel.listMessages(page).observe(this) { bean ->
            binding.messageRefreshLayout.finishRefresh()
            binding.messageRefreshLayout.finishLoadMore()
            val records = bean?.records
            // An empty first page shows the empty view, and an empty later page marks the end. The
            // footer is added only when more than 9 records are already listed: 10 rows followed
            // by an empty page 2 show it, while 5 rows followed by an empty page 2 do not.
            if (records.isNullOrEmpty()) {
                if (page == 1){
                    emptyBinding.loadingEmptyText.text = "未筛选到消息数据"
                    baseQuickAdapter.setEmptyView(emptyBinding.root)
                }else{
                    binding.messageRefreshLayout.setNoMoreData(true)
                    if (messageList.size > 9){
                        baseQuickAdapter.addFooterView(footerBinding.root)
                    }
                }
                return@observe
            }
            // A first page replaces the old rows and scrolls to the top, while later pages are
            // appended; 10 records plus a second page of 10 give 20 rows.
            if (page == 1) {
                messageList.clear()
                binding.messageRecyclerView.scrollToPosition(0)
            }
            messageList.addAll(records)
            baseQuickAdapter.setList(messageList)
            // Drops a footer left from an earlier end of list so it does not stay under new rows.
            baseQuickAdapter.removeAllFooterView()
        }

    }




    //点击关注或请求
    private fun requestFollowUser(record: MessageListBean.Record,position: Int){
        //当前关系是否是未关注
        val beforeFollow = record.relation != 1 && record.relation != 2

        // Relation 1 or 2 counts as followed and triggers unfollow; any other value, including
        // null, triggers follow. A null userId makes !! throw.
        if (beforeFollow) {
            (viewModel as MineVM).followUser(record.userId!!).observe(
                this@MyMessageActivity
            ) {
                // After a follow, 3 becomes 2 and anything else (0 or null) becomes 1.
                if (record.relation == 3) {
                    record.relation = 2
                } else {
                    record.relation = 1
                }
                // Only the tapped row is redrawn, using the record that was just changed in place.
                baseQuickAdapter.notifyItemChanged(position)
            }
        }else{
            (viewModel as MineVM).unfollowUser(record.userId!!).observe(
                this@MyMessageActivity
            ) {
                // Undoes the follow mapping: 1 goes back to 0 and anything else (such as 2) goes
                // back to 3.
                if (record.relation == 1) {
                    record.relation = 0
                } else {
                    record.relation = 3
                }
                baseQuickAdapter.notifyItemChanged(position)
            }
        }
    }
}
