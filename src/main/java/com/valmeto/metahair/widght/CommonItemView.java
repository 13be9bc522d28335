/*
 * A settings-style row. It is a horizontal, vertically centred LinearLayout that inflates a layout
 * holding a left icon, title, flag text, right text, right icon and divider, and configures them
 * once in the constructor from ItemView attributes. After construction only the right text, its
 * colour and the right icon can change through setters. The other public fields keep the values
 * read at construction, and assigning them later does not update the views. Touch move events are
 * not consumed.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeto.metahair.R.styleable;
import com.sysania.metastyle.R;

import skin.support.content.res.SkinCompatResources;

public class CommonItemView extends LinearLayout {
    public float dividerMarginLeft;
    public float dividerMarginRight;
    public int backgroundColor;
    public boolean dividerVisible;
    public String flagText;
    public int leftIconRes;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public int rightIconRes;
    public String rightText;
    public TextView rightView;
    public TextView flagView;
    /**
     * With the default of -1, none of the typeface branches runs and the right text keeps the
     * layout's typeface.
     */
    public int textStyle = -1;
    public TextView titleView;
    public String title;
    public String rightHint;
    /**
     * Passed to setTextSize(float), which takes scaled pixels. The default is 12.
     */
    public int titleSize;
    public int rightTextColor;
    public int rightTextSize;

    public String getRightText() {
        // Returns the typed text trimmed of surrounding whitespace, so "  abc " gives "abc". A
        // hint alone gives an empty string.
        return this.rightView.getText().toString().trim();
    }

    public void setRight(String str) {
        this.rightView.setText(str);
    }

    public void setRightColor(int color) {
        this.rightView.setTextColor(color);
    }

    public void setRightIcon(Drawable drawable) {
        this.rightIcon.setImageDrawable(drawable);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 2 is ACTION_MOVE. Moves are not consumed, while down, up and other actions go to
        // the LinearLayout handling.
        if (motionEvent.getAction() == 2) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    public CommonItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Numeric indices are positions in styleable.ItemView. Every read must come before recycle
        // below.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable.ItemView);
        this.leftIconRes = obtainStyledAttributes.getResourceId(14, 0);
        this.rightIconRes = obtainStyledAttributes.getResourceId(16, 0);
        this.title = obtainStyledAttributes.getString(4);
        obtainStyledAttributes.getColor(5, getResources().getColor(R.color.black));
        this.titleSize = obtainStyledAttributes.getInt(12, 12);
        this.flagText = obtainStyledAttributes.getString(13);
        this.rightText = obtainStyledAttributes.getString(7);
        this.rightTextColor = obtainStyledAttributes.getColor(8, getResources().getColor(R.color.tv_666666));
        this.rightTextSize = obtainStyledAttributes.getInt(10, 8);
        this.rightHint = obtainStyledAttributes.getString(9);
        this.textStyle = obtainStyledAttributes.getInt(11, -1);
        this.backgroundColor = obtainStyledAttributes.getColor(3, 0);
        obtainStyledAttributes.getInteger(6, 0);
        this.dividerVisible = obtainStyledAttributes.getBoolean(2, true);
        obtainStyledAttributes.getBoolean(20, false);
        float defaultMargin = 20;
        // The 20 dp default is converted to pixels and truncated to an int. For example, at
        // density 2.75 it becomes 55 px.
        this.dividerMarginLeft = obtainStyledAttributes.getDimension(0, (float) ((int) TypedValue.applyDimension(1, defaultMargin, getResources().getDisplayMetrics())));
        this.dividerMarginRight = obtainStyledAttributes.getDimension(1, (float) ((int) TypedValue.applyDimension(1, defaultMargin, getResources().getDisplayMetrics())));
        obtainStyledAttributes.recycle();
        // 16 is Gravity.CENTER_VERTICAL and 0 below is HORIZONTAL.
        setGravity(16);
        setOrientation(0);
        // With attachToRoot true, inflate returns this view itself. So the lookups search this
        // row's children, and the background below is set on the row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.purchase_layout_item_view, this, true);
        this.leftIcon = (ImageView) inflate.findViewById(R.id.iv_item_left_icon);
        this.titleView = (TextView) inflate.findViewById(R.id.tv_item_title);
        this.flagView = (TextView) inflate.findViewById(R.id.tv_flag);
        this.rightView = (TextView) inflate.findViewById(R.id.tv_item_right);
        this.rightIcon = (ImageView) inflate.findViewById(R.id.iv_right_icon);
        View divider = inflate.findViewById(R.id.v_divider);
        // The cast requires the divider's parent in the layout to be a LinearLayout. The margins
        // are written into the existing params before the row is first laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
        layoutParams.leftMargin = (int) this.dividerMarginLeft;
        layoutParams.rightMargin = (int) this.dividerMarginRight;
        // A colour of 0 keeps the layout's own background, so fully transparent cannot be
        // requested through the attribute.
        if (this.backgroundColor != 0) {
            inflate.setBackgroundColor(this.backgroundColor);
        }
        if (this.leftIconRes != 0) {
            this.leftIcon.setImageResource(this.leftIconRes);
            // The left icon and the title both take the skin's common text colour at construction
            // time.
            this.leftIcon.setColorFilter(SkinCompatResources.getColor(context, R.color.common_text_color));
        }
        if (this.rightIconRes != 0) {
            // 0 is VISIBLE and 8 is GONE. Without a resource the right icon takes no space.
            this.rightIcon.setVisibility(0);
            this.rightIcon.setImageResource(this.rightIconRes);
        } else {
            this.rightIcon.setVisibility(8);
        }
        this.titleView.setText(this.title);
        this.titleView.setTextColor(SkinCompatResources.getColor(context, R.color.common_text_color));
        this.titleView.setTextSize((float) this.titleSize);
        this.flagView.setText(this.flagText);
        this.rightView.setText(this.rightText);
        this.rightView.setTextSize((float) this.rightTextSize);
        this.rightView.setTextColor(this.rightTextColor);
        // When no hint attribute is given, the layout's own hint is kept.
        if (this.rightHint != null) {
            this.rightView.setHint(this.rightHint);
        }
        // 0, 1 and 2 are Typeface NORMAL, BOLD and ITALIC. Any other value leaves the typeface
        // unchanged.
        if (this.textStyle == 0) {
            this.rightView.setTypeface(Typeface.defaultFromStyle(0));
        } else if (this.textStyle == 1) {
            this.rightView.setTypeface(Typeface.defaultFromStyle(1));
        } else if (this.textStyle == 2) {
            this.rightView.setTypeface(Typeface.defaultFromStyle(2));
        }
        // The divider is shown unless the attribute sets false.
        if (this.dividerVisible) {
            divider.setVisibility(0);
        } else {
            divider.setVisibility(8);
        }
    }
}
