/*
 * Glide target that, once the bitmap is decoded, saves it to the gallery under a name built from
 * the current time in milliseconds.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SaveBitmapTarget extends CustomTarget<Bitmap> {
    public final Context context;

    public SaveBitmapTarget(Activity activity) {
        super();
        this.context = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        String jpegName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        // Passing no callback makes saveBitmapToGallery show its own success toast.
        ImageSaver2.saveBitmapToGallery(context, bitmap, jpegName, null);
    }
}
