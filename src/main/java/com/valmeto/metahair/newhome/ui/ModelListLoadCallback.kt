/*
 * Receives one category's models and hands them to the page at position as its "data" argument,
 * then tells that page to load them.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import com.valmeto.metahair.bean.ModelResponse

internal class ModelListLoadCallback(private val position: Int, private val fragment: HairStyleFragment) :
    (ArrayList<ModelResponse.Model>?) -> Unit {
    override fun invoke(models: ArrayList<ModelResponse.Model>?) {
        val list = models!!
        if (list.isNotEmpty()) {
            // Only page 0 during a first load preselects its first model, so the styling click can
            // work without a tap.
            if (position == 0 && fragment.firstLoad) {
                list[0].isSelect = true
                fragment.modelId = list[0].id
                fragment.firstLoad = false
            }
            if (fragment.fragmentList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("data", list)
                fragment.fragmentList[position].arguments = bundle
                fragment.fragmentList[position].loadModels()
            }
        }
    }
}
