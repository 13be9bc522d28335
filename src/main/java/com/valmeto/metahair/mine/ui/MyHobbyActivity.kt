/*
 * Lists the user's hobbies: onCreate inflates footer and empty views, attaches a HobbyListAdapter
 * whose three registered child views route taps to HobbyChildClickListener, binds the initially
 * empty records list, and then observes viewModel.listHobbies through a MineResultHandler that
 * holds this activity.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.databinding.ActivityMyHobbyBinding
import com.valmeto.metahair.databinding.LayoutEmptyBinding
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import app.mine.callbacks.HobbyListAdapter

@Route(path = "/minefragment/MyHobbyActivity")
class MyHobbyActivity :
    BaseActivity<ActivityMyHobbyBinding, MineVM>(MineVM::class.java) {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    lateinit var footerBinding: RecyclerviewFooterBinding
    lateinit var emptyBinding: LayoutEmptyBinding
    lateinit var baseQuickAdapter: BaseQuickAdapter<HobbyListBean.Record, BaseViewHolder>
    @JvmField
    val layoutType = 1// 1 列表 2 九宫格
    @JvmField
    val records = ArrayList<HobbyListBean.Record>()
    override fun getTitleText(): String {
        return "爱好"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bindings are lateinit and are inflated first, because reading them before this
        // point throws.
        footerBinding = RecyclerviewFooterBinding.inflate(layoutInflater)
        emptyBinding = LayoutEmptyBinding.inflate(layoutInflater)

        baseQuickAdapter = HobbyListAdapter(this)
        // Only these ids deliver child clicks to the listener set below.
        baseQuickAdapter.addChildClickViewIds(
            R.id.iv_create_figure, R.id.iv_hair_detail, R.id.ll_love_group
        )
        baseQuickAdapter.setOnItemChildClickListener(HobbyChildClickListener(activity = this))


        binding.hobbyRecyclerView.adapter = baseQuickAdapter
        baseQuickAdapter.setList(records)
        baseQuickAdapter?.notifyDataSetChanged()

        // The subscription starts last, after the adapter is attached.
        viewModel.listHobbies().observe(this, MineResultHandler(this))

    }

}
