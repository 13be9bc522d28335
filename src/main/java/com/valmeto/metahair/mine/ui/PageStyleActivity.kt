/*
 * Lets the user pick one of the themes from listThemes in a two-column grid and applies the
 * choice. The chosen index is kept under the userPrefs key pageStyle. It is read on start, clamped
 * to the loaded list, and shared between the list loader and the click listener through the local
 * selected variable. A tap on a different tile hands SwitchingStylesDialog a callback that moves
 * the selection, saves and reports it, switches the skin and closes the screen.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.GridLayoutManager
import app.mine.callbacks.SwitchingStylesDialog
import app.tracking.Tracker
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.LayoutRecycleviewBinding
import com.valmeto.metahair.mine.body.PageStyleBean
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import mine.adapter.PageStyleAdapter
import skin.support.SkinCompatManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = AppRouterPaths.HOME_PERSONAL_STYLE)
class PageStyleActivity : BaseActivity<LayoutRecycleviewBinding, MineVM>(
    MineVM::class.java
) {
    override fun getTitleText() = getString(R.string.mine_style)

    private val mAdapter: PageStyleAdapter by lazy { PageStyleAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.refreshLayout.apply {
            // Refresh and load more are both off because the theme list is loaded once in
            // onCreate.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        binding.recyclerView.apply {
            // Adds 33dp of padding on the left and right and 20dp on top, with none at the bottom.
            setPadding(ConvertUtils.dp2px(33f),ConvertUtils.dp2px(20f),ConvertUtils.dp2px(33f),0)
            layoutManager = GridLayoutManager(this@PageStyleActivity,2)
            adapter = this@PageStyleActivity.mAdapter
        }
        // The click listener below captures this variable and the list loader later clamps it, so
        // both work on the same index.
        var selected = SPUtils.getInstance().userPrefs.getInt("pageStyle",  defaultStyle)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the tile that is already selected does nothing.
                if (selected == position) return
                val data = quickAdapter.getItem(position) as PageStyleBean
                // The selection change, save, tracking and skin switch all live in the callback
                // given to SwitchingStylesDialog, and the tapped theme's name is passed in
                // BUNDLE_TEXT.
                o_2.R(SwitchingStylesDialog {
                    (quickAdapter.getItem(selected) as PageStyleBean).isSelected = false
                    selected = position
                    (mAdapter.getItem(position) as PageStyleBean).isSelected = true
                    mAdapter.notifyDataSetChanged()
                    // The stored value is the grid position, so it maps back to a theme only while
                    // listThemes keeps the same order.
                    SPUtils.getInstance().userPrefs.edit().putInt("pageStyle", position).apply()
                    //上报换肤
                    Tracker.trackClick( "theme.change." + if (position == defaultStyle) {
                        "dark"
                    } else {
                        "light"
                    })
                    // Position 0 (defaultStyle) restores the default theme and is reported as
                    // dark. Any other position loads the shallow skin and is reported as light.
                    if (position==defaultStyle){
                        SkinCompatManager.getInstance().restoreDefaultTheme()
                    }else{
                        SkinCompatManager.getInstance().loadSkin("shallow",null,1)
                    }
                    finish()
                }, this@PageStyleActivity, Bundle().apply {
                    putString("BUNDLE_TEXT",data.themeName)
                })
            }
        })
        viewModel.listThemes().observe(this) { data ->
            if (!data.isNullOrEmpty()){
                // Clamps a stored index that is past the end: a stored 3 with 2 themes gives 1.
                // The clamped value is not written back to prefs.
                selected = Math.min(SPUtils.getInstance().userPrefs.getInt("pageStyle", defaultStyle),data.size-1)
                data[selected].isSelected = true
                mAdapter.setList(data)
            }

        }

    }

    companion object{
        const val defaultStyle = 0

    }
}
