/*
 * Shows a three-column grid of hairstyle models and starts a design from the selected one. The
 * grid is filtered by the stored sex, an optional character id and the pageNum field. onCreate
 * wires the sex tab, pull-to-refresh and debounced clicks, then loads the character list and,
 * through requestDefaultEnergy, the default energy before requestModelList fills the grid. The
 * sort, filter and balance listeners in this package write pageNum, selectedCharacterIds and
 * uploadDialog on this activity and call back into requestDefaultEnergy or jumpByType.
 * Preprocessing errors arrive through designViewModel.result, which is observed once here and also
 * closes the loading dialog opened by jumpByType type 3.
 */
package com.valmeto.metahair.newhome.ui

import adapters.AllHairAdapter
import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.HairStylingCharacterBean
import com.valmeto.metahair.bean.HairstylingModelListBean
import com.valmeto.metahair.bean.HomeModelParams
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.databinding.ActivityAllHairsBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import app.image.DensityUtils.dp2px
import app.image.GlideImageLoader
import app.facebeauty.HairItemClickListener
import logging.DebugLog
import figure.repository.ImagePreprocessRepository
import skin.support.content.res.SkinCompatResources
import viewmodel.CollectionDetailsViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AllHairActivity : BaseActivity<ActivityAllHairsBinding, CollectionDetailsViewModel>(CollectionDetailsViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColorInt(getBackgroundColor())
            navigationBarColorInt(getBackgroundColor())
            fitsSystemWindows(true)
            init()
        }
        this.designViewModel = ViewModelProvider(this).get(ImagePreprocessRepository::class.java)
        // Each result carries a code and a throwable, and the loading dialog is closed for every
        // one of them. A toast appears only for code 100001: a fixed busy message for
        // NetErrorException code 7001, a network message for connect, timeout and unknown-host
        // failures, and otherwise the throwable's own message.
        this.designViewModel?.`result`?.observe(this) { pair ->
            val code = pair.first
            val throwable = pair.second
            val message = throwable.message
            loadingDialog?.dismissAllowingStateLoss()
            if (code == 100001) {
                if (throwable !is ConnectException && throwable !is SocketTimeoutException && throwable !is UnknownHostException) {
                    if (throwable is NetErrorException && throwable.code.toInt() == 7001) {
                        ToastUtils.showShort("AI忙晕了，请稍后再试")
                    } else {
                        ToastUtils.showShort(message.toString())
                    }
                } else {
                    ToastUtils.showShort("网络连接失败，请检查手机网络！")
                }
            }
        }

        // This loading image stays visible until the first model list response hides it together
        // with tvTip.
        GlideImageLoader.loadVersionedImage(this.binding.ivLoading, R.drawable.icon_loading_4)

        // The tab starts from the sex stored in SPUtils, which is also the sex sent with every
        // character and model request.
        val tab = binding.tabSex;tab.setSexState(SPUtils.getInstance().getSex())

        //初始化刷新
        binding.sRefresh.apply {
            setEnableLoadMore(false)
            // Refresh sets pageNum back to 1 and keeps the current character filter; load-more is
            // off, so this is the only paging trigger.
            setOnRefreshListener(OnRefreshListener {
                pageNum = 1
                requestModelList()
            })
        }

        with(binding.rvAllHair) {
            layoutManager = GridLayoutManager(this@AllHairActivity, 3);adapter = this@AllHairActivity.getAdapter()
            // An empty header 82dp tall pushes the first grid row down.
            this@AllHairActivity.getAdapter().addHeaderView(Space(this@AllHairActivity).apply {
                minimumHeight = dp2px(82f)
            })
        }
        getAdapter().setOnItemClickListener(HairItemClickListener(this))

       requestDefaultEnergy()

        // Switching sex restores the sort and filter labels, sets pageNum to 1 and empties the
        // character selection, then reloads characters and models for the stored sex.
        tab.setOnClickListener { sex: Int -> binding.tvSort.setText("排序");binding.tvScreen.setText("筛选");pageNum = 1;selectedCharacterIds?.clear();selectedCharacterIndex = -1;requestCharacterList();requestDefaultEnergy() }

        // Rapid repeated taps on these four views are ignored by the global debouncing before
        // reaching AllHairClickListener.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(
            binding.ivBack,
            binding.tvSort,
            binding.tvScreen,
            binding.viewStartDesign.tvStartDesign
        ), AllHairClickListener(this))

        requestCharacterList()
    }

    override fun getBackgroundColor(): Int {
        return SkinCompatResources.getColor(this, R.color.common_bg_second)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    companion object{
        //默认
        const val DEFAULT_FLAG = 0
    }
    private val adapterLazy = lazy {
        AllHairAdapter()
    }
    /**
     * Sent as the page field of HomeModelParams; SortSelectListener writes the chosen index plus
     * one here, and refresh and the sex tab reset it to 1.
     */
    var pageNum = 1
    /**
     * 0 means not loaded yet; it is the energy shown for the synthetic first entry.
     */
    var defaultEnergy = 0
        private set
    /**
     * -1 means no character filter; CharacterSelectListener compares against it to ignore repeat
     * picks.
     */
    var selectedCharacterIndex = -1
    /**
     * Null or cleared means no filter; when set it holds exactly one inner list with one character
     * id.
     */
    var selectedCharacterIds: ArrayList<List<Int>>? = null
    var selectedModel: HairstylingModelListBean? = null
    @JvmField var models: ArrayList<HairstylingModelListBean>? = null
    var characters: List<HairStylingCharacterBean>? = null

    // Gives the dialog callbacks declared outside this class access to the protected binding
    fun getAllHairsBinding(): ActivityAllHairsBinding = binding

    private fun requestCharacterList(){
        val sex = SPUtils.getInstance().getSex()
        // Each call adds a new observer, and characters is only filled when the response arrives,
        // so CharacterSelectListener needs this to have completed first.
        viewModel.getCharacterList(sex).observe(this) {
            characters = it
        }
    }

    fun requestDefaultEnergy() {
        // A nonzero cached value skips the network call; a fetched 0 leaves the cache looking
        // unloaded, so the next call fetches again.
        if (0 != defaultEnergy){
            requestModelList()
            return
        }
        viewModel.getDefaultEnergy().observe(this) {
            defaultEnergy = it!!.toInt()
            requestModelList()
        }
    }
    private fun requestModelList() {
        viewModel.getModelList(
            HomeModelParams(selectedCharacterIds, pageNum, SPUtils.getInstance().getSex())
        ).observe(this) { list ->
            binding.sRefresh.finishRefresh()
            binding.ivLoading.visibility = View.GONE
            binding.tvTip.visibility = View.GONE
            binding.viewStartDesign.root.visibility = View.VISIBLE
            // A non-empty list gets a synthetic first entry with id -1, referName "兮兮推荐" and
            // energy defaultEnergy, which becomes selectedModel; for example, 5 models with
            // defaultEnergy 20 give 6 items and an energy label of 20.
            if (!list.isNullOrEmpty()) {
                models = list
                val newList = ArrayList<HairstylingModelListBean>()
                itemOffset = 0
                val randomModel = HairstylingModelListBean(-1, "", "兮兮推荐", true, defaultEnergy, 0)
                selectedModel = randomModel
                newList.add(0, randomModel)
                binding.viewStartDesign.tvEnergyValue.text = defaultEnergy.toString()
                models?.let { newList.addAll(it) }
                getAdapter().setList(newList)
            } else {
                binding.viewStartDesign.tvEnergyValue.text = 0.toString()
                selectedModel = null
                getAdapter().setList(emptyList())
            }
        }
    }
    /**
     * Created in onCreate and null before it.
     */
    var designViewModel: ImagePreprocessRepository? = null
    var uploadDialog: UploadImageUseImageDialogFragment? = null
    /**
     * Replaced by a new dialog on each type 3 jump and closed either on success there or by the
     * result observer in onCreate.
     */
    private var loadingDialog: LoadingDialog? = null

    fun startTakePhoto() {
        // The flag blocks repeated launches until onResume clears it, that is, until this screen
        // is back in front.
        if (isNavigating) return
        isNavigating = true
        val bundle = Bundle().apply {
            putInt("BUNDLE_FROM", 8)
            // Without a selection the id falls back to -1, the same id as the synthetic entry; the
            // random flag tells them apart by referName.
            putInt("BUNDLE_HOME_DESIGN_MODEL_ID", this@AllHairActivity.selectedModel?.id ?: -1)
            putBoolean("BUNDLE_HOME_DESIGN_RANDOM", "兮兮推荐" == this@AllHairActivity.selectedModel?.referName)
        }
        navigateWithBundle(TakePhotoActivity::class.java, bundle)
    }

    /**
     * Type 1 opens the camera, first asking through a confirm dialog if permission is missing.
     * Type 2 picks an album image and passes its path to AlbumPhotoCommitActivity. Type 3
     * preprocesses url, which comes from the saved-image dialog, and opens UnderDesignActivity;
     * only type 3 reads url, and any other type does nothing.
     */
    fun jumpByType(type: Int,url:String) {
        when (type) {
            1 -> {
                if (PermissionUtils.isGranted("CAMERA")) {
                    startTakePhoto()
                } else {
                    showConfirmDialogWithDefaults(
                        this,
                        getString(R.string.dialog_title_camera_permission),
                        getString(R.string.dialog_content_camera_permission),
                        getString(R.string.btn_dont_allow),
                        { requestCameraPermission { startTakePhoto() } }
                    )
                }

            }

            2 -> {
                requestMediaPermissions(this, false) {
                    pickImage(this, false) { path ->
                        val bundle = Bundle().apply {
                            putInt("BUNDLE_HOME_DESIGN_MODEL_ID", this@AllHairActivity.selectedModel?.id ?: -1)
                            putString("BUNDLE_IMGURL", path)
                            putBoolean("BUNDLE_HOME_DESIGN_RANDOM", "兮兮推荐" == this@AllHairActivity.selectedModel?.referName)
                        }
                        navigateWithBundle(AlbumPhotoCommitActivity::class.java, bundle)
                    }
                }
            }

            3 -> {
                loadingDialog = LoadingDialog()
                val bundle = Bundle().apply {
                    putInt("type", 8)
                    putBoolean("canBack", false)
                }
                loadingDialog!!.arguments = bundle
                loadingDialog!!.show(supportFragmentManager, "LoadingDialog")
                // On success the original url is saved through MineVM, the loading and upload
                // dialogs are closed, and both urls go into the design params.
                designViewModel?.preprocessImage(url)?.observe(this) {
                    val imagePreprocess = it
                    //旧图片库存入个人中心图片库
                    ViewModelProvider(this).get(MineVM::class.java).collectImage(
                        ImageListBean(null, null, url)
                    )
                    MobclickAgent.onEvent(App.getInstance(), "Upload_image_success")

                    loadingDialog!!.showResult(2, "上传成功...")
                    loadingDialog!!.dismiss()
                    uploadDialog?.dismissAllowingStateLoss()
                    DebugLog.log("预处理path:${imagePreprocess.imageUrl}")
                    //拿到图片路径
                    val params = StartDesignBeanNew.StartDesignBeanNewParams(
                        this.selectedModel?.id ?: -1,
                        -1, url, imagePreprocess.imageUrl,
                        if ("兮兮推荐" == this.selectedModel?.referName) 1 else 0
                    )
                    val startBundle = Bundle().apply {
                        putParcelable("BUNDLE_START_DESIGN_BEAN", params)
                    }
                    navigateWithBundle(UnderDesignActivity::class.java, startBundle)
                }
            }
        }
    }
    fun getAdapter(): AllHairAdapter = adapterLazy.value
    var itemOffset = 0
    private var isNavigating = false

    override fun onResume() {
        super.onResume()
        // Re-enables startTakePhoto once the user returns from the camera screen or any other
        // screen.
        isNavigating = false
    }
}
