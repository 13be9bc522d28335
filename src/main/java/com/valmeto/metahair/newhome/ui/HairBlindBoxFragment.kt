/*
 * Lets the user pick a photo, a gender and a count, then requests a hair-style blind-box design
 * and opens a result screen with it. The photo URL comes either from a take-photo event in
 * handleEvent or from the value saved in App.spUtils, which onResume reads back each time. The
 * gender comes from the saved gallery gender or from the fmlayout listener. The count comes from
 * the wheel, which is filled once the server count loads in onViewCreated. onClick checks that a
 * photo is set, logs analytics, shows a loading dialog and observes the view model result, which
 * closes the dialog and navigates; view model errors close the loading dialogs.
 */
package com.valmeto.metahair.newhome.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import event.EventMessage
import config.AgreementUrls
import app.image.DensityUtils
import app.facebeauty.SetupRunnable
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.databinding.FragmentHairBlindBoxBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.login.ui.SelectPhotoFragment
import viewmodel.HairStyleViewModel
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

class HairBlindBoxFragment : BaseFragment<FragmentHairBlindBoxBinding, HairStyleViewModel>(HairStyleViewModel::class.java), View.OnClickListener {

    private var loadingDialog: LoadingDialog? = null
    /**
     * Created only on a design click, so the error handler checks isInitialized before dismissing
     * it.
     */
    private lateinit var designLoadingDialog: LoadingDialog
    /**
     * Empty until a photo URL is known; while empty, the design click shows a toast and stops.
     */
    private var imageUrl = ""
    /**
     * Starts at 1 and is then set by the wheel selection, or to the second entry when the wheel
     * has three or more options.
     */
    private var blindBoxCount = 1
    /**
     * Gender flag sent with the request and passed to the result screen; 1 picks the man analytics
     * key, any other value picks woman.
     */
    var sex = 0

    override fun onClick(v: View?) {
        if (v?.id == R.id.flUpload || v?.id == R.id.iv_figure) {
            App.reportTaskEndTime = false
            App.hasCurrentActivityTakePhoto = true
            SelectPhotoFragment().showNow(childFragmentManager, "SelectPhotoFragment")
        } else if (v?.id == R.id.tv_design_hair) {
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.showShort(resources.getString(R.string.please_upload_image))
                return
            }
            //umeng 统计
            MobclickAgent.onEvent(App.instance, "Style_hair")
            val map = HashMap<String, String>()
            // For sex 1 and count 3 this gives Style_hair_blindbox_man, and the count entry below
            // becomes Style_hair_blindbox_man_3.
            val key = "Style_hair_blindbox" + if (sex == 1) "_man" else "_woman"
            map["Type_sex"] = key//这里没有type_sex_boxCount
            map["Style_hair_blindbox_count"] = key + "_${blindBoxCount}"
            MobclickAgent.onEvent(App.instance, "Style_hair_blindbox", map)

            designLoadingDialog = LoadingDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", 6)
                }
            }
            designLoadingDialog.show(childFragmentManager, "LoadingDialog")
            val params = ModelParams.BlindBoxParams(
                App.spUtils.originOwnImg,
                blindBoxCount,
                sex,
                imageUrl
            )
            // Observed with the fragment as lifecycle owner; the dialog is dismissed allowing
            // state loss because the result may arrive after state is saved, then the result list
            // and chosen sex go to the result activity.
            viewModel.fetchBlindBoxDesignRes(params)
                .observe(this) {
                    designLoadingDialog.dismissAllowingStateLoss()
                    navigateWithBundle(HairBlindBoxResultActivity::class.java, Bundle().apply {
                        putSerializable("BUNDLE_DESIGNHAIRRESULTLIST", it)
                        putInt("BUNDLE_SEX", sex)
                    })
                }
        }
    }

    override fun handleEvent(message: EventMessage) {
        // Only the blind-box take-photo event is handled; the URL is kept in imageUrl and saved as
        // lastUploadAvatar so onResume can load it again.
        if (message.type == "take_photo_success_for_blind_box") {
            binding.layoutHairUploadImage.apply {
                // Cleared first so the previous picture is not shown while Glide loads the new
                // one.
                ivFigure.setImageDrawable(null)
                imageUrl = message.url
                Glide.with(App.instance)
                    .load(imageUrl)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AgreementUrls.cornerRadius)))
                    .into(ivFigure)
                App.spUtils.lastUploadAvatar = imageUrl
                groupPleaseUpload.visibility = View.GONE
                //展示上次选择的男女标签
                binding.fmlayout.setCheck(SPUtils.getInstance().hairArtGalleryGender);
                // Syncs sex with the saved gender shown on the selector, so the request uses the
                // gender the user sees.
                sex = SPUtils.getInstance().hairArtGalleryGender
                groupPleaseUpload.visibility = View.GONE
            }

        }
    }

    override fun onResume() {
        super.onResume()
        //从本地读取图片
        imageUrl = App.spUtils.lastUploadAvatar
        // An empty saved URL leaves the upload prompt visible and imageUrl empty, which blocks the
        // design click.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.layoutHairUploadImage.groupPleaseUpload.visibility = View.GONE
            Glide.with(App.instance)
                .load(imageUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AgreementUrls.cornerRadius)))
                .into(binding.layoutHairUploadImage.ivFigure)
        }
        // Returns early when sex already matches the saved gender; otherwise the selector and sex
        // are both brought in line with it.
        if (sex == SPUtils.getInstance().hairArtGalleryGender) return
        binding.fmlayout.setCheck(SPUtils.getInstance().hairArtGalleryGender)
        sex = SPUtils.getInstance().hairArtGalleryGender
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Debouncing makes rapid repeat taps count once, so a double tap does not start two
        // requests or open two photo pickers.
        ClickUtils.applySingleDebouncing(binding.tvDesignHair, this)
        ClickUtils.applySingleDebouncing(binding.layoutHairUploadImage.flUpload, this)
        ClickUtils.applySingleDebouncing(binding.layoutHairUploadImage.ivFigure, this)

        loadingDialog = LoadingDialog().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
            }
        }
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
        //获取次数
        viewModel.fetchBlindBoxCount().observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            val boxCountList = mutableListOf<Int>()
            for (i in 1..it) {
                boxCountList.add(i)
            }
            binding.wheelOption.apply {
                setData(boxCountList)
                selectedTextColor = ContextCompat.getColor(hostActivity, R.color.white)
                selectedTextSize = DensityUtils.dpToPx(14f)
                textColor = Color.parseColor("#66FFFFFF")
                textSize = DensityUtils.dpToPx(14f)
                // Maps the selected wheel position back to the count shown there.
                setOnOptionSelectedListener { position, _ ->
                    blindBoxCount = boxCountList[position]
                }
                // With three or more options the wheel starts on index 1, so [1, 2, 3] gives a
                // default count of 2; with fewer options blindBoxCount keeps its current value.
                if (boxCountList.size >= 3) {
                    setDefaultPosition(1)//显示中间位置
                    blindBoxCount = boxCountList[1]
                }
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            if (::designLoadingDialog.isInitialized) designLoadingDialog.dismiss()
            if (::designLoadingDialog.isInitialized) designLoadingDialog.dismiss()
            loadingDialog?.dismiss()
            if (it.first == 10001){
                // For error 10001, a SetupRunnable with argument 0 runs on the UI thread after a
                // 2-second delay in lifecycleScope, so it is cancelled if the fragment is
                // destroyed first.
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(2000)
                    ThreadUtils.runOnUiThread(SetupRunnable(0, this@HairBlindBoxFragment))
                }
            }
        }
        // Keeps sex in step with the user's choice on the gender selector.
        binding.fmlayout.setOnValueChangeListener { sex = it }

    }

}
