/*
 * Forwards a model picked in HairStyleListFragment to HairStyleFragment.onModelSelected, switching
 * to the main thread first.
 */
package com.valmeto.metahair.newhome.ui

import com.blankj.utilcode.util.ThreadUtils
import com.valmeto.metahair.bean.ModelResponse

class ModelSelectCallback(
    private val host: HairStyleFragment
) : HairStyleListFragment.OnModelSelectListener {

    override fun onModelSelected(model: ModelResponse.Model?) {
        ThreadUtils.runOnUiThread { host.onModelSelected(model) }
    }

}
