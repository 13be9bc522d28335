/*
 * Wraps an image proxy and reports an overridden size, an attached FrameInfo and an optional crop
 * rectangle. A crop set through c is clipped to the reported width and height, and p reads it back
 * as a copy or as the full frame.
 */
package app.bridge;

import android.graphics.Rect;
import android.util.Size;

public final class CroppedImageProxy extends androidx.camera.core.g_2 {

    public final int width;
    public final int height;
    public final FrameInfo config;
    public Rect cropRect;

    public CroppedImageProxy(androidx.camera.core.m_2 image, Size targetResolution, FrameInfo config) {
        super(image);
        // Without a target resolution the size comes from the wrapped image. Otherwise the target
        // size is reported even if the wrapped image differs.
        if (targetResolution == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = targetResolution.getWidth();
            this.height = targetResolution.getHeight();
        }
        this.config = config;
    }

    @Override
    public FrameInfo E() {
        return config;
    }

    @Override
    public synchronized Rect p() {
        // With no crop set, the full reported frame is returned. Either way a new Rect is
        // returned, so callers cannot change the stored crop.
        if (cropRect == null) {
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(cropRect);
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    /** Stores the crop rectangle clipped to the image bounds; null clears it. */
    public synchronized void c(Rect rect) {
        if (rect != null) {
            Rect copy = new Rect(rect);
            // Example on a 640x480 frame: (600,400,700,500) clips to (600,400,640,480).
            // (700,500,800,600) does not overlap, so intersect leaves the copy unchanged and
            // setEmpty makes it (0,0,0,0).
            boolean valid = copy.intersect(0, 0, getWidth(), getHeight());
            if (!valid) {
                copy.setEmpty();
            }
            rect = copy;
        }
        this.cropRect = rect;
    }
}
