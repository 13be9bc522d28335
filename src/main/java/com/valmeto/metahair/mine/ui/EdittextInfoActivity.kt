/*
 * Drives the profile editing screen: the nickname, sex, age and avatar rows, and a two-column grid
 * of the user's images. Profile fields are fetched again on every resume, and the grid is rebuilt
 * by setData after each add, replace or delete. An image upload runs upload, then checkImage, then
 * collectImage or cancelCollectImage, then setData, with one LoadingDialog shown across the whole
 * chain. Preprocessing errors do not come back through that chain; they arrive on
 * imageViewModel.result, which is observed in onCreate and dismisses the dialog kept in
 * loadingDialog. The camera launcher is registered in onCreate, and requestCameraPermission
 * launches it only after the permission is granted.
 */
package com.valmeto.metahair.mine.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.image.ImageCaptureContract
import app.image.ImagePickContract
import app.image.ImageRequestConfig
import app.image.WaveAdjuster
import logging.DebugLog
import app.mine.callbacks.AccountActionObserver
import app.mine.callbacks.AvatarUploadCallback
import app.mine.callbacks.DialogClickListener
import app.mine.callbacks.DialogDismissRunnable
import app.mine.callbacks.NavigationClickListener
import app.mine.callbacks.SexClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.UploadFileHelper
import com.valmeto.metahair.util.showConfirmDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import figure.repository.ImagePreprocessRepository
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import mine.adapter.MyImageAdapter

@Route(path = "/minefragment/EdittextInfoactivity")
class EdittextInfoActivity : BaseActivity<ActivityEdittextInfoBinding, MineVM>(MineVM::class.java),
    View.OnClickListener {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_CODE = 0
    }


    /**
     * Picker launcher, registered in onCreate with AvatarUploadCallback as its result handler.
     */
    lateinit var activityResultPicker: ActivityResultLauncher<ImageRequestConfig>

    /**
     * Camera launcher, registered in onCreate with AccountActionObserver and launched by
     * requestCameraPermission once CAMERA is granted.
     */
    lateinit var activityResultCamera: ActivityResultLauncher<Unit>

    override fun getTitleText(): String {
        return "编辑资料"
    }


    override fun hasToolbar(): Boolean {
        return false
    }


    @JvmField
    @Autowired(name = "userIcUrl")
    var userIcUrl: String = ""

    override fun onClick(v: View?) {


    }

    /**
     * Stays null until getImageRuleList emits for the first time.
     */
    @JvmField
    var ruleList: ArrayList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Debouncing drops repeat taps that fall within the library's default interval. rlNike,
        // rlSex and rlAge are rebound further down, and each call sets the view's click listener,
        // so only binding.root keeps this activity as its listener.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.rlNike, binding.rlSex, binding.rlAge, binding.root),
            this
        )

        // Scoping to this activity lets the repository outlive configuration changes.
        imageViewModel =
            ViewModelProvider(this).get(ImagePreprocessRepository::class.java)

        // Each emission pairs a code with a Throwable. The loading dialog is dismissed for every
        // emission, but a toast appears only for code 100001.
        imageViewModel?.result?.observe(this) {
            val error = it.second
            // Kept mutable so the NetErrorException branch can swap in its own text.
            var mnessage = it.second.message
            loadingDialog?.dismissAllowingStateLoss()
            when (it.first) {
                // failure code of the image preprocessing request
                100001 -> {
                    // Connection, timeout and unknown-host failures all show one fixed network
                    // message instead of the exception text.
                    when (error) {
                        is ConnectException, is SocketTimeoutException, is UnknownHostException
                        -> {
                            ToastUtils.showShort("网络连接失败，请检查手机网络！")
                        }

                        is NetErrorException -> {
                            // A NetErrorException with code 7001 shows a replacement message; any
                            // other code shows the exception's own message.
                            if (error.code.toInt() == 7001) {
                                mnessage = "AI忙晕了，请稍后再试"
                            }
                            ToastUtils.showShort(mnessage.toString())
                        }

                        else -> {
                            ToastUtils.showShort(mnessage.toString())
                        }
                    }

                }
            }
        }


        // The avatar view redraws at 30 frames per second so the WaveAdjuster drawn before the
        // text animates; setAutoAdjust must be on for the adjuster to run.
        binding.stvHeadIcon.setFrameRate(30)
        binding.stvHeadIcon
            .addAdjuster(
                WaveAdjuster()
                    .setOpportunity(SuperTextView.Adjuster.Opportunity.BEFORE_TEXT)
            )
            .setAutoAdjust(true)
            .startAnim()

        // Launchers have to be registered before the activity reaches STARTED, which is why this
        // happens in onCreate.
        runCatching {
            activityResultPicker = registerForActivityResult(ImagePickContract(), AvatarUploadCallback(this) as ActivityResultCallback<Uri?>)
            activityResultCamera = registerForActivityResult(ImageCaptureContract(), AccountActionObserver(this, 1) as ActivityResultCallback<Uri?>)
        }


        ClickUtils.applySingleDebouncing(binding.rlNike, NavigationClickListener(0))
        ClickUtils.applySingleDebouncing(binding.rlSex, SexClickListener(2, this))
        ClickUtils.applySingleDebouncing(binding.rlAge, DialogClickListener(0, this))


        // The avatar and the rule icon share one listener.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.stvHeadIcon, binding.ivRule),
            ViewClickListener(0, this)
        )


        // Starts observing the image list so the grid fills on first display.
        setData()


        // Caches the rule list for later use by this screen's callbacks.
        viewModel.getImageRuleList().observe(this) {
            ruleList = it
        }



    }

    override fun onResume() {
        super.onResume()
        // Refetched on each resume so edits made on other screens show up here.
        viewModel.getUserInfo().observe(this) {
            // A null or empty nickname clears the text.
            if (!it.nickname.isNullOrEmpty()) {

                binding.tvNickName.text = it.nickname
            } else {
                binding.tvNickName.text = ""

            }
            // Sex code 1 shows female, 2 shows male, and any other value leaves the row blank.
            when (it.sex) {
                1 -> binding.tvSex.text = "女"
                2 -> binding.tvSex.text = "男"
                else -> {
                    binding.tvSex.text = ""
                }
            }
            // An age of 25 shows "25岁" and 0 shows "0岁"; only a negative age leaves the row blank.
            if (it.age >= 0) {
                binding.tvAge.text = it.age.toString() + "岁"
            } else {
                binding.tvAge.text = ""

            }
            binding.stvHeadIcon.setUrlImage(it.headUrl)
        }


    }

    /**
     * Created by the activity's ViewModelProvider in onCreate; it runs preprocessImage and reports
     * failures through result.
     */
    private var imageViewModel: ImagePreprocessRepository? = null
    /**
     * Set by upload for each new upload; the result observer in onCreate dismisses whichever
     * dialog this field holds at that moment.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Each non-empty emission rebuilds a fresh two-column adapter. An empty list clears the
     * adapter that was already set.
     */
    fun setData() {
        viewModel.getImageList().observe(this) {
            if (it.isNotEmpty()) {
                binding.rvImage.layoutManager = GridLayoutManager(this, 2)
                val adapter = MyImageAdapter()
                adapter.setList(it)
                // Only these child views forward clicks to ChildClickListener.
                adapter.addChildClickViewIds(
                    R.id.tvSetImmobilization,
                    R.id.tvChangeImage,
                    R.id.tvUploadImage,
                    R.id.ivDelete
                )
                // Every rebuilt adapter gets its own ChildClickListener bound to this activity.
                adapter.setOnItemChildClickListener(ChildClickListener(this, 0))
                binding.rvImage.adapter = adapter
            } else {
                (binding.rvImage.adapter as? MyImageAdapter)?.setList(it)
            }
        }
    }

    /**
     * Uploads the local file at path and continues in checkImage with the returned remote url; id
     * is null to add a new image, or the id of the image being replaced.
     */
    fun upload(id: Int?, path: String) {
        loadingDialog = LoadingDialog()
        // LoadingDialog reads its mode from the "type" argument.
        val bundle = Bundle().apply { putInt("type", 4) }
        loadingDialog!!.arguments = bundle
        loadingDialog!!.show(supportFragmentManager, "LoadingDialog")
        // Captured locally so the callbacks keep working with this dialog even if a later upload
        // reassigns loadingDialog.
        val dialog = loadingDialog!!
        viewModel.uploadFile(2, path, object : UploadFileHelper.UploadCallback {
            override fun onSuccess(url: String, name: String) {
                DebugLog.log("path:$url")
                MobclickAgent.onEvent(App.getContext(), "Upload_image")
                val function = { checkImage(id, url, dialog) }
                // runOnUiThread runs the lambda at once when already on the main thread and posts
                // it otherwise, because checkImage touches the dialog and observes LiveData.
                runOnUiThread(function)
            }

            override fun onFailure(message: String) {
                // On failure, DialogDismissRunnable receives the dialog and the failure message on
                // the UI thread.
                runOnUiThread(DialogDismissRunnable(0, dialog, message, this@EdittextInfoActivity))
            }

            // Progress is ignored; the dialog shows no percentage.
            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Switches the dialog to its analysing state and preprocesses the uploaded url rather than a
     * local file. Only success reaches this observer, and it dismisses the dialog before saving.
     * Failures come through imageViewModel.result instead.
     */
    private fun checkImage(id: Int?, path: String, dialog: LoadingDialog) {
        dialog.showLoading(4, "分析中")
        imageViewModel?.preprocessImage(path)?.observe(this) {
            MobclickAgent.onEvent(App.getContext(), "Upload_image_success")
            dialog.showResult(2, "上传成功...")
            dialog.dismiss()
            DebugLog.log("path2:" + it.imageUrl + "-------")
            // a missing id adds a new image, otherwise the existing one is replaced
            if (id == null) {
                // Saving or replacing refreshes the grid only after the server call emits, so the
                // new image shows up at that point.
                viewModel.collectImage(ImageListBean(null, 1, path)).observe(this) {
                    setData()
                }
            } else {
                viewModel.cancelCollectImage(ImageListBean(id, 1, path)).observe(this) {
                    setData()
                }
            }
        }
    }

    fun requestCameraPermission() {
        // "CAMERA" names a permission group for PermissionUtils.
        PermissionUtils.permission("CAMERA").callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                activityResultCamera.launch(Unit)
            }

            override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                // A plain denial does nothing, so the user can be asked again. Only a permanent
                // denial offers a dialog that opens the app's settings page, because the system no
                // longer shows the prompt.
                if (deniedForever.isNotEmpty()) {
                    showConfirmDialog(
                        this@EdittextInfoActivity,
                        getString(R.string.dialog_title_camera_permission),
                        getString(R.string.dialog_content_camera_permission),
                        getString(R.string.btn_dont_allow),
                        getString(R.string.btn_to_setting)
                    ) {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }
            }
        }).request()
    }

    // Resolves a file system path for file:// and content:// uris
    fun getRealPathFromUri(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        var path: String? = null
        val scheme = uri.scheme
        // A uri without a scheme is treated as a plain path.
        if (scheme == null) {
            path = uri.path
        } else if ("file" == scheme) {
            path = uri.path
        } else if ("content" == scheme) {
            // Reads the "_data" column; the path stays null when the cursor is null, has no rows
            // or lacks that column.
            val cursor = contentResolver.query(uri, arrayOf("_data"), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex("_data")
                    // getColumnIndex returns -1 when the column is absent.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
        return path
    }


}
