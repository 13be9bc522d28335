/*
 * Provides a save/collect/share bar placed over a user's generated image preview. In init, the
 * three rows of the inflated layout are wired to one debounced click handler that branches on the
 * tapped view. Callers must assign mActivity and mMineVM, and set userGenerateImage, sex and
 * collectId, before taps arrive. Collection state lives in collectionStatus: setCollectionSatus
 * seeds it from outside, and the collect branch flips it once the view-model call reports back.
 * Saving checks storage permission first and asks through a dialog if it is missing, while sharing
 * passes the image string in a Bundle under "photo".
 */
package com.valmeto.metahair.widght

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.o_2
import androidx.fragment.app.FragmentActivity

import app.image.ImageSaver2
import com.valmeto.metahair.util.ClickHelper

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.home.ui.ShareGenerateDialogFragment
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.showConfirmDialog
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import event.EventMessage

/** 用户风格化图片预览区 保存、收藏、分享等操作栏 **/
class SketchCollectShareLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    /**
     * Image reference used by the save and share actions; while it is empty, both actions do
     * nothing.
     */
    var userGenerateImage: String = ""

    private lateinit var rlSave: RelativeLayout
    lateinit var rl_collect: RelativeLayout
    private lateinit var rlShare: RelativeLayout
    private lateinit var imgCollect: ImageView

    /**
     * Must be assigned before any tap, since it hosts the dialogs, the login launch and the
     * LiveData observers.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var mMineVM: MineVM
    /**
     * Compared with 1 when the Type_sex labels are built; any other value, including the default
     * 0, picks the "_woman" suffix.
     */
    var sex = DEFAULT_VALUE

    /**
     * Kept in step with imgCollect: each branch that changes this value also swaps the icon.
     */
    private var collectionStatus = 1    // 1：未收藏   2：收藏
    /**
     * Id handed to the view-model when collecting or uncollecting; it stays 0 unless a caller sets
     * it.
     */
    var collectId = DEFAULT_VALUE

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_save_collect_share, this, true)
        rlSave = findViewById(R.id.rl_save)
        rl_collect = findViewById(R.id.rl_collect)
        rlShare = findViewById(R.id.rl_share)
        imgCollect = findViewById(R.id.img_collect)

        // One debounced listener serves all three rows, so a rapid second tap on any of them is
        // dropped before handleClick runs.
        ClickUtils.applySingleDebouncing(arrayOf(rlSave, rl_collect, rlShare)) {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        when(view) {
            rlSave -> {
                val map = HashMap<String, String>()
                map.put("Type_sex", "Save_picture" + (if (sex == 1) "_man" else "_woman"))

                // If permission is already held, the image is saved straight away; otherwise an
                // explanation dialog comes first, and the system request only starts from its
                // confirm action.
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (!TextUtils.isEmpty(userGenerateImage)
                    ) {
                        ImageSaver2.loadBitmapIntoTarget(
                            mActivity,
                            userGenerateImage
                        )
                    }
                } else {
                    showConfirmDialogWithDefaults(
                        mActivity,
                        mActivity.getString(R.string.dialog_title_album_permission),
                        mActivity.getString(R.string.dialog_content_album_permission),
                        App.AppHolder.getInstance().resources.getString(R.string.btn_dont_allow)
                    ) {
                        // The granted callback repeats the save step, so a single tap still ends
                        // in a save after the user allows access.
                        PermissionUtils.permission("STORAGE")
                            .callback(object : PermissionUtils.FullCallback {
                                override fun onGranted(permissionsGranted: List<String>) {
                                    if (!TextUtils
                                            .isEmpty(userGenerateImage)
                                    ) {
                                        ImageSaver2.loadBitmapIntoTarget(
                                            mActivity,
                                            userGenerateImage
                                        )
                                    }
                                }

                                override fun onDenied(
                                    permissionsDeniedForever: List<String>,
                                    permissionsDenied: List<String>
                                ) {
                                    // Only a permanent denial gets a follow-up dialog, because the
                                    // system will no longer prompt and the user must go to the
                                    // app's settings page; an ordinary denial ends quietly.
                                    if (permissionsDeniedForever.isNotEmpty()) {
                                        showConfirmDialog(
                                            mActivity,
                                            mActivity.getString(R.string.dialog_title_album_permission),
                                            mActivity.getString(R.string.dialog_content_album_permission),
                                            mActivity.getString(R.string.btn_dont_allow),
                                            mActivity.getString(R.string.btn_to_setting)
                                        ) { PermissionUtils.launchAppDetailsSettings() }
                                    }
                                }
                            })
                            .request()
                    }
                }
            }
            rl_collect -> {
                // A second fast-click check on top of the debouncing set up in init, applied only
                // to the collect row.
                if (!ClickHelper.isFastClick()) {
                    // Logged-out users are sent to login instead; if the login flag is set but the
                    // token is empty, nothing happens.
                    if (!App.AppHolder.getSpUtils().isLogin()) {
                        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
                    } else {
                        if (!TextUtils.isEmpty(App.AppHolder.getSpUtils().getToken())) {
                            // Status 1 means not collected, so this tap collects; any other value
                            // takes the uncollect path.
                            if (collectionStatus == 1) {
                                // Status and icon change only inside the observer, once the
                                // LiveData emits, and the EventBus message with "true" tells other
                                // screens that the collection changed.
                                mMineVM.fetchBlockById(collectId).observe(mActivity) {
                                    ToastUtils.showShort("收藏成功")
                                    // 发送消息
                                    EventBus.getDefault().post(
                                        EventMessage(
                                            "from_my_collect",
                                            "true"
                                        )
                                    )
                                    collectionStatus = 2
                                    imgCollect.setImageResource(R.drawable.icon_collect_select)
                                }
                            } else {
                                // Mirrors the collect branch: on emission it posts "false", resets
                                // the status to 1 and restores the default icon.
                                mMineVM.fetchReportById(collectId).observe(mActivity) {
                                    ToastUtils.showShort("取消收藏")
                                    EventBus.getDefault().post(
                                        EventMessage(
                                            "from_my_collect",
                                            "false"
                                        )
                                    )
                                    collectionStatus = 1
                                    imgCollect.setImageResource(R.drawable.icon_collect_default)
                                }
                            }
                        }
                    }
                }
            }
            rlShare -> {
                if (!TextUtils.isEmpty(userGenerateImage)) {
                    val hashMap = HashMap<String, String>()
                    hashMap["Type_sex"] = "Share_picture" + (if (sex == 1) "_man" else "_woman")

                    // 页面跳转、传参
                    val b = Bundle()
                    b.putString("photo", userGenerateImage)
                    // The generated image reaches the share dialog only through the "photo" key in
                    // this Bundle.
                    o_2.R(ShareGenerateDialogFragment(), mActivity, b)
                }
            }
        }
    }

    /**
     * Seeds the state from outside: passing 2 shows the selected icon, and any other value (for
     * example 1, 0 or 3) shows the default icon, while the value is stored exactly as given.
     */
    fun setCollectionSatus(collectionSatus: Int) {
        this.collectionStatus = collectionSatus
        if (collectionSatus == 2
        ) {
            imgCollect.setImageResource(R.drawable.icon_collect_select)
        } else {
            imgCollect.setImageResource(R.drawable.icon_collect_default)
        }
    }
}
