/*
 * Stand-in for CoorChice's SuperTextView (SuperTextView is not served): a TextView that draws a drawable
 * (set by resource, bitmap or image URL, loaded with Glide) across its bounds under its text, and
 * adjusters at their chosen moment (before the drawable, before the text or last). startAnim() redraws
 * frameRate times a second while auto-adjust is on and the view is attached. showState2 is held.
 */
package com.coorchice.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class SuperTextView extends AppCompatTextView {
    private final List<Adjuster> adjusters = new ArrayList<>();
    private Drawable drawable;
    private boolean showState2;
    private int frameRate = 60;
    private boolean autoAdjust;
    private boolean animating;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (animating && autoAdjust && isAttachedToWindow()) {
                invalidate();
                postDelayed(this, 1000L / Math.max(1, frameRate));
            }
        }
    };

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        // The AttributeSet reaches only AppCompatTextView here: no stv_ attributes (corners,
        // stroke, state drawables and the like) are read, whereas the library's SuperTextView
        // applies them from XML in its constructor.
        super(context, attrs);
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(AppCompatResources.getDrawable(getContext(), drawableRes));
    }

    public SuperTextView setDrawable(Bitmap bitmap) {
        return setDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
        return this;
    }

    public SuperTextView setUrlImage(String url) {
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                setDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return this;
    }

    /**
     * The flag is only stored and nothing here draws a second drawable, whereas the library's
     * setShowState2 shows or hides its second state drawable.
     */
    public SuperTextView setShowState2(boolean showState2) {
        this.showState2 = showState2;
        invalidate();
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public SuperTextView setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public SuperTextView addAdjuster(Adjuster adjuster) {
        adjusters.add(adjuster);
        invalidate();
        return this;
    }

    public SuperTextView setAutoAdjust(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
        return this;
    }

    public SuperTextView startAnim() {
        animating = true;
        removeCallbacks(frame);
        post(frame);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        adjust(canvas, Adjuster.Opportunity.BEFORE_DRAWABLE);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        adjust(canvas, Adjuster.Opportunity.BEFORE_TEXT);
        super.onDraw(canvas);
        adjust(canvas, Adjuster.Opportunity.AT_LAST);
    }

    private void adjust(Canvas canvas, Adjuster.Opportunity opportunity) {
        for (Adjuster adjuster : adjusters) {
            if (adjuster.opportunity == opportunity) {
                adjuster.adjust(this, canvas);
            }
        }
    }

    /** Draws on the view at its opportunity (AT_LAST unless set). */
    public abstract static class Adjuster {
        private Opportunity opportunity = Opportunity.AT_LAST;

        protected abstract void adjust(SuperTextView view, Canvas canvas);

        public Adjuster setOpportunity(Opportunity opportunity) {
            this.opportunity = opportunity;
            return this;
        }

        public enum Opportunity {
            BEFORE_DRAWABLE,
            BEFORE_TEXT,
            AT_LAST
        }
    }
}
