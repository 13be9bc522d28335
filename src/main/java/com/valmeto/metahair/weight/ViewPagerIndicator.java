/*
 * Draws one dot per page of a ViewPager2 adapter in a horizontal row and keeps the dot for the
 * current page wider and in the selected colour. setRefresh rebuilds every dot from the adapter's
 * item count and records them in list, in page order, so that an index in list is a page position.
 * It then registers callback, which restyles the dots on each page change. Sizes are kept in
 * pixels, converted from dp by dp2px. Size and colour setters change only the stored values, so
 * they must be called before setRefresh, or a page change, to show on the dots.
 */
package com.valmeto.metahair.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private Context context;
    /**
     * Corner radius, dot widths, dot height and the gap after each dot, all in pixels; initDefault
     * fills them when the view is built.
     */
    private int pointRadius=0;
    private int pointSelectWidth=0;
    private int pointUnSelectWidth=0;
    private int pointHeight=0;
    private int pointDistance=0;
    /**
     * Colours of the current-page dot and of the other dots, passed to ShapeTextView.setBgColor.
     */
    private int selectColor=Color.parseColor("#FF83A3");
    private int unSelectColor=Color.parseColor("#FFD1DD");

    /**
     * Same dots as the child views, in the same order, so list.get(position) is the dot for that
     * page; setRefresh clears and refills it together with the children.
     */
    private List<ShapeTextView> list = new ArrayList<>();
    /**
     * Registered on the ViewPager2 by setRefresh; it reads list and the size and colour fields at
     * the time of each page change.
     */
    private ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            LinearLayout.LayoutParams params;
            ShapeTextView text;
            // Every dot first gets fresh unselected params and colour, so the dot of the previous
            // page loses its highlight.
            for (int i = 0; i < list.size(); i++) {
                text = list.get(i);
                params = new LinearLayout.LayoutParams(pointUnSelectWidth, pointHeight);
                params.setMarginEnd(pointDistance);
                params.width = pointUnSelectWidth;
                text.setBgColor(unSelectColor,pointRadius);
                text.setLayoutParams(params);
            }
            // A position past the last dot leaves all dots unselected instead of throwing.
            if (list.size() > position) {
                text = (ShapeTextView) list.get(position);
                params = new LinearLayout.LayoutParams(pointUnSelectWidth, pointHeight);
                params.width = pointSelectWidth;
                params.setMarginEnd(pointDistance);
                text.setBgColor(selectColor,pointRadius);
                text.setLayoutParams(params);
            }

        }
    };

    public ViewPagerIndicator(Context context) {
        this(context,null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Orientation and defaults are set before initView, so any later setup sees real sizes instead
     * of zeros.
     */
    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        setOrientation(LinearLayout.HORIZONTAL);
        initDefault(context);
        initView(context,attrs,defStyleAttr);
    }
    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){

    }
    /**
     * dp2px rounds to the nearest pixel: at density 3.0 the radius is 2 * 3 + 0.5 = 6.5, stored as
     * 6 px, and the other sizes 4 * 3 + 0.5 = 12.5, stored as 12 px.
     */
    private void initDefault(Context context){
        pointRadius=dp2px(2);
        pointSelectWidth=dp2px(4);
        pointUnSelectWidth=dp2px(4);
        pointHeight=dp2px(4);
        pointDistance=dp2px(4);
    }

    /**
     * All arguments are in dp. Selected and unselected dots get the same width, so only the colour
     * shows the current page.
     */
    public void setDefaultSize(int pointRadius,int pointWidth,int pointHeight,int pointDistance){
        this.pointRadius = dp2px(pointRadius);
        this.pointSelectWidth = dp2px(pointWidth);
        this.pointUnSelectWidth = dp2px(pointWidth);
        this.pointHeight = dp2px(pointHeight);
        this.pointDistance = dp2px(pointDistance);
    }

    /**
     * The unselected width comes before the selected width in the argument order.
     */
    public void setDefaultSize(int pointRadius,int pointUnSelectWidth,int pointSelectWidth,int pointHeight,int pointDistance){
        this.pointRadius = dp2px(pointRadius);
        this.pointSelectWidth = dp2px(pointSelectWidth);
        this.pointUnSelectWidth = dp2px(pointUnSelectWidth);
        this.pointHeight = dp2px(pointHeight);
        this.pointDistance = dp2px(pointDistance);
    }

    /**
     * Only the first two arguments are stored, and the dots already drawn keep their colours until
     * the next setRefresh or page change.
     */
    public void setDefaultColor(int unSelectColor,int selectColor,int bgSelectColor,int bgUnSelectColor){
       this.selectColor=selectColor;
       this.unSelectColor=unSelectColor;
    }

    /**
     *
     *      viewPager2.setAdapter(qAdapter);
     *      indicator.setUpWithViewPager2(viewPager2);
     *
     */
    public void setUpWithViewPager2(ViewPager2 viewPager2){
        // Without an adapter there is no item count, so nothing is built.
        if (null==viewPager2||viewPager2.getAdapter()==null)return;
        setRefresh(viewPager2);
    }
    /**
     *
     *      viewPager2.setAdapter(qAdapter);
     *      indicator.updateUpWithViewPager2(viewPager2,position);
     *
     */
    public void updateUpWithViewPager2(ViewPager2 viewPager2,int position){
        if (null==viewPager2||viewPager2.getAdapter()==null)return;
        setRefresh(viewPager2,position);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 14 sp at scaledDensity 2.0 gives
     * 28.5, stored as 28.
     */
    public int sp2px(float sp) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
    /**
     * Uses density, not scaledDensity, so the user's font scale does not change dot sizes: 4 dp at
     * 2.75 gives 11.5, stored as 11 px.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * No rounding here; the result stays a float, so 30 px at scaledDensity 2.0 gives 15.0 sp.
     */
    public float px2sp(float pxval) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (pxval / scale);
    }

    /**
     * 设置ViewPager
     */
    public void setRefresh(ViewPager2 viewPager2){
        // Keeps the page the pager is already showing as the highlighted dot.
        setRefresh(viewPager2,viewPager2.getCurrentItem());
    }

    /**
     * 设置ViewPager
     * @param position 默认选中的位置
     */
    public void setRefresh(ViewPager2 viewPager2, int position){
        if (null==viewPager2||viewPager2.getAdapter()==null)return;
        // One dot is built per adapter item; an empty adapter leaves the row and list empty.
        int count = viewPager2.getAdapter().getItemCount();
        // Children and list are cleared together, so indexes in list stay equal to page positions.
        this.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointUnSelectWidth, pointHeight);
        params.setMarginEnd(pointDistance);
        list.clear();
        // The first dot is built as selected; a valid position below restyles the dots.
        for (int i = 0; i < count; i++) {
            ShapeTextView text = new ShapeTextView(context);
            if (i == 0){
                params.width = pointSelectWidth;
                text.setBgColor(selectColor,pointRadius);
            } else{
                params.width = pointUnSelectWidth;
                text.setBgColor(unSelectColor,pointRadius);
            }
            text.setLayoutParams(params);
            // The tag holds the dot's page index.
            text.setTag(i);
            this.addView(text);
           list.add(text);
        }
        // Removing the callback before adding it means repeated setRefresh calls leave a single
        // registration.
        viewPager2.unregisterOnPageChangeCallback(callback); //清除掉上次监听
        viewPager2.registerOnPageChangeCallback(callback);  //再次添加
        // A negative or out-of-range position skips both setCurrentItem and the restyling, so the
        // first dot keeps its highlight.
        if (position>=0&&position<list.size()){//可以设置viewpager的初始页
            viewPager2.setCurrentItem(position);
            // The dots are restyled here, in addition to any callback run, so the given position
            // is highlighted when this returns.
            for (int i = 0; i < list.size(); i++) {
                ShapeTextView text = list.get(i);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(pointUnSelectWidth, pointHeight);
                params2.setMarginEnd(pointDistance);
                params2.width = pointUnSelectWidth;
                text.setBgColor(unSelectColor,pointRadius);
                text.setLayoutParams(params2);
            }
            ShapeTextView text =  list.get(position);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(pointUnSelectWidth, pointHeight);
            params2.width = pointSelectWidth;
            params2.setMarginEnd(pointDistance);
            text.setBgColor(selectColor,pointRadius);
            text.setLayoutParams(params2);
        }
    }
}
