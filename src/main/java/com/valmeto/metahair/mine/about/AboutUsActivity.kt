/*
 * Shows the about screen, titled 关于我们 and reached through its ARouter path; on creation it fills
 * the version label from the package manager and hides or shows the background image according to
 * isShallowSkin().
 */
package com.valmeto.metahair.mine.about

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityAboutUsBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.isShallowSkin

@Route(path = "/minefragment/AboutUsActivity")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, MineVM>(MineVM::class.java) {
    override fun getTitleText(): String = "关于我们"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvVersion: TextView = getBinding().tvVersion
        // The try is an expression: its value follows "v", so versionName "1.2.0" shows as
        // "v1.2.0", while a failed lookup prints the stack trace and yields null.
        tvVersion.text = "v" + try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        getBinding().ivBg.visibility = if (isShallowSkin()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
