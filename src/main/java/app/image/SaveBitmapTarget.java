package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.target.LoadTarget;

public final class SaveBitmapTarget extends LoadTarget<Bitmap> {
    public final Context context;

    public SaveBitmapTarget(Activity activity) {
        super();
        this.context = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Names the image by the current milliseconds. A null callback makes the saver show its own
     * toast.
     */
    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        String jpegName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        ImageSaver2.saveBitmapToGallery(context, bitmap, jpegName, null);
    }
}
