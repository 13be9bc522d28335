/*
 * Shows the user's energy items and balance, reloads both each time the screen resumes, and binds
 * a WeChat account in response to event messages. onCreate sets up the immersive bars, the title
 * bar, the list and the two title-bar buttons. onResume then calls refreshData, which starts two
 * API requests through AppRepository and writes each result into a fresh LiveData that this
 * activity observes. For WeChat, onMainEventThread first passes the login code on for a token
 * request. On the openid message it sends a bind request through the view model and calls
 * refreshData again when that request reports back.
 */
package com.valmeto.metahair.mine.ui

import mine.adapter.EnergyListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.callbacks.EnergyItemClickListener
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.mine.body.EnergyListBean
import com.valmeto.metahair.bean.WechatUserInfo
import com.valmeto.metahair.databinding.ActivityEnergyBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import com.sysania.metastyle.wxapi.WXEntryActivity
import event.EventMessage
import app.bridge.AppRepository
import skin.support.content.res.SkinCompatResources
import toast.showToast

class EnergyActivity : BaseActivity<ActivityEnergyBinding, MineVM>(MineVM::class.java) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created on first use in onCreate, so the list view and refreshData share this one instance.
     */
    private val mAdapter by lazy {
        EnergyListAdapter()
    }

    override fun getTitleText(): String {
        return ""
    }

    private fun refreshData() {
        val vm = viewModel
        // A new LiveData is made on each call, so each refresh's observer sees only its own
        // request's result instead of stacking on a shared object.
        val energyList = MutableLiveData<ArrayList<EnergyListBean>>()
        vm.showLoading.value = true
        val repository = vm.repository
        val listObserver = vm.ResultObserver(energyList, -1)
        AppRepository.subscribe(repository.api.listEnergy(), listObserver)
        energyList.observe(this) {
            // An empty result leaves the items already shown in place.
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
            }
        }

        val balanceVm = viewModel
        val balance = MutableLiveData<Int>()
        val balanceRepository = balanceVm.repository
        val balanceObserver = balanceVm.ResultObserver(balance, -1)
        AppRepository.subscribe(balanceRepository.api.getBalance(), balanceObserver)
        balance.observe(this) {
            binding.tvBalance.text = it.toString()
        }
    }


    override fun onMainEventThread(message: EventMessage) {
        when (message.type) {
            "wechat_login_code" -> {
                WXEntryActivity().requestAccessToken(message.content)
            }

            "wechat_login_openid" -> {
                // The cast throws if the extras have no such entry or hold one of another type.
                val wechatUserInfo = message.extras.getSerializable("wechatUserInfo") as WechatUserInfo
                // 绑定
                val otherLogin = ModelParams.OtherLogin(
                    "",
                    wechatUserInfo.nickname,
                    wechatUserInfo.openid,
                    2,
                    1
                )

                // Every value the returned LiveData emits shows the bind toast and reloads both
                // the list and the balance.
                viewModel.otherLogin(otherLogin).observe(this@EnergyActivity) {
                    showToast("绑定成功")
                    refreshData()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rec = binding.rvQuest
        ImmersionBar.with(this@EnergyActivity)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.color0B0E15)
            .statusBarDarkFont(false)
            .init()
        val topBar = binding.includeTitleBar
        // Moves the title bar below the transparent status bar, which content draws under because
        // fitsSystemWindows is false.
        ImmersionBar.setTitleBar(this, topBar.topBar)
        topBar.ivBack.apply {
            setImageResource(R.drawable.ic_back_white)
        }
        topBar.tvTitle.apply {
            text = "我的能量"
        }
        topBar.viewLine.apply {
            visibility = View.GONE
        }
        topBar.tvRight.apply {
            text = getString(R.string.mine_energy_detail)
        }

        rec.apply {
            background = SkinCompatResources.getDrawable(this@EnergyActivity, R.drawable.bg_invite_record)
            layoutManager = LinearLayoutManager(this@EnergyActivity)
            adapter = mAdapter
        }
        mAdapter.apply {
            // Only taps on a row's tvState child reach the listener set below.
            addChildClickViewIds(R.id.tvState)
            setOnItemChildClickListener(EnergyItemClickListener(this@EnergyActivity))
        }

        // One debounced handler serves both buttons and acts according to which view was tapped.
        ClickUtils.applySingleDebouncing(arrayOf<View>(topBar.ivBack, topBar.tvRight)) { view ->
            when (view) {
                topBar.ivBack -> finish()
                topBar.tvRight -> startActivity(Intent(this, EnergyDetailActivity::class.java))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first show, so the initial load and the reload after returning from the
        // detail screen take the same path.
        refreshData()
    }

}
