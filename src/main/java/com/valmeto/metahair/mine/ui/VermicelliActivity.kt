/*
 * Shows the signed-in user's following list or follower list in one RecyclerView, with two header
 * tabs to switch between them. The tabType field drives the screen: onCreate sets it from the
 * launching intent, the tab clicks change it and call switchTab, and switchTab restyles the tabs
 * and fetches the matching list from MineVM. The adapter's convert also reads tabType to choose
 * each row's button label. Row taps either open a user's home page or follow or unfollow through
 * the view model, then change that row's relation in place and redraw only that position.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.FansListBean
import com.valmeto.metahair.databinding.ActivityVermicelliBinding
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import viewext.setCoroutineClickListener

class VermicelliActivity :
    BaseActivity<ActivityVermicelliBinding, MineVM>(MineVM::class.java) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val NONE = 0
    }


    override fun hasToolbar(): Boolean = false
    override fun getTitleText(): String = ""

    // 1 = 我的关注, 其他 = 我的粉丝
    private var tabType = 1
    /**
     * Created on first access. Because it is an inner class, it reads this activity's tabType when
     * each row is bound, so rows drawn after a tab switch get the new tab's labels.
     */
    private val mAdapter by lazy { VermicelliAdapter() }
    val adapter: VermicelliAdapter get() = mAdapter

    /**
     * Inflated once in onCreate and reused as the empty view for both tabs, with only its text
     * changed. It must be assigned before the first switchTab call.
     */
    private lateinit var emptyBinding: LayoutMarketEmptyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so extras without this key give 0, which the
        // checks here treat as the followers tab. Only a null intent or null extras falls back to
        // 1.
        tabType = intent?.extras?.getInt("BUNDLE_FROM_TYPE") ?: 1

        emptyBinding = LayoutMarketEmptyBinding.inflate(layoutInflater)

        // ImmersionBar applies these settings when init() is called, so the builder calls must
        // come before it.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.color0B0E15)
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarColor(R.color.color0B0E15)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        binding.ivBack.setCoroutineClickListener { finish() }

        // The guard skips a refetch when the tapped tab is already showing.
        binding.tvPayAttention.setCoroutineClickListener {
            if (tabType != 1) {
                tabType = 1
                switchTab()
            }
        }
        binding.tvVermicelli.setCoroutineClickListener {
            if (tabType != 2) {
                tabType = 2
                switchTab()
            }
        }


        //设置布局
        val recyclerView = binding.include.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.adapter = adapter
        // Both pulls are switched off because each tab's list arrives whole from one request per
        // switch, with no paging.
        binding.include.refreshLayout.setEnableRefresh(false)
        binding.include.refreshLayout.setEnableLoadMore(false)
        adapter.apply {

            // Only these two child views reach the listener below. Taps elsewhere on a row are not
            // handled here.
            addChildClickViewIds(R.id.ivUserPic, R.id.tvPayAttention)
            setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as? FansListBean ?: return@OnItemChildClickListener
                when (view.id) {
                    R.id.ivUserPic -> {
                        val bundle = Bundle()
                        bundle.putInt("BUNDLE_USERID", bean.followUserId)
                        bundle.putInt("BUNDLE_RELATION", bean.relation)
                        bundle.putString("BUNDLE_USER_NAME", bean.followUserNickName)
                        bundle.putString("BUNDLE_USER_PIC", bean.followUserHeadUrl)
                        bundle.putBoolean("BUNDLE_FROM_MINE", false)
                        // The profile page receives the row's user id, its relation as of this
                        // tap, the nickname and the avatar URL.
                        navigateWithBundle(
                            PersonalHomePageActivity::class.java, bundle
                        )
                    }

                    R.id.tvPayAttention -> {
                        // 我的关注
                        if (tabType == 1) {
                            // On the following tab, any positive relation (1 or 2) counts as
                            // followed. Unfollowing saves the old value in lastRelation before
                            // zeroing it, so following again can restore mutual or plain followed.
                            // For example, relation 2, then unfollow, gives lastRelation 2 and
                            // relation 0; following again sets relation back to 2.
                            if(bean.relation > 0) {
                                // The row changes only when the returned LiveData emits, and the
                                // emitted value is not read. Each tap adds a new observer.
                                viewModel.unfollowUser(bean.followUserId)
                                    .observe(this@VermicelliActivity) {
                                        (adapter.getItem(position) as FansListBean).lastRelation = bean.relation
                                        bean.relation = 0
                                        adapter.notifyItemChanged(position)
                                    }
                            }else {
                                viewModel.followUser(bean.followUserId)
                                    .observe(this@VermicelliActivity) {
                                        // Restores the value saved on unfollow instead of assuming
                                        // 1.
                                        bean.relation = bean.lastRelation
                                        adapter.notifyItemChanged(position)
                                    }
                            }
                        } else { // 我的粉丝
                            // On the followers tab, 2 means mutual. Unfollowing leaves the user as
                            // a follower only, stored as 3, which convert shows as a follow-back
                            // button. Following from any other value makes the row mutual.
                            if (bean.relation == 2) { // 取消关注
                                viewModel.unfollowUser(bean.followUserId)
                                    .observe(this@VermicelliActivity) {
                                        bean.relation = 3
                                        adapter.notifyItemChanged(position)
                                    }
                            } else {
                                viewModel.followUser(bean.followUserId)
                                    .observe(this@VermicelliActivity) {
                                        bean.relation = 2
                                        adapter.notifyItemChanged(position)
                                    }
                            }

                        }
                    }
                    else -> {}
                }
            })
        }
        // 初始化界面显示
        switchTab()
    }

    // 切换粉丝关注和我的关注
    private fun switchTab() {
        // 修改关注粉丝状态
        if (tabType == 1) {
            // The active tab gets white 16sp text and the other tab grey 15sp text; the else
            // branch mirrors this.
            binding.tvPayAttention.setTextColor(
                ContextCompat.getColor(
                    this@VermicelliActivity,
                    R.color.white
                )
            )
            binding.tvPayAttention.textSize = 16f
            binding.tvVermicelli.textSize = 15f
            binding.tvVermicelli.setTextColor(
                ContextCompat.getColor(
                    this@VermicelliActivity,
                    R.color.color999999
                )
            )
        } else {
            binding.tvPayAttention.textSize = 15f
            binding.tvVermicelli.textSize = 16f
            binding.tvPayAttention.setTextColor(
                ContextCompat.getColor(
                    this@VermicelliActivity,
                    R.color.color999999
                )
            )
            binding.tvVermicelli.setTextColor(
                ContextCompat.getColor(
                    this@VermicelliActivity,
                    R.color.white
                )
            )
        }
        if (tabType == 1)
            // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer.
            viewModel.listFollowing(Integer.parseInt(SPUtils.getInstance().getUserId()))
                .observe(this@VermicelliActivity) { it ->
                    if (tabType != 1) return@observe
                    // The tab check above drops a result that arrives after the user switched
                    // tabs, so a late following response cannot replace the followers list. A null
                    // list and an empty list are handled the same way: the list is cleared and the
                    // empty view shows its message.
                    if (it != null) {
                        if (it.isEmpty()) {
                            adapter.setList(ArrayList())
                            emptyBinding.tvEmpty.setText("没有关注任何人")
                            adapter.setEmptyView(emptyBinding.root)
                        }else {
                            adapter.setList(it)
                        }
                    } else {
                        adapter.setList(ArrayList())
                        emptyBinding.tvEmpty.setText("没有关注任何人")
                        adapter.setEmptyView(emptyBinding.root)
                    }
                }
        else viewModel.listFollowers(Integer.parseInt(SPUtils.getInstance().getUserId()))
            .observe(this@VermicelliActivity) { it ->
                if (tabType == 1) return@observe
                // The same guard with the opposite test: a result that arrives while the following
                // tab is active is dropped.
                if (it != null) {
                    if (it.isEmpty()) {
                        adapter.setList(ArrayList())
                        emptyBinding.tvEmpty.setText("没有被任何人关注")
                        adapter.setEmptyView(emptyBinding.root)
                    }else {
                        adapter.setList(it)
                    }
                } else {
                    adapter.setList(ArrayList())
                    emptyBinding.tvEmpty.setText("没有被任何人关注")
                    adapter.setEmptyView(emptyBinding.root)
                }
            }
    }

    /**
     * Items are typed Any and cast to FansListBean in convert, so setList must only be given
     * FansListBean items, or binding a row throws ClassCastException.
     */
    inner class VermicelliAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_vermicelli_layout, null) {

        override fun convert(holder: BaseViewHolder, item: Any) {
            val bean = item as FansListBean
            o_2.Y(
                context,
                holder.getView<ImageView>(R.id.ivUserPic),
                bean.followUserHeadUrl,
                R.drawable.icon_user_unlogin,
                R.drawable.icon_user_unlogin
            )
            holder.setText(R.id.tvUserName, bean.followUserNickName)
            // Following tab: 2 shows mutual, 1 shows followed, and any other value, such as 0
            // after unfollowing, shows a follow button on the other background.
            if (tabType == 1) {
                when (bean.relation) {
                    2 -> {
                        holder.setText(R.id.tvPayAttention, "互相关注")
                        holder.setBackgroundResource(
                            R.id.tvPayAttention,
                            R.drawable.bg_market_right_btn
                        )
                    }

                    1 -> {
                        holder.setText(R.id.tvPayAttention, "已关注")
                        holder.setBackgroundResource(
                            R.id.tvPayAttention,
                            R.drawable.bg_market_right_btn
                        )
                    }

                    else -> {
                        holder.setText(R.id.tvPayAttention, "关注")
                        holder.setBackgroundResource(
                            R.id.tvPayAttention,
                            R.drawable.bg_small_button
                        )
                    }
                }
            } else {
                // The followers tab has only two states. 2 is mutual, and every other value,
                // including 3 after unfollowing, shows follow-back.
                when (bean.relation) {
                    2 -> {
                        holder.setText(R.id.tvPayAttention, "互相关注")
                        holder.setBackgroundResource(
                            R.id.tvPayAttention,
                            R.drawable.bg_market_right_btn
                        )
                    }

                    else -> {
                        holder.setText(R.id.tvPayAttention, "回关")
                        holder.setBackgroundResource(
                            R.id.tvPayAttention,
                            R.drawable.bg_small_button
                        )
                    }
                }
            }
        }

    }
}
