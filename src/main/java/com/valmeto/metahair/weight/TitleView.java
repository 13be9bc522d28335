/*
 * Builds a title bar by inflating R.layout.titleview into this RelativeLayout, with a status-bar
 * spacer, background image, back group, centre title, menu group and bottom line. The constructor
 * runs in a fixed order: initDefault gives every setting a value, initView finds the child views,
 * and initTitleView overrides settings from XML attributes and then calls bindData to push them
 * into the views and wire the click handlers. onMeasure forces the height to the status bar plus a
 * fixed bar. The public setters change single views afterwards without rerunning bindData.
 */
package com.valmeto.metahair.weight;

import android.app.Activity;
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

import androidx.annotation.Nullable;

import com.valmeto.metahair.R;

public class TitleView extends RelativeLayout {
    /**
     * Kept for getStatusBarHeight in onMeasure and for finishing the Activity when back is clicked
     * without a listener.
     */
    private Context mContext;

    // 默认TitleContent的字体大小
    private float defaultTitleContentSize = 19;

    // 中间标题内容
    private TextView mContentView;
    private String titleContent;
    private float titleContentSize;
    private int titleContentColor;

    // 返回按钮组件
    private LinearLayout mBackGroup;
    private boolean isShowBackIcon;
    private int titleBackIcon;
    /**
     * When false, bindData leaves the back text view untouched.
     */
    private boolean isShowBackContent;
    private TextView mBackText;
    private String titleBackContent;
    private float titleBackContentSize;
    private int titleBackContentColor;
    private ImageView mBackIcon;

    // 右侧按钮组件
    private LinearLayout mMenuGroup;
    private TextView mMenuText;
    private ImageView mMenuIcon;
    private String titleMenuContent;
    private float titleMenuContentSize;
    /**
     * -1 means no menu icon, and bindData then hides the icon view.
     */
    private int titleMenuIcon;
    private int titleMenuContentColor;

    // 底部线
    private View mLine;
    private boolean isShowLine;

    // 背景图片资源，为 -1 时使用背景颜色
    private int titleBackgroundImage;
    /**
     * Used only when titleBackgroundImage is -1, and it is set as the background of the image
     * view, not of this layout.
     */
    private int titleBackgroundColor;

    private int titleLineColor;

    // 是否显示 statusbar 的高度
    private boolean isShowStatusBar;
    private TextView mStatusBarView;    // 状态栏内容
    private ImageView mBackgroundView;   // 背景图片

    // 点击回调
    private OnBackClickListener mBackClickListener;
    private OnMenuClickListener mMenuClickListener;

    /**
     * Replaces the default back action of finishing the Activity.
     */
    public interface OnBackClickListener {
        void onClickListener();
    }

    /**
     * Called on menu group clicks unless setOnMenuClickListeners has replaced the handler.
     */
    public interface OnMenuClickListener {
        void onClickListener();
    }

    /**
     * The order matters: bindData, called at the end of initTitleView, needs the views found by
     * initView and a value for every setting, which initDefault supplies for attributes absent
     * from XML.
     */
    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initDefault();
        initView();

        initTitleView(attrs, defStyleAttr);
    }

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initTitleView(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0);
        try {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                // Only attributes that have a value are visited, so the fallbacks given to the
                // getters below rarely apply; an absent attribute keeps its initDefault value.
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.TitleView_titleContent) {
                    titleContent = typedArray.getString(attr);
                } else if (attr == R.styleable.TitleView_titleContentSize) {
                    // getDimension returns pixels and setTextSize(float) takes sp, so the value is
                    // converted; e.g. 57px at a scaledDensity of 3.0 becomes 19sp.
                    titleContentSize = px2sp(typedArray.getDimension(attr, defaultTitleContentSize));
                } else if (attr == R.styleable.TitleView_titleContentColor) {
                    titleContentColor = typedArray.getColor(attr, Color.parseColor("#353535"));
                } else if (attr == R.styleable.TitleView_titleMenuContent) {
                    titleMenuContent = typedArray.getString(attr);
                } else if (attr == R.styleable.TitleView_titleMenuContentSize) {
                    titleMenuContentSize = px2sp(typedArray.getDimension(attr, 14));
                } else if (attr == R.styleable.TitleView_titleMenuContentColor) {
                    titleMenuContentColor = typedArray.getColor(attr, Color.parseColor("#666666"));
                } else if (attr == R.styleable.TitleView_titleBackContent) {
                    titleBackContent = typedArray.getString(attr);
                } else if (attr == R.styleable.TitleView_titleBackContentSize) {
                    titleBackContentSize = px2sp(typedArray.getDimension(attr, 14));
                } else if (attr == R.styleable.TitleView_titleBackContentColor) {
                    titleBackContentColor = typedArray.getColor(attr, Color.parseColor("#666666"));
                } else if (attr == R.styleable.TitleView_isShowBackContent) {
                    isShowBackContent = typedArray.getBoolean(attr, false);
                } else if (attr == R.styleable.TitleView_isShowBackIcon) {
                    isShowBackIcon = typedArray.getBoolean(attr, true);
                } else if (attr == R.styleable.TitleView_isShowLine) {
                    isShowLine = typedArray.getBoolean(attr, true);
                } else if (attr == R.styleable.TitleView_isShowStatusBar) {
                    isShowStatusBar = typedArray.getBoolean(attr, true);
                } else if (attr == R.styleable.TitleView_titleBackIcon) {
                    titleBackIcon = typedArray.getResourceId(attr, R.drawable.ic_back);
                } else if (attr == R.styleable.TitleView_titleMenuIcon) {
                    titleMenuIcon = typedArray.getResourceId(attr, -1);
                } else if (attr == R.styleable.TitleView_titleBackgroundImage) {
                    titleBackgroundImage = typedArray.getResourceId(attr, -1);
                } else if (attr == R.styleable.TitleView_titleBackgroundColor) {
                    titleBackgroundColor = typedArray.getColor(attr, Color.parseColor("#ffffff"));
                } else if (attr == R.styleable.TitleView_titleLineColor) {
                    titleLineColor = typedArray.getColor(attr, Color.parseColor("#e0e0e0"));
                }
            }
        } catch (Exception e) {
            // After a failure the remaining settings keep their defaults, and the finally block
            // still binds the views before the array is recycled.
            e.printStackTrace();
        } finally {
            // 绑定数据
            bindData();
            typedArray.recycle();
        }
    }

    /**
     * 测量View，高度为状态栏高度加上标题栏高度
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and layout_height. It is always the status bar
        // height plus 50.5dp, and the status bar height counts as 0 when isShowStatusBar is
        // false. Example: 72px + 152px at density 3.0 gives 224px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int statusBarHeight = isShowStatusBar ? getStatusBarHeight(mContext) : 0;    // 默认statusbar高度
        int titleContentHeight = dp2px(50.5f);   // 默认titlecontent的高度
        int measureHeight = statusBarHeight + titleContentHeight;
        // super.onMeasure has already measured the children against the original height spec, and
        // only this view's own size is overridden here; the width is the spec size whatever its
        // mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureHeight);
    }

    private void bindData() {
        ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
        // The spacer uses the same height, and the same isShowStatusBar test, as onMeasure.
        layoutParams.height = isShowStatusBar ? getStatusBarHeight(mContext) : 0;
        mStatusBarView.setLayoutParams(layoutParams);
        mContentView.setText(titleContent);
        mContentView.setTextColor(titleContentColor);
        mContentView.setTextSize(titleContentSize);

        // 返回图标
        if (isShowBackIcon) {
            mBackIcon.setVisibility(VISIBLE);
            mBackIcon.setImageResource(titleBackIcon);
        } else {
            mBackIcon.setVisibility(GONE);
        }
        if (isShowBackContent) {
            mBackText.setText(titleBackContent);
            mBackText.setTextSize(titleBackContentSize);
            mBackText.setTextColor(titleBackContentColor);
        }
        // The group is hidden when it would show nothing; e.g. isShowBackIcon false and
        // isShowBackContent true with an empty titleBackContent still hides it.
        if (!isShowBackContent && !isShowBackIcon) {
            mBackGroup.setVisibility(GONE);
        } else if (!isShowBackIcon && TextUtils.isEmpty(titleBackContent)) {
            mBackGroup.setVisibility(GONE);
        } else {
            mBackGroup.setVisibility(VISIBLE);
        }
        if (titleMenuIcon != -1) {
            mMenuIcon.setImageResource(titleMenuIcon);
            mMenuIcon.setVisibility(VISIBLE);
        } else {
            mMenuIcon.setVisibility(GONE);
        }
        // Unlike the back group, the menu group is never hidden, and its text view is shown even
        // when titleMenuContent is empty.
        mMenuText.setVisibility(VISIBLE);
        mMenuText.setText(titleMenuContent);
        mMenuText.setTextSize(titleMenuContentSize);
        mMenuText.setTextColor(titleMenuContentColor);
        if (isShowLine) {
            mLine.setVisibility(VISIBLE);
            mLine.setBackgroundColor(titleLineColor);
        } else {
            mLine.setVisibility(GONE);
        }
        // -1 means no image resource was given, and then the colour is painted as the image view's
        // background instead.
        if (titleBackgroundImage != -1) {
            mBackgroundView.setImageResource(titleBackgroundImage);
        } else {
            mBackgroundView.setBackgroundColor(titleBackgroundColor);
        }

        // The listener is read at click time, so setOnBackClickListener works after construction;
        // without one, back finishes the Activity only when mContext is itself an Activity, and a
        // wrapped context does nothing.
        mBackGroup.setOnClickListener(v -> {
            if (mBackClickListener != null)
                mBackClickListener.onClickListener();
            else {
                if (mContext instanceof Activity)
                    ((Activity) mContext).finish();
            }
        });

        // Only the stored menu listener is called, and unlike back there is no default action.
        mMenuGroup.setOnClickListener(v -> {
            if (mMenuClickListener != null)
                mMenuClickListener.onClickListener();
        });
    }

    private void initView() {
        // Passing this as root attaches the inflated views to this TitleView and returns this
        // view, so the lookups search its new children.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.titleview, this);
        mBackgroundView = rootView.findViewById(R.id.titleViewBackgroundView);
        mStatusBarView = rootView.findViewById(R.id.titleView_statusBarView);
        mContentView = rootView.findViewById(R.id.titleView_contentView);
        mBackGroup = rootView.findViewById(R.id.titleView_backGroup);
        mMenuGroup = rootView.findViewById(R.id.titleView_menuGroup);
        mBackIcon = rootView.findViewById(R.id.titleView_backIcon);
        mBackText = rootView.findViewById(R.id.titleView_backText);
        mMenuText = rootView.findViewById(R.id.titleView_menuText);
        mMenuIcon = rootView.findViewById(R.id.titleView_menuIcon);
        mLine = rootView.findViewById(R.id.titleView_line);
    }

    private void initDefault() {
        // Every setting gets a value here first, since initTitleView only overwrites those present
        // in XML; -1 marks no menu icon and no background image.
        titleContent = "";
        titleContentSize = defaultTitleContentSize;
        titleContentColor = Color.parseColor("#353535");
        isShowBackIcon = true;
        titleBackContent = "";
        titleBackContentSize = 14;
        titleBackIcon = R.drawable.ic_back;
        titleMenuContent = "";
        titleMenuContentSize = 14;
        titleMenuIcon = -1;
        titleMenuContentColor = Color.parseColor("#666666");
        isShowLine = true;
        titleBackgroundImage = -1;
        titleBackgroundColor = Color.parseColor("#ffffff");
        titleLineColor = Color.parseColor("#e0e0e0");
        isShowStatusBar = true;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.mBackClickListener = listener;
    }

    /**
     * Updates the stored value and the view directly; bindData is not rerun.
     */
    public void setTitleContent(String text) {
        titleContent = text;
        mContentView.setText(text);
    }
    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mMenuClickListener = listener;
    }

    /**
     * Visibility is unchanged, so if no menu icon was set in XML the icon view stays GONE and this
     * image is not seen.
     */
    public void setMenuIcon(int iconId){
        mMenuIcon.setImageResource(iconId);
    }
    public void setEmptyMenuIcon(){
        // Clears the image but leaves the icon view's visibility as it was.
        mMenuIcon.setImageDrawable(null);
    }
    /**
     * Replaces the click handler set in bindData, so OnMenuClickListener callbacks stop.
     */
    public void setOnMenuClickListeners(OnClickListener clickListener){
        mMenuGroup.setOnClickListener(clickListener);
    }

    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 14sp at scaledDensity 2.75 gives
        // 38.5 + 0.5 = 39px.
        return (int) (spValue * fontScale + 0.5f);
    }

    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Uses the same rounding, so dp2px(50.5f) at density 3.0 is 151.5 + 0.5, cast to 152px.
        return (int) (dpValue * scale + 0.5f);
    }

    public float px2sp(float pxVal) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // The result is not rounded, since it goes straight to setTextSize as a float.
        return pxVal / fontScale;
    }

    /**
     * 获取状态栏高度(px)，取不到时返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is not found, so the size is read only
        // for a real id.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
