/*
 * Declares GuessLike rows with the item_guess_viewpager layout, but its convert leaves every view
 * as inflated and sets no text, image or click listener.
 */
package com.valmeto.metahair.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse

class MyHobyAdapter constructor(list: ArrayList<ModelResponse.GuessLike>) :
    BaseQuickAdapter<ModelResponse.GuessLike, BaseViewHolder>(
        R.layout.item_guess_viewpager,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.GuessLike) {

    }

}
