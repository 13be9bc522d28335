/*
 * Saves bitmaps to the device's image store, optionally stamping a watermark in the bottom-right
 * corner first. loadBitmapIntoTarget has Glide decode a URL into a bitmap for a SaveBitmapTarget,
 * which calls saveBitmapToGallery. That method reads the watermark switch from shared preferences,
 * inserts the image, requests a media scan, then shows a toast or calls the given callback.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import logging.DebugLog;
import toast.ToastUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valmeto.metahair.util.SPUtils;
import com.sysania.metastyle.R;

import java.io.File;

public final class ImageSaver2 {

    public static Bitmap drawWatermark(Bitmap background, Bitmap overlay, int x, int y) {
        // The result is a new bitmap of the background's size, so the inputs stay unchanged and
        // overlay pixels past the edges are cut off.
        Bitmap newBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(overlay, x, y, null);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    /**
     * 保存bitmap至相册中
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String imageName, SaveCallback listener) {
        String str = null;
        File file = null;
        try {
            String watermarkSwitch = SPUtils.Companion.getInstance().configPrefs.getString("PREF_WATERMASK_SWITCH", "0");
            // A missing preference counts as "0"; only the exact string "1" turns the watermark
            // on.
            if ((watermarkSwitch != null ? watermarkSwitch : "0").equals("1")) {
                Bitmap watermark = DensityUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_watermask));
                int dpToPx = DensityUtils.dpToPx(25.0f);
                int dpToPx2 = DensityUtils.dpToPx(20.0f);
                // Example: for a 1080x1920 image, a 100x40 mark and insets of 40 and 50 pixels,
                // the mark lands at x 940, y 1830.
                bitmap = drawWatermark(bitmap, watermark, bitmap.getWidth() - watermark.getWidth() - dpToPx2, bitmap.getHeight() - watermark.getHeight() - dpToPx);
            }

            // Names that already end in .jpg, such as the targets' JPEG_1700000000000.jpg, are kept as they are.
            file = new File(imageName.endsWith(".jpg") ? imageName : imageName + ".jpg");
            str = file.toString();
        } catch (Exception e) {
            DebugLog.log("保存失败：" + e.fillInStackTrace());
            str = null;
        }

        // The path string only serves as the image title; the store writes the bitmap itself.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, str, null);
        // On a failed insert the method returns with no toast and no callback, so a listener hears
        // nothing.
        if (url == null) {
            DebugLog.log("保存失败：insertImage returned null");
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // A supplied listener replaces the success toast.
        if (listener == null) {
            ToastUtils2.show(context, "保存成功");
        } else {
            listener.onComplete();
        }
    }

    /**
     * 将图片加载至完成，然后保存图片至相册
     */
    public static void loadBitmapIntoTarget(Activity context, String imageUrl) {
        // Loading is asynchronous; the save happens later in SaveBitmapTarget.onResourceReady.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(imageUrl);
        builder.into(new SaveBitmapTarget(context));
    }

    public interface SaveCallback {
        void onComplete();
    }
}
