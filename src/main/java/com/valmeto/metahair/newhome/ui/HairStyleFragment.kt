/*
 * Drives the hairstyle screen: the user uploads a photo, picks a gender, browses hairstyle
 * categories shown as tabs over a ViewPager2 of list pages, picks a model and sends a styling
 * request whose result opens HairDesignResultActivity. onResume calls requestHairClassify when the
 * stored gender changed or on first load, and that call rebuilds the pages and tabs from the
 * category list. Each page gets its models through getModelListByClassifyId, and the selected
 * model reaches this fragment through onModelSelected. The styling click needs both
 * uploadedImageUrl and modelId to be non-empty, and uploadedImageUrl is kept in preferences so it
 * survives restarts.
 */
package com.valmeto.metahair.newhome.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.facebeauty.DismissStyleRunnable
import app.facebeauty.HairStyleGenderListener
import app.facebeauty.HairStylePageListener
import app.facebeauty.SetupRunnable
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.FragmentNewHairstyleBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.login.ui.SelectPhotoFragment
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import androidx.core.content.ContextCompat
import config.ImageConfig
import event.EventMessage
import app.util.AppUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.HairStyleViewModel

class HairStyleFragment : BaseFragment<FragmentNewHairstyleBinding, HairStyleViewModel>(HairStyleViewModel::class.java),
    View.OnClickListener {
    /**
     * Shown while categories load; the error observer dismisses it too.
     */
    var loadingDialog: LoadingDialog? = null
    var hairClassifies: ArrayList<ModelResponse.HairStyleClassify>? = null
    var selectedTabIndex: Int = 0
    var pendingTabIndex: Int = 0
    /**
     * Gender used to request categories; in analytics 1 counts as man and any other value as
     * woman.
     */
    var sex: Int = 0
    /**
     * Created only on a styling click, so the error observer checks isInitialized before touching
     * it.
     */
    lateinit var designLoadingDialog: LoadingDialog
    /**
     * Restored from preferences in onResume and replaced by each successful photo event.
     */
    var uploadedImageUrl = "" // 上传图片URL
    /**
     * One page per category, in the same order as the tabs, so a tab index, a page index and the
     * position given to ModelListLoadCallback all match.
     */
    val fragmentList: ArrayList<HairStyleListFragment> = arrayListOf()
    /**
     * Empty means no model chosen, and the styling click then stops with a toast.
     */
    var modelId: String = ""
    /**
     * While true, onResume reloads and the first page preselects its first model;
     * ModelListLoadCallback clears it.
     */
    var firstLoad: Boolean = true
    /**
     * Kept so the old callback can be unregistered before each reload registers a new one,
     * otherwise every reload would add another listener.
     */
    private var pageChangeCallback: HairStylePageListener? = null

    /**
     * The event value is the uploaded image URL; the old drawable is cleared first so the previous
     * photo is not shown while the new one loads, and commit writes the URL to preferences
     * synchronously.
     */
    override fun handleEvent(message: EventMessage) {
        if (message.key == "take_photo_success") {
            binding.layoutHairUploadImage.ivFigure.setImageDrawable(null)
            val radius = ImageConfig.cornerRadius
            uploadedImageUrl = message.value
            AppUtils.loadImage(App.app, App.app, uploadedImageUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .into(binding.layoutHairUploadImage.ivFigure)
            App.sp.sharedPreferences.edit().putString("last_upload_avatar", uploadedImageUrl).commit()
            binding.layoutHairUploadImage.groupPleaseUpload.visibility = View.GONE
        }
    }

    /**
     * Clears the old categories, pages and tabs before the loading dialog appears, so a gender
     * switch never mixes two category sets.
     */
    fun requestHairClassify() {
        hairClassifies?.clear()
        fragmentList.clear()
        binding.slidingHairStyleTablayout.removeAllTabs()
        loadingDialog = LoadingDialog()
        loadingDialog!!.arguments = Bundle().apply {
            putInt("type", 0)
        }
        loadingDialog!!.show(childFragmentManager, "LoadingDialog")
        viewModel.hairStyles(sex).observe(viewLifecycleOwner) {
            ThreadUtils.runOnUiThread(DismissStyleRunnable(this))
            hairClassifies = it
            // A null category list throws here; each category gets a fresh page whose model
            // selection comes back through ModelSelectCallback.
            it!!.forEach { hairStyleClassify ->
                hairStyleClassify.name
                val hairStyleListFragment = HairStyleListFragment()
                hairStyleListFragment.modelSelectListener = ModelSelectCallback(this)
                fragmentList.add(hairStyleListFragment)
            }
            // The adapter gets a copy, so the fragmentList.clear() of a later reload does not
            // change the list the current adapter reads.
            val hairStylePagerAdapter = HairStylePagerAdapter(hostActivity, ArrayList(fragmentList))
            // ViewPager2 rejects a limit of 0, so an empty list still passes 1; with 5 categories
            // all 5 pages stay alive.
            binding.vp.offscreenPageLimit = maxOf(1, fragmentList.size)
            binding.vp.adapter = hairStylePagerAdapter

            hairClassifies!!.size.let { size ->
                for (y in 0 until size) {
                    val tab = binding.slidingHairStyleTablayout.newTab()
                    val view = LayoutInflater.from(hostActivity).inflate(R.layout.layout_tab_item, null)
                    val tabTextView = view.findViewById<TextView>(R.id.tabtext)
                    tabTextView.text = hairClassifies?.get(y)?.name
                    // Only the first tab is highlighted, matching page 0 shown after the adapter
                    // is set.
                    if (y == 0) {
                        tabTextView.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorC06DFF))
                    } else {
                        tabTextView.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorEEEEEE))
                    }
                    tab.setCustomView(view)
                    setTabIndicatorVisible(tab, false) // 重置时隐藏所有指示器
                    binding.slidingHairStyleTablayout.addTab(tab)
                }
            }
            // Remove the previous listener before adding the new one, so only one is registered.
            pageChangeCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = HairStylePageListener(this).also { binding.vp.registerOnPageChangeCallback(it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the upload frame and the shown photo open the photo picker.
            R.id.flUpload, R.id.iv_figure -> {
                App.debugEnabled = false
                App.trackingEnabled = false
                SelectPhotoFragment().showNow(childFragmentManager, "SelectPhotoFragment")
            }

            // Requires an uploaded photo first, then a selected model, each with its own toast.
            R.id.tv_hair_styling -> {
                if (TextUtils.isEmpty(uploadedImageUrl)) {
                    ToastUtils.showShort(resources.getString(R.string.please_upload_image))
                    return
                }
                if (TextUtils.isEmpty(modelId)) {
                    ToastUtils.showShort(resources.getString(R.string.please_select_modelid))
                    return
                }
                MobclickAgent.onEvent(App.app, "Style_hair")
                MobclickAgent.onEvent(App.app, "Style_hair_fashion", HashMap<String, String>().apply {
                    // For example sex 1 gives "Style_hair_fashion_man" and sex 0 gives
                    // "Style_hair_fashion_woman".
                    put("Type_sex", "Style_hair_fashion${if (sex == 1) "_man" else "_woman"}")
                })
                val imgUrl = App.sp.getOriginOwnImg()
                designLoadingDialog = LoadingDialog()
                designLoadingDialog.arguments = Bundle().apply {
                    putInt("type", 6)
                }
                designLoadingDialog.show(childFragmentManager, "LoadingDialog")
                viewModel.designHairStyle(
                    ModelParams.DesignHairStyleParams(
                        imgUrl, modelId, "", "0",
                        uploadedImageUrl
                    )
                ).observe(this) {
                    // The dialog closes whatever the result; a null result opens nothing here.
                    designLoadingDialog.dismissAllowingStateLoss()
                    if (it != null) {
                        navigateWithBundle(
                            HairDesignResultActivity::class.java, Bundle().apply {
                                putString("BUNDLE_IMGURL", App.sp.getOriginOwnImg())
                                putString("BUNDLE_MODELID", modelId)
                                putSerializable("BUNDLE_DESIGNHAIRRESULT", it)
                                putInt("BUNDLE_SEX", sex)
                            }
                        )
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads only on a gender change or a first load; for example sex 0 with stored gender 1
        // sets the switch and sex to 1 and requests categories for 1.
        if (sex != SPUtils.getInstance().getHairArtGalleryGender() || firstLoad) {
            binding.fmlayout.setCheck(SPUtils.getInstance().getHairArtGalleryGender())
            sex = SPUtils.getInstance().getHairArtGalleryGender()
            // Set again so the first page of the new category set preselects its first model.
            firstLoad = true
            requestHairClassify()
        }
        // Runs on every resume, so the last uploaded photo reappears even without a reload.
        uploadedImageUrl = App.sp.getLastUploadAvatar()
        if (!TextUtils.isEmpty(uploadedImageUrl)) {
            binding.layoutHairUploadImage.groupPleaseUpload.visibility = View.GONE
            AppUtils.loadImage(App.app, App.app, uploadedImageUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ImageConfig.cornerRadius)))
                .into(binding.layoutHairUploadImage.ivFigure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Debouncing keeps a double tap from opening the picker or sending the styling request
        // twice.
        ClickUtils.applySingleDebouncing(binding.layoutHairUploadImage.flUpload, this)
        ClickUtils.applySingleDebouncing(binding.tvHairStyling, this)
        ClickUtils.applySingleDebouncing(binding.layoutHairUploadImage.ivFigure, this)

        binding.slidingHairStyleTablayout.setTabRippleColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    hostActivity,
                    R.color.transparent
                )
            )
        )

        binding.fmlayout.setOnValueChangeListener(HairStyleGenderListener(this))

        // Any error closes whichever loading dialogs exist; code 10001 also waits 2000 ms and then
        // posts SetupRunnable on the UI thread.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            val pair = it
            val code = pair.first
            if (::designLoadingDialog.isInitialized) {
                designLoadingDialog.dismiss()
            }
            loadingDialog?.dismiss()
            if (code == 10001) {
                lifecycleScope.launch {
                    delay(2000L)
                    ThreadUtils.runOnUiThread(SetupRunnable(1, this@HairStyleFragment))
                }
            }
        }

        binding.slidingHairStyleTablayout.addOnTabSelectedListener(TabSelectedListener(this))
    }

    /** Loads the models of classify classifyId into the page at position (ModelListLoadCallback). */
    fun getModelListByClassifyId(classifyId: String, position: Int) {
        // The callback keeps the page position, so the models reach the page that asked for them.
        val callback = ModelListLoadCallback(position, this)
        viewModel.getModelListByClassifyId(classifyId).observe(viewLifecycleOwner) { callback(it) }
    }

    /** The model tapped on a page becomes the one the styling request uses. */
    fun onModelSelected(model: ModelResponse.Model?) {
        modelId = model?.id ?: ""
    }

    companion object {
        const val REQUEST_CODE = 0


        /**
         * The tab's custom view must contain ivSelected; INVISIBLE hides the indicator but keeps
         * its space, so the tab does not change size.
         */
        fun setTabIndicatorVisible(tab: TabLayout.Tab, visible: Boolean) {
            val indicator: View = tab.view.findViewById(R.id.ivSelected)
            indicator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Hands back the prebuilt page instances instead of creating new ones, so pages made in
     * requestHairClassify are the ones shown.
     */
    class HairStylePagerAdapter(
        fragmentActivity: FragmentActivity,
        val mFragments: ArrayList<HairStyleListFragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }
}
