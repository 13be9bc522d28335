package config

import com.valmeto.metahair.UserAgreement_url
import com.valmeto.metahair.UserPrivacy_url

/**
 * The agreement pages AgreementWebActivity shows: 1 the user agreement, 2 the privacy policy
 * (the URLs of Constants.kt).
 */
object AgreementUrls {
    const val URL_AGREEMENT_1 = UserAgreement_url
    const val URL_AGREEMENT_2 = UserPrivacy_url

    /** ImageConfig.cornerRadius under the name other callers use. */
    val cornerRadius: Int
        get() = ImageConfig.cornerRadius

    /** ImageConfig.cornerRadius under the names the result screens use. */
    val imageCornerRadius: Int
        get() = ImageConfig.cornerRadius
    val PLACEHOLDER: Int
        get() = ImageConfig.cornerRadius
    @JvmField
    val IMAGE_PLACEHOLDER: Int = ImageConfig.cornerRadius
}
