/*
 * Serves three activities from one class, and each callback casts the stored activity to the
 * screen it belongs to. onLoadMore pages LikeActivity, onClick handles the sex menu of
 * EdittextInfoActivity, and onChanged renders hobby list results in MyHobbyActivity. An instance
 * must therefore be registered only for the callback that matches the activity it was built with,
 * otherwise the cast fails. onChanged works on the activity's own records list, replacing or
 * merging it. It then drives the adapter, the empty view, the no-more-data state and a list-end
 * footer from the merged result.
 */
package com.valmeto.metahair.mine.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.mine.callbacks.HobbyNavigateToMainListener;
import app.mine.callbacks.MultiActivityObserver;
import app.mine.callbacks.ProfileDispatchObserver;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.HobbyListBean;
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.databinding.ActivityMyHobbyBinding;
import com.valmeto.metahair.databinding.LayoutEmptyBinding;
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding;
import com.valmeto.metahair.mine.body.UserInfoBody;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.kongzue.dialogx.dialogs.BottomMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MineResultHandler implements com.kongzue.dialogx.interfaces.OnMenuItemClickListener<BottomMenu>, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, Observer {
    /**
     * The owning screen; its concrete type depends on which callback the instance is registered
     * for.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public MineResultHandler(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        LikeActivity this$0 = (LikeActivity) this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The page is advanced before the request so that requestLikeList asks for the next page, not
        // the current one again.
        this$0.page++;
        this$0.requestLikeList();
    }

    @Override
    public final boolean onClick(BottomMenu bottomMenu, CharSequence text, int index) {
        EdittextInfoActivity this$0 = (EdittextInfoActivity) this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Menu index 0 picks male, 1 picks female and 2 only dismisses the menu; any other index
        // does nothing, and every path returns false.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (bottomMenu == null) {
                    return false;
                }
                bottomMenu.dismiss();
                return false;
            }
            ((ActivityEdittextInfoBinding) this$0.getBinding()).tvSex.setText("女");
            UserInfoBody userParam = new UserInfoBody();
            userParam.setSex(1);
            LiveData updateUserInfo = ((MineVM) this$0.getViewModel()).updateUserInfo(userParam);
            SexChangeSuccessCallback edittextInfoActivity$showChoseSexDialog$1$2 = new SexChangeSuccessCallback(this$0);
            updateUserInfo.observe(this$0, new ProfileDispatchObserver(edittextInfoActivity$showChoseSexDialog$1$2, 1));
            return false;
        }
        ((ActivityEdittextInfoBinding) this$0.getBinding()).tvSex.setText("男");
        UserInfoBody maleParam = new UserInfoBody();
        maleParam.setSex(2);
        LiveData maleUpdate = ((MineVM) this$0.getViewModel()).updateUserInfo(maleParam);
        SexChangeSuccessCallback edittextInfoActivity$showChoseSexDialog$1$1 = new SexChangeSuccessCallback(this$0);
        // Both branches hand a SexChangeSuccessCallback to an observer on the update's LiveData,
        // but each uses a different observer class.
        maleUpdate.observe(this$0, new MultiActivityObserver(edittextInfoActivity$showChoseSexDialog$1$1, 3));
        return false;
    }

    @Override
    public final void onChanged(Object obj) {
        MyHobbyActivity this$0 = (MyHobbyActivity) this.activity;
        HobbyListBean it = (HobbyListBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivityMyHobbyBinding) this$0.getBinding()).hobbyRefreshLayout.finishRefresh();
        ((ActivityMyHobbyBinding) this$0.getBinding()).hobbyRefreshLayout.finishLoadMore();
        List<HobbyListBean.Record> records = it.getRecords();
        ArrayList<HobbyListBean.Record> dataList = this$0.records;
        // When layoutType is 1 the activity's list is replaced by this response and the view
        // scrolls to the top; otherwise the response is merged into the entries already shown.
        if (this$0.layoutType == 1) {
            dataList.clear();
            dataList.addAll(records);
            ((ActivityMyHobbyBinding) this$0.getBinding()).hobbyRecyclerView.scrollToPosition(0);
        } else {
            // The merge keeps existing entries and appends only records whose storehouseId is not
            // yet in the list, using a linear scan for each record; with ids 1 and 2 shown and a
            // response of 2 and 3, the list becomes 1, 2, 3.
            for (HobbyListBean.Record record : records) {
                Iterator<HobbyListBean.Record> iterator = dataList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        HobbyListBean.Record next = iterator.next();
                        if (next.getStorehouseId() == record.getStorehouseId()) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                if (((HobbyListBean.Record) obj) == null) {
                    dataList.add(record);
                }
            }
        }
        // Every entry in the merged list, old and new, gets likeState true before display.
        if (dataList.size() > 0) {
            for (HobbyListBean.Record item : dataList) {
                item.setLikeState(true);
            }
        }
        this$0.getBaseQuickAdapter().setList(dataList);
        this$0.getBaseQuickAdapter().notifyDataSetChanged();
        // Footers are cleared on each result, so a result adds at most one end-of-list footer.
        this$0.getBaseQuickAdapter().removeAllFooterView();
        // An empty merged list switches the adapter to the empty view, with its prompt text, the
        // tvHouse label and the btnHouse button shown and the button wired to
        // HobbyNavigateToMainListener. The return then skips the no-more-data handling.
        if (dataList.size() == 0) {
            LayoutEmptyBinding layoutEmptyBinding = this$0.emptyBinding;
            if (layoutEmptyBinding == null) {
                // emptyBinding must be initialised before results arrive; if it is still null,
                // this throws UninitializedPropertyAccessException instead of showing the empty
                // view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                throw null;
            }
            layoutEmptyBinding.loadingEmptyText.setText("还没遇到喜欢的发型？");
            com.chad.library.adapter.base.BaseQuickAdapter<HobbyListBean.Record, BaseViewHolder> hobbyAdapter = this$0.getBaseQuickAdapter();
            LayoutEmptyBinding rootBinding = this$0.emptyBinding;
            if (rootBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                throw null;
            }
            LinearLayout emptyView = rootBinding.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "getRoot(...)");
            hobbyAdapter.setEmptyView(emptyView);
            LayoutEmptyBinding houseTextBinding = this$0.emptyBinding;
            if (houseTextBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                throw null;
            }
            houseTextBinding.tvHouse.setVisibility(0);
            LayoutEmptyBinding houseButtonBinding = this$0.emptyBinding;
            if (houseButtonBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                throw null;
            }
            houseButtonBinding.btnHouse.setVisibility(0);
            LayoutEmptyBinding clickBinding = this$0.emptyBinding;
            if (clickBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                throw null;
            }
            clickBinding.btnHouse.setOnClickListener(new HobbyNavigateToMainListener(this$0));
            return;
        }
        // A non-empty list with an empty response page means paging reached the end, so further
        // load-more is disabled. The footer is added only when more than 9 items are shown: 12
        // items get it, while 5 do not.
        if (it.getRecords().isEmpty()) {
            ((ActivityMyHobbyBinding) this$0.getBinding()).hobbyRefreshLayout.setNoMoreData(true);
            if (dataList.size() > 9) {
                com.chad.library.adapter.base.BaseQuickAdapter<HobbyListBean.Record, BaseViewHolder> footerAdapter = this$0.getBaseQuickAdapter();
                RecyclerviewFooterBinding recyclerviewFooterBinding = this$0.footerBinding;
                // footerBinding follows the same rule as emptyBinding and must be set before a
                // final empty page arrives.
                if (recyclerviewFooterBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("footerBinding");
                    throw null;
                }
                TextView footerView = recyclerviewFooterBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(footerView, "getRoot(...)");
                footerAdapter.addFooterView(footerView);
            }
        }
    }
}
