/*
 * Rebuilds the complete-button label each time the hair filter changes. It counts every data entry
 * whose status is 1 across all feature types.
 */
package app.callback

import app.hair.adapter.HairFilterAdapter
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.widght.ShapeTextView
import com.sysania.metastyle.R

class SelectedCountUpdater(
    private val features: ArrayList<ModelResponse.FeatureType>,
    private val countView: ShapeTextView
) : HairFilterAdapter.HairFilterListener {

    override fun onFilterChanged() {
        // For example, two selected entries in one type and one in another give 3, and the label
        // ends in " (已选3个)".
        val selectedCount: Int = features.sumOf { featureType ->
            featureType.dataList.count { it.status == 1 }
        }
        countView.text = App.AppAccessor.instance.resources.getString(R.string.btn_complete) + " (已选${selectedCount}个)"
    }
}
