package com.valmeto.metahair.mine.ui

import androidx.lifecycle.Observer
import app.mine.callbacks.HobbyNavigateToMainListener
import com.valmeto.metahair.bean.HobbyListBean

/**
 * The hobby list's result on MyHobbyActivity (the case MineResultHandler.onChanged holds for it; that merged
 * handler stays out of the build with its other cases): a page of liked hairstyles replaces (list layout) or
 * extends the rows, all shown as liked; none shows the empty view whose button leads to the main screen; a page
 * that brings nothing ends the loading.
 */
class MineResultCallback(private val activity: MyHobbyActivity) : Observer<HobbyListBean> {
    override fun onChanged(value: HobbyListBean) {
        val binding = activity.binding
        binding.hobbyRefreshLayout.finishRefresh()
        binding.hobbyRefreshLayout.finishLoadMore()
        val dataList = activity.records
        if (activity.layoutType == 1) {
            dataList.clear()
            dataList.addAll(value.records)
            binding.hobbyRecyclerView.scrollTo(0, 0)
        } else {
            value.records.forEach { record ->
                if (dataList.none { it.storehouseId == record.storehouseId }) dataList.add(record)
            }
        }
        dataList.forEach { it.likeState = true }
        activity.baseQuickAdapter.setList(dataList)
        activity.baseQuickAdapter.notifyDataSetChanged()
        activity.baseQuickAdapter.removeAllFooterView()
        if (dataList.isEmpty()) {
            activity.emptyBinding.loadingEmptyText.text = "还没遇到喜欢的发型？"
            activity.baseQuickAdapter.setEmptyView(activity.emptyBinding.root)
            activity.emptyBinding.tvHouse.visibility = android.view.View.VISIBLE
            activity.emptyBinding.btnHouse.visibility = android.view.View.VISIBLE
            activity.emptyBinding.btnHouse.setOnClickListener(HobbyNavigateToMainListener(activity))
            return
        }
        if (value.records.isEmpty()) {
            binding.hobbyRefreshLayout.setNoMoreData(true)
            if (dataList.size > 9) activity.baseQuickAdapter.addFooterView(activity.footerBinding.root)
        }
    }
}
