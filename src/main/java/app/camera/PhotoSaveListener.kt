/*
 * After the result view has been laid out, this draws it into a bitmap, crops out the area covered
 * by the frame view, saves that crop as a JPEG in the app cache, then shows it and stores its
 * path. The listener removes itself first, so the work runs for one layout pass. The crop is
 * published through the shared ref and then recycled in the finally block. The original capture
 * file is deleted whether or not saving succeeded.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.ActivityTakePhotoBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.sysania.metastyle.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
  * componentName   : app.camera
  * description     : PhotoSave Listener
  */
class PhotoSaveListener(
    val activity: TakePhotoActivity,
    val result: Ref.ObjectRef<Bitmap?>,
    val bitmap: Bitmap?,
    val frameBitmap: Bitmap?,
    val photo: File
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Detaching before any work keeps later layout passes from repeating the crop and save.
        activity.binding!!.ivResult.viewTreeObserver.removeOnGlobalLayoutListener(this)
        try {
            try {
                //直接抠frame的区域
                val frameWidth = activity.binding!!.ivFrame.width
                val frameHeight = activity.binding!!.ivFrame.height
                val resultView: View = activity.binding!!.ivResult
                val resultBitmap: Bitmap = Bitmap.createBitmap(
                    resultView.width, resultView.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(resultBitmap)
                resultView.draw(canvas)
                // The frame rectangle must lie inside resultBitmap; for example, a top of 200 plus
                // a height of 800 must not exceed the result height, or createBitmap throws and
                // the catch skips saving.
                result.element = Bitmap.createBitmap(
                    resultBitmap, 0, activity.binding!!.ivFrame.top,
                    frameWidth, frameHeight
                )
                // The source bitmaps are recycled after the view has been drawn into resultBitmap,
                // so they must not be used after this point.
                bitmap?.recycle()
                frameBitmap?.recycle()
                val outputFile: File =
                    File(PathUtils.getExternalAppCachePath(), "${System.currentTimeMillis()}.jpg")
                val fos = FileOutputStream(outputFile)
                val buffer = BufferedOutputStream(fos)
                // Quality 100 is the highest JPEG setting.
                result.element?.compress(Bitmap.CompressFormat.JPEG, 100, buffer)
                buffer.flush()
                buffer.close()
                activity.savePath = outputFile.path
                Glide.with(App.AppAccessor.getInstance()).load(activity.savePath)
                    .placeholder(R.drawable.holder_figure)
                    .into(activity.binding!!.ivResult)
                //设置为上次的拍摄照片
                App.AppAccessor.getSpUtils()
                    .userPrefs.edit().putString("last_take_photo", activity.savePath).commit()
                activity.binding!!.tvShootingTips.postDelayed(TakePhotoTipTask(activity, 1), 600L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // This runs even after a failure. The cropped bitmap is recycled, so holders of the
            // ref must not draw it after this returns.
            result.element?.recycle()
            if (photo.exists()) photo.delete()
        }
    }
}
