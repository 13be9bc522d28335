/*
 * Draws one rounded ShapeTextView bar per ViewPager2 adapter item in a horizontal row, making the
 * current page's bar selectedWidth wide in selectedColor and the others normalWidth wide in
 * normalColor. createIndicators rebuilds the row and the items list, then registers
 * onPageChangeCallback, which restyles the bars on each page change from the same size fields.
 * Size changes therefore show only after the next rebuild or page change. setUpWithViewPager2 and
 * setRefresh are the entry points and keep the pager's current item selected.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public class ViewPagerIndicator extends LinearLayout {

    public final Context context;
    public int cornerRadius = 0;//圆角半径
    public int selectedWidth = 0;//选中宽度
    public int normalWidth = 0;//默认宽度
    public int itemHeight = 0;//高度
    public int itemSpacing = 0;//间距
    public final int selectedColor = Color.parseColor("#EFFFFFFF");//选中背景色
    public final int normalColor = Color.parseColor("#64FFFFFF");//默认背景色
    public final ArrayList<ShapeTextView> items = new ArrayList<>();

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        setOrientation(HORIZONTAL);
        // All sizes start at 4dp; applyDefaults switches to 20dp and 8dp widths and must run
        // before createIndicators for them to be used.
        cornerRadius = dpToPx(2);
        selectedWidth = dpToPx(4);
        normalWidth = dpToPx(4);
        itemHeight = dpToPx(4);
        itemSpacing = dpToPx(4);
    }

    public final int dpToPx(float dp) {

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Adding 0.5 before the int cast rounds to the nearest pixel: 4dp at density 2.75 is 11.0,
        // plus 0.5 is 11.5, cast to 11.
        return (int) (dp * metrics.density + 0.5f);
    }

    public final void applyDefaults() {

        cornerRadius = dpToPx(2);
        selectedWidth = dpToPx(20);
        normalWidth = dpToPx(8);
        itemHeight = dpToPx(4);
        itemSpacing = dpToPx(4);
    }

    /**
     * 生成指示器串
     *
     * @param view     viewPager
     * @param position 选中位置
     */
    public final void createIndicators(ViewPager2 view, int position) {
        // With no pager or no adapter the existing bars are left as they are.
        if (view == null || view.getAdapter() == null) {
            return;
        }
        int size = view.getAdapter().getItemCount();
        // Clearing both the child views and items keeps them index-aligned, which onPageSelected
        // relies on when it calls items.get(position).
        removeAllViews();//清除已有指示器
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(normalWidth, itemHeight);
        params.setMarginEnd(itemSpacing);
        items.clear();
        for (int i = 0; i < size; i++) {
            ShapeTextView shapeTextView = new ShapeTextView(context, null);
            //设置第一个为选中
            if (i == 0) {
                params.width = selectedWidth;
                shapeTextView.applyShape(selectedColor, cornerRadius);
            } else {
                params.width = normalWidth;
                shapeTextView.applyShape(normalColor, cornerRadius);
            }
            shapeTextView.setLayoutParams(params);
            shapeTextView.setTag(i);
            addView(shapeTextView);
            items.add(shapeTextView);
        }
        //mViewPager滚动监听
        view.unregisterOnPageChangeCallback(onPageChangeCallback);
        view.registerOnPageChangeCallback(onPageChangeCallback);
        // An out-of-range position skips the restyle below, so the first bar stays selected as
        // built in the loop.
        if (position >= 0 && position < items.size()) {
            view.setCurrentItem(position);
            //先把所有指示器恢复为默认样式
            for (int i = 0; i < items.size(); i++) {
                ShapeTextView tag = items.get(i);
                LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(normalWidth, itemHeight);
                item_params.setMarginEnd(itemSpacing);
                item_params.width = normalWidth;
                tag.applyShape(normalColor, cornerRadius);
                tag.setLayoutParams(item_params);
            }
            //重新设置某一位置为选中
            ShapeTextView tag = items.get(position);
            // Each bar gets its own LayoutParams here, so the selected width applies to this bar
            // alone.
            LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(normalWidth, itemHeight);
            item_params.width = selectedWidth;
            item_params.setMarginEnd(itemSpacing);
            tag.applyShape(selectedColor, cornerRadius);
            tag.setLayoutParams(item_params);//选中则宽度变化
        }
    }

    /**
     * viewPager滚动监听器
     */
    public final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {//滚动所有改变为默认宽高的点点

        @Override
        public final void onPageSelected(int position) {
            for (int i = 0; i < items.size(); i++) {

                ShapeTextView view = items.get(i);
                // Every bar is first reset to normal width and color, so the previously selected
                // bar needs no tracking.
                LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(normalWidth, itemHeight);
                item_params.setMarginEnd(itemSpacing);
                item_params.width = normalWidth;
                view.applyShape(normalColor, cornerRadius);
                view.setLayoutParams(item_params);
            }

            // A position at or past the end of items leaves every bar in the normal style.
            if (items.size() > position) {//选中的某一列状态改变
                //改变选中位置背景颜色
                ShapeTextView selectedView = items.get(position);
                LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(normalWidth, itemHeight);
                item_params.width = selectedWidth;
                item_params.setMarginEnd(itemSpacing);
                selectedView.applyShape(selectedColor, cornerRadius);
                selectedView.setLayoutParams(item_params);

            }

        }
    };

    /**
     * 刷新viewPagerIndicator界面
     *
     * @param viewPager2 要绑定的ViewPager2
     */
    public void setRefresh(ViewPager2 viewPager2) {

        // Expects a non-null pager; setUpWithViewPager2 checks the pager and its adapter before
        // calling this.
        int position = viewPager2.getCurrentItem();
        createIndicators(viewPager2, position);
    }

    public void setUpWithViewPager2(ViewPager2 viewPager2) {
        if (viewPager2 != null && viewPager2.getAdapter() != null) {
            setRefresh(viewPager2);
        }
    }

}
