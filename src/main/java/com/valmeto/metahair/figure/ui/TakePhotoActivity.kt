/*
 * Runs a photo screen that streams the camera through MediaPipe Face Mesh, takes a still or takes
 * an image from the album, shows it, and uploads it. onCreate builds the FaceMesh graph and the GL
 * preview view. onResume and startCamera create a CameraInput, and bindCameraPreview wires its
 * texture converter, frame consumer and CameraHelper, then starts the camera. Helper objects
 * (frame consumers, FaceMeshResultListener, TakePhotoTipTask, CaptureCallback, PhotoSaveListener)
 * are handed this activity and work through its public fields and methods. On submit, savePath is
 * uploaded through the view model, and the intent's "from" value picks the follow-up check and the
 * next screen. photoTaken and fromAlbum decide whether resuming restarts the camera.
 */
package com.valmeto.metahair.figure.ui

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Size
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.braverex.mvvm.BaseActivity
import com.google.mediapipe.components.CameraHelper
import com.google.mediapipe.components.ExternalTextureConverter
import com.google.mediapipe.components.PermissionHelper
import com.google.mediapipe.framework.MediaPipeException
import com.google.mediapipe.solutioncore.SolutionGlSurfaceView
import com.google.mediapipe.solutions.facemesh.FaceMesh
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions
import com.google.mediapipe.solutions.facemesh.FaceMeshResult
import com.gyf.immersionbar.ktx.immersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.HairCutCutBean
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.StartDesignBean
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.bean.StartSketchDesignParams
import com.valmeto.metahair.databinding.ActivityTakePhotoBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.newhome.ui.HavingHairCutActivity
import com.valmeto.metahair.newhome.ui.UnderDesignActivity
import com.valmeto.metahair.newhome.ui.XXSketchingActivity
import com.valmeto.metahair.util.UploadFileHelper
import com.valmeto.metahair.util.pickImage
import com.valmeto.metahair.util.requestMediaPermissions
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import app.camera.CameraSizeListener
import app.camera.CaptureCallback
import app.camera.FaceMeshGlRenderer
import app.camera.FaceMeshResultListener
import app.camera.PhotoFrameConsumer
import app.camera.PhotoFrameForwarder
import app.camera.TakePhotoTipTask
import app.image.DensityUtils
import event.EventMessage
import com.braverex.tools.event.EventAction
import kotlinx.coroutines.launch
import logging.DebugLog
import org.greenrobot.eventbus.EventBus
import figure.repository.ImagePreprocessRepository
import toast.myToast
import java.io.File
import java.io.IOException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import app.camera.PhotoSaveListener
import kotlin.jvm.internal.Ref

/**
 * Reached through the ARouter path below. The binding and the viewModel used throughout come from
 * BaseActivity, which is given the ImagePreprocessRepository class.
 */
@Route(path = "/android/takePhoto")
class TakePhotoActivity :
    BaseActivity<ActivityTakePhotoBinding, ImagePreprocessRepository>(
        ImagePreprocessRepository::class.java
    ),
    View.OnClickListener {

    companion object {
        /**
         * Fallback for the int extras when the intent or its extras are null. A missing key also
         * makes getInt return 0, so both cases read as 0.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Replaced with a fresh instance on every startCamera call. It carries the texture converter,
     * frame consumer, surface texture and CameraHelper that bindCameraPreview wires together.
     */
    private var cameraInput: CameraInput? = null
    @JvmField
    var faceMesh: FaceMesh? = null
    @JvmField
    var glSurfaceView: SolutionGlSurfaceView<FaceMeshResult>? = null
    /**
     * Toggled by the switch button. bindCameraPreview reads it to pick the lens, the shutter reads
     * it to mirror the saved file, and onPhotoCaptured reads it to decide whether to reorient the
     * image.
     */
    private var cameraFacing = CameraInput.CameraFacing.FRONT
    /**
     * Set when the shutter is pressed and cleared by retake. While it is true, onResume does not
     * restart the camera, so the captured result stays on screen.
     */
    private var photoTaken = false
    /**
     * The shutter does nothing until this is true; takePhoto is what sets it.
     */
    var cameraReady = false
    @JvmField
    var faceDetected = false
    @JvmField
    var faceTip = ""
    /**
     * True after an album pick. It makes setResultMode show ivAlbumResult instead of ivResult, and
     * it keeps onResume from restarting the camera.
     */
    private var fromAlbum = false
    /**
     * Built in onPhotoCaptured for front-camera shots only; it stays the identity when the Exif
     * orientation is 1 or cannot be read.
     */
    private var transformMatrix: Matrix? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null

    /**
     * Set by onPhotoCaptured or by the album pick. Submitting before either has run throws
     * UninitializedPropertyAccessException, but the submit button is only shown in result mode.
     */
    lateinit var savePath: String

    override fun getTitleText(): String = ""

    /**
     * Read only on the from == 7 path, where it goes into StartSketchDesignParams.
     */
    private val styleId by lazy {
        intent?.extras?.getInt("BUNDLE_STYLEID") ?: DEFAULT_FLAG
    }

    /**
     * 阶段标识  决定提交照片后的处理流程
     * */
    private val from: Int by lazy {
        // Values with their own handling: 7 (sketch check), 9 (flagged preprocessing posted as an
        // event), 8 (UnderDesignActivity) and 5 (StartDesignBean). Any other value sends
        // HairCutCutBean params to HavingHairCutActivity.
        intent?.extras?.getInt("BUNDLE_FROM") ?: DEFAULT_FLAG
    }

    /**
     *提交拍摄好的照片之后分类
     * */
    private val characterDemand by lazy {
        // Used only on the fallback path, where it is passed into HaircutCutParamsBean.
        intent?.extras?.getInt("BUNDLE_CHARACTERDEMAND") ?: DEFAULT_FLAG
    }
    private val characterDetails by lazy {
        // Nullable list; it is passed on as-is, so it may be null in HaircutCutParamsBean.
        intent?.extras?.getIntegerArrayList("BUNDLE_CHARACTER_DETAILS")
    }

    /**
     * Used only when from == 5, as the first StartDesignBean argument.
     */
    private val designerId by lazy {
        intent?.extras?.getInt("BUNDLE_DESIGNERID") ?: DEFAULT_FLAG
    }
    private var tempPath = ""

    /**
     * Used only when from == 8, as the model id in StartDesignBeanNewParams.
     */
    private val modelId by lazy {
        intent?.extras?.getInt("BUNDLE_HOME_DESIGN_MODEL_ID") ?: DEFAULT_FLAG
    }

    /**
     * Turned into 1 or 0 for StartDesignBeanNewParams when from == 8.
     */
    private val isRandom by lazy {
        intent?.extras?.getBoolean("BUNDLE_HOME_DESIGN_RANDOM") ?: false
    }

    override fun hasToolbar(): Boolean = false

    /**
     * Closes this screen once either photo-success event arrives; other event types are ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.eventType) {
            "take_photo_success", "take_photo_success_for_blind_box" -> {
                finish()
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmField
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //设置提示内容
                    binding.tvShootingTips.text = msg.obj.toString()
                }
            }
        }
    }

    /**
     * Hides the preview and closes the current texture converter. The CameraInput object is kept
     * until the next startCamera replaces it.
     */
    private fun stopCamera() {
        glSurfaceView?.visibility = View.GONE
        cameraInput?.textureConverter?.close()
    }

    /**
     * Builds a new CameraInput with a PhotoFrameConsumer. Posting bindCameraPreview defers the
     * binding to the view's message queue, so it runs after the current lifecycle callback
     * returns.
     */
    private fun startCamera() {
        cameraInput = CameraInput(this)
        cameraInput!!.frameConsumer = PhotoFrameConsumer(this)
        glSurfaceView?.post { bindCameraPreview() }
        glSurfaceView?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                finish()
            }

            R.id.tvShoot -> {
                // Taps before the camera is ready are dropped without any message.
                if (cameraReady) {
                    // Set before the capture starts, so a pause and resume while the picture is
                    // being written does not restart the preview.
                    photoTaken = true
                    // Named after the current millisecond time, inside the app's external cache
                    // directory, so each shot gets its own file.
                    val file =
                        File(PathUtils.getExternalAppCachePath(), System.currentTimeMillis().toString() + ".jpg")
                    cameraInput?.let { input ->
                        val isReversedHorizontal = cameraFacing == CameraInput.CameraFacing.FRONT
                        val callback = CaptureCallback(this, file)
                        val cameraHelper = input.cameraHelper
                        // 前置摄像头拍照时水平翻转保存
                        if (cameraHelper.isCaptureReady) {
                            // This block runs only when the helper reports capture ready;
                            // otherwise the tap takes no picture.
                            val metadata = ImageCapture.Metadata()
                            DebugLog.d(
                                "CameraXPreviewHelper",
                                "rotatedSize isReversedHorizontal=$isReversedHorizontal"
                            )
                            metadata.isReversedHorizontal = isReversedHorizontal
                            val outputOptions =
                                ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
                            // The picture is written to the file on the helper's executor, and
                            // CaptureCallback receives the outcome together with this activity and
                            // the file.
                            cameraHelper.imageCapture.takePicture(
                                outputOptions,
                                cameraHelper.executor,
                                callback
                            )
                        }
                    }
                }
            }

            R.id.tvSwitchCamera -> {
                // Flips between FRONT and BACK; any state other than FRONT becomes FRONT.
                cameraFacing =  cameraFacing.let { a ->
                    if (a == CameraInput.CameraFacing.FRONT) {
                        CameraInput.CameraFacing.BACK
                    } else {
                        CameraInput.CameraFacing.FRONT
                    }
                }
                // Rebinds with the new lens on the existing CameraInput, reusing its converter if
                // one is already set.
                bindCameraPreview()
            }

            R.id.tvSubmitHairCut -> {
                val path = savePath

                // Type 4 is passed to the dialog as a bundle argument and again to showLoading on
                // the analysis paths.
                loadingDialog = LoadingDialog()
                loadingDialog!!.arguments =
                    bundleOf(
                        "type" to 4
                    )
                loadingDialog!!.show(
                    supportFragmentManager,
                    "LoadingDialog"
                )
                val dialog = loadingDialog!!

                // Upload type is 5 when from == 7, 6 when from == 9, and 2 otherwise.
                viewModel.uploadFile(
                    if (from == 7) 5 else if (from == 9) 6 else 2,
                    path,
                    object : UploadFileHelper.UploadCallback {
                        override fun onProgress(progress: Float) {}

                        /**
                         *拍摄获取图片路径地址
                         */
                        override fun onSuccess(imagePath: String, imagePath1: String?) {
                            // imagePath is the path the upload reports; all later calls and
                            // bundles use it, not the local file path.
                            DebugLog.log("path:$imagePath")
                            MobclickAgent.onEvent(
                                App.getInstance(),
                                "Upload_image"
                            )
                            // The callback may arrive off the main thread, and LiveData.observe
                            // must be called on the main thread.
                            runOnUiThread {

                                if (from == 7) {
                                    // Sketch path: the image is checked first, and the dialog is
                                    // dismissed whatever the outcome.
                                    viewModel.checkSketchImage(
                                        imagePath
                                    ).observe(this@TakePhotoActivity) {
                                        dialog.dismiss()
                                        // Only an exact "Image Ok" status counts as a pass; any
                                        // other status shows a toast and keeps the user here.
                                        val result = (it.status == "Image Ok")
                                        if (result) {

                                            val bundle = Bundle().apply {
                                                putParcelable(
                                                    "BUNDLE_SKETCH_BEAN",
                                                    StartSketchDesignParams(
                                                        this@TakePhotoActivity.styleId,
                                                        it.opName
                                                    )
                                                )
                                            }
                                            // Navigation is followed by finish, so going back does
                                            // not return to this screen.
                                            navigateWithBundle(
                                                XXSketchingActivity::class.java,
                                                bundle
                                            )
                                            finish()
                                        } else {
                                            myToast("AI忙晕了，请稍后再试")
                                        }
                                    }

                                } else {
                                    // Switches the dialog to its analyzing state before either
                                    // preprocessing call starts.
                                    dialog.showLoading( 4, "分析中")
                                    if (from == 9) {
                                        // from == 9 does not navigate. It posts an "upload_image"
                                        // event carrying the uploaded path and the preview URL,
                                        // and then closes.
                                        viewModel.preprocessImageFlagged(
                                            imagePath
                                        ).observe(this@TakePhotoActivity) {
                                            dialog.showResult(
                                                 2,
                                                "上传成功..."
                                            )
                                            dialog.dismiss()
                                            DebugLog.log(
                                                "videoPreprocess:path=$imagePath," +
                                                        "imageUrl=${it.imageUrl}"
                                            )
                                            val bundle = Bundle().apply {
                                                putString(
                                                    "BUNDLE_IMGURL", imagePath
                                                )
                                                putString(
                                                    "BUNDLE_PREVIEW_RESULT", it.imageUrl
                                                )
                                            }
                                            val msg1 = EventMessage(
                                                EventAction.ACTION_OK, "upload_image",
                                                bundle
                                            )
                                            EventBus.getDefault().post(msg1)
                                            finish()
                                        }
                                    } else {
                                        viewModel.preprocessImage(imagePath).observe(
                                            this@TakePhotoActivity
                                        ) {
                                            // MineVM is taken from this activity's
                                            // ViewModelProvider, so the collectImage call goes to
                                            // the instance scoped to this activity.
                                            ViewModelProvider(this@TakePhotoActivity).get(MineVM::class.java)
                                                .collectImage(
                                                    ImageListBean(null, null, imagePath)
                                                )
                                            MobclickAgent.onEvent(
                                                App.getInstance(),
                                                "Upload_image_success"
                                            )
                                            dialog.showResult(
                                                 2,
                                                "上传成功..."
                                            )
                                            dialog.dismiss()
                                            DebugLog.log("path2:${it.imageUrl}" + "-------" + characterDetails)
                                            // from == 8 opens UnderDesignActivity with
                                            // StartDesignBeanNewParams; the second argument is
                                            // fixed at -1.
                                            if (this@TakePhotoActivity.from == 8) {
                                                val bundle = Bundle().apply {
                                                    putParcelable(
                                                        "BUNDLE_START_DESIGN_BEAN",
                                                        StartDesignBeanNew.StartDesignBeanNewParams(
                                                            this@TakePhotoActivity.modelId,
                                                            -1,
                                                            imagePath,
                                                            it.imageUrl,
                                                            if (this@TakePhotoActivity.isRandom) 1 else 0
                                                        )
                                                    )
                                                }
                                                navigateWithBundle(
                                                    UnderDesignActivity::class.java, bundle
                                                )
                                            } else {
                                                // Every other from value opens HavingHairCutActivity
                                                // and forwards BUNDLE_FROM so that screen can tell
                                                // the cases apart.
                                                val bundle = Bundle().apply {
                                                    putInt(
                                                        "BUNDLE_FROM",
                                                        this@TakePhotoActivity.from
                                                    )
                                                    // The gender flag is 1 only when the reported gender
                                                    // is exactly "Man"; any other value, including null,
                                                    // gives 0.
                                                    if (this@TakePhotoActivity.from == 5) {
                                                        putParcelable(
                                                            "BUNDLE_START_DESIGN_BEAN",
                                                            StartDesignBean(
                                                                this@TakePhotoActivity.designerId,
                                                                imagePath,
                                                                it.imageUrl,
                                                                1,
                                                                if (it.gender == "Man") 1 else 0
                                                            )
                                                        )
                                                    } else {
                                                        putParcelable(
                                                            "BUNDLE_SUCCESS_HAIRCUT_BEAN",
                                                            HairCutCutBean.HaircutCutParamsBean(
                                                                characterDemand,
                                                                characterDetails,
                                                                imagePath,
                                                                it.imageUrl
                                                            )
                                                        )
                                                    }
                                                }
                                                navigateWithBundle(
                                                    HavingHairCutActivity::class.java, bundle
                                                )
                                            }
                                            // Reached after either navigation branch, so this
                                            // screen never stays on the back stack once
                                            // preprocessing returns.
                                            finish()
                                        }
                                    }
                                }
                            }

                        }

                        // Failures show the message, or an empty string when it is null, in the
                        // dialog. The dialog is not dismissed and the screen stays as it is.
                        override fun onFailure(message: String?) {
                            runOnUiThread {
                                dialog.showResult(
                                    2, message ?: ""
                                )
                            }
                        }
                    })

            }

            // Returns to live preview: both flags are cleared, the result views are hidden, the
            // old converter is closed and a new CameraInput is started.
            R.id.tvRetake -> {
                fromAlbum = false
                photoTaken = false
                setResultMode(false)
                cameraInput?.textureConverter?.close()
                startCamera()
            }

            R.id.tvAlbum -> {
                // The image picker opens only after the media permission request has been granted.
                requestMediaPermissions(
                    this,
                    false
                ) {
                    pickImage(this, false) { result ->

                        fromAlbum = true
                        // The preview is stopped before the result mode is shown, so the camera is
                        // released while the album image is displayed.
                        stopCamera()
                        setResultMode(true)
                        // After 600 ms, every pending handler message and callback is removed, so
                        // no queued tip text lands on the result screen.
                        binding.tvShootingTips.postDelayed({
                            handler.removeCallbacksAndMessages(null)
                        }, 600L)

                        // The picked path is what a later submit uploads; it is not cropped or
                        // reoriented the way camera shots are.
                        savePath = result

                        // Glide is bound to the application context, so the load is not tied to
                        // this activity's lifecycle.
                        Glide.with(App.getInstance())
                            .load(File(savePath))
                            .placeholder(R.drawable.holder_figure)
                            .into(binding.ivAlbumResult)
                    }
                }
            }
        }
    }

    /**
     * Sets up the face-mesh preview and the button wiring. The camera itself starts in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar and navigation bar are given the screen background colour, and the
        // content is kept out from under them.
        immersionBar {
            statusBarColorInt(getBackgroundColor())
            navigationBarColorInt(getBackgroundColor())
            fitsSystemWindows(true)
        }

        //region face mesh
        faceMesh = FaceMesh(
            this, FaceMeshOptions.builder()
                .setStaticImageMode(false)
                .setRefineLandmarks(true)
                .setRunOnGpu(true)
                .build()
        )
        // Errors are logged only; the preview keeps running with no message shown to the user.
        faceMesh?.setErrorListener { message: String, e: RuntimeException? ->
            DebugLog.log("MediaPipe Face Mesh error:$message")
        }
        // A first CameraInput is created here with a PhotoFrameForwarder; startCamera replaces it
        // with a new one on every resume.
        cameraInput = CameraInput(this)
        cameraInput!!.frameConsumer = PhotoFrameForwarder(this)

        // Shares the FaceMesh GL context, so frames and landmark results can be drawn without
        // copying between contexts.
        glSurfaceView = SolutionGlSurfaceView<FaceMeshResult>(
            this,
            faceMesh!!.glContext,
            faceMesh!!.glMajorVersion
        )
        glSurfaceView!!.setSolutionResultRenderer(FaceMeshGlRenderer())
        // The camera frame is drawn under the mesh overlay rather than the overlay alone.
        glSurfaceView!!.setRenderInputImage(true)

        // Results go to a listener that is given this activity.
        faceMesh!!.setResultListener(FaceMeshResultListener(this))
        // Posted on the view, so the tip task first runs once the view is attached and processing
        // messages.
        glSurfaceView!!.post(TakePhotoTipTask(this, 0))

        // Adds the GLSurfaceView to the activity.
        binding.flPreview.removeAllViewsInLayout()
        // The GL view is added to the preview container at runtime, after the container's existing
        // children are removed.
        binding.flPreview.addView(
            glSurfaceView
        )
        glSurfaceView!!.visibility = View.VISIBLE
        binding.flPreview.requestLayout()
        //endregion

        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.btnBack,
                binding.tvShoot,
                binding.tvSwitchCamera,
                binding.tvSubmitHairCut,
                binding.tvRetake,
                binding.tvCancel
            ), this
        )

        // Only error code 100001 shows a toast; every other code is silently ignored here.
        viewModel.errorLiveData.observe(this) {
            val (code, throwable) = it
            val message = throwable.message
            if (code == 100001) {
                lifecycleScope.launch {
                    runOnUiThread {
                        myToast(message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Runs once the preview view is on screen (posted to it in onCreate): from now on the shutter takes the photo.
     */
    fun takePhoto() {
        cameraReady = true
    }

    /**
     * The photo the camera saved: shown (a front-camera photo turned as its Exif orientation says), the screen in
     * result mode, and once laid out cut to the frame and saved (PhotoSaveListener).
     */
    fun onPhotoCaptured(file: File) {
        // Called with the saved file, which already carries the front-camera mirroring from the
        // capture metadata.
        showLoading(false)
        savePath = file.path
        val bitmap = BitmapFactory.decodeFile(savePath)
        val resultBitmap: Bitmap
        // Only front-camera photos are redrawn; a back-camera bitmap is shown exactly as decoded.
        if (cameraFacing == CameraInput.CameraFacing.FRONT) {
            transformMatrix = Matrix()
            try {
                // Follows the Exif orientation values, with a missing tag reading as 1 (no
                // change). For example, 6 gives a 90° rotation, 8 gives -90°, and 5 gives a 90°
                // rotation followed by a horizontal flip. Values 2, 4, 5 and 7 all include a flip.
                when (ExifInterface(savePath).getAttributeInt("Orientation", 1)) {
                    2 -> transformMatrix?.setScale(-1.0f, 1.0f)
                    3 -> transformMatrix?.setRotate(180.0f)
                    4 -> {
                        transformMatrix?.setRotate(180.0f)
                        transformMatrix?.postScale(-1.0f, 1.0f)
                    }
                    5 -> {
                        transformMatrix?.setRotate(90.0f)
                        transformMatrix?.postScale(-1.0f, 1.0f)
                    }
                    6 -> transformMatrix?.setRotate(90.0f)
                    7 -> {
                        transformMatrix?.setRotate(-90.0f)
                        transformMatrix?.postScale(-1.0f, 1.0f)
                    }
                    8 -> transformMatrix?.setRotate(-90.0f)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Filtering is on so the redrawn bitmap is smoothed rather than pixelated.
            resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, transformMatrix, true)
        } else {
            resultBitmap = bitmap
        }
        binding.ivResult.setImageBitmap(resultBitmap)
        setResultMode(true)
        // PhotoSaveListener receives both the decoded and the shown bitmap, plus the file, and
        // waits for ivResult to be laid out.
        binding.ivResult.viewTreeObserver.addOnGlobalLayoutListener(
            PhotoSaveListener(this, Ref.ObjectRef<Bitmap?>(), bitmap, resultBitmap, file)
        )
    }

    /**
     * The frame consumer is cleared before the converter closes, so no new frames reach this
     * activity during teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraInput?.frameConsumer = null
        cameraInput?.textureConverter?.close()

        glSurfaceView?.visibility = View.GONE
        if (faceMesh != null) {
            faceMesh?.close()
        }
    }

    /**
     * Releases the camera's texture converter whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    /**
     * The camera restarts only in live-preview state; after a shot or an album pick, the result is
     * kept on screen.
     */
    override fun onResume() {
        super.onResume()
        //相机初始化
        if (!fromAlbum && !photoTaken) {
            startCamera()
        }
    }

    /**
     * true shows the result layout, with only one of the two result images chosen by fromAlbum.
     * false restores the camera layout and hides both result images. tvShoot is made INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    private fun setResultMode(showResult: Boolean) {
        if (showResult) {
            binding.tvRetake.visibility = View.VISIBLE
            binding.tvSwitchCamera.visibility = View.GONE
            if (fromAlbum) {
                binding.ivAlbumResult.visibility = View.VISIBLE
            } else {
                binding.ivResult.visibility = View.VISIBLE
            }
            binding.tvSubmitHairCut.visibility = View.VISIBLE
            binding.flPreview.visibility = View.GONE
            binding.tvCancel.visibility = View.GONE
            binding.ivMaskCamera.visibility = View.GONE
            binding.tvShoot.visibility = View.INVISIBLE
        } else {
            binding.tvRetake.visibility = View.GONE
            binding.tvSwitchCamera.visibility = View.VISIBLE
            binding.ivResult.visibility = View.GONE
            binding.ivAlbumResult.visibility = View.GONE
            binding.flPreview.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.VISIBLE
            binding.ivMaskCamera.visibility = View.VISIBLE
            binding.tvSubmitHairCut.visibility = View.GONE
            binding.tvShoot.visibility = View.VISIBLE
        }
    }

    /**
     * Can run again on an existing CameraInput, as a lens switch does. It reuses any existing
     * converter and only replaces the helper's listener and capture builder.
     */
    fun bindCameraPreview() {
        // FaceMesh must already exist; onCreate creates it before any call here.
        val glContext = faceMesh!!.glContext
        val facing = cameraFacing
        val width = DensityUtils.screenWidth(this)
        val heightPixels = this.resources.displayMetrics.heightPixels
        // Without camera permission, nothing is bound and no permission request is made here.
        if (PermissionHelper.cameraPermissionsGranted(
                this
            )
        ) {
            // The second argument is MediaPipe's buffer count for the converter.
            if (cameraInput!!.textureConverter == null) {
                cameraInput!!.textureConverter =
                    ExternalTextureConverter(
                        glContext,
                        2
                    )
            }
            // A consumer must be set before binding; both CameraInput creators in this class set
            // one first.
            if (cameraInput!!.frameConsumer == null) {
                throw MediaPipeException(
                    MediaPipeException.StatusCode.FAILED_PRECONDITION.ordinal,
                    "newFrameListener is not set."
                )
            }
            // The camera renders into the converter's surface texture, and the converter passes
            // each frame to the consumer.
            cameraInput!!.surfaceTexture = cameraInput!!.textureConverter!!.surfaceTexture
            cameraInput!!.textureConverter!!.setConsumer(cameraInput!!.frameConsumer)
            // Receives the screen width and height together with the CameraInput, and is
            // registered to be called when the camera starts.
            val cameraSizeListener = CameraSizeListener(
                width,
                heightPixels,
                cameraInput!!
            )
            val cameraHelper = cameraInput!!.cameraHelper
            cameraHelper.setOnCameraStartedListener(
                cameraSizeListener
            )
            // The capture mode is inserted straight into the builder's config before the builder
            // is handed to the helper.
            val imageCaptureBuilder = ImageCapture.Builder()
            imageCaptureBuilder.mutableConfig.insertOption(
                ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE,
                1
            )
            // Maps this class's facing type to CameraHelper's facing type.
            val cameraFacing =
                if (facing == CameraInput.CameraFacing.FRONT) CameraHelper.CameraFacing.FRONT else CameraHelper.CameraFacing.BACK
            val surfaceTexture = cameraInput!!.surfaceTexture
            // Falls back to null when either screen dimension is 0. For example, 1080 × 2340 gives
            // Size(1080, 2340), and 0 × 2340 gives null.
            val targetSize =
                if (width != 0 && heightPixels != 0) Size(
                    width,
                    heightPixels
                ) else null

            // Must be set before startCamera so the capture builder is in place when the camera
            // starts.
            cameraHelper.imageCaptureBuilder = imageCaptureBuilder

            cameraHelper.startCamera(
                this,
                this,
                cameraFacing,
                surfaceTexture,
                targetSize
            )
        }
    }
}
