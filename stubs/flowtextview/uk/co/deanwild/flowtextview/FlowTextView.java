/*
 * Stand-in for FlowTextView (uk.co.deanwild:flowtextview is not served): a RelativeLayout whose text is
 * drawn in lines that flow around its child views (each line uses the widest free span beside the
 * children it meets), in the colour and size (px) set on it; it is as tall as its text and children need.
 */
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowTextView extends RelativeLayout {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final List<float[]> lines = new ArrayList<>();
    private final List<String> lineTexts = new ArrayList<>();
    private CharSequence text = "";

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        paint.setTextSize(textSizePx);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int textBottom = breakLines(getMeasuredWidth());
        int height = Math.max(getMeasuredHeight(), textBottom + getPaddingBottom());
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /** Breaks the text into lines around the children; returns the bottom of the last line. */
    private int breakLines(int width) {
        lines.clear();
        lineTexts.clear();
        // toString() drops any spans, so styled or linked text is drawn plain here, whereas the
        // library's FlowTextView draws spanned text, including HTML set through Html.fromHtml.
        String rest = text.toString();
        float lineHeight = Math.max(paint.getFontSpacing(), paint.getTextSize());
        float y = getPaddingTop();
        int guard = 0;
        while (!rest.isEmpty() && guard++ < 10000) {
            float left = getPaddingLeft();
            float right = width - getPaddingRight();
            // the widest free span beside the children that reach into this line
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || child.getBottom() <= y || child.getTop() >= y + lineHeight) {
                    continue;
                }
                if (child.getLeft() - left >= right - child.getRight()) {
                    right = Math.min(right, child.getLeft());
                } else {
                    left = Math.max(left, child.getRight());
                }
            }
            if (right - left < paint.getTextSize()) {
                y += lineHeight;
                continue;
            }
            int newline = rest.indexOf('\n');
            String candidate = newline >= 0 ? rest.substring(0, newline) : rest;
            int count = Math.max(1, paint.breakText(candidate, true, right - left, null));
            if (candidate.isEmpty()) {
                count = 0;
            }
            lineTexts.add(candidate.substring(0, count));
            lines.add(new float[]{left, y - paint.ascent()});
            rest = rest.substring(count);
            if (rest.startsWith("\n")) {
                rest = rest.substring(1);
            }
            y += lineHeight;
        }
        return (int) Math.ceil(y);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        breakLines(r - l);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lines.size(); i++) {
            float[] at = lines.get(i);
            canvas.drawText(lineTexts.get(i), at[0], at[1], paint);
        }
    }
}
