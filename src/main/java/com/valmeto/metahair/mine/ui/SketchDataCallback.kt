package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.mine.body.SketchCollectListBean

// Marks every received sketch as collected and shows the list in the sketch adapter
private class SketchDataCallback(private val activity: MyCollectionActivity) :
    (ArrayList<SketchCollectListBean>?) -> Unit {
    override fun invoke(result: ArrayList<SketchCollectListBean>?) {
        // A null result throws here, while an empty list still reaches the adapter.
        val list = result!!
        list.forEach {
            it.collected = true
        }
        with(activity) {
            mAdapter.setList(list)
        }
    }
}
