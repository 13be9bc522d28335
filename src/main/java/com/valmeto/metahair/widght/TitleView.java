/*
 * Inflates a title bar layout into this RelativeLayout, reads its styled attributes into public
 * fields, and then applyLayout pushes those fields onto the child views. Those views are the
 * status bar spacer, back icon and text, title, right-hand menu icon and text, divider line and
 * background. The fields are shared state: code that changes them later must call applyLayout
 * again for the views to follow, while setTitleContent and setMenuIcon write straight to one view.
 * onMeasure fixes the height at a 50.5dp bar, plus the status bar height when that spacer is
 * shown, whatever the children ask for.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmeto.metahair.R.styleable;
import com.valmeto.metahair.aigenerate.ui.ClickDispatcher;
import com.sysania.metastyle.R;

import creation.listeners.TitleBackClickHandler;
import skin.support.content.res.SkinCompatResources;

/**
 * desc:
 * 可设置标题
 * 有返回图标或文本
 */

public class TitleView extends RelativeLayout {

    public OnBackClickListener backClickListener;
    public OnMenuClickListener menuClickListener;

    /**
     * 默认属性
     */
    public final float defaultTitleSize = 19;
    /**
     * Kept for the resource lookups in applyLayout and onMeasure, which run after construction.
     */
    public final Context context;
    public TextView statusBarView;
    public TextView contentView;
    public LinearLayout backGroup;
    public LinearLayout menuGroup;
    public ImageView backIcon;
    public TextView backTextView;
    public TextView menuTextView;
    public View lineView;
    public ImageView backgroundView;
    public ImageView menuIconView;
    /**
     * 其他属性*
     */

    //标题
    public String title = "";
    /**
     * Held in sp: an attribute value is converted from pixels, and the field default is passed to
     * setTextSize unchanged as sp.
     */
    public float titleSize = defaultTitleSize;
    public int titleColor = Color.parseColor("#353535");

    //返回图标
    public boolean showBackIcon = true;
    //返回文字
    public String backLabel = "";//文本
    public float backTextSize = 14;//文本大小
    public int backTextColor = Color.parseColor("#666666");//文本颜色

    //返回文字+图标
    public boolean showBackGroup;
    // 设置返回图标宽高
    public int backIconHeight;
    /**
     * Zero, the default, leaves the icon width from the layout in place; backIconHeight follows
     * the same rule for height.
     */
    public int backIconWidth;
    //返回图标
    public int backIconRes = R.drawable.ic_back_shallow;
    //右侧文本
    public String menuText = "";
    public float menuTextSize = 14;
    // null means the skin default color is used
    private Integer menuTextColor;
    /**
     * -1 marks no menu icon, so applyLayout hides the icon view even when showMenuIcon is true.
     */
    public int menuIconRes = -1;
    public boolean showMenuIcon;
    //是否显示分割线
    public boolean showLine = true;
    /**
     * -1 means no image, so applyLayout paints bgColor instead.
     */
    public int bgImageRes = -1;
    public int bgColor = Color.parseColor("#ffffff");
    public int lineColor = Color.parseColor("#e0e0e0");
    //是否显示状态栏占位
    public boolean showStatusBar = true;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Inflating with this view as root attaches the layout's children, so the findViewById
        // calls below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.titleview, this);
        backgroundView = view.findViewById(R.id.titleViewBackgroundView);//背景
        statusBarView = view.findViewById(R.id.titleView_statusBarView);//状态栏
        contentView = view.findViewById(R.id.titleView_contentView);
        backGroup = view.findViewById(R.id.titleView_backGroup);
        menuGroup = view.findViewById(R.id.titleView_menuGroup);
        backIcon = view.findViewById(R.id.titleView_backIcon);
        backTextView = view.findViewById(R.id.titleView_backText);
        menuTextView = view.findViewById(R.id.titleView_menuText);
        menuIconView = view.findViewById(R.id.titleView_menuIcon);
        lineView = view.findViewById(R.id.titleView_line);
        // getIndex returns only attributes present in the XML, so any field not set there keeps
        // its initializer value.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, styleable.TitleView, 0, 0);
        try {
            int attrSize = typedArray.getIndexCount();
            for (int i = 0; i < attrSize; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 12) {
                    title = typedArray.getString(attr);
                } else if (attr == 14) {
                    // getDimension yields pixels and setTextSize(float) takes sp, so dividing by
                    // scaledDensity converts back: 19sp at a scaledDensity of 3 is 57px, and 57 /
                    // 3 gives 19 again.
                    titleSize = typedArray.getDimension(attr, defaultTitleSize) / getResources().getDisplayMetrics().scaledDensity;
                } else if (attr == 13) {
                    titleColor = typedArray.getColor(attr, Color.parseColor("#353535"));
                } else if (attr == 16) {
                    menuText = typedArray.getString(attr);
                } else if (attr == 18) {
                    menuTextSize = typedArray.getDimension(attr, 14) / getResources().getDisplayMetrics().scaledDensity;
                } else if (attr == 17) {
                    menuTextColor = typedArray.getColor(attr, Color.parseColor("#666666"));
                } else if (attr == 4) {
                    backLabel = typedArray.getString(attr);
                } else if (attr == 6) {
                    backTextSize = typedArray.getDimension(attr, 14) / getResources().getDisplayMetrics().scaledDensity;
                } else if (attr == 5) {
                    backTextColor = typedArray.getColor(attr, Color.parseColor("#666666"));
                } else if (attr == 0) {
                    showBackGroup = typedArray.getBoolean(attr, false);
                } else if (attr == 1) {
                    showBackIcon = typedArray.getBoolean(attr, true);
                } else if (attr == 2) {
                    showLine = typedArray.getBoolean(attr, true);
                } else if (attr == 3) {
                    showStatusBar = typedArray.getBoolean(attr, true);
                } else if (attr == 7) {
                    backIconRes = typedArray.getResourceId(attr, R.drawable.ic_back);
                } else if (attr == 19) {
                    menuIconRes = typedArray.getResourceId(attr, -1);
                } else if (attr == 20) {
                    showMenuIcon = typedArray.getBoolean(attr, true);
                } else if (attr == 11) {
                    bgImageRes = typedArray.getResourceId(attr, -1);
                } else if (attr == 10) {
                    bgColor = typedArray.getColor(attr, Color.parseColor("#ffffff"));
                } else if (attr == 15) {
                    lineColor = typedArray.getColor(attr, Color.parseColor("#e0e0e0"));
                } else if (attr == 9) {
                    backIconWidth = typedArray.getDimensionPixelSize(attr, 0);
                } else if (attr == 8) {
                    backIconHeight = typedArray.getDimensionPixelSize(attr, 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            // In finally so the views are still configured if reading an attribute throws, using
            // the fields parsed before the failure.
            applyLayout();
            typedArray.recycle();//七环缓存必须回收
        }

    }

    // 设置UI 隐藏显示UI
    public final void applyLayout() {
        //设置状态栏高度
        ViewGroup.LayoutParams statusLayout = statusBarView.getLayoutParams();
        int statusHeight = 0;
        if (showStatusBar) {
            // getIdentifier returns 0 when the platform dimen is not found, which leaves the
            // spacer at zero height, the same as when showStatusBar is false.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        statusLayout.height = statusHeight;
        statusBarView.setLayoutParams(statusLayout);
        // 返回图标大小
        ViewGroup.LayoutParams backLayout = backIcon.getLayoutParams();
        // Each side is applied only when positive, so a zero keeps that side as the layout defined
        // it.
        if (backIconHeight > 0) {
            backLayout.height = backIconHeight;
            backIcon.setLayoutParams(backLayout);
        }
        if (backIconWidth > 0) {
            backLayout.width = backIconWidth;
            backIcon.setLayoutParams(backLayout);
        }
        contentView.setText(title);
        contentView.setTextColor(titleColor);//标题颜色
        contentView.setTextSize(titleSize);//标题大小
        if (showBackIcon) {
            backIcon.setVisibility(View.VISIBLE);
            backIcon.setImageDrawable(SkinCompatResources.getDrawable(context, backIconRes));
        } else {
            backIcon.setVisibility(View.GONE);
        }
        // The back text is written only when showBackGroup is set; otherwise backTextView keeps
        // what the layout gives it.
        if (showBackGroup) {
            backTextView.setText(backLabel);
            backTextView.setTextSize(backTextSize);
            backTextView.setTextColor(backTextColor);
        }
        // Taken together, backGroup is shown when showBackIcon is true, or when showBackGroup is
        // true and backLabel is non-empty; TextUtils.isEmpty also treats a null label as empty.
        if (showBackGroup || showBackIcon) {
            if (showBackIcon || !TextUtils.isEmpty(backLabel)) {
                backGroup.setVisibility(View.VISIBLE);
            } else {
                backGroup.setVisibility(View.GONE);
            }
        } else {
            backGroup.setVisibility(View.GONE);
        }
        if (showMenuIcon) {
            if (menuIconRes != -1) {
                menuIconView.setImageResource(menuIconRes);//右侧图标
                menuIconView.setVisibility(View.VISIBLE);
            } else {
                menuIconView.setVisibility(View.GONE);
            }
        } else {
            menuIconView.setVisibility(View.GONE);
        }
        // The menu text view is made visible even when menuText is empty.
        menuTextView.setVisibility(View.VISIBLE);//右侧文本
        menuTextView.setText(menuText);
        menuTextView.setTextSize(menuTextSize);
        // A color from the attribute wins; otherwise the skin color is looked up again on each
        // applyLayout call.
        menuTextView.setTextColor(menuTextColor != null ? menuTextColor : SkinCompatResources.getColor(context, R.color.common_text_color));
        if (showLine) {
            lineView.setVisibility(View.VISIBLE);
            lineView.setBackgroundColor(lineColor);//线条颜色
        } else {
            lineView.setVisibility(View.GONE);
        }
        // An image resource takes priority; bgColor is used only while bgImageRes is still -1.
        if (bgImageRes != -1) {
            backgroundView.setImageResource(bgImageRes);
        } else {
            backgroundView.setBackgroundColor(bgColor);
        }
        // Both handlers are installed on every applyLayout call, which replaces any listener set
        // earlier through setOnMenuClickListeners.
        backGroup.setOnClickListener(new TitleBackClickHandler(4,this));
        menuGroup.setOnClickListener(new ClickDispatcher(5,this));
    }



    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = 0;
        if (showStatusBar && resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // 50.5dp rounded to pixels: at density 2 that is 101 + 0.5, cast to 101; at density 3 it
        // is 151.5 + 0.5, giving 152.
        int titleHeight = (int) (50.5f * getResources().getDisplayMetrics().density + 0.5f);//标题始终高度
        int height = titleHeight + statusHeight;

        // The width is the spec size whatever the spec mode, and the height ignores the height
        // spec entirely.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
    /**
     * Changes only the image: menuIconRes and the icon's visibility stay as they were, so a later
     * applyLayout shows menuIconRes again.
     */
    public void setMenuIcon(int menuIconRes) {
        this.menuIconView.setImageResource(menuIconRes);
    }
    /************* 接口设计**********/
    //1.返回点击事件 2.右侧点击事件

    /**
     * 借口提供
     */
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        // Stores the callback only; the click listener on menuGroup is not changed here.
        this.menuClickListener = onMenuClickListener;
    }

    /**
     * Replaces the menuGroup click listener directly; a later applyLayout call puts the
     * ClickDispatcher back.
     */
    public void setOnMenuClickListeners(OnClickListener listener) {
        menuGroup.setOnClickListener(listener);
    }

    /**
     * 返回按钮接口
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * 返回事件回调
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.backClickListener = onBackClickListener;
    }

    /**
     * 右侧文字点击监听
     */
    public interface OnMenuClickListener {
        void onMenuClick();
    }
    //设置标题内容
    public void setTitleContent(String content) {

        // Updating the field as well keeps the new title if applyLayout runs again.
        title = content;
        contentView.setText(content);
    }

}
