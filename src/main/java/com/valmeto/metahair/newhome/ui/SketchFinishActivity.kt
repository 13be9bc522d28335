/*
 * Shows a finished sketch result passed in as a parcelable extra and loads its first image URL
 * with center crop and rounded corners. A title-bar report action opens ReportDialogFragment for
 * that image when the user is logged in, or sends them to login otherwise. When the result is
 * present, the bottom sketch view receives this activity, an activity-scoped MineVM, the first
 * image URL and the result id.
 */
package com.valmeto.metahair.newhome.ui

import config.AgreementUrls
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivitySketchFinishBinding
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.AppUtils
import viewmodel.CollectionDetailsViewModel

class SketchFinishActivity :
    BaseActivity<ActivitySketchFinishBinding, CollectionDetailsViewModel>(
        CollectionDetailsViewModel::class.java
    ) {

    private val bundleResultBean by lazy {
        intent?.extras?.getParcelable<ModelResponse.SketchResultResponse>("BUNDLE_SUCCESS_RESULT")
    }

    override fun getTitleText(): String = "速写完成"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRightText(
            "举报",
            ContextCompat.getColor(this, R.color.colorAAAAAA)
        ) {
            // The report action passes type 3 to the dialog along with the first URL, which is
            // null if the result extra is missing.
            if (App.AppAccessor.spUtils.isLogin()) {
                ReportDialogFragment.show(
                    bundleResultBean?.url?.get(0),
                    3,
                    supportFragmentManager
                )
            } else {
                navigateTo(LoginActivity::class.java)
            }
        }
        val app = App.AppAccessor.instance
        AppUtils.loadImage(app, app, bundleResultBean?.url?.get(0) ?: "")
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(AgreementUrls.PLACEHOLDER)
                )
            )
            .into(binding.ivDesignResult)
        // Without a result, the image load above still runs with an empty URL, but the bottom
        // view's fields are left unset.
        bundleResultBean ?: return
        binding.sketchBottom.mMineVM = ViewModelProvider(this).get(MineVM::class.java)
        binding.sketchBottom.mActivity = this
        binding.sketchBottom.userGenerateImage = bundleResultBean!!.url?.get(0) ?: ""
        binding.sketchBottom.collectId = bundleResultBean!!.id
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
