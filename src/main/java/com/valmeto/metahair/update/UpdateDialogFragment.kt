/*
 * Shows a full-screen update dialog with the version and release notes taken from a parcelable
 * argument, and drives the install once a download finishes. UpdateDialogListener puts download
 * progress into the progress bar. On success it installs at once when the app may install
 * packages; otherwise, on API 26+, it first sends the user to the unknown-sources settings with
 * request code 1000. onActivityResult handles that code: it installs if permission was granted, or
 * else shows a toast and dismisses. When updateType is 2 it also closes the host activity.
 */
package com.valmeto.metahair.update

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.bean.UpdateBean
import com.valmeto.metahair.databinding.DialogUpdateBinding
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import android.view.KeyEvent
import app.bridge.NavigationClickListener
import app.bridge.SwitchClickListener
import toast.ToastUtils2

class UpdateDialogFragment : DialogFragment() {
    lateinit var binding: DialogUpdateBinding
    /**
     * Read from the "bundle_update" argument in onViewCreated. It stays null if that argument is
     * absent, and the version and notes then stay unset.
     */
    @JvmField var updateBean: UpdateBean? = null

    companion object {
        @JvmField
        val RESERVED_CODE = 0
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With no attached activity there is nothing to install into, so the result is
                // dropped.
                val activity = activity?:return

                if (activity.packageManager?.canRequestPackageInstalls() == true) {
                    InstallApkUtils.instance.installApk(activity)
                } else {
                    ToastUtils2.show(activity,"授权失败，无法安装应用")
                    updateBean?.let {
                        // For updateType 2 the whole host activity is closed, not just the dialog.
                        if (it.updateType == 2) {
                            getActivity()?.finish()
                        }
                    }
                    // Allows dismissal even after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }







    /**
     * Bridges InstallApkUtils.DownloadListener to this fragment. It reads the lateinit binding, so
     * it may only be called after onCreateView has set it.
     */
    class UpdateDialogListener(private val fragment: UpdateDialogFragment) : InstallApkUtils.DownloadListener {
        override fun onProgress(progress: Float) {
            // The percentage is truncated to an int, so 99.9 shows as 99.
            fragment.binding.pbProgress .progress = progress.toInt()
        }
        override fun onSuccess() {

            val requestCode: Int = RESERVED_CODE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (fragment.activity?.packageManager?.canRequestPackageInstalls() == true) {
                    InstallApkUtils.instance.installApk(fragment.activity)
                } else {
                    val packageURI = Uri.parse("package:${fragment.activity?.packageName}")
                    val intent = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        packageURI
                    )
                    // Started from the fragment so the result returns to this fragment's
                    // onActivityResult under code 1000.
                    fragment.startActivityForResult(intent, 1000)
                }
            } else {
                fragment.javaClass
                // Below API 26 there is no per-app install permission, so the install starts at
                // once.
                InstallApkUtils.instance.installApk(fragment.activity)
            }
        }
        override fun onFailure() {
            ToastUtils.showShort("下载失败")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. MATCH_PARENT in both
        // directions makes the dialog cover the screen with the tinted background color.
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            // 设置宽高
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color99000000)))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateBean = arguments?.getParcelable("bundle_update")
        // back acts as the close button
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) binding.ivClose.performClick()
            // Returning true for every back event, down and up, keeps the dialog from being
            // cancelled, so the close button's handler alone decides what back does.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        updateBean?.let {
            binding.tvVersion.text = "V${it.versionName}"
            binding.tvDescription.text = it.updateContent
        }

        binding.apply {
            // download the APK with the progress bar in place of the button; install when done
            ivUpdate.setOnClickListener(SwitchClickListener(11, this@UpdateDialogFragment))
            ivClose.setOnClickListener(NavigationClickListener(11, this@UpdateDialogFragment))
        }
    }
}
