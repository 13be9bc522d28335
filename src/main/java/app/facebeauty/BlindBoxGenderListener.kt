/*
 * Copies each gender value reported by FemaleMaleLayout into the fragment's sex field and into the
 * same SPUtils gallery-gender setting that HairStyleGenderListener writes.
 */
package app.facebeauty

import com.valmeto.metahair.newhome.ui.HairBlindBoxFragment
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.widght.FemaleMaleLayout

class BlindBoxGenderListener(private val fragment: HairBlindBoxFragment) : FemaleMaleLayout.OnValueChangeListener {

    override fun onValueChange(value: Int) {
        fragment.sex = value
        SPUtils.instance.setHairArtGalleryGender(value)
    }
}
