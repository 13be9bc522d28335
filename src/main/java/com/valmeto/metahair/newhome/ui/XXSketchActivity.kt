/*
 * Lets the user pick a sketch style by category before taking a photo. The observed sketch list
 * builds one custom tab per category. Selecting a tab refills the three-column grid with that
 * category's styles and marks the first one selected, and a tap on a grid item moves the
 * selection. selectedIndex and styleId track the current choice. The start button asks for camera
 * permission and then opens the photo page with styleId, and isStarting blocks a second launch
 * until onResume clears it.
 */
package com.valmeto.metahair.newhome.ui

import adapter.StyleAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.bean.SketchListBean
import com.valmeto.metahair.databinding.ActivityXxsketchBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.sysania.metastyle.R
import viewmodel.HairStyleViewModel

class XXSketchActivity : BaseActivity<ActivityXxsketchBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {
    private var selectedIndex = 0//当前选中的发型位置
    private var styleId = 0//发型id
    private var tabList: List<SketchListBean>? = null
    private var isStarting = false//防止重复打开拍照页
    private val adapter by lazy { StyleAdapter() }
    /**
     * Backing list passed to the adapter on each tab selection; it is cleared and refilled, not
     * replaced.
     */
    private val styleList = ArrayList<SketchListBean.Style>()

    override fun getTitleText(): String {
        return getString(R.string.home_xixi_sketch)
    }

    fun openTakePhoto() {
        if (isStarting) {
            return
        }
        isStarting = true
        val bundle = Bundle().apply {
            // Sends a fixed BUNDLE_FROM value and the chosen style id, which stays 0 if no style
            // has set it.
            putInt("BUNDLE_FROM", 7)
            putInt("BUNDLE_STYLEID", styleId)
        }
        openActivityWithBundle(TakePhotoActivity::class.java, bundle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabLabel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val subAdapter = p0?.view?.findViewById<TextView>(R.id.tabtext)
                subAdapter?.setBackgroundResource(R.drawable.bg_magic_script_box)
                subAdapter?.setTextColor(ContextCompat.getColor(this@XXSketchActivity, R.color.white))
                // Only positions inside tabList refill the grid. With no list loaded the size
                // counts as 0, so nothing changes.
                if ((p0?.position ?: 0) < (tabList?.size ?: 0)) {
                    // Resetting to 0 matches the first style being marked selected below, so the
                    // item click handler later deselects the right old item.
                    selectedIndex = 0
                    styleList.clear()
                    tabList?.let {
                        val styles = it[p0!!.position].styles
                        styles.forEachIndexed { index, style ->
                            style.isSelected = index == 0
                        }
                        // An empty category leaves styleId at 0 and the grid empty.
                        styleId = styles.firstOrNull()?.id ?: 0
                        styleList.addAll(styles)
                    }
                    adapter.setList(styleList)
                }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val subAdapter = p0?.view?.findViewById<TextView>(R.id.tabtext)
                subAdapter?.setBackgroundResource(R.drawable.corners8_10white)
                subAdapter?.setTextColor(ContextCompat.getColor(this@XXSketchActivity, R.color.color999999))
            }

        })
        binding.rvStyle.adapter = adapter
        binding.rvStyle.layoutManager = GridLayoutManager(this,3)
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                val itemData = baseQuickAdapter.getItem(i)
                if (itemData is SketchListBean.Style){
                    // A tap on the already selected item does nothing. Otherwise the old item is
                    // found through selectedIndex, so that index must always point at the item
                    // whose isSelected is true.
                    if (selectedIndex == i) {
                        return@setOnItemClickListener
                    } else {
                        val oldItem = baseQuickAdapter.getItem(selectedIndex) as SketchListBean.Style
                        oldItem.isSelected = false
                        // When that rule holds, itemData is unselected here, so the toggle turns
                        // it on.
                        itemData.isSelected = !itemData.isSelected
                    }
                    selectedIndex = i
                    styleId = itemData.id
                    // A full refresh redraws both the old and the new item.
                    adapter.notifyDataSetChanged()
                }

        }
        viewModel.getSketchList().observe(this) { its->
            if (its!=null && its.isNotEmpty()){
                // tabList must be set before addTab. Adding the first tab to an empty TabLayout
                // selects it, which fires onTabSelected, and that handler reads tabList to fill
                // the grid.
                tabList = its
                val size = its.size
                for(i in 0 until size){
                    val tabItem = binding.tabLabel.newTab()
                    val subName = its[i].classificationName
                    val baseLayoutInflater = LayoutInflater.from(this).inflate(R.layout.item_xxsketch,null)
                    val subAdapter = baseLayoutInflater.findViewById<TextView>(R.id.tabtext)
                    subAdapter.text = subName
                    // The first tab is styled as selected up front, matching what onTabSelected
                    // applies.
                    if (i == 0){
                        subAdapter.setBackgroundResource(R.drawable.bg_magic_script_box)
                        subAdapter.setTextColor(ContextCompat.getColor(this, R.color.white))
                    }else{
                        subAdapter.setBackgroundResource(R.drawable.corners8_10white)
                        subAdapter.setTextColor(ContextCompat.getColor(this, R.color.color999999))
                    }
                    tabItem.customView = baseLayoutInflater
                    binding.tabLabel.addTab(tabItem)
                }
            }
        }
        // Debounced, so rapid taps trigger one permission request; openTakePhoto's isStarting
        // check still guards repeated launches.
        ClickUtils.applySingleDebouncing(binding.tvStart) {
            CameraPermissionRequest(this).invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this page re-enables openTakePhoto after a launch.
        isStarting = false
    }
}
