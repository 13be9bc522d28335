package com.valmeto.metahair

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.aicreation.ui.AICreationActivity
import com.valmeto.metahair.databinding.ActivityMainBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.valmeto.metahair.mine.ui.EnergyActivity
import com.valmeto.metahair.mine.ui.MineFragment
import com.valmeto.metahair.mine.ui.MyMessageActivity
import com.valmeto.metahair.mivovia.ui.MivoViaListActivity
import com.valmeto.metahair.newhome.ui.HomeFragment
import com.valmeto.metahair.market.ui.MarketFragment
import com.valmeto.metahair.update.UpdateDialogFragment
import event.EventMessage

/**
 * 主页: the three tabs Home / Square / Mine in a ViewPager2, switched by the bottom bar. The tab to
 * show comes from the "index" extra (0 home, 1 square) or BUNDLE_MAIN_INDEX, and from the
 * "main_to_home" / "jump_market" events; "message_num" shows the unread dot on Mine. On start it checks for a newer app version and offers it.
 */
class MainActivity : BaseActivity<ActivityMainBinding, LoginVM>(LoginVM::class.java) {

    companion object {
        const val DEFAULT_INDEX = 0
        const val INDEX_SQUARE = 1
        const val INDEX_MINE = 2
    }

    override fun getTitleText() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                DEFAULT_INDEX -> HomeFragment()
                INDEX_SQUARE -> MarketFragment()
                else -> MineFragment()
            }
        }
        binding.tvHome.setOnClickListener { selectTab(DEFAULT_INDEX) }
        binding.tvSquare.setOnClickListener { selectTab(INDEX_SQUARE) }
        binding.tvMine.setOnClickListener { selectTab(INDEX_MINE) }
        selectTab(tabFrom(intent))
        // A push message's creation data, handed on by the splash, opens the AI creation screen, which routes it by type;
        // other messages open their screen by type as the message list does (7 energy, 8/9 videos, else the messages).
        val creation = if (savedInstanceState == null) intent.getStringExtra("EXTRA_AI_CREATION_DATA") else null
        val messageType = if (savedInstanceState == null) intent.getStringExtra("EXTRA_MESSAGE_TYPE") else null
        if (!creation.isNullOrEmpty()) {
            startActivity(Intent(this, AICreationActivity::class.java).putExtra("EXTRA_AI_CREATION_DATA", creation))
        } else if (!messageType.isNullOrEmpty()) {
            startActivity(Intent(this, when (messageType) {
                "7" -> EnergyActivity::class.java
                "8", "9" -> MivoViaListActivity::class.java
                else -> MyMessageActivity::class.java
            }))
        }
        viewModel.checkVersion().observe(this) { update ->
            if (update != null && supportFragmentManager.findFragmentByTag("update") == null) {
                UpdateDialogFragment().apply { arguments = bundleOf("bundle_update" to update) }.show(supportFragmentManager, "update")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(tabFrom(intent))
    }

    override fun onMainEventThread(event: EventMessage) {
        super.onMainEventThread(event)
        when (event.eventType) {
            "main_to_home" -> selectTab(DEFAULT_INDEX)
            "jump_market" -> selectTab(INDEX_SQUARE)
            "message_num" -> binding.ivUnRead.visibility = if (event.count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun tabFrom(intent: Intent?): Int {
        val extras = intent?.extras ?: return DEFAULT_INDEX
        return extras.getInt("index", extras.getInt("BUNDLE_MAIN_INDEX", DEFAULT_INDEX))
    }

    private fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        listOf<TextView>(binding.tvHome, binding.tvSquare, binding.tvMine).forEachIndexed { i, tab ->
            tab.isSelected = i == index
        }
    }
}
