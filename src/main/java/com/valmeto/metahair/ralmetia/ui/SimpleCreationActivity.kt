/*
 * Lets the user pick feature details from tabbed label pages, or has them picked at random, and
 * hands the result to a submit dialog. onCreate requests the labels, and when they arrive it
 * builds one tab and one SimpleCreationFeatureFragment per label. Each fragment's selection
 * callback edits the shared selectedDetails list and switches randomMode and the button texts. Tab
 * and page listeners keep TabLayout and ViewPager2 in step. The next button fills selectedDetails
 * at random when it is empty, then passes it, randomMode and the resolution list from
 * getAiGenerateConfig to RalmeTiaSubmitDialogFragment.
 */
package com.valmeto.metahair.ralmetia.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.o_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import api.MagicScriptApi
import app.bridge.AppRepository
import com.braverex.mvvm.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.bean.AICreationLabelBean
import com.valmeto.metahair.bean.AICreationLabelBean.Detail
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.databinding.ActivityRalmeTiaSimpleCreationBinding
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import ext.singleClick
import app.ralmetia.creation.SimpleCreationFeatureFragment
import java.util.Random
import kotlin.math.max
import app.providers.secondary.PrimaryTypeProvider
import viewmodel.MagicScriptViewModel

class SimpleCreationActivity :
    BaseActivity<ActivityRalmeTiaSimpleCreationBinding, MagicScriptViewModel>(
        MagicScriptViewModel::class.java
    ) {

    /**
     * Set only when the label request returns a non-empty list. While it is null, the random pick
     * treats it as three labels.
     */
    private var labels: ArrayList<AICreationLabelBean>? = null
    /**
     * A single list shared by every page's selection callback and the next button. The dialog is
     * handed this same instance.
     */
    private val selectedDetails = ArrayList<Detail>()
    private var resolutionList: ArrayList<CreationResolutionListBean>? =
        null
    /**
     * Decides the next button's text and whether the dialog's callback clears selectedDetails.
     */
    private var randomMode = false

    override fun getTitleText(): String {
        return getString(R.string.ai_magic_script)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = this.viewModel
        val labelData = MutableLiveData<ArrayList<AICreationLabelBean>?>()
        // Loading is switched on before subscribing. The callback delivers the result into
        // labelData, which is observed below.
        viewModel.loading.value = true
        val repository = viewModel.repository as PrimaryTypeProvider
        AppRepository.subscribe(
            (repository.api as MagicScriptApi).getLabel(),
            viewModel.RequestCallback(labelData, -1)
        )
        labelData.observe(this) {

            // A null or empty result returns before tvNext is made visible and before any tab or
            // page is built.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.tvNext.visibility = View.VISIBLE
            labels = it
            val fragments = arrayListOf<Fragment>()

            for (length in it.indices) {
                val tab = binding.tabLabel.newTab()
                val characterName = it[length].characterName
                val view = LayoutInflater.from(this).inflate(R.layout.layout_tab_item, null)
                view.findViewById<TextView>(R.id.tabtext).text = characterName

                // The first tab is styled as selected up front and the rest as unselected. Later
                // changes come from the tab listener below.
                if (length == 0) {
                    view.findViewById<ImageView>(R.id.ivSelected)
                        .visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tabtext)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorC06DFF))
                } else {
                    view.findViewById<ImageView>(R.id.ivSelected)
                        .visibility = View.INVISIBLE
                    view.findViewById<TextView>(R.id.tabtext)
                        .setTextColor(ContextCompat.getColor(this, R.color.colorEEEEEE))
                }

                tab.customView = view
                // (the customView setter also refreshes the tab's view)
                binding.tabLabel.addTab(tab)

                val fragment = SimpleCreationFeatureFragment()
                fragment.label = it[length]
                // The callback receives a detail to add, which may be null, and one to remove.
                // After the shared list is edited, one or more selections turns randomMode off and
                // shows the count. An empty list turns randomMode on and hides the count.
                fragment.onSelectionChanged = { select, unselect ->
                    val selected = selectedDetails
                    if (select != null) {
                        selected += select
                    }
                    selected.remove(unselect)
                    if (selected.size >= 1) {
                        randomMode = false
                        binding.tvNext.text = "前往创作"
                        binding.tvSelectedNumber.visibility = View.VISIBLE
                        val string = SpannableString(
                            getString(
                                R.string.magic_script_feature_number,
                                selected.size
                            )
                        )
                        // The colour span starts at character 3 and covers the count's digits. For
                        // 12 selected it spans characters 3 to 5.
                        string.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor("#00EEE8")
                            ), 3, 3 + selected.size.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvSelectedNumber.text = string
                    } else {
                        randomMode = true
                        binding.tvNext.text = "随机创作"
                        binding.tvSelectedNumber.visibility = View.INVISIBLE
                    }
                }
                fragments += fragment
            }

            val pagerAdapter = TabPagerAdapter(this, fragments)
            // At least one page exists here because the empty case returned earlier. The limit
            // covers every page, so no page is destroyed while off screen.
            binding.vp.offscreenPageLimit = fragments.size
            binding.vp.adapter = pagerAdapter
        }

        binding.tabLabel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tabtext)
                    ?.setTextColor(ContextCompat.getColor(this@SimpleCreationActivity, R.color.colorEEEEEE))
                tab?.customView?.findViewById<ImageView>(R.id.ivSelected)?.visibility =
                    View.INVISIBLE
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tabtext)
                    ?.setTextColor(ContextCompat.getColor(this@SimpleCreationActivity, R.color.colorC06DFF))
                tab?.customView?.findViewById<ImageView>(R.id.ivSelected)?.visibility = View.VISIBLE
                // A null tab falls back to page 0.
                binding.vp.setCurrentItem(tab?.position ?: 0)
            }
        })

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a tab that is already selected goes to onTabReselected, which does
                // nothing. This keeps the page callback and onTabSelected from calling each other
                // endlessly.
                binding.tabLabel.getTabAt(position)?.select()
            }
        })

        binding.tvNext.singleClick {
            val dialog = RalmeTiaSubmitDialogFragment(
                {
                    // Clearing the list in random mode keeps the random picks from counting as the
                    // user's own choice on the next click.
                    if (randomMode) {
                        selectedDetails.clear()
                    }
                }
            )
            val selected = selectedDetails
            if (selected.isEmpty()) {
                randomMode = true
                // The bound counts every label, not only those with characterAttribute 1. For
                // example, 5 labels give idealCount 5 and a selectCount of 3 or 4, since
                // nextInt(2) returns 0 or 1. Three or fewer labels, or null, give exactly 3.
                val idealCount = max(3, labels?.size ?: 3)
                val selectCount = 3 + if (idealCount > 3) Random().nextInt(idealCount - 3) else 0
                val selectedCountList = mutableMapOf<Int, Int>()
                val feagtures = arrayListOf<Detail>().apply {
                    // Only labels with characterAttribute 1 take part. Each of their details is
                    // stamped with its label id so the per-label count can be looked up, and the
                    // label's selectCount becomes its limit.
                    labels?.forEach { label ->
                        if (label.characterAttribute == 1) {
                            selectedCountList[label.id] = label.selectCount
                            label.details.forEach {
                                it.characterLabelId = label.id
                            }
                            addAll(label.details)
                        }
                    }
                }
                // When the pool is no larger than the target, every eligible detail is taken and
                // the per-label limits are not applied.
                if (feagtures.size <= selectCount) {
                    selected.addAll(feagtures)
                } else {
                    // Random picks, limited per label by that label's select count
                    val random = Random()
                    val currentSelectedCountList = mutableMapOf<Int, Int>()
                    var remain = selectedCountList.size
                    // Each pass draws one detail at random, with repetition allowed. A detail
                    // already chosen, or one whose label is at its limit, is skipped without
                    // counting. For example, with target 4 and labels A (limit 1) and B (limit 2),
                    // at most 3 can be picked, so the stop check ends the loop at 3.
                    while (selected.size < selectCount) {
                        // The loop stops early when no unpicked detail is left whose label is
                        // still below its select count.
                        if ((remain <= 2 && currentSelectedCountList == selectedCountList) ||
                            feagtures.none {
                                it !in selected && (currentSelectedCountList[it.characterLabelId] ?: 0) <
                                    selectedCountList[it.characterLabelId]!!
                            }
                        ) {
                            break
                        }
                        val detail = feagtures[random.nextInt(feagtures.size)]
                        if (detail !in selected) {
                            if ((currentSelectedCountList[detail.characterLabelId] ?: 0)
                                < selectedCountList[detail.characterLabelId]!!
                            ) {
                                // The count goes up only when the detail is actually added, so it
                                // always equals that label's picks.
                                currentSelectedCountList[detail.characterLabelId] =
                                    (currentSelectedCountList[detail.characterLabelId] ?: 0) + 1
                                selected += detail
                            }
                        }
                    }
                }
            }
            // The dialog gets the activity's own list, not a copy. It can be empty if no label has
            // characterAttribute 1.
            dialog.details = selected
            dialog.randomMode = randomMode
            // This is still null if the config has not arrived before the click.
            dialog.resolutions = resolutionList
            o_2.R(dialog, this, null)
        }

        // Each emission replaces resolutionList, and the observer is bound to this activity's
        // lifecycle.
        viewModel.getAiGenerateConfig(2)
            .observe(this) {
                resolutionList = it
            }
    }

    /**
     * Returns the prebuilt fragment instances by position instead of creating new ones. Each page
     * therefore keeps the label and callback set in onCreate.
     */
    class TabPagerAdapter(
        fragmentActivity: SimpleCreationActivity,
        private val fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
