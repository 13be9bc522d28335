/*
 * A link span for LoginActivity agreement text that opens agreement page 2 on tap. It draws in
 * color008DFF without an underline, resolving the color through ContextCompat.
 */
package login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmeto.metahair.login.ui.LoginActivity
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat

class LoginAgreementSpanTwo( val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.openAgreementPage(2)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity, R.color.color008DFF)
    }
}
