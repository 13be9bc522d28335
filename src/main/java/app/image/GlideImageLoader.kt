package app.image

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import app.util.AppUtils2
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.valmeto.metahair.App
import java.util.UUID

object GlideImageLoader {

    fun loadVersionedImage(target: ImageView, drawableRes: Int) {
        val app = App.getInstance()
        val requestManager = com.bumptech.glide.b_2.c(app).c(app)
        val gifRequest = com.bumptech.glide.i_2(
            requestManager.a, requestManager, e3.c_2::class.java, requestManager.b
        ).w(com.bumptech.glide.j_2.l)
        val resourceRequest = gifRequest.C(drawableRes)

        // Signature built from the app version and the current night mode
        val context = gifRequest.A
        val packageName = context.packageName
        val versionKeys = m3.b_2.a
        // Keys are cached per package name, so package info is looked up once per package.
        var versionKey: r2.b_2? = versionKeys[packageName]
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                null
            }
            // Without package info a random UUID replaces the version code; once cached, that key
            // stays fixed.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val newKey = m3.d_2(version)
            // putIfAbsent returns the key another thread stored first; keeping it gives every
            // caller one shared key.
            versionKey = versionKeys.putIfAbsent(packageName, newKey)
            if (versionKey == null) {
                versionKey = newKey
            }
        }
        // Masking with 0x30 (UI_MODE_NIGHT_MASK) keeps only the night bits, so toggling dark mode
        // changes the signature.
        val nightMode = context.resources.configuration.uiMode and 0x30
        val signature = m3.a_2(nightMode, versionKey)

        resourceRequest
            .w(j3.d_2().n(signature))
            .w(
                j3.d_2()
                    .k(DownsampleStrategy.a, a3.v_2(), true)
                    .d(t2.f_2.b)
            )
            .z(target)
    }

    fun loadImageFromUrl(target: ImageView, url: String, cornerRadius: Int) {
        val app = App.getInstance()
        AppUtils2.loadImage(
            app,
            app,
            url
        )
            .w(
                j3.d_2()
                    .t(a3.k_2(), a3.b0_2(cornerRadius))
            )
            .z(target)
    }
}
