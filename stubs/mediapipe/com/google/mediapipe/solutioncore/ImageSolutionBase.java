/*
 * Stand-in for MediaPipe's ImageSolutionBase (MediaPipe is not served): a solution that is sent camera frames
 * and gives a result for each. It runs no graph and has no GL context of its own (getGlContext gives
 * null, so views and converters made with it use their own).
 */
package com.google.mediapipe.solutioncore;

import android.content.Context;

import com.google.mediapipe.framework.TextureFrame;

import javax.microedition.khronos.egl.EGLContext;

public abstract class ImageSolutionBase {
    protected final Context context;
    protected ErrorListener errorListener;

    protected ImageSolutionBase(Context context) {
        this.context = context;
    }

    public abstract void send(TextureFrame textureFrame);

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public EGLContext getGlContext() {
        return null;
    }

    public int getGlMajorVersion() {
        return 2;
    }

    public void close() {
    }
}
