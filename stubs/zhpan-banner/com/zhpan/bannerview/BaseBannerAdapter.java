/*
 * Stand-in for zhpan BannerViewPager's BaseBannerAdapter (BannerViewPager is not served; the code also
 * names it com.zhpan.bannerview.a_2): makes each page from getLayoutId(viewType), binds it with
 * b(holder, item) and tells mPageClickListener of clicks on it. With looping on (and more than one item)
 * it offers many pages that run round the items.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    static final int LOOP_PAGES = 500;

    protected final List<T> mList = new ArrayList<>();
    public BannerViewPager.OnPageClickListener mPageClickListener;
    boolean canLoop;

    protected abstract int getLayoutId(int viewType);

    /** Binds item to the page of holder. */
    protected abstract void b(BaseViewHolder holder, T item);

    public int getListSize() {
        return mList.size();
    }

    @SuppressWarnings("unchecked")
    void setData(List<?> data) {
        mList.clear();
        if (data != null) {
            mList.addAll((List<T>) data);
        }
        notifyDataSetChanged();
    }

    int realPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @Override
    public int getItemCount() {
        return canLoop && mList.size() > 1 ? mList.size() * LOOP_PAGES : mList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(page);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int real = realPosition(position);
        b(holder, mList.get(real));
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, real);
            }
        });
    }
}
