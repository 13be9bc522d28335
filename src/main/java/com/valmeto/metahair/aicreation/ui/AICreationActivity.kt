/*
 * Hosts AI creation, and the launch extra BUNDLE_TYPE picks the mode: type 1 runs a chain of
 * wizard fragments, and any other value shows a single RalmeTiaFragment. On create, an optional
 * JSON extra can first open a result, state or detail screen on top. In the wizard, each
 * fragment's callback adds the next fragment: quantity, sex, style, photo demonstration, then
 * upload or generation state. Every step writes into the one shared creationParams object, and
 * analytics events go out along the way. The back key pops the fragment back stack, and the
 * activity closes on exitPending, on a finished generation or on a "finish_all" event.
 */
package com.valmeto.metahair.aicreation.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.braverex.mvvm.BaseActivity
import com.braverex.tools.event.EventAction
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.databinding.ActivityAiCreationBinding
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity
import com.valmeto.metahair.ralmetia.ui.RalmeTiaFragment
import com.valmeto.metahair.personaldisk.ui.RalmeTiaStateActivity
import com.valmeto.metahair.personaldisk.ui.PersonalDiskActivity
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.addFragment
import com.luck.picture.lib.entity.LocalMedia
import com.sysania.metastyle.R
import creation.CreationRepository
import event.EventMessage
import logging.DebugLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AICreationActivity : BaseActivity<ActivityAiCreationBinding, CreationRepository>(CreationRepository::class.java) {

    /**
     * Belongs to the class, not an instance, so other code can set it while this screen is open.
     * onCreate clears it for each new instance, so a value left from an earlier instance has no
     * effect.
     */
    companion object {
        // 为 true 时返回键直接关闭页面
        var exitPending: Boolean = false
    }

    /**
     * A single params object is filled step by step across the wizard. The same instance is given
     * to PhotoDemonstrationFragment and PhotoUploadedFragment, so values written here after those
     * fragments are created are still visible to them.
     */
    val creationParams = CreationAddBean.CreationAddParams()

    /**
     * Read from the launch extras once, on first access. A missing intent, missing extras or
     * missing key gives 0, which selects the non-wizard branch and the magic script title.
     */
    private val typeLazy: Lazy<Int> = lazy {
        intent?.extras?.getInt("BUNDLE_TYPE") ?: 0
    }

    val type: Int by typeLazy

    /**
     * Type 1 uses the variable image title; every other type uses the magic script title.
     */
    override fun getTitleText(): String =
        getString(if (type == 1) R.string.home_AI_variable_image else R.string.ai_magic_script)

    override fun getBackgroundColor(): Int =
        R.color.color0B0E15

    /**
     * With exitPending set, the activity finishes at once and the fragment back stack is ignored.
     */
    override fun onBackPressed() {
        if (exitPending) {
            finish()
            return
        }
        val backCount = supportFragmentManager.backStackEntryCount
        // When exactly one entry is about to be popped, the toolbar is shown again first. The
        // quantity step hid it when the user moved on.
        if (backCount == 1) {
            setToolbarVisibility(true, false)
        }
        //进行出栈操作
        if (backCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // The back stack is empty here, so the superclass handling runs.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any exit request left by an earlier instance before this one builds its UI.
        exitPending = false
        // Optional JSON payload. If creationType is 1, the payload is read as AICreationListBean;
        // any other value reads it as CreationTextBean.CreationTextResponse. The matching screen
        // then opens above this activity, and the wizard below is still set up.
        val typeData = intent.extras?.getString("EXTRA_AI_CREATION_DATA")
        if(!TextUtils.isEmpty(typeData)) {
            try {
                // getInt throws when creationType is missing or not a number. The catch below
                // handles it, so no screen is opened.
                val type = JSONObject(typeData!!).getInt("creationType")
                if(type == 1) {
                    val data = GsonUtils.fromJson(typeData, AICreationListBean::class.java)
                    // itemType 1 goes straight to CreationResultActivity. Any other itemType opens
                    // RalmeTiaStateActivity with the same bean.
                    if(data.itemType == 1) {
                        val intent = Intent(this, CreationResultActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("BUNDLE_CREATION_BEAN", data)
                        startActivity(intent.putExtras(bundle))
                    } else {
                        val bundle2 = Bundle()
                        bundle2.putParcelable("BUNDLE_CREATION_BEAN", data)
                        navigateWithBundle(RalmeTiaStateActivity::class.java, bundle2)
                    }
                } else {
                    val data = GsonUtils.fromJson(typeData, CreationTextBean.CreationTextResponse::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("BUNDLE_MAGIC_SCRIPT", data)
                    navigateWithBundle(RalmeTiaDetailActivity::class.java, bundle)
                }
            } catch (e: Throwable) {
                // Any parse or navigation error stops only this redirect. The Result value is
                // discarded, and setup continues as if no payload had been given.
                Result.failure<Unit>(e)
            }
        }

        // rightIcon may be null, and then nothing is set. The 800 ms debounce lets a burst of taps
        // open PersonalDiskActivity once, passing the current type along.
        with(rightIcon) {
            this?.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_personal_disk)
                ClickUtils.applySingleDebouncing(this, 800L) {
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_TYPE", type)
                    navigateWithBundle(PersonalDiskActivity::class.java, bundle)
                }
            }
        }
        // 禁用 rightText
        with(rightText) {
            this?.visibility = View.GONE
        }

        // Wizard mode. Each step is added only from inside the previous step's callback, so the
        // steps can only run in this order.
        if (type == 1) {
            addFragment(
                SelectiveQuantityFragment().apply {
                    // The sex step is added before amount is stored. sexCallback only fires later,
                    // on user input, so amount is already set when its Create_number event reads
                    // it.
                    quantityCallback = { its ->
                        val count = its as Int

                        setToolbarVisibility(false, false)
                        //先选择男女
                        addFragment(
                            SelectiveSexFragment().apply {
                                // The style step is added first, then Create_number is reported,
                                // then sex is stored. For example, amount 4 and sex 1 send
                                // "Create_number_4_woman". Sex is stored before any style
                                // selection can fire, so the Create_picture event can read it.
                                sexCallback = { its ->

                                    val sex = its as Int
                                    //在进行风格选择
                                    addFragment(
                                        CreationStyleFragment().apply {
                                            //选择风格
                                            creationType = sex
                                            // On a style selection, Create_picture is reported and
                                            // the photo demonstration step is added. Then the
                                            // style names, style ids and device token are written
                                            // into creationParams. Because the demonstration
                                            // fragment holds the same object, it sees these values
                                            // when it reads them later.
                                            onSelectionChanged = { it, ids ->
                                                val styles = it as List<String>
                                                val styleIds = ids as List<Number>
                                                var styleNameListStr = ""
                                                run {
                                                    // Reads the sex stored by sexCallback; it has the
                                                    // same mapping as EventTracker.reportCreateBySex.
                                                    val trackSuffix = when (creationParams.sex) {
                                                        1 -> "_woman"
                                                        2 -> "_man"
                                                        else -> ""
                                                    }
                                                    val params = linkedMapOf("Type_sex" to "Create_picture$trackSuffix")
                                                    EventTracker.reportEventWithParams("Create_picture", params)
                                                }
                                                //在进行照片示例环节
                                                addFragment(
                                                    PhotoDemonstrationFragment().apply {
                                                        // -1 means no creation exists yet; a real id arrives
                                                        // through selectCallback or updateSelectedPhotos.
                                                        creationId = -1
                                                        this.creationAddParams = creationParams
                                                        //选择照片
                                                        selectCallback = { its1: Any?, localMedia: Any? ->
                                                            val creationId = its1 as Int
                                                            val selectedImages = localMedia as ArrayList<LocalMedia?>
                                                            // 上传照片阶段
                                                            addFragment(
                                                                PhotoUploadedFragment().apply {
                                                                    this.creationId = creationId
                                                                    this.creationParams = this@AICreationActivity.creationParams
                                                                    this.mediaList = selectedImages
                                                                    // Runs after upload. It pops the upload fragment and
                                                                    // hands the uploaded images, creation id and type
                                                                    // back to the demonstration step below it. It acts
                                                                    // only when more than one entry is on the stack.
                                                                    uploadCallback = { creationId: Any?, creationType: Any?, imgUrlList: Any? ->
                                                                        //上传完成
                                                                        val createId = creationId as Int
                                                                        val type = creationType as Int
                                                                        val imgList = imgUrlList as ArrayList<LocalMedia>
                                                                        //取出上一页进行绑定
                                                                        val fragmentManager =
                                                                            supportFragmentManager

                                                                        if (fragmentManager.backStackEntryCount > 1) {
                                                                            // popBackStackImmediate removes the upload entry
                                                                            // synchronously, so the following read of the top
                                                                            // entry already sees the step below it.
                                                                            if (fragmentManager.popBackStackImmediate()) {
                                                                                val fa =
                                                                                    fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                                                                                // The back-stack entry name is used as the fragment
                                                                                // tag. If no fragment has that tag, or the fragment
                                                                                // is another class, clazz is null and nothing is
                                                                                // updated.
                                                                                val clazz =
                                                                                    fragmentManager.findFragmentByTag(
                                                                                        fa.name
                                                                                    ) as? PhotoDemonstrationFragment
                                                                                // Logs the fragment found, or null, together with
                                                                                // the entry name.
                                                                                DebugLog.log("$clazz --${fa.name}---ccc---")
                                                                                clazz?.updateSelectedPhotos(
                                                                                    imgList,
                                                                                    createId,
                                                                                    type
                                                                                )
                                                                            }
                                                                        }

                                                                    }
                                                                },
                                                                true
                                                            )
                                                        }
                                                        //生成状态
                                                        makeResultCallback = { its1: Any?, its2: Any?, its3: Any? ->

                                                            val createId = its1 as Int
                                                            val type = its2 as Int
                                                            val estimatedTime = its3 as Int
                                                            // 制作页面
                                                            addFragment(
                                                                CreationStateFragment().apply {
                                                                    // Passes the creation id, estimated time and state
                                                                    // given by PhotoDemonstrationFragment's
                                                                    // makeResultCallback.
                                                                    creationId = createId
                                                                    this.estimatedTime =
                                                                        estimatedTime
                                                                    this.state = type
                                                                    // Only state 1 counts as finished: it opens the
                                                                    // result screen and closes this activity. Every
                                                                    // other state leaves the state page open.
                                                                    onStateChanged = { bean ->
                                                                        val data =
                                                                            bean as AICreationListBean
                                                                        if (data.state.toInt() == 1) {
                                                                            CreationResultActivity.Launcher.start(
                                                                                this@AICreationActivity,
                                                                                data
                                                                            )
                                                                            // Finishing here drops the whole wizard, so back
                                                                            // from the result screen does not return to it.
                                                                            finish()
                                                                        }
                                                                    }
                                                                }, true
                                                            )
                                                        }
                                                    }, true
                                                )
                                                //AI变形照设置
                                                val styleNameStr = StringBuilder()
                                                styles.forEach {
                                                    // Each name gets a trailing comma and the last one
                                                    // is cut off. For example, ["A","B"] becomes "A,B,"
                                                    // and then "A,B".
                                                    styleNameStr.append("${it},")
                                                }
                                                styleNameListStr = styleNameStr.substring(
                                                    0,
                                                    styleNameStr.length - 1
                                                )
                                                creationParams.styleList = styleNameListStr

                                                val styleIdsStr = StringBuilder()
                                                styleIds.forEach {
                                                    // Ids are converted with toInt before joining, so
                                                    // [3.0, 7] becomes "3,7". The device token is then
                                                    // read from configPrefs, with "" when it is missing.
                                                    styleIdsStr.append("${it.toInt()},")
                                                }
                                                val styleIdListStr = styleIdsStr.substring(
                                                    0,
                                                    styleIdsStr.length - 1
                                                )
                                                creationParams.styleIdList = styleIdListStr

                                                creationParams.deviceToken =
                                                    SPUtils.getInstance().configPrefs.getString("PREF_DEVICETOKEN", "") ?: ""
                                            }
                                        }, true
                                    )

                                    val trackSuffix = when (sex) {
                                        // Same suffix mapping as above, applied to the newly
                                        // chosen sex.
                                        1 -> "_woman"
                                        2 -> "_man"
                                        else -> ""
                                    }
                                    val params =
                                        linkedMapOf(
                                            "Type_sex" to "Create_number_" + creationParams.amount + trackSuffix
                                        )
                                    EventTracker.reportEventWithParams("Create_number", params)
                                    creationParams.sex = sex
                                }
                            }, true
                        )
                        creationParams.amount = count
                    }
                }, false
            )
        } else {
            // Non-wizard mode shows one RalmeTiaFragment.
            addFragment(
                RalmeTiaFragment(), false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The red tip is requested for the current type on every resume. A count above zero shows
        // the dot; zero or less hides it.
        viewModel.getRedTip(type).observe(this) {
            redTipView?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Delivered on the main thread. Only an ACTION_OK message with eventType "finish_all" closes
     * the activity; all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMainEventThread(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) {
            if (message.eventType == "finish_all") {
                finish()
            }
        }
    }
}
