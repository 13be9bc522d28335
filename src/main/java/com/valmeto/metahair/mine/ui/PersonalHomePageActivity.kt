/*
 * Shows one user's profile page with like, follow and fan counts, avatar, nickname, a follow
 * button, a signature and a two-column grid of their works. The target id comes from the launching
 * intent; onCreate wires the clicks and the list once, and onResume requests profile info, works
 * and, when the disk icon is visible, an unread count, binding each result when its observer
 * fires. The follow state lives in relation and followEnabled. Only updateAttentionButton sets
 * them, and the follow click reads them to choose between follow and unfollow and the state that
 * comes next.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View

import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.MarketResponse
import com.valmeto.metahair.databinding.ActivityPersonalHomepageBinding
import com.valmeto.metahair.databinding.LayoutMarketEmptyBinding
import com.valmeto.metahair.market.ui.MarketDetailActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import ext.DebounceClickListener
import ext.onClick
import adapters.WorkAdapter
import com.valmeto.metahair.personaldisk.ui.PersonalDiskActivity
import app.image.DensityUtils

/**
 * Opened by route path; callers must put the profile owner's id in the extras under
 * "BUNDLE_USERID".
 */
@Route(path = AppRouterPaths.MINE_PERSONAL_HOMEPAGE)
class PersonalHomePageActivity : BaseActivity<ActivityPersonalHomepageBinding, MineVM>(MineVM::class.java) {
    companion object {
        /**
         * userId is compared with this value, so id 0 gets the official badge, the official avatar
         * placeholders and the app-name nickname fallback.
         */
        const val OFFICIAL_USER_TYPE = 0  // 官方账号的用户ID
    }

    // Its own JVM getter name: getUserId()I is a (hidden) method of Context.
    @get:JvmName("getPageUserId")
    private val userId: Int by lazy {
        // Bundle.getInt returns 0 when the key is absent, so a missing id reads as the official
        // account; -1 appears only when the intent or its extras are null.
        intent?.extras?.getInt("BUNDLE_USERID") ?: -1  // 当前主页用户ID
    }
    private val adapter: WorkAdapter by lazy { WorkAdapter() }  // 创作列表适配器
    /**
     * Set once in onCreate; it decides whether the signature is clickable and whether onResume
     * appends the icon span.
     */
    private var isSelf = false       // 是否为当前用户自身的主页
    private var signature: String? = null          // 个性签名内容
    /**
     * Holds the last code applied to the button; the follow click reads it to pick the next state.
     */
    private var relation = 0        // 关系状态码
    /**
     * True for codes 1 and 2, so a click unfollows; false for 3 and every other code, so a click
     * follows.
     */
    private var followEnabled = true  // 关注按钮状态（true 时点击执行取消关注，false 时点击执行关注）

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_personal_homepage)
    }

    /**
     * 更新关注按钮的显示状态。
     *
     * @param relation 关注关系 (1-已关注, 2-互相关注, 3-回关, 其余-未关注)
     * @param targetUserId 主页用户id，与当前登录用户id相同时不处理；-1 表示不做此判断
     */
    fun updateAttentionButton(relation: Int, targetUserId: Int = -1) {
        // 未登录时不处理
        if (!App.spUtils.isLoggedIn())
            // Returning early leaves the button's visibility untouched and does not store relation
            // or followEnabled.
            return

        // 自己不能关注自己
        if (targetUserId == SPUtils.instance.userId.toInt())
            // The follow-click transitions omit the id, so they pass -1 and only stop here if the
            // stored id is also -1.
            return

        // Stored before the label changes, so the click handler's next transition always matches
        // the text shown.
        this.relation = relation
        binding.tvPayAttention.isVisible = true
        when (relation) {
            1 -> { // 已关注状态：显示“已关注”
                followEnabled = true
                binding.tvPayAttention.text = "已关注"
                binding.tvPayAttention.setBackgroundResource(R.drawable.bg_market_right_btn)
            }

            2 -> { // 互相关注状态：显示“互相关注”
                followEnabled = true
                binding.tvPayAttention.setBackgroundResource(R.drawable.bg_market_right_btn)
                binding.tvPayAttention.text = "互相关注"
            }

            3 -> { // 对方关注自己状态：显示“回关”
                followEnabled = false
                binding.tvPayAttention.text = "回关"
                binding.tvPayAttention.setBackgroundResource(R.drawable.bg_small_button)
            }

            else -> { // 未关注状态：显示“关注”
                followEnabled = false
                binding.tvPayAttention.text = "关注"
                binding.tvPayAttention.setBackgroundResource(R.drawable.bg_small_button)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.color0B0E15)
            statusBarDarkFont(false)
        }

        // 标题栏占位高度取状态栏高度
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The placeholder gets the status bar's height so the content starts below the
            // transparent status bar.
            height = ImmersionBar.getStatusBarHeight(this@PersonalHomePageActivity)  // 设置标题栏高度为状态栏高度
            binding.titleBar.layoutParams = this
        }

        binding.tvOfficial.isVisible = userId == OFFICIAL_USER_TYPE  // 官方用户标识显示
        binding.ivBack.onClick { finish() }          // 返回按钮点击事件
        // This visibility also gates the unread-count request in onResume; it compares ids without
        // checking login.
        binding.ivPersonalDisk.isVisible = userId == SPUtils.instance.userId.toInt()  // 自己个人主页显示云盘图标
        ClickUtils.applySingleDebouncing(binding.ivPersonalDisk) {
            // 点击跳转到我的文件页面
            startActivity(Intent(this, PersonalDiskActivity::class.java))
        }

        // 点击跳转到关注列表页
        binding.flPayAttentionNumber.onClick {
            // The list opens only on the user's own page; elsewhere the tap does nothing.
            // BUNDLE_FROM_TYPE 1 selects the follow list and 2 the fan list.
            if (App.spUtils.isLoggedIn() && userId == App.spUtils.userId.toInt()) {
                Bundle().apply {  // 标记为关注列表
                    putInt("BUNDLE_FROM_TYPE", 1)
                }.also { navigateWithBundle(VermicelliActivity::class.java, it) }
            }
        }

        // 点击跳转到粉丝列表页
        binding.flVermicelli.onClick {
            if (App.spUtils.isLoggedIn() && userId == App.spUtils.userId.toInt()) {
                Bundle().apply {  // 标记为粉丝列表
                    putInt("BUNDLE_FROM_TYPE", 2)
                }.also { navigateWithBundle(VermicelliActivity::class.java, it) }
            }
        }

        // 点击关注或取消关注当前主页用户
        binding.tvPayAttention.setOnClickListener(DebounceClickListener(800L) {
            // The observers ignore the emitted value and react to any emission. For example,
            // relation 2 unfollows and moves to 3 (回关, followEnabled false), and the next tap
            // follows and moves back to 2. A code outside 0–3 shows 关注 but leaves the button
            // unchanged after following.
            if (followEnabled) {  // 当前是"取消关注"状态，执行取消关注操作
                viewModel.unfollowUser(userId).observe(this) {
                    // 取消关注后更新按钮状态
                    if (relation == 2) {  // 互相关注状态 -> 变为"回关"状态
                        updateAttentionButton(3)
                    } else if (relation == 1) {  // 仅关注状态 -> 变为"关注"状态
                        updateAttentionButton(0)
                    }
                }
            } else {  // 当前是"关注"或"回关"状态，执行关注操作
                viewModel.followUser(userId).observe(this) {
                    // 关注后更新按钮状态
                    if (relation == 3) {  // 回关状态 -> 变为"互相关注"状态
                        updateAttentionButton(2)
                    } else if (relation == 0) {  // 未关注状态 -> 变为"已关注"状态
                        updateAttentionButton(1)
                    }
                }
            }
        })

        // 判断是否为当前用户自身的主页（需同时满足：用户已登录且 userId 与自己id一致）
        isSelf = App.spUtils.isLoggedIn() && userId == SPUtils.instance.userId.toInt()

        // 点击签名弹出修改签名弹窗
        binding.tvPersonalSignature.onClick {
            // The dialog returns the edited text. It is stored raw for the next edit and shown
            // with the icon appended, since only the owner can open this.
            ModifySignatureDialogFragment {  // 获取修改后的签名
                // 更新原始签名内容
                signature = it
                // 更新界面显示带图标的签名文本
                binding.tvPersonalSignature.text = this@PersonalHomePageActivity.buildSignatureSpan(it)
            }.also {
                // 传递原签名内容到弹窗
                it.originalSignature = signature.orEmpty()
                o_2.R(it, this, null)
            }
        }
        // 只有自己能修改签名
        binding.tvPersonalSignature.isClickable = isSelf


        // 创作列表项点击跳转作品详情
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The safe cast makes a click on an item that is not a Record do nothing.
                val item = adapter.getItem(position) as? MarketResponse.Recommend.Record ?: return
                Bundle().apply {
                    putInt("BUNDLE_CREATIONID", item.publishId)  // 传递作品详情参数
                    putInt("BUNDLE_FROM", 4)      // 来源标记
                }.also { navigateWithBundle(MarketDetailActivity::class.java, it) }
            }

        })

        // 创作列表适配器配置
        binding.rvPersonalWork.apply {
            // Two vertical columns of uneven height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)  // 设置瀑布流布局管理器
            adapter = this@PersonalHomePageActivity.adapter    // 绑定适配器
            isNestedScrollingEnabled = false             // 禁用嵌套滚动
            setHasFixedSize(true)  // 列表尺寸固定
        }
    }

    // 构建带图标的签名
    private fun PersonalHomePageActivity.buildSignatureSpan(signature: String) = SpannableStringBuilder("$signature     ").also {
        ContextCompat.getDrawable(this, R.drawable.icon_magic_signal)?.apply {
            // The icon is a square 20dp on each side, converted to pixels for the drawable bounds.
            var size = DensityUtils.dp2px(20f)
            setBounds(0, 0, size, size)
            val span =  ImageSpan(this)
            it.setSpan(span, it.length - 1, it.length ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Runs on every return to the page, so profile, works and the unread count are requested again
     * each time.
     */
    override fun onResume() {
        super.onResume()

        // 获取用户个人主页信息
        viewModel.getUserIndexInfo(userId).observe(this) {
            // A null result leaves whatever was bound before on screen.
            if (it != null) {
                // 官方用户显示特定头像，普通用户显示默认头像
                binding.apply {
                    tvBePraised.text = it.likeCount
                    tvPayAttentionNumber.text = it.followCount
                    tvVermicelli.text = it.fansCount
                    o_2.Y(
                        this@PersonalHomePageActivity,
                        ivUserHead,
                        it.headUrl,
                        if (userId == OFFICIAL_USER_TYPE) R.drawable.icon_official else R.drawable.icon_user_unlogin,
                        if (userId == OFFICIAL_USER_TYPE) R.drawable.icon_official else R.drawable.icon_user_unlogin,
                    )
                    // 官方用户昵称为空时显示应用名
                    tvUserName.text = if (userId == OFFICIAL_USER_TYPE) {
                        // The official account with no nickname shows the app name; other users
                        // show their nickname as given, even when it is empty.
                        if (it.nickname.isNullOrEmpty()) getString(skin.support.R.string.app_name) else it.nickname
                    } else {
                        it.nickname
                    }

                    // 初始化关注按钮状态
                    updateAttentionButton(it.relation, userId)

                    // The raw value is stored before the placeholder is substituted, so the edit
                    // dialog opens with empty text rather than the default wording.
                    signature = it.personalSignature
                    // 个性签名为空时显示默认值
                    val dSignature = if (!TextUtils.isEmpty(it.personalSignature)) it.personalSignature else "这个人很懒，什么都没写"
                    // 自己的主页在签名后追加图标
                    tvPersonalSignature.text = if (isSelf) buildSignatureSpan(dSignature) else dSignature
                }
            }
        }

        // 获取当前用户的创作列表
        viewModel.getUserWorks(userId).observe(this) {
            // Null and empty are handled alike: the list is cleared and a freshly inflated empty
            // view is set on each load.
            if (it.isNullOrEmpty()) {
                adapter.setList(ArrayList())

                // 无数据显示默认空布局
                val emptyView = LayoutMarketEmptyBinding.inflate(layoutInflater)
                emptyView.ivEmpty.setImageResource(R.drawable.bg_market_recommend_empty)
                emptyView.tvEmpty.text = "暂无内容"
                adapter.setEmptyView(emptyView.root)  // 设置空视图
            } else {
                adapter.setList(it)  // 提交列表数据
            }
        }

        // 检查未读消息，显示红点提示
        if (binding.ivPersonalDisk.isVisible) {
            // A count above zero shows the red dot; zero hides it.
            viewModel.getUnreadNumber().observe(this) {
                // 根据未读数显示/隐藏红点
                binding.ivRedTip.isVisible = it > 0
            }
        }
    }
}
