/*
 * Glide target that saves the decoded bitmap to the gallery under a millisecond-time name and
 * passes on the given SaveCallback, so a success calls the callback instead of showing the toast.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SaveBitmapWithCallbackTarget extends CustomTarget<Bitmap> {
    public final Context context;
    public final ImageSaver2.SaveCallback listener;

    public SaveBitmapWithCallbackTarget(FragmentActivity activity, ImageSaver2.SaveCallback listener) {
        super();
        this.context = activity;
        this.listener = listener;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        String jpegName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        // A null listener falls back to the success toast.
        ImageSaver2.saveBitmapToGallery(context, bitmap, jpegName, listener);
    }
}
