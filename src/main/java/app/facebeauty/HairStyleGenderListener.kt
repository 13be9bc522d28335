/*
 * On a gender change, the fragment goes back to tab 0 in a first-load state and the gender is
 * stored in the fragment and in SPUtils. requestHairClassify runs last, so it sees all of the
 * updated fields.
 */
package app.facebeauty

import com.valmeto.metahair.newhome.ui.HairStyleFragment
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.widght.FemaleMaleLayout

class HairStyleGenderListener(private val fragment: HairStyleFragment) : FemaleMaleLayout.OnValueChangeListener {

    override fun onValueChange(value: Int) {
        fragment.apply {
            firstLoad = true
            selectedTabIndex = 0
            pendingTabIndex = 0
            sex = value
            SPUtils.instance.setHairArtGalleryGender(value)
            requestHairClassify()
        }
    }
}
