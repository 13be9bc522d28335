/*
 * Generic page that loads the "url" extra in its WebView and uses the "title" extra as the screen
 * title. The extras are injected after super.onCreate. The WebView is configured with JavaScript,
 * file access, zoom, database and DOM storage before the page loads.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityCommonWebviewBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 公共的webview
 */
@Route(path = "/minefragment/CommonWebviewActivity")
class CommonWebviewActivity :
    BaseActivity<ActivityCommonWebviewBinding, MineVM>(MineVM::class.java) {
    //接收上级传过来的参数
    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var url: String? = null

    /**
     * The string template turns a null title into the text "null".
     */
    override fun getTitleText(): String = "$title"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // 设置webview属性
        val webSettings: WebSettings = binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(true) //js支持
        webSettings.setAllowFileAccess(true)
        webSettings.setSupportZoom(true) // 设置可以支持缩放
        webSettings.setDatabaseEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setDomStorageEnabled(true) //开启 DOM storage API 功能

        // Throws NullPointerException when no url extra was passed.
        binding.webview.loadUrl(url!!)

    }


}
