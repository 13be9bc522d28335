/*
 * A compound view that shows a save, collect and share bar in one of two layouts and turns taps on
 * it into actions. Those actions are saving the generated image to the album, opening a share
 * dialog, adding or cancelling a collection through MineVM, and opening a rating dialog. Save and
 * share taps go through the debounced onClick. Collect and score taps get their own listeners from
 * setCollectClickListener and setScoreListener. The host must call setActivity, setViewModel and
 * setMyType before those setters, because clicks read the lateinit fields and setMyType(1) re-runs
 * initViews, which resets the listeners. The host keeps userGenerateImage, collectStatus and
 * collectionId current.
 */
package com.valmeto.metahair.weight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import clicklistener.BundleClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.home.ui.ShareDialogFragment
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.newhome.ui.ScoreDialogFragment
import com.valmeto.metahair.util.showGoSettingDialog
import com.valmeto.metahair.util.showPermissionDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import dialogext.showDialog
import imagesaver.ImageSaver
import viewext.lastClickTime
import viewext.singleClick
import java.util.HashMap

class SaveCollectShareLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), View.OnClickListener {

    private lateinit var rl_save: RelativeLayout//保存布局
    /**
     * Public so the host can reach it; setCollectClickListener binds it whenever type is not 1.
     */
    lateinit var rl_collect: RelativeLayout//收藏布局
    private lateinit var rl_share: RelativeLayout//分享布局
    /**
     * updateCollectIcon changes img_collect when type is 0 and img_collect2 when type is 1.
     */
    private lateinit var img_collect: ImageView
    private lateinit var img_collect2: ImageView

    private lateinit var rl_save2: RelativeLayout//保存布局
    private lateinit var rl_collect2: RelativeLayout//收藏布局
    private lateinit var rl_share2: RelativeLayout//分享布局
    /**
     * Gets a listener only from setTimeAxisListener.
     */
    private lateinit var rl_btn: RelativeLayout//节点点击布局
    private lateinit var ll_style_one: LinearLayout
    private lateinit var ll_style_two: LinearLayout
    private lateinit var llScore: RelativeLayout//评分布局

    /**
     * Must be set through setActivity before any tap, because it hosts the dialogs, the login
     * launch and the LiveData observers.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * A value of 1 gives the "_man" analytics suffix; any other value, including the default 0,
     * gives "_woman".
     */
    var sex = 0
    /**
     * Must be set through setViewModel before a collect tap reaches toggleCollect.
     */
    private lateinit var mMineVM: MineVM
    /**
     * Passed to ImageSaver.saveToAlbum and to the share dialog under "photo"; while it is empty,
     * both save and share do nothing.
     */
    var userGenerateImage: String
    /**
     * Here only a cancel with status 3 resets it, so after an add the host must set it to 2
     * itself.
     */
    var collectStatus: Int//收藏状态 1.未收藏 2.收藏
    /**
     * Sent to cancelCollection when collectStatus is not 1; this class never sets it beyond the
     * empty default.
     */
    var collectionId: String//收藏ID
    var type = 0 // 0默认的样式,1新模型样式

    init {
        // The layout is attached to this view, so findViewById in initViews can find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_save_collect_share, this, true)
        initViews()
        userGenerateImage = ""
        collectStatus = 1
        collectionId = ""
    }

    private fun initViews() {
        rl_save = findViewById(R.id.rl_save)
        rl_collect = findViewById(R.id.rl_collect)
        rl_share = findViewById(R.id.rl_share)
        rl_btn = findViewById(R.id.rl_btn)
        ll_style_one = findViewById(R.id.ll_style_one)
        ll_style_two = findViewById(R.id.ll_style_two)
        img_collect = findViewById(R.id.img_collect)

        rl_save2 = findViewById(R.id.rl_save2)
        rl_collect2 = findViewById(R.id.rl_collect2)
        rl_share2 = findViewById(R.id.rl_share2)
        img_collect2 = findViewById(R.id.img_collect2)
        llScore = findViewById(R.id.rl_score)
        // onClick has no branch for the collect or score ids, so those taps do nothing until
        // setCollectClickListener or setScoreListener replaces these listeners.
        ClickUtils.applySingleDebouncing(rl_save, this)
        ClickUtils.applySingleDebouncing(rl_collect, this)
        ClickUtils.applySingleDebouncing(rl_share, this)

        ClickUtils.applySingleDebouncing(rl_save2, this)
        ClickUtils.applySingleDebouncing(rl_collect2, this)
        ClickUtils.applySingleDebouncing(rl_share2, this)
        ClickUtils.applySingleDebouncing(llScore, this)

    }

    /**
     * 保存图片
     */
    private fun onSaveImageClick() {
        // For example, sex 1 logs Type_sex = "Save_picture_man" and sex 0 logs
        // "Save_picture_woman".
        val hashMap = HashMap<String, String>()
        val value =
            if (sex == 1) "_man" else "_woman"
        hashMap["Type_sex"] = "Save_picture" + value
        MobclickAgent.onEvent(
            App.instance,
            "Save_picture",
            hashMap
        )
        // The event is logged before this check, so a tap is counted even when nothing ends up
        // saved.
        if (PermissionUtils.isGranted("STORAGE")) {
            //存储权限已打开
            if (!TextUtils.isEmpty(userGenerateImage)) {
                ImageSaver.saveToAlbum(mActivity, userGenerateImage)
            }
        } else {
            //前往开启
            showPermissionDialog(
                mActivity,
                mActivity.getString(R.string.dialog_title_album_permission),
                mActivity.getString(R.string.dialog_content_album_permission),
                App.instance.resources
                    .getString(R.string.btn_dont_allow)
            ) {
                // Runs only after the user confirms the explanation dialog, and then asks the
                // system for the permission.
                PermissionUtils.permission("STORAGE")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            //保存图片
                            if (!TextUtils.isEmpty(userGenerateImage)) {
                                // userGenerateImage is read again at grant time, because it may
                                // have changed while the prompt was showing.
                                ImageSaver.saveToAlbum(mActivity, userGenerateImage)
                            }
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            // Only a permanent denial offers the settings screen; an ordinary
                            // denial ends quietly, and the next tap starts the flow again.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                showGoSettingDialog(
                                    mActivity,
                                    mActivity.getString(R.string.dialog_title_album_permission),
                                    mActivity.getString(R.string.dialog_content_album_permission),
                                    mActivity.getString(R.string.btn_dont_allow),
                                    mActivity.getString(R.string.btn_to_setting), {
                                        //去设置界面开启
                                        PermissionUtils.launchAppDetailsSettings()
                                    })
                            }
                        }
                    }).request()
            }
        }
    }

    /**
     * 分享
     */
    private fun sharePicture() {
        // With no image nothing happens, and unlike save, no analytics event is logged.
        if (!TextUtils.isEmpty(userGenerateImage)) {
            //分享
            val hashMap = HashMap<String, String>()
            val value =
                if (sex == 1) "_man" else "_woman"
            hashMap["Type_sex"] =
                "Share_picture" + value
            MobclickAgent.onEvent(
                App.instance,
                "Share_picture",
                hashMap
            )
            val bundle = Bundle()
            bundle.putString("photo", userGenerateImage)
            ShareDialogFragment().showDialog(mActivity, bundle)
        }
    }

    /**
     * 收藏点击事件
     * @param params 收藏参数
     * @param c Function1 收藏/取消回调
     */
    fun setCollectClickListener(params: ModelParams.CollectionParams, c: ((Int) -> Unit)) {

        // The type at call time picks the button, so setMyType must run first; a later
        // setMyType(1) re-runs initViews and puts back the debounced onClick, which ignores
        // collect.
        if (type == 1) {
            rl_collect2.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // 1 秒内的重复点击忽略
                    if (System.currentTimeMillis() - lastClickTime <= 1000L) {
                        return
                    }
                    lastClickTime = System.currentTimeMillis()
                    if (App.userManager.isLogin()) {
                        // A logged-in user with an empty token has the tap dropped silently.
                        if (!TextUtils.isEmpty(App.userManager.getToken())) {
                            // The user id is filled only when missing; toggleCollect overwrites it
                            // anyway when adding.
                            if (TextUtils.isEmpty(params.getUserId())) {
                                params.setUserId(App.userManager.getUserId())
                            }
                            toggleCollect(params, c)
                        }
                    } else {
                        gotoLogin()
                    }
                }
            })
        } else {
            // Same flow for the first style.
            rl_collect.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // 1 秒内的重复点击忽略
                    if (System.currentTimeMillis() - lastClickTime <= 1000L) {
                        return
                    }
                    lastClickTime = System.currentTimeMillis()
                    if (App.userManager.isLogin()) {
                        if (!TextUtils.isEmpty(App.userManager.getToken())) {
                            if (TextUtils.isEmpty(params.getUserId())) {
                                params.setUserId(App.userManager.getUserId())
                            }
                            toggleCollect(params, c)
                        }
                    } else {
                        gotoLogin()
                    }
                }
            })
        }
    }

    /**
     * 登录
     */
    private fun gotoLogin() {
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
    }

    /**
     * Chooses add or cancel from collectStatus and reports the resulting status through callback;
     * each call adds a new observer with mActivity as the lifecycle owner.
     */
    private fun toggleCollect(
        collectionParams: ModelParams.CollectionParams,
        callback: ((Int) -> Unit)?
    ) {
        if (collectStatus == 1) {
            //收藏
            collectionParams.setUserId(App.userManager.getUserId())
            // Every status from the add is passed to callback, and collectStatus is left unchanged
            // here.
            val toLogin = mMineVM.addCollection(collectionParams)
            toLogin.observe(
                mActivity,
                Observer { status ->
                    callback?.invoke(status)
                })
        } else {
            //取消收藏
            val toLogin = mMineVM.cancelCollection(collectionId)
            toLogin.observe(
                mActivity,
                Observer { status ->
                    if (status == 3) {
                        callback?.invoke(status)
                        collectStatus = 1//收藏状态 1.未收藏 2.收藏
                    }
                })
        }
    }

    /**
     * 更新收藏Icon
     */
    fun updateCollectIcon() {
        // Any value other than 2 shows the default icon, and a type other than 0 or 1 changes no
        // icon.
        if (collectStatus == 2) {
            if (type == 0) {
                img_collect.setImageResource(R.drawable.icon_collect_select)
            } else if (type == 1) {
                img_collect2.setImageResource(R.drawable.icon_collect_select)
            }

        } else {
            if (type == 0) {
                img_collect.setImageResource(R.drawable.icon_collect_default)
            } else if (type == 1) {
                img_collect2.setImageResource(R.drawable.icon_collect_default)
            }
        }
    }

    override fun onClick(v: View?) {
        // The collect and score ids have no branch here, because the listeners from
        // setCollectClickListener and setScoreListener handle those taps.
        when (v?.id) {
            //保存
            R.id.rl_save -> {
                onSaveImageClick()
            }

            //分享
            R.id.rl_share -> {
                sharePicture()
            }

            //保存2
            R.id.rl_save2 -> {
                onSaveImageClick()
            }

            //分享2
            R.id.rl_share2 -> {
                sharePicture()
            }
        }
    }


    /**
     * 接口回调
     */
    interface CollectListener {
        fun getCollectStatus(status: Int)
    }

    var listener: CollectListener?
        get() = null
        set(value) {}

    fun setOnValueChangeListener(listener: CollectListener?) {
    }

    fun setScoreListener(id: String) {
        // This replaces the debounced listener from initViews, and a later setMyType(1) puts that
        // one back; the lambda given to ScoreDialogFragment hides the score row when the dialog
        // calls it.
        llScore.singleClick {
            if (App.userManager.isLogin()) {
                ScoreDialogFragment {
                    llScore.visibility = View.GONE
                }.showDialog(mActivity, Bundle().apply { putString("BUNDLE_ID", id) })
            } else {
                gotoLogin()
            }
        }
    }

    fun setTimeAxisListener(bundle: Bundle) {
        // A missing key reads as 0, which gives the "_woman" analytics suffix.
        sex = bundle.getInt("BUNDLE_SEX")
        rl_btn.setOnClickListener(BundleClickListener(this, 3, bundle))
    }

    fun setMyType(type: Int) {
        // Stored first so that setCollectClickListener and updateCollectIcon pick the matching
        // views; any value other than 0 or 1 is stored but leaves the visibility as it is.
        this.type = type
        when (type) {
            0 -> {
                ll_style_one.visibility = View.VISIBLE
                ll_style_two.visibility = View.GONE
            }

            1 -> {
                ll_style_one.visibility = View.GONE
                ll_style_two.visibility = View.VISIBLE
                // Re-running initViews finds the views again and reapplies debouncing, which
                // discards the collect and score listeners set before this call.
                initViews()
            }
        }
    }

    fun setActivity(activity: FragmentActivity) {
        mActivity = activity
    }

    fun setViewModel(mineVM: MineVM) {
        mMineVM = mineVM
    }

    companion object {

        /**
         * 默认的样式
         */
        const val STYLE_DEFAULT = 0

    }


}
