/*
 * A clickable link inside CheckAgeAndSexActivity text that opens agreement 2 on tap.
 * super.updateDrawState runs first, so the no-underline setting and color008DFF applied afterwards
 * win.
 */
package login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmeto.metahair.login.ui.CheckAgeAndSexActivity
import com.sysania.metastyle.R

class CheckAgeSexLinkSpanTwo(val activity: CheckAgeAndSexActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.openAgreement(2)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = activity.getColor(R.color.color008DFF)
    }
}
