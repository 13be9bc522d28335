/*
 * Shows a paged list of invitation records with pull-to-refresh and load-more, the current reward
 * value, and a rules dialog opened from the toolbar's right icon. onCreate sets up the list, the
 * refresh callbacks and the rule icon, then starts the reward, rules and first-page requests.
 * requestInviteFriendsList reads the shared page counter, which refresh resets to 1 and load-more
 * increments before each call. Rows build up in records; page 1 clears it, an empty page 1
 * installs an empty view, and an empty later page marks the end of data.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.showDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager

import app.mine.callbacks.ActionClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityInviteFriendsBinding
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.mine.body.InviteFriendsListBean
import com.valmeto.metahair.mine.viewmodel.MineVM

import mine.adapter.InviteFriendsAdapter

import skin.support.content.res.SkinCompatResources

/**
 * @Description: 邀请好友
 */
class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding, MineVM>(
    MineVM::class.java
) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Page number the next request asks for, starting at 1; the refresh and load-more listeners
     * set it before calling the request.
     */
    @JvmField
    var page = 1
    /**
     * Rows from every page loaded so far, handed whole to the adapter after each response.
     */
    private val records = ArrayList<Any>()
    private val mAdapter by lazy {
        InviteFriendsAdapter()
    }

    /**
     * Stays null until the getInviteRule response arrives and is passed as it stands to the rules
     * dialog, so a tap before that sends null.
     */
    var inviteRules: ArrayList<String>? = null

    override fun hasToolbar(): Boolean = false

    override fun getBackgroundColor() = getColor(com.sysania.metastyle.R.color.transparent)

    override fun getTitleText() = "邀请好友"

    /**
     * 邀请好友列表
     */
    fun requestInviteFriendsList(showLoading: Boolean) {
        // Both finish calls run on every response, so whichever indicator started the request
        // stops, whether the result is empty or not.
        viewModel.listInviteFriends(page, showLoading).observe(this) { data ->
            binding.sRefresh.finishRefresh()
            binding.sRefresh.finishLoadMore()
            // A non-empty page 1 with 10 records clears and scrolls to the top, leaving 10 rows; a
            // page 2 with 10 more appends, giving 20.
            if (data != null && !data.records.isNullOrEmpty()) {
                if (page == 1) {
                    records.clear()
                    binding.rvInviteRecord.scrollToPosition(0)
                }
                records.addAll(data.records)
                mAdapter.setNewData(records)
                // Returning here keeps the empty-result handling below from running after a
                // successful page.
                return@observe
            }
            // A null or empty result on page 1 means no records at all, so the list is emptied and
            // the placeholder is shown; on a later page it only means the end was reached.
            if (page == 1) {
                records.clear()
                mAdapter.setNewData(records)
                //显示空布局
                val emptyBinding = LayoutMarketEmptyBinding.inflate(layoutInflater)
                emptyBinding.ivEmpty.setImageDrawable(
                    SkinCompatResources.getDrawable(
                        this,
                        com.sysania.metastyle.R.drawable.ic_common_empty
                    )
                )
                // A 40dp top margin is converted to pixels for the device density.
                emptyBinding.ivEmpty.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = ConvertUtils.dp2px(40f)
                }
                emptyBinding.tvEmpty.text = "暂无记录"
                mAdapter.setEmptyView(emptyBinding.root)
            } else{
                //没有更多数据
                binding.sRefresh.setNoMoreData(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvInviteRecord.run {
            layoutManager = LinearLayoutManager(this@InviteFriendsActivity)
            adapter = mAdapter
        }

        binding.sRefresh.run {
            setOnRefreshListener {
                // The page is reset before the request because the request reads it; clearing the
                // no-more flag lets load-more work again after an earlier end.
                page = 1
                setNoMoreData(false)
                requestInviteFriendsList(false)
            }
            // The page is incremented first, so after page 1 this requests page 2.
            setOnLoadMoreListener { refreshLayout ->
                page++
                requestInviteFriendsList(false)
            }
        }

        // The icon is fetched through the skin library so it follows the active skin.
        val ruleDrawable = SkinCompatResources.getDrawable(
            this,
            com.sysania.metastyle.R.drawable.icon_invite_rule
        )
        //邀请规则
        val showRuleDialog = {
            val fragment = InvitationRulesDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("BUNDLE_RULE_TEXT", inviteRules)
            fragment.showDialog(this, bundle)
        }
        // Copying the value into a local allows the null check to smart-cast it; without an icon
        // the rules entry is not shown.
        val rightIcon = this.rightIcon
        if (rightIcon != null) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageDrawable(ruleDrawable)
            // The 800 ms debounce stops rapid taps from opening several dialogs.
            ClickUtils.applySingleDebouncing(rightIcon, 800L) {
                showRuleDialog()
            }
        }
        //右边标题
        rightText?.visibility = View.GONE

        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvInvite
            ), ActionClickListener(this, 1)
        )
        //获取到我的能量值列表
        viewModel.getEnergyList(2).observe(this) { data ->
            //没有数据
            if (data.isEmpty()){
                return@observe
            }
            // Only the first entry's energyValue is shown; an empty list leaves the text
            // unchanged.
            binding.tvRewards.text = data[0].energyValue.toString()

        }

        //请求邀请规则
        viewModel.getInviteRule().observe(this){
            inviteRules = it as ArrayList<String>
        }

        // Only the first load shows the loading indicator; later calls pass false because the
        // refresh layout shows its own.
        requestInviteFriendsList(true)
    }
}
