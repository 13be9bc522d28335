/*
 * Serves three screens from one class. onLoadMore pages EnergyDetailActivity, onDateSelected turns
 * a picked birth date into an age and birth-date update for EdittextInfoActivity, and onChanged
 * reacts to LiveData results on the nickname, collection and settings screens. The stored activity
 * is cast inside each callback, so an instance may be registered only for callbacks that match the
 * activity and type it was built with. The collection branch merges each response page into the
 * activity's records list, then drives the adapter, its empty view and the end-of-list footer. Its
 * empty-state button leads back to MainActivity through CollectionTabClickListener.
 */
package com.valmeto.metahair.mine.ui;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mine.callbacks.ActivityEventObserver;
import app.mine.callbacks.SettingsFlagObserver;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.CollectionListBean;
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.databinding.ActivityMyCollectionBinding;
import com.valmeto.metahair.databinding.LayoutEmptyBinding;
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding;
import com.valmeto.metahair.mine.body.UserInfoBody;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import toast.ToastUtils2;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * type only matters in onChanged(): 0 is the nickname screen, 3 the collection screen, and any other value
 * the settings screen. onLoadMore() and onDateSelected() ignore it.
 */
public final class MineSwitchHandler implements Observer, OnDatePickedListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int type;

    public MineSwitchHandler(androidx.appcompat.app.AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        EnergyDetailActivity this$0 = (EnergyDetailActivity) this.activity;
        int flag = EnergyDetailActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this$0.page++;
        this$0.requestEnergyDetail();
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        EdittextInfoActivity this$0 = (EdittextInfoActivity) this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Today's year, month and day are read as numbers by formatting the current time with
        // separate patterns and parsing each result. The month from MM runs 1 to 12, the same
        // range LocalDateTime.of below requires of the picked month.
        String yearText = new SimpleDateFormat("yyyy").format(new Date());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yearText, "format(...)");
        int currentYear = Integer.parseInt(yearText);
        String monthText = new SimpleDateFormat("MM").format(new Date());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monthText, "format(...)");
        int currentMonth = Integer.parseInt(monthText);
        String dayText = new SimpleDateFormat("dd").format(new Date());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayText, "format(...)");
        int currentDay = Integer.parseInt(dayText);
        // One year less while this year's birthday is still ahead
        int age;
        // A birthday falling on today counts as reached through currentDay >= day. For example, 30
        // years apart with the birthday month still ahead gives 30 - 1 = 29. The age > 0 check
        // keeps a date later in the current year at 0 instead of -1.
        if (currentMonth > month || (currentMonth == month && currentDay >= day)) {
            age = currentYear - year;
        } else {
            age = currentYear - year;
            if (age > 0) {
                age--;
            }
        }
        ((ActivityEdittextInfoBinding) this$0.getBinding()).tvAge.setText(age + "岁");
        UserInfoBody userParam = new UserInfoBody();
        userParam.setAge(age);
        // java.time is available only from API 26, so older devices build the same text with
        // String.format.
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDateTime dateTime = LocalDateTime.of(year, month, day, 0, 0);
            // LocalTime prints midnight as 00:00 without seconds, so :00 is appended; both
            // branches therefore send text shaped yyyy-MM-ddT00:00:00.
            userParam.setBirthDate(dateTime.toLocalDate().toString() + "T" + dateTime.toLocalTime() + ":00");
            // The two branches observe the update through different observer classes: this one
            // passes the activity itself to ActivityEventObserver, while the other passes an
            // AgeChangeSuccessCallback to SettingsFlagObserver.
            this$0.getViewModel().updateUserInfo(userParam).observe(this$0, new ActivityEventObserver(this$0, 1));
            return;
        }
        // %02d pads month and day to two digits, so month 3 becomes 03, matching the ISO date that
        // LocalDate prints.
        String date = String.format("%s-%02d-%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)}, 3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "format(format, *args)");
        userParam.setBirthDate(date.concat("T00:00:00"));
        LiveData updateUserInfo = this$0.getViewModel().updateUserInfo(userParam);
        AgeChangeSuccessCallback ageChangeSuccessCallback = new AgeChangeSuccessCallback(this$0);
        updateUserInfo.observe(this$0, new SettingsFlagObserver(ageChangeSuccessCallback, 2));
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                EdittextNickNameActivity this$0 = (EdittextNickNameActivity) this.activity;
                String input = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any delivered value is treated as success: a toast confirms the new nickname and
                // the edit screen closes.
                ToastUtils2.show(this$0, "修改昵称成功");
                this$0.finish();
                return;
            case 3:
                MyCollectionActivity collectionActivity = (MyCollectionActivity) this.activity;
                CollectionListBean it = (CollectionListBean) obj;
                int flag = MyCollectionActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                ((ActivityMyCollectionBinding) collectionActivity.getBinding()).collectionRefreshLayout.finishRefresh();
                ((ActivityMyCollectionBinding) collectionActivity.getBinding()).collectionRefreshLayout.finishLoadMore();
                List<CollectionListBean.Record> records = it.getRecords();
                // Page 1 replaces the shown list and scrolls to the top; later pages are merged
                // in.
                int page = collectionActivity.page;
                ArrayList<CollectionListBean.Record> dataList = collectionActivity.records;
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(records);
                    ((ActivityMyCollectionBinding) collectionActivity.getBinding()).collectionRecyclerView.scrollToPosition(0);
                } else {
                    // Records whose id already appears are skipped, compared with null-safe
                    // equality, so a page that repeats entries does not duplicate them; with ids a
                    // and b shown and a response of b and c, the list becomes a, b, c.
                    for (CollectionListBean.Record record : records) {
                        Iterator<CollectionListBean.Record> iterator = dataList.iterator();
                        Object match;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((CollectionListBean.Record) next).getId(), record.getId())) {
                                    match = next;
                                    break;
                                }
                            } else {
                                match = null;
                                break;
                            }
                        }
                        if (match == null) {
                            dataList.add(record);
                        }
                    }
                }
                collectionActivity.getBaseQuickAdapter().setList(dataList);
                collectionActivity.getBaseQuickAdapter().notifyDataSetChanged();
                // Footers are cleared first, so a single result adds at most one end-of-list
                // footer.
                collectionActivity.getBaseQuickAdapter().removeAllFooterView();
                // With nothing to show, the empty view gets a prompt and a visible btnHouse,
                // rlTop1 is hidden, and the return skips the paging checks below.
                if (dataList.size() == 0) {
                    LayoutEmptyBinding layoutEmptyBinding = collectionActivity.emptyBinding;
                    // emptyBinding must be initialised before a result arrives; a null here throws
                    // UninitializedPropertyAccessException.
                    if (layoutEmptyBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    layoutEmptyBinding.loadingEmptyText.setText("还没遇到喜欢的发型？ \n快来生成");
                    LayoutEmptyBinding buttonBinding = collectionActivity.emptyBinding;
                    if (buttonBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    buttonBinding.btnHouse.setVisibility(0);
                    ((ActivityMyCollectionBinding) collectionActivity.getBinding()).rlTop1.setVisibility(8);
                    LayoutEmptyBinding clickBinding = collectionActivity.emptyBinding;
                    if (clickBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    // Type 1 reaches the non-tab branch of CollectionTabClickListener, which opens
                    // MainActivity with index 0 and finishes this screen.
                    clickBinding.btnHouse.setOnClickListener(new CollectionTabClickListener(collectionActivity, 1));
                    com.chad.library.adapter.base.BaseQuickAdapter<CollectionListBean.Record, BaseViewHolder> collectionAdapter = collectionActivity.getBaseQuickAdapter();
                    LayoutEmptyBinding rootBinding = collectionActivity.emptyBinding;
                    if (rootBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    LinearLayout emptyView = rootBinding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "getRoot(...)");
                    collectionAdapter.setEmptyView(emptyView);
                    ((ActivityMyCollectionBinding) collectionActivity.getBinding()).collectionRecyclerView.setLayoutManager(new LinearLayoutManager(collectionActivity));
                    return;
                }
                // A non-empty list followed by an empty page means the end was reached, so
                // load-more is turned off. The footer appears only past 9 items: 10 shown items
                // get it, while 9 do not.
                if (it.getRecords().isEmpty()) {
                    ((ActivityMyCollectionBinding) collectionActivity.getBinding()).collectionRefreshLayout.setNoMoreData(true);
                    if (dataList.size() > 9) {
                        com.chad.library.adapter.base.BaseQuickAdapter<CollectionListBean.Record, BaseViewHolder> footerAdapter = collectionActivity.getBaseQuickAdapter();
                        RecyclerviewFooterBinding recyclerviewFooterBinding = collectionActivity.footerBinding;
                        if (recyclerviewFooterBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("footerBinding");
                            throw null;
                        }
                        TextView footerView = recyclerviewFooterBinding.getRoot();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(footerView, "getRoot(...)");
                        footerAdapter.addFooterView(footerView);
                        return;
                    }
                    return;
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Every delivered value opens the /minefragment/BIndVerificationCodeActivity route
                // through ARouter, with type 3 and the activity's e-mail as data.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/minefragment/BIndVerificationCodeActivity").withString("type", "3").withString("data", settingsActivity.getEmail()).navigation();
                return;
        }
    }
}
