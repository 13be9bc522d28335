/*
 * Mirrors WebView load progress into the progress bar of the host AgreementWebActivity.
 */
package login

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.valmeto.metahair.login.ui.AgreementWebActivity

class AgreementWebChromeClient(
    val activity: AgreementWebActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.binding.progressBar.progress = newProgress
        // The check uses >= rather than ==, so any value at or above 100 hides the bar; for
        // example, 40 shows the bar at 40 percent, and 100 hides it.
        if (newProgress >= 100) {
            activity.binding.progressBar.visibility = View.GONE
        } else {
            activity.binding.progressBar.visibility = View.VISIBLE
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
