/*
 * Shows a popup 106 dp wide, attached to an anchor view, with a vertical list of the given
 * strings. It can only be built from AllHairActivity, which its constructor takes as the context.
 */
package com.valmeto.metahair.newhome.ui

import adapter.SelectAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.facebeauty.PopupItemClickListener
import app.image.DensityUtils
import com.valmeto.metahair.databinding.PopupwindowSelectBinding
import com.lxj.xpopup.core.AttachPopupView
import com.sysania.metastyle.R

@SuppressLint("ViewConstructor")
class PopupViewSelect(
    context: AllHairActivity,
    val datas: List<String>,
    @JvmField val onSelect: (String, Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popupwindow_select
    override fun getPopupWidth(): Int = DensityUtils.dp2px(106f)

    override fun p() {

        // Binds the popup's inflated layout, fills the list adapter with datas, and passes both
        // the popup and the adapter to PopupItemClickListener to handle item taps.
        PopupwindowSelectBinding.bind(popupImplView).apply {

            rvList.run {

                adapter = SelectAdapter().apply {
                    setList(datas)
                    setOnItemClickListener(PopupItemClickListener(this@PopupViewSelect, this))
                }

                layoutManager = LinearLayoutManager(context)
            }
        }

    }
}
