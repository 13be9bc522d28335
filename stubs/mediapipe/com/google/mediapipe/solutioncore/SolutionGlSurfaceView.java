/*
 * Stand-in for MediaPipe's SolutionGlSurfaceView (MediaPipe is not served): a GLSurfaceView that draws, on
 * request, the result last set on it with the result renderer it was given (with an identity projection).
 * The input image itself is not drawn: the stand-in frames carry no texture.
 */
package com.google.mediapipe.solutioncore;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class SolutionGlSurfaceView<T extends ImageSolutionResult> extends GLSurfaceView {
    private volatile ResultGlRenderer<? super T> resultRenderer;
    private volatile T renderData;
    private boolean renderInputImage;

    public SolutionGlSurfaceView(Context context, EGLContext glContext, int glMajorVersion) {
        super(context);
        setEGLContextClientVersion(glMajorVersion);
        setRenderer(new Renderer() {
            private final float[] projection = new float[16];

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                Matrix.setIdentityM(projection, 0);
                ResultGlRenderer<? super T> renderer = resultRenderer;
                if (renderer != null) {
                    renderer.setupRendering();
                }
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                ResultGlRenderer<? super T> renderer = resultRenderer;
                T data = renderData;
                if (renderer != null && data != null) {
                    renderer.renderResult(data, projection);
                }
            }
        });
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setSolutionResultRenderer(ResultGlRenderer<? super T> renderer) {
        resultRenderer = renderer;
    }

    public void setRenderInputImage(boolean renderInputImage) {
        this.renderInputImage = renderInputImage;
    }

    public void setRenderData(T solutionResult) {
        renderData = solutionResult;
    }
}
