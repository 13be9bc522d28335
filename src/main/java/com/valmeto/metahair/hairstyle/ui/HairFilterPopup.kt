/*
 * Shows a full-width popup that lists feature types in a RecyclerView backed by HairFilterAdapter,
 * with submit and reset buttons below. The same list instance goes to the adapter, the
 * SelectedCountUpdater, the submit listener and the reset listener, so a selection changed through
 * one is seen by the others. The popup passes itself into both button listeners. Callers observe
 * results through the listener field and its FilterListener callbacks.
 */
package com.valmeto.metahair.hairstyle.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.HairFilterResetListener
import app.callback.SelectedCountUpdater
import app.hair.adapter.HairFilterAdapter
import app.image.setupRecyclerView
import dispatch.IndexedClickListener
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.widght.ShapeTextView
import com.sysania.metastyle.R
import java.util.ArrayList

class HairFilterPopup(context: Context, list: ArrayList<ModelResponse.FeatureType>) : PopupWindow(context) {

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // A transparent drawable leaves the popup's own layout to supply the visible background.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = LayoutInflater.from(context).inflate(R.layout.popup_hair_filter, null, false)

        val rvHairFilter = view.findViewById<RecyclerView>(R.id.rv_hairFilter)
        val hairFilterSubmit = view.findViewById<ShapeTextView>(R.id.hairFilter_submit)
        val hairFilterReset = view.findViewById<ShapeTextView>(R.id.hairFilter_reset)

        // The adapter holds the caller's list itself rather than a copy, so selection changes land
        // in that list.
        val adapter = HairFilterAdapter(list)

        hairFilterSubmit.setBackgroundResource(R.drawable.selector_login_button)

        rvHairFilter.setupRecyclerView(LinearLayoutManager(context), adapter)

        // The adapter's listener is given the list and the submit button.
        adapter.listener = SelectedCountUpdater(
            features = list,
            hairFilterSubmit
        )

        // The submit listener gets DEFAULT_INDEX, this popup and the shared list.
        hairFilterSubmit.setOnClickListener(
            IndexedClickListener(
                DEFAULT_INDEX,
                this,
                list
            )
        )

        // The reset listener gets the list, the adapter, the submit button and this popup.
        hairFilterReset.setOnClickListener(
            HairFilterResetListener(
                list,
                adapter,
                hairFilterSubmit,
                this
            )
        )

        // The content view is set only after every view inside it has been wired.
        contentView = view
    }

    companion object {
        /**
         * This is the index value handed to the submit button's IndexedClickListener.
         */
        private const val DEFAULT_INDEX = 1
    }

    @JvmField
    var listener: FilterListener? = null


    /**
     * onConfirm and onReset both receive the feature-type list, with its current selection state.
     */
    interface FilterListener {
        fun onConfirm(filter: ArrayList<ModelResponse.FeatureType>)
        fun onReset(filter: ArrayList<ModelResponse.FeatureType>)
    }

}
