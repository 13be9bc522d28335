/*
 * Provides a FrameLayout toolbar that inflates save, collect, share, score, compare and delete
 * buttons and routes their clicks. The host must call setActivity and setViewModel before any
 * click that needs them. setMyType picks which of two button rows is visible, and type then
 * decides which collect button and icon the collect logic uses. Collecting toggles collectStatus
 * between 1 (not collected) and 2 (collected), stores the server's collectionId for later removal,
 * posts an EventBus message and reports the new status to a callback. Save and share read
 * userGenerateImage, and share skips all work while that string is empty.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.o_2
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.home.ui.ShareGenerateDialogFragment
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.newhome.ui.ScoreDialogFragment
import com.valmeto.metahair.util.requestMediaPermissions
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.valmeto.metahair.util.ClickHelper.isFastClick as fastClick
import event.EventMessage
import app.image.ImageSaver2
import app.hair.adapter.DialogClickListener
import toast.ToastUtils2
import ext.clickNoRepeat as setDebouncedClick

/**
 * Built from XML with defStyleAttr 0; it implements OnClickListener so the debounced save and
 * share buttons can route back to onClick.
 */
class SaveCollectShareLayout(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs, 0), View.OnClickListener {

    private lateinit var rlSave: RelativeLayout
    /**
     * Public so callers can hide or inspect it; setMyType hides it for types 3 and 4.
     */
    lateinit var rl_collect: RelativeLayout
    private lateinit var rlShare: RelativeLayout
    private lateinit var imgCollect: ImageView
    private lateinit var imgCollect2: ImageView
    private lateinit var rlSave2: RelativeLayout
    private lateinit var rlCollect2: RelativeLayout
    private lateinit var rlShare2: RelativeLayout
    private lateinit var rlBtn: RelativeLayout
    /**
     * Row one shows for types 0, 3 and 4, and row two (ll_style_two) shows for type 1; each row
     * has its own save, collect and share buttons.
     */
    private lateinit var llStyleOne: LinearLayout
    lateinit var ll_style_two: LinearLayout
    lateinit var llScore: RelativeLayout
    private lateinit var rlCompare: RelativeLayout
    private lateinit var rlDelete: RelativeLayout
    /**
     * Set by setViewModel; collect, uncollect and share all use it, so clicking before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mineVM: MineVM
    /**
     * Set by setActivity; it is used as the LiveData lifecycle owner, the toast context and the
     * launcher for login and dialogs.
     */
    lateinit var mActivity: FragmentActivity
    var shareId: Int = 0
    /**
     * In the analytics labels, 1 gives the "_man" suffix and any other value gives "_woman";
     * setTimeAxisListener overwrites it.
     */
    var sex = 0
    /**
     * setMyType handles 0, 1, 3 and 4; any other value is stored but leaves row visibility
     * unchanged.
     */
    var type: Int = 0
    var userGenerateImage: String = ""
    /**
     * Any value other than 1 makes a collect click take the delete path.
     */
    var collectStatus: Int = 1 //记录是否已经被收藏
    var collectionId: String = "" //记录被收藏的ID

    // 不保存监听器，始终返回null
    var listener: Listener?
        get() = null
        set(value) {}

    /**
     * Inflating with attachToRoot true makes the layout's children part of this view, so initViews
     * can find them with findViewById.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_save_collect_share, this, true)
        initViews()
    }

    private fun initViews() {
        rlSave = findViewById(R.id.rl_save)
        rl_collect = findViewById(R.id.rl_collect)
        rlShare = findViewById(R.id.rl_share)
        rlBtn = findViewById(R.id.rl_btn)
        llStyleOne = findViewById(R.id.ll_style_one)
        ll_style_two = findViewById(R.id.ll_style_two)
        imgCollect = findViewById(R.id.img_collect)
        rlSave2 = findViewById(R.id.rl_save2)
        rlCollect2 = findViewById(R.id.rl_collect2)
        rlShare2 = findViewById(R.id.rl_share2)
        imgCollect2 = findViewById(R.id.img_collect2)
        llScore = findViewById(R.id.rl_score)
        rlCompare = findViewById(R.id.rlCompare)
        rlDelete = findViewById(R.id.rlDelete)
        // Only the save and share ids are handled in onClick; the collect and score listeners set
        // here are replaced when setCollectClickListener or setScoreListener set their own,
        // because a view keeps one click listener.
        ClickUtils.applySingleDebouncing(rlSave, this)
        ClickUtils.applySingleDebouncing(rl_collect, this)
        ClickUtils.applySingleDebouncing(rlShare, this)
        ClickUtils.applySingleDebouncing(rlSave2, this)
        ClickUtils.applySingleDebouncing(rlCollect2, this)
        ClickUtils.applySingleDebouncing(rlShare2, this)
        ClickUtils.applySingleDebouncing(llScore, this)
    }

    /**
     * Binds only the collect button for the current type (rlCollect2 for 1, rl_collect otherwise),
     * so call it after setMyType; collectChange receives the new status, 2 or 1.
     */
    fun setCollectClickListener(collectionParams: ModelParams.CollectionParams, collectChange: ((status: Int) -> Unit?)? = null) {

        if (type == 1) {
            rlCollect2.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                // A logged-out user is sent to login and no request is made.
                if (!App.getSpUtils().isLogin) {
                    navigateToLogin()
                    return@setOnClickListener
                }
                // With an empty token the click does nothing and gives no feedback.
                if (!TextUtils.isEmpty(App.getSpUtils().token)) {
                    if (TextUtils.isEmpty(collectionParams.userId)) {
                        collectionParams.userId = App.getSpUtils().userId
                    }
                    // Status 1 posts a new collection; on response, status becomes 2 and the
                    // returned id is kept so the next click can delete it.
                    if (collectStatus == 1) {
                        collectionParams.userId = App.getSpUtils().userId
                        // Each click adds a new observer tied to the activity's lifecycle.
                        mineVM.postCollection(collectionParams).observe(mActivity) {
                            ToastUtils2.showToast(mActivity, "收藏成功")
                            collectStatus = 2
                            this.collectionId = it.id!!
                            //EventBus发送广播，通知已收藏
                            val eventBusMessage = EventMessage("true", it.id, 0)
                            EventBus.getDefault().post(eventBusMessage)
                            // The icon is picked by type at response time, so a type change after
                            // binding still updates the matching icon.
                            if (type == 0) {
                                imgCollect.setImageResource(R.drawable.icon_collect_select)
                            } else if (type == 1) {
                                imgCollect2.setImageResource(R.drawable.icon_collect_select)
                            }
                            collectChange?.invoke(collectStatus)
                        }
                    } else {
                        // Uses the collectionId stored by an earlier post or set by the host; on
                        // response, status returns to 1.
                        mineVM.deleteStar(collectionId).observe(mActivity) {
                            ToastUtils2.showToast(mActivity, "取消收藏")
                            //EventBus发送广播，通知取消收藏
                            val eventBusMessage = EventMessage("false", "", 0)
                            EventBus.getDefault().post(eventBusMessage)
                            collectStatus = 1
                            if (type == 0) {
                                imgCollect.setImageResource(R.drawable.icon_collect_default)
                            } else if (type == 1) {
                                imgCollect2.setImageResource(R.drawable.icon_collect_default)
                            }
                            collectChange?.invoke(collectStatus)
                        }

                    }
                }
            }
        } else {
            // Same flow as above, bound to rl_collect for every type other than 1.
            rl_collect.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                if (!App.getSpUtils().isLogin) {
                    navigateToLogin()
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(App.getSpUtils().token)) {
                    if (TextUtils.isEmpty(collectionParams.userId)) {
                        collectionParams.userId = App.getSpUtils().userId
                    }
                    if (collectStatus == 1) {
                        collectionParams.userId = App.getSpUtils().userId
                        mineVM.postCollection(collectionParams).observe(mActivity) {
                            ToastUtils2.showToast(mActivity, "收藏成功")
                            collectStatus = 2
                            this.collectionId = it.id!!
                            //EventBus发送广播，通知已收藏
                            val eventBusMessage = EventMessage("true", it.id, 0)
                            EventBus.getDefault().post(eventBusMessage)
                            if (type == 0) {
                                imgCollect.setImageResource(R.drawable.icon_collect_select)
                            } else if (type == 1) {
                                imgCollect2.setImageResource(R.drawable.icon_collect_select)
                            }
                            collectChange?.invoke(collectStatus)
                        }
                    } else {
                        mineVM.deleteStar(collectionId).observe(mActivity) {
                                    ToastUtils2.showToast(mActivity, "取消收藏")
                                    //EventBus发送广播，通知取消收藏
                                    val eventBusMessage = EventMessage("false", "", 0)
                                    EventBus.getDefault().post(eventBusMessage)
                                    collectStatus = 1
                                    if (type == 0) {
                                        imgCollect.setImageResource(R.drawable.icon_collect_default)
                                    } else if (type == 1) {
                                        imgCollect2.setImageResource(R.drawable.icon_collect_default)
                                    }
                                    collectChange?.invoke(collectStatus)
                                }

                    }
                }
            }
        }
    }

    fun setOnValueChangeListener(listener: Listener) {

    }

    fun setMyType(myType: Int) {
        this.type = myType
        when (myType) {
            0 -> {
                llStyleOne.visibility = View.VISIBLE
                ll_style_two.visibility = View.GONE
            }
            1 -> {
                llStyleOne.visibility = View.GONE
                ll_style_two.visibility = View.VISIBLE
                // Type 1 runs initViews again, which resets the debounced listeners, including the
                // collect ones; a collect listener set before this call is overwritten.
                initViews()
            }
            // Case 0 never makes rl_collect visible again, so after type 3 or 4 a later switch to
            // 0 keeps the collect button hidden.
            3 -> {
                llStyleOne.visibility = View.VISIBLE
                ll_style_two.visibility = View.GONE
                rl_collect.visibility = View.GONE
            }
            4 -> {
                llStyleOne.visibility = View.VISIBLE
                ll_style_two.visibility = View.GONE
                rl_collect.visibility = View.GONE
            }
        }
    }

    fun setTimeAxisListener(bundle: Bundle) {
        // Reads 0 when the key is absent, which labels analytics events as "_woman".
        sex = bundle.getInt("BUNDLE_SEX")
        rlBtn.setOnClickListener(DialogClickListener(2, this, bundle))
    }

    fun setActivity(activity: FragmentActivity) {
        this.mActivity = activity
    }

    fun setViewModel(mineVM: MineVM) {
        this.mineVM = mineVM
    }

    /**
     * The analytics event is logged before the permission request and even when there is no image;
     * for example, sex 1 gives "Save_picture_man".
     */
    private fun saveImage() {
        val map: HashMap<String, String> = HashMap()
        map["Type_sex"] = "Save_picture" + if (sex == 1) {
            "_man"
        } else {
            "_woman"
        }
        MobclickAgent.onEvent(App.getInstance(), "Save_picture", map)
        // The image is handed to ImageSaver2 only inside the permission callback and only when a
        // URL is present.
        requestMediaPermissions(mActivity, false) {
            if (!TextUtils.isEmpty(userGenerateImage)) {
                ImageSaver2.loadBitmapIntoTarget(mActivity, userGenerateImage)
            }
        }
    }

    /**
     * Does nothing when userGenerateImage is empty; otherwise it records the share for shareId,
     * logs for example "Share_picture_woman" when sex is 0, and passes the dialog with the URL
     * under "photo" to o_2.R.
     */
    private fun shareImage() {
        if (!TextUtils.isEmpty(userGenerateImage)) {
            mineVM.shareGenerate(shareId)
            val map: HashMap<String, String> = HashMap()
            map["Type_sex"] = "Share_picture" + if (sex == 1) {
                "_man"
            } else {
                "_woman"
            }
            MobclickAgent.onEvent(App.getInstance(), "Share_picture", map)
            val shareGenerateDialogFragment = ShareGenerateDialogFragment()
            val bundle = Bundle()
            bundle.putString("photo", userGenerateImage)
            o_2.R(shareGenerateDialogFragment, mActivity, bundle)
        }
    }

    /**
     * Repaints the icon from collectStatus after the host sets it; status 2 shows the selected
     * icon and anything else shows the default, and types 3 and 4 change no icon.
     */
    fun refreshCollectIcon() {
        if (collectStatus == 2) {
            if (type == 0) {
                imgCollect.setImageResource(R.drawable.icon_collect_select)
            } else if (type == 1) {
                imgCollect2.setImageResource(R.drawable.icon_collect_select)
            }
        } else {
            if (type == 0) {
                imgCollect.setImageResource(R.drawable.icon_collect_default)
            } else if (type == 1) {
                imgCollect2.setImageResource(R.drawable.icon_collect_default)
            }
        }
    }

    /**
     * 评分监听
     * @param scoreId 需要评分的id
     * @param onSuccess  成功评分后的回调
     */
    fun setScoreListener(scoreId: String, onSuccess: (() -> Unit)?) {
        // Replaces the debounced onClick hookup on llScore; a logged-out user goes to login
        // instead of the dialog.
        llScore.setDebouncedClick {
            if (!App.getSpUtils().isLogin) {
                navigateToLogin()
            } else {
                // After a successful rating, the callback runs and the score button is hidden so
                // the same item cannot be rated twice from this view.
                val fragment = ScoreDialogFragment {
                    onSuccess?.invoke()
                    llScore.visibility = View.GONE
                }
                o_2.R(fragment, mActivity, Bundle().apply {
                    putString("BUNDLE_ID", scoreId)
                })
            }
        }
    }

    /**
     * Any value other than VISIBLE, including INVISIBLE, makes the score button GONE.
     */
    fun setScoreViewIsVisible(visibility: Int) {
        val isVisible = visibility == View.VISIBLE
        llScore.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // Collect and score ids match no branch here, because their clicks are handled by their
        // own listeners.
        when (v?.id) {
            R.id.rl_save -> saveImage()
            R.id.rl_save2 -> saveImage()
            R.id.rl_share -> shareImage()
            R.id.rl_share2 -> shareImage()
        }
    }

    interface Listener {

    }

    /**
     * 跳转到登录
     */
    private fun navigateToLogin() {
        // Needs setActivity first, since mActivity is lateinit.
        val intent = Intent(mActivity, LoginActivity::class.java)
        mActivity.startActivity(intent)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun setCompareListener(onCallback: (() -> Unit)?) {
        // A null callback leaves the button clickable but doing nothing.
        ClickUtils.applySingleDebouncing(rlCompare) { onCallback?.invoke() }
    }

    fun setDeleteListener(onCallback: () -> Unit) {
        // Nothing else in this class makes the delete button visible, so it shows only once a
        // handler is supplied.
        rlDelete.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(rlDelete) { onCallback() }
    }




}
