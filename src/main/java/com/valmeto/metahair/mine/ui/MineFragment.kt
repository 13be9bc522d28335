package com.valmeto.metahair.mine.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RomUtils
import com.coorchice.library.SuperTextView
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentMineBinding
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import event.EventMessage
import com.braverex.tools.event.EventAction
import org.greenrobot.eventbus.EventBus
import app.image.WaveAdjuster

/**
 * Profile tab. Click targets are rebound in onResume because login state decides whether each
 * entry navigates or sends the user to login.
 */
class MineFragment : BaseFragment<FragmentMineBinding, MineVM>(MineVM::class.java), View.OnClickListener {

    companion object {
        const val defaultCode = 0
    }

    var phone: String? = null
    var email: String? = null
    var share = 0
    var headUrl = ""


    /**
     * Only "message_num" events are handled. Any positive count shows the unread dot, and zero or
     * below hides it.
     */
    override fun handleEvent(event: EventMessage) {
        when (event.key) {
            "message_num" -> {
                binding.ivUnRead.visibility = if (event.count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Runs on every resume, so the header and listeners follow the current login state, for
     * example after returning from LoginActivity.
     */
    override fun onResume() {
        super.onResume()

        ClickUtils.applySingleDebouncing(binding.ivCustomService) {
            NewServiceManager().initializeAndRunChat(requireContext())
        }

        if (App.spUtils.isLoggedIn) {
            binding.ivEditState.visibility = View.VISIBLE
            //点击头像/名称跳转
            ClickUtils.applySingleDebouncing(binding.userInfo) {
                ARouter.getInstance().build(AppRouterPaths.MINE_PERSONAL_FILE).navigation()
            }
            ClickUtils.applySingleDebouncing(binding.llHobby) {
                ARouter.getInstance().build(AppRouterPaths.MINE_MY_HOBBY).navigation()
            }
            ClickUtils.applySingleDebouncing(binding.llMsg) {
                ARouter.getInstance().build(AppRouterPaths.HOME_MAIN_PAGER)
                    .with(Bundle().apply { putString("from","1") }).navigation()
            }
            ClickUtils.applySingleDebouncing(binding.llCollection) {
                ARouter.getInstance().build(AppRouterPaths.MINE_MY_COLLECTION).navigation()
            }
            ClickUtils.applySingleDebouncing(binding.llPersonalHomepage) {
                // These values come from the user-info observer below. Until it first delivers,
                // share is 0, phone and email are null, and headUrl is empty.
                ARouter.getInstance().build(AppRouterPaths.MINE_PERSONAL_HOMEPAGE)
                    .with(bundleOf("is_share_permission" to share,"BUNDLE_USERID" to App.spUtils.userId.toInt(),
                    "phone" to phone,"email" to email,"head_url" to headUrl)).navigation()
            }
            // Besides filling the header, this caches phone, email, headUrl and share for the
            // personal homepage and settings navigation.
            viewModel.getUserInfo().observe(viewLifecycleOwner) { userInfoBean ->
                SPUtils.getInstance().saveUserInfo(userInfoBean)
                binding.tvNickName.text = userInfoBean.nickname
                binding.tvUserId.text = "ID：${userInfoBean.id}"
                phone = userInfoBean.phone
                email = userInfoBean.email
                // An empty head URL falls back to the same icon shown when logged out.
                if (userInfoBean.headUrl.isNotEmpty()) {
                    binding.ivUserIcon.setUrlImage(userInfoBean.headUrl)
                } else {
                    binding.ivUserIcon.setDrawable(R.drawable.icon_user_unlogin)
                }
                headUrl = userInfoBean.headUrl
                share = userInfoBean.isShare
                SPUtils.getInstance().saveUserInfo(userInfoBean)
            }
            viewModel.getMessageCount()
                .observe(viewLifecycleOwner) { count ->
                    // the unread dots of Mine and of the main screen's bottom bar follow the count
                    EventBus.getDefault().post(EventMessage(EventAction.ACTION_OK, "message_num", count))
                    if (count > 0) {
                        binding.rlMsgCount.visibility = View.VISIBLE
                        // Counts above 99 are capped on the badge: 150 shows "99+", 99 shows "99".
                        if (count > 99) {
                            binding.tvMsgCount.text = "99+"
                        } else {
                            binding.tvMsgCount.text = count.toString()
                        }
                    } else {
                        binding.rlMsgCount.visibility = View.GONE
                    }
                }
        } else {
            binding.ivEditState.visibility = View.GONE
            binding.tvNickName.text = "未登录"
            binding.tvUserId.text = "点击登录"
            binding.ivUserIcon.setDrawable(R.drawable.icon_user_unlogin)
            ClickUtils.applySingleDebouncing(binding.userInfo) {
                navigateToLogin()
            }
            ClickUtils.applySingleDebouncing(binding.llHobby) {
                navigateToLogin()
            }
            ClickUtils.applySingleDebouncing(binding.llMsg) {
                navigateToLogin()
            }
            ClickUtils.applySingleDebouncing(binding.llCollection) {
                navigateToLogin()
            }
            ClickUtils.applySingleDebouncing(binding.llPersonalHomepage) {
                navigateToLogin()
            }

            // Clears the badge so a count from a previous session does not stay visible after
            // logout.
            binding.tvMsgCount.text = ""
            binding.rlMsgCount.visibility = View.GONE
        }
    }
    /**
     * Every login-gated entry opens LoginActivity with type "reloadLogin".
     */
    fun navigateToLogin() = navigateWithBundle(
        LoginActivity::class.java,
        Bundle().apply { putString("type", "reloadLogin") })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Frame rate for the avatar's wave adjuster, which is drawn before the text.
        binding.ivUserIcon.frameRate = 30
        binding.ivUserIcon.addAdjuster(WaveAdjuster().setOpportunity(SuperTextView.Adjuster.Opportunity.BEFORE_TEXT)).setAutoAdjust(true).startAnim()
        ClickUtils.applySingleDebouncing(arrayOf(binding.userInfo,
            binding.ivEditState,
            binding.itemAbout,
            binding.itemFeedback,
            binding.itemSetting,
            binding.itemReport), this)
        // The style entry opens without any login check.
        ClickUtils.applySingleDebouncing(arrayOf(binding.itemStyle), View.OnClickListener {
            ARouter.getInstance().build(AppRouterPaths.HOME_PERSONAL_STYLE).navigation()
        })

        // The report entry is shown only on Huawei ROMs.
        binding.itemReport.visibility = if (RomUtils.isHuawei()) View.VISIBLE else View.GONE
        // These entries share one login gate. item_report opens the hair report, and every other
        // id here opens the my-work page.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.itemReport, binding.llPersonalGenerateRecord, binding.llEnergy, binding.viewSignIn, binding.viewInviteFriends, binding.itemMyWork),
            View.OnClickListener {
                if (SPUtils.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build(if (it.id == R.id.item_report) AppRouterPaths.MINE_MY_HAIR_REPORT else AppRouterPaths.MINE_MY_WORK).navigation()
                } else {
                    // When logged out, only the right button leads to login. The left button just
                    // closes the prompt.
                    CennAutoCropDialog.newInstance(requireContext())
                        .setLeft("取消")
                        .setRight("去登录")
                        .setContent("暂未登录，是否登录？")
                        .setRightClick {
                            navigateToLogin()
                        }
                        .show()
                }
            })


        // 获取包管理器
        val packageManager: PackageManager = requireActivity().packageManager
// 获取包信息
        val packageInfo = packageManager.getPackageInfo(requireActivity().packageName, 0)
// 获取版本名称
        val versionName = packageInfo.versionName
        // Shown with a "v" prefix, so "1.2.0" becomes "v1.2.0".
        binding.itemAbout.setCenterString("v$versionName")

    }

    /**
     * userInfo, ivEditState and itemReport are in the array passed with this listener but have no
     * branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_about -> {
                ARouter.getInstance().build("/minefragment/AboutUsActivity").navigation()
            }


            // Passes the phone and email cached from the last user-info load. They are null if
            // that load has not arrived yet.
            R.id.item_setting -> ARouter.getInstance().build("/minefragment/SettingsActivity").withString("phone"
            , phone
                ).withString("email", email).navigation()


            R.id.item_feedback -> {
                ARouter.getInstance().build("/minefragment/FeedbackActivity").navigation()
            }
        }
    }
}
