/*
 * Stand-in for MediaPipe's ExternalTextureConverter (MediaPipe is not served): owns the SurfaceTexture that
 * the camera draws into and hands each frame that arrives on it to its consumer as a TextureFrame of the
 * destination size. It has no GL context of its own, so the frames carry no texture (name 0).
 */
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

import com.google.mediapipe.framework.TextureFrame;

import javax.microedition.khronos.egl.EGLContext;

public class ExternalTextureConverter {
    private final SurfaceTexture surfaceTexture;
    private volatile TextureFrameConsumer consumer;
    private volatile int width;
    private volatile int height;

    public ExternalTextureConverter(EGLContext parentContext, int numBuffers) {
        surfaceTexture = new SurfaceTexture(false);
        surfaceTexture.setOnFrameAvailableListener(st -> {
            TextureFrameConsumer target = consumer;
            if (target != null) {
                target.onNewFrame(new Frame(width, height, st.getTimestamp()));
            }
        });
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setConsumer(TextureFrameConsumer consumer) {
        this.consumer = consumer;
    }

    public void setDestinationSize(int width, int height) {
        this.width = width;
        this.height = height;
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    public void close() {
        consumer = null;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
    }

    private static final class Frame implements TextureFrame {
        private final int width;
        private final int height;
        private final long timestamp;

        Frame(int width, int height, long timestamp) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public int getTextureName() {
            return 0;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public void release() {
        }
    }
}
