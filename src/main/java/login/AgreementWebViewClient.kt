/*
 * A WebViewClient that leaves every callback at the platform default.
 */
package login

import android.webkit.WebViewClient

class AgreementWebViewClient : WebViewClient()
