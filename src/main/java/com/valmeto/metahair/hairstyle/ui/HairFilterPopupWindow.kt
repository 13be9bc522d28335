/*
 * Shows a full-width popup that lists filter options for each FeatureType in a RecyclerView and
 * lets the user submit or clear them. Selection lives in each entry's status field, where 1 means
 * selected and 0 means not, inside the caller's own list. The adapter, the live count on the
 * submit button and both listener callbacks all share that one list, so every change is made in
 * place.
 */
package com.valmeto.metahair.hairstyle.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmeto.metahair.R
import com.valmeto.metahair.adapter.HairFilterAdapter
import com.valmeto.metahair.bean.ModelResponse.FeatureType
import com.valmeto.metahair.util.GlobalHelper
import com.valmeto.metahair.util.init
import com.valmeto.metahair.weight.ShapeTextView

class HairFilterPopupWindow(context: Context, list: ArrayList<FeatureType>) : PopupWindow(context) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun setOnItemClick(list: ArrayList<FeatureType>)
        /**
         * Has an empty default body, so implementers override it only if they need to react to a
         * reset.
         */
        fun setOnItemResetClick(list: ArrayList<FeatureType>){}
    }

    init {
        initView(context, list)
    }

    private fun initView(context: Context, list: ArrayList<FeatureType>) {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background drawable leaves the inflated layout to define everything
        // visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popup_hair_filter, null, false)
        val rvHairFilter = view.findViewById<RecyclerView>(R.id.rv_hairFilter)
        val submit = view.findViewById<ShapeTextView>(R.id.hairFilter_submit)
        val reset = view.findViewById<ShapeTextView>(R.id.hairFilter_reset)

        val mAdapter = HairFilterAdapter(list)
        rvHairFilter.init(LinearLayoutManager(context), mAdapter)
        mAdapter.setOnItemClickListener(object :HairFilterAdapter.OnItemClickListener{
            override fun setOnItemClick() {
                // count the selected entries across all feature types
                var number = 0
                list.forEach {
                    it.dataList.forEach { data ->
                        if (data.status == 1){
                            number += 1
                        }
                    }
                }

                // Example: two entries with status 1, spread across any feature types, give the
                // completion label followed by the suffix showing 2. An empty list, or one with
                // nothing selected, shows 0.
                submit.text = "${GlobalHelper.getStrings(R.string.btn_complete)} (已选${number}个)"
            }
        })

        submit.setOnClickListener {
            // The listener receives the same list instance the adapter edited, and the popup
            // closes right after.
            listener?.setOnItemClick(list)
            dismiss()
        }

        reset.setOnClickListener {
            list.forEach {
                it.dataList.forEach { e->
                    e.status = 0
                }
            }
            // A full refresh is needed because an entry in any feature type may have changed.
            mAdapter.notifyDataSetChanged()
            // Restores the plain submit label and drops the count written by the adapter callback.
            // The popup stays open after a reset.
            submit.text = GlobalHelper.getStrings(R.string.btn_submit)
            listener?.setOnItemResetClick(list)
        }

        contentView = view
    }

}
