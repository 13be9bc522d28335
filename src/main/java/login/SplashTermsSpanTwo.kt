/*
 * A link span on SplashActivity that opens AgreementWebActivity with type 2. Taps within one
 * second of the last accepted tap are dropped. That time lives in ClickDebounce.lastClickTime,
 * which SplashTermsSpanOne also uses, so a tap on the other terms link right after this one is
 * dropped too.
 */
package login

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmeto.metahair.login.ui.AgreementWebActivity
import com.valmeto.metahair.login.ui.SplashActivity
import com.sysania.metastyle.R
import debounce.ClickDebounce
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class SplashTermsSpanTwo(val activity: SplashActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Ignore repeated clicks within one second
        if (System.currentTimeMillis() - ClickDebounce.lastClickTime <= 1000L) return
        // The time is stamped only when a tap goes through, so dropped taps do not extend the
        // window. With the last tap at 5000, a tap at 5800 gives 800 and is dropped, while a tap
        // at 6001 gives 1001 and opens the page.
        ClickDebounce.lastClickTime = System.currentTimeMillis()
        val bundle = bundleOf("type" to 2)
        val intent = Intent(activity, AgreementWebActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity, R.color.color008DFF)
    }
}
