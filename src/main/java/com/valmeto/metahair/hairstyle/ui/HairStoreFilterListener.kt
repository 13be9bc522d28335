/*
 * Applies results from HairFilterPopup to a HairStoreActivity. A confirm builds a comma-separated
 * keyword from the selected features and updates the filter badge. A reset clears the keyword and
 * shows the plain filter icon. Both paths reset selectId and page to 1 before calling initData, so
 * the reload starts from the first page.
 */
package com.valmeto.metahair.hairstyle.ui

import android.text.TextUtils
import android.view.View
import com.valmeto.metahair.bean.ModelResponse
import java.util.ArrayList

class HairStoreFilterListener(
    private val activity: HairStoreActivity
) : HairFilterPopup.FilterListener {
    override fun onConfirm(filter: ArrayList<ModelResponse.FeatureType>) {
        activity.selectId = ""
        activity.page = 1
        var featureIds       = ""
        var amountOfFeature  = 0
        // Every feature whose status is 1 counts as selected, across all feature types. For
        // example, selected ids 3 and 7 build "3,7," with a count of 2.
        filter.forEach { t ->
            t.dataList.forEach { feature ->
                if (feature.status == 1) {
                    featureIds = featureIds.plus(feature.id).plus(",")
                    amountOfFeature += 1
                }
            }
        }
        // The trailing comma is cut off, so "3,7," becomes "3,7". With nothing selected the string
        // stays "" and the substring call is never reached.
        featureIds = if (TextUtils.isEmpty(featureIds)) {
            ""
        } else {
            featureIds.substring(0, featureIds.length - 1)
        }
        activity.keyword.set(featureIds)
        // With any selection, the badge shows the count in place of the filter icon. With none,
        // the badge is blanked and hidden and the icon returns.
        if (amountOfFeature > 0) {
            activity.binding.stvHairFilter.text = amountOfFeature.toString()
            activity.binding.stvHairFilter.visibility = View.VISIBLE
            activity.binding.ivHairFilter.visibility = View.GONE
        } else {
            activity.binding.stvHairFilter.text = ""
            activity.binding.stvHairFilter.visibility = View.GONE
            activity.binding.ivHairFilter.visibility = View.VISIBLE
        }
        // initData runs last, after page, selectId and keyword have been set.
        activity.initData()
    }

    /**
     * Like onConfirm, this clears selectId, restarts paging at 1 and empties the keyword before
     * calling initData.
     */
    override fun onReset(filter: ArrayList<ModelResponse.FeatureType>) {
        activity.selectId = ""
        activity.page = 1
        activity.keyword.set("")
        activity.binding.stvHairFilter.text = ""
        activity.binding.stvHairFilter.visibility = View.GONE
        activity.binding.ivHairFilter.visibility = View.VISIBLE
        activity.initData()
    }
}
