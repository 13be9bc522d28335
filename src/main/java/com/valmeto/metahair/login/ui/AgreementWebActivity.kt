/*
 * Shows an agreement page in a full-screen WebView without a toolbar. The "type" extra, read once,
 * chooses both the title and the page. Types 1 and 2 set a title and load a URL from
 * AgreementUrls. Type 3 sets a title but loads nothing, and any other value leaves the title empty
 * and loads nothing.
 */
package com.valmeto.metahair.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityAgreementWebBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.sysania.metastyle.R
import config.AgreementUrls
import login.AgreementWebChromeClient
import login.AgreementWebViewClient

class AgreementWebActivity : BaseActivity<ActivityAgreementWebBinding, LoginVM>(LoginVM::class.java) {

    override fun hasToolbar() = false
    override fun getTitleText(): String = ""

    /**
     * A missing intent or missing extras fall back to 1, so the first agreement is the default.
     */
    private val type by lazy {
        intent?.extras?.getInt("type", 1) ?: 1
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.setTitleContent(when (type) {
            1 -> App.AppHolder.instance.resources.getString(R.string.app_agreement_1)
            2 -> App.AppHolder.instance.resources.getString(R.string.app_agreement_2)
            3 -> App.AppHolder.instance.resources.getString(R.string.app_agreement_3)
            else -> ""
        })

        // Every setting and both clients are applied before loadUrl, so the first load already has
        // JavaScript, DOM storage and zoom.
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadsImagesAutomatically = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            binding.webView.invokeZoomPicker()
            webViewClient = AgreementWebViewClient()
            webChromeClient = AgreementWebChromeClient(this@AgreementWebActivity)
            when (type) {
                1 -> binding.webView.loadUrl(AgreementUrls.URL_AGREEMENT_1)
                2 -> binding.webView.loadUrl(AgreementUrls.URL_AGREEMENT_2)
                else -> {}
            }
        }
    }
}
