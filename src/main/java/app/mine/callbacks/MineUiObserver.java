/*
 * Observer shared by four profile screens, with index choosing the branch. Index 0 saves a bound
 * phone number, 1 closes the feedback screen, 2 merges a page of hairstyle history into the list
 * and manages the empty view and footer, and any other index turns the collection share switch on.
 * Each branch casts the stored activity to its own type, so the index and the activity must match.
 * The history branch reads and changes the activity's records list and reads pageSize,
 * emptyBinding and footerBinding.
 */
package app.mine.callbacks;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean;
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionHistoryBinding;
import com.valmeto.metahair.databinding.ActivityMyCollectionBinding;
import com.valmeto.metahair.databinding.LayoutEmptyBinding;
import com.valmeto.metahair.databinding.RecyclerviewFooterBinding;
import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.ui.FeedbackActivity;
import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity;
import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity.HairStoreClickListener;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import com.valmeto.metahair.util.SPUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MineUiObserver implements Observer {
    public final int index;
    public final AppCompatActivity activity;

    public MineUiObserver(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        AppCompatActivity host = this.activity;
        switch (index) {
            case 0: {
                BIndVerificationCodeActivity bindActivity = (BIndVerificationCodeActivity) host;
                Intrinsics.checkNotNullParameter(bindActivity, "this$0");
                ToastUtils2.show(bindActivity, "绑定手机号成功");
                Lazy<SPUtils> instance = SPUtils.lazyInstance;
                // Saves bindData as the phone number before finishing the bind screen.
                SPUtils.Companion.getInstance().setPhone(bindActivity.bindData);
                bindActivity.finish();
                return;
            }

            case 1: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) host;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // The emitted value is ignored; the screen shows a toast and closes.
                ToastUtils2.show(feedbackActivity, "反馈成功，我们将尽快为您解决问题");
                feedbackActivity.finish();
                return;
            }

            case 2: {
                HairstyleCollectionHistoryActivity historyActivity = (HairstyleCollectionHistoryActivity) host;
                HairstyleCollectionHistoryBean historyBean = (HairstyleCollectionHistoryBean) o;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).mSmartRefreshLayoutHistory.finishRefresh();
                ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).mSmartRefreshLayoutHistory.finishLoadMore();
                List<HairstyleCollectionHistoryBean.RecordsDTO> records = historyBean.getRecords();
                ArrayList<HairstyleCollectionHistoryBean.RecordsDTO> recordsDTOS = historyActivity.records;
                // A pageSize of 1 is treated as the first page: the list is replaced and scrolled
                // to the top, while later pages are merged.
                if (historyActivity.pageSize == 1) {
                    recordsDTOS.clear();
                    recordsDTOS.addAll(records);
                    ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).recycleviewHistory.scrollToPosition(0);
                } else {
                    Intrinsics.checkNotNull(records);
                    // For each incoming record, scans the existing list for a record with the same
                    // id and appends only records with no match, so a refetched page adds no
                    // duplicate rows. Example: existing ids 1, 2, 3 and incoming 3, 4 append only
                    // 4.
                    Iterator<HairstyleCollectionHistoryBean.RecordsDTO> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        HairstyleCollectionHistoryBean.RecordsDTO next = iterator.next();
                        Iterator<HairstyleCollectionHistoryBean.RecordsDTO> iterator2 = recordsDTOS.iterator();
                        Object existing = null;
                        while (iterator2.hasNext()) {
                            Object next2 = iterator2.next();
                            if ((((HairstyleCollectionHistoryBean.RecordsDTO) next2).getId() == next.getId() ? 1 : 0) != 0) {
                                existing = next2;
                                break;
                            }
                        }
                        // Only append records that are not in the list yet
                        if (((HairstyleCollectionHistoryBean.RecordsDTO) existing) == null) {
                            recordsDTOS.add(next);
                        }
                    }
                }
                // The whole list is pushed to the adapter and redrawn; footers are removed so one
                // is re-added below only when needed.
                historyActivity.getBaseQuickAdapter().setList(recordsDTOS);
                historyActivity.getBaseQuickAdapter().notifyDataSetChanged();
                historyActivity.getBaseQuickAdapter().removeAllFooterView();
                // An empty merged list shows the empty view with its text set and tvHouse and
                // btnHouse hidden (8 is View.GONE). Each access to emptyBinding throws
                // UninitializedPropertyAccessException if it was never set.
                if (recordsDTOS.size() == 0) {
                    LayoutEmptyBinding emptyBinding = historyActivity.emptyBinding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    emptyBinding.loadingEmptyText.setText("未筛选到历史数据");
                    BaseQuickAdapter<HairstyleCollectionHistoryBean.RecordsDTO, BaseViewHolder> adapter = historyActivity.getBaseQuickAdapter();
                    emptyBinding = historyActivity.emptyBinding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    LinearLayout root = emptyBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    adapter.setEmptyView(root);
                    emptyBinding = historyActivity.emptyBinding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    emptyBinding.tvHouse.setVisibility(8);
                    emptyBinding = historyActivity.emptyBinding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    emptyBinding.btnHouse.setVisibility(8);
                    emptyBinding = historyActivity.emptyBinding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyBinding");
                        throw null;
                    }
                    emptyBinding.btnHouse.setOnClickListener(new HairStoreClickListener(historyActivity));
                } else if (historyBean.getRecords().size() == 0) {
                    ((ActivityHairstyleCollectionHistoryBinding) historyActivity.getBinding()).mSmartRefreshLayoutHistory.setNoMoreData(true);
                    // Reached when the list is not empty but the incoming page is, so load-more
                    // has just been marked as having no more data. A footer is added only when
                    // more than 9 rows are shown: 10 rows get a footer, 9 do not.
                    if (recordsDTOS.size() > 9) {
                        BaseQuickAdapter<HairstyleCollectionHistoryBean.RecordsDTO, BaseViewHolder> adapter2 = historyActivity.getBaseQuickAdapter();
                        // footerBinding must be set by the activity before this point, or
                        // UninitializedPropertyAccessException is thrown.
                        RecyclerviewFooterBinding footerBinding = historyActivity.footerBinding;
                        if (footerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("footerBinding");
                            throw null;
                        }
                        TextView root2 = footerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        adapter2.addFooterView(root2);
                    }
                }
                return;
            }

            default: {
                // Any index other than 0, 1 or 2, negatives included, assumes a
                // MyCollectionActivity and turns sharing on with switchType 1.
                MyCollectionActivity myActivity = (MyCollectionActivity) host;
                Intrinsics.checkNotNullParameter(myActivity, "this$0");
                ((ActivityMyCollectionBinding) myActivity.getBinding()).btnSwitch.setChecked(true);
                myActivity.switchType = 1;
                return;
            }
        }
    }
}
