/*
 * Stand-in for uCrop's UCropImageEngine (the PictureSelector fork of uCrop is not served): the image loader
 * that the cropper is given: one call loads into an ImageView, the other hands a bitmap to a callback.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
