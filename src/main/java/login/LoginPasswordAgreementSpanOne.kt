/*
 * A link span in LoginPasswordActivity that opens AgreementWebActivity through navigateWithBundle
 * with a Bundle holding type 1. It paints the link in color008DFF without an underline.
 */
package login

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmeto.metahair.login.ui.AgreementWebActivity
import com.valmeto.metahair.login.ui.LoginPasswordActivity
import com.sysania.metastyle.R

class LoginPasswordAgreementSpanOne(
    val activity: LoginPasswordActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.navigateWithBundle(
            AgreementWebActivity::class.java,
            Bundle().apply {
                // The type value is the only difference from LoginPasswordAgreementSpanTwo, which
                // puts 2.
                putInt("type", 1)
            }
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = activity.getColor(R.color.color008DFF)
    }
}
