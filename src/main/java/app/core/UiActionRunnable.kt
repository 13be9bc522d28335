/*
 * Runs one UI-side task chosen by an integer action code, casting target and argument to the types
 * that case needs, so a mismatched pair throws ClassCastException. Actions 0 to 4 pass the
 * argument into camera, surface, typeface and frame-processor objects. Action 5 shows a captured
 * photo in TakePhotoActivity, re-orienting front-camera shots from their Exif tag. Every other
 * code, not only one specific value, takes the HairStyleFragment branch that moves the model
 * selection between tabs.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.media.ExifInterface
import android.os.Bundle
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import camera.ResultLayoutListener
import com.google.mediapipe.components.FrameProcessor
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.ActivityTakePhotoBinding
import com.valmeto.metahair.figure.ui.CameraInput
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.newhome.ui.HairStyleFragment
import logging.DebugLog
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * All three fields are vals set at construction, so each run of the same instance reads the same
 * action, target and argument.
 */
class UiActionRunnable(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    
) : Runnable {
    override fun  run() {
        // 按action执行对应的任务
        when (action) {
            0 -> (target as x.c_2).b(argument as androidx.camera.core.impl.c_2)
            1 -> {
                val impl = target as Camera2CameraImpl
                val useCase = argument as UseCase
                val attachState = impl.a
                impl.n("Use case $useCase ACTIVE", null)
                try {
                    // The key joins e() with hashCode(), so two use cases that share e() still get
                    // separate entries; the later d() call rebuilds the key the same way and must
                    // stay in step with it.
                    val useCaseId = useCase.e() + useCase.hashCode()
                    val sessionConfig = useCase.k
                    val attachInfos = attachState.b
                    // Get-or-create: the first activation stores a new entry built from the
                    // session config k, and later activations reuse that entry and only set c
                    // again.
                    var attachInfo = attachInfos[useCaseId] as androidx.camera.core.impl.q_2.b_2?
                    if (attachInfo == null) {
                        attachInfo = androidx.camera.core.impl.q_2.b_2(sessionConfig)
                        attachInfos[useCaseId] = attachInfo
                    }
                    attachInfo.c = true
                    attachState.d(useCase.e() + useCase.hashCode(), useCase.k)
                    impl.y()
                } catch (e: NullPointerException) {
                    impl.n("Failed to set already detached use case active", null)
                }
            }
            2 -> {
                val viewImpl = target as androidx.camera.view.d_2
                val request = argument as SurfaceRequest
                // The request and its size are stored on f and d is cleared before b() is checked,
                // so that check sees the new request.
                val callback = viewImpl.f
                callback.a()
                callback.b = request
                val size = request.a
                callback.a = size
                callback.d = false
                // Only when b() returns false is the holder resized to the requested size, for
                // example 1920x1080, to wait for a new Surface; otherwise this case does nothing
                // more.
                if (!callback.b()) {
                    w.f0_2.a("SurfaceViewImpl", "Wait for new Surface creation.", null)
                    viewImpl.e.holder.setFixedSize(size.width, size.height)
                }
            }
            3 -> (target as q0.f_2.e_2).d(argument as Typeface)
            4 -> {
                FrameProcessor.b(target as FrameProcessor.ErrorListener, argument as RuntimeException)
            }
            5 -> {
                val activity = target as TakePhotoActivity
                val file = argument as File
                activity.hideLoading()
                val path = file.path
                activity.savePath = path
                val bitmap = BitmapFactory.decodeFile(path)
                val resultBitmap: Bitmap
                // Only front-camera photos go through the matrix; any other facing shows the
                // decoded bitmap as it is.
                if (activity.cameraFacing == CameraInput.CameraFacing.FRONT) {
                    // A new identity matrix is made for each photo, so Exif value 1, any value
                    // with no branch, or a failed Exif read leaves the image unchanged.
                    activity.matrix = Matrix()
                    try {
                        // A photo with no Orientation tag falls back to 1, so no transform is
                        // applied.
                        val orientation = ExifInterface(activity.savePath).getAttributeInt("Orientation", 1)
                        DebugLog.d("orientation===================$orientation")
                        // 按Exif方向设置矩阵
                        when (orientation) {
                            2 -> activity.matrix?.setScale(-1.0f, 1.0f)
                            3 -> activity.matrix?.setRotate(180.0f)
                            4 -> {
                                // setRotate replaces the matrix, and postScale then mirrors the
                                // rotated result horizontally, so the order of the two calls
                                // matters.
                                activity.matrix?.setRotate(180.0f)
                                activity.matrix?.postScale(-1.0f, 1.0f)
                            }
                            5 -> {
                                activity.matrix?.setRotate(90.0f)
                                activity.matrix?.postScale(-1.0f, 1.0f)
                            }
                            // Example: Exif 6 turns a 4000x3000 bitmap into 3000x4000 once
                            // createBitmap applies the 90 degree rotation.
                            6 -> activity.matrix?.setRotate(90.0f)
                            7 -> {
                                activity.matrix?.setRotate(-90.0f)
                                activity.matrix?.postScale(-1.0f, 1.0f)
                            }
                            8 -> activity.matrix?.setRotate(-90.0f)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // filter=true smooths the image when the matrix rotates or mirrors it.
                    resultBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, activity.matrix,
                        true
                    )
                } else {
                    resultBitmap = bitmap
                }
                (activity.binding as ActivityTakePhotoBinding).ivResult.setImageBitmap(resultBitmap)
                activity.setResultVisible(true)
                // An empty ObjectRef goes to the layout listener together with the decoded bitmap,
                // the shown bitmap and the file; the listener runs on each global layout of
                // ivResult.
                val ref = Ref.ObjectRef<Bitmap>()
                (activity.binding as ActivityTakePhotoBinding).ivResult.viewTreeObserver
                    .addOnGlobalLayoutListener(ResultLayoutListener(activity, ref, bitmap, resultBitmap, file))
            }
            else -> {
                // The selected model id is always recorded, while clearing happens only when the
                // tab has changed since the last selection.
                val fragment = target as HairStyleFragment
                val model = argument as ModelResponse.Model
                fragment.selectedModelId = model.id
                val current = fragment.currentPosition
                val last = fragment.lastPosition
                if (current != last) {
                    val fragments = fragment.fragments
                    // The clear is skipped when lastPosition is at or past the end of the fragment
                    // list.
                    if (last < fragments.size) {
                        val models = fragments[fragment.lastPosition].models
                        // This requires the previous tab to have a non-null model list; !! throws
                        // otherwise.
                        val size = models!!.size
                        for (index in 0 until size) {
                            models[index].setSelect(false)
                        }
                        // The cleared list is stored under "data" in new arguments before
                        // refresh(), so the previous tab redraws with nothing selected.
                        val bundle = Bundle()
                        bundle.putSerializable("data", models)
                        fragments[fragment.lastPosition].arguments = bundle
                        fragments[fragment.lastPosition].refresh()
                    }
                }
                // Example: last 0 and current 2 clears tab 0 and sets last to 2; a second pick on
                // tab 2 then clears nothing.
                fragment.lastPosition = fragment.currentPosition
            }
        }
    }
}
