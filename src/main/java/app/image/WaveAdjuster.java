/*
 * Draws a moving shine over a SuperTextView: two slanted bright stripes clipped to a pill-shaped
 * rounded rectangle and shifted left on each adjust call. The white pill is drawn once into its
 * own bitmap, while the stripes are redrawn into a mask bitmap on each call. The two are combined
 * in an output bitmap with SRC_IN, so the stripes show only inside the pill, and the result is
 * drawn onto the view's canvas. Bitmaps and canvases are created at the view's size when first
 * needed and reused.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.coorchice.library.SuperTextView;

public final class WaveAdjuster extends SuperTextView.Adjuster {

    /**
     * Width in dp of the whole stripe group; scaled by density it sets both stripe widths and the
     * gap between them.
     */
    public final float waveWidth;
    public final PorterDuffXfermode xferMode;
    /**
     * Zero until the first adjust call reads the display density.
     */
    public float density;
    public float waveX;
    public final Paint paint;
    public final Path wavePath;
    public final Path maskPath;
    public final RectF rect;
    public Canvas waveCanvas;
    public Bitmap waveBitmap;
    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public Canvas outputCanvas;
    public Bitmap outputBitmap;

    public WaveAdjuster() {
        this.waveWidth = 20.0f; // 波纹宽度
        this.xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.waveX = -99999.0f; // 默认为-99999.0f，随机波峰位置
        this.paint = new Paint();
        this.wavePath = new Path(); // 波形路径
        this.maskPath = new Path(); // 第二条斜线路径
        this.rect = new RectF(); // 圆角矩形范围
    }

    @Override
    public final void adjust(SuperTextView view, Canvas canvas) {
        int width = view.getWidth(); // 控件宽度
        int height = view.getHeight(); // 控件高度
        if (density == 0.0f) {
            density = view.getResources().getDisplayMetrics().density; // 像素密度
        }
        if (waveX == -99999.0f) {
            waveX = (float) (Math.random() * ((double) width));
        }
        // Once the stripes have moved far enough left past the view, waveX jumps back to the right
        // edge and the shine starts again.
        if (((double) waveX) < (-(Math.tan(60.0d) * ((double) height))) - ((double) (density * waveWidth))) {
            waveX = (float) width;
        }
        if (outputCanvas == null) {
            outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 合成输出的画布
            outputCanvas = new Canvas(outputBitmap);
        }

        if (maskCanvas == null) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 绘制波形路径的画布
            maskCanvas = new Canvas(maskBitmap);
        }

        // Each call moves the stripes left by 1.5 density-scaled pixels, e.g. 3 pixels at density
        // 2.
        waveX = (float) (waveX - (density * 1.5));
        wavePath.reset();
        wavePath.moveTo(waveX, (float) height); // 绘制移动
        // At density 2 the group spans 40 px: this stripe is 24 px wide, desWidth is 8, so an 8 px
        // gap follows and the second stripe covers 32 to 40 px from waveX.
        float stripeWidth = (int) (waveWidth * density / 5.0f * 3.0f);
        wavePath.lineTo(waveX + stripeWidth, (float) height);
        // The top edge is shifted right by Math.tan(60.0d) * height, which slants the stripe into
        // a parallelogram.
        wavePath.lineTo((float) (Math.tan(60.0d) * height + (waveX + stripeWidth)), 0.0f);
        wavePath.lineTo((float) (Math.tan(60.0d) * height + waveX), 0.0f);
        wavePath.close();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setDither(true); // 防抖动
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.FILL);
        int desWidth = (int) (waveWidth * density / 5.0f);
        maskPath.reset();
        float offset = desWidth * 4;
        maskPath.moveTo(waveX + offset, (float) height); // 绘制移动
        maskPath.lineTo(waveX + offset + desWidth, (float) height);
        maskPath.lineTo((float) (Math.tan(60.0d) * height + (waveX + offset + desWidth)), 0.0f);
        maskPath.lineTo((float) (Math.tan(60.0d) * height + (waveX + offset)), 0.0f);
        maskPath.close();
        // Merging the second stripe into wavePath lets a single drawPath paint both.
        wavePath.addPath(maskPath);
        rect.setEmpty();
        rect.set(0.0f, 0.0f, (float) width, (float) height);
        if (waveCanvas == null) {
            waveBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            waveCanvas = new Canvas(waveBitmap);
            paint.setColor(Color.parseColor("#FFFFFF"));
            waveCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // A corner radius of half the height gives fully rounded ends; since the pill never
            // moves, it is drawn only once.
            waveCanvas.drawRoundRect(rect, height / 2, height / 2, paint);
        }
        paint.setColor(Color.parseColor("#AAFFFFFF"));
        // Clearing the mask removes the stripes left from the previous position.
        maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        maskCanvas.drawPath(wavePath, paint);
        outputCanvas.drawBitmap(waveBitmap, 0.0f, 0.0f, paint);
        // SRC_IN keeps mask pixels only where the output already holds the pill.
        paint.setXfermode(xferMode);
        outputCanvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
        // Resetting the mode keeps the draw onto the view, and the next call's drawing, in normal
        // mode.
        paint.setXfermode(null);
        canvas.drawBitmap(outputBitmap, 0.0f, 0.0f, paint);
    }

}
