/*
 * Handles taps on child views in the Qingming festival list, changing the activity's shared items
 * list and fields and then refreshing only the affected rows. The delete tap clears the uploaded
 * photo by resetting the first two rows. The other taps act on the first row of item type 6, which
 * holds the blessing text, cycling, editing or clearing it.
 */
package app.mivovia.listeners;

import android.view.View;

import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.valmeto.metahair.mivovia.ui.festivals.QingmingFestivalActivity;
import com.sysania.metastyle.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class QingmingItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final QingmingFestivalActivity activity;

    public QingmingItemChildClickListener(QingmingFestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        QingmingFestivalActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        ArrayList<AICreateVideoBean> arrayList = this$0.items;
        switch (id) {
            case R.id.tvDelete:
                // Delete works on fixed positions: row 1 loses its title and row 0 goes back to
                // title type 1, so items must hold at least two rows.
                this$0.imageUrl = "";
                arrayList.get(1).setTitle("");
                arrayList.get(0).setTitleType(1);
                // Redraws rows 0 and 1, the two just edited; no rows are added or removed.
                this$0.getAdapter().notifyItemRangeChanged(0, 2);
                return;
            default:
                switch (id) {
                    case R.id.tvChangeOne:
                        // Cycles through the blessings: with four of them, selectedBlessing 3
                        // becomes 4 and wraps to 0.
                        this$0.selectedBlessing++;
                        if (this$0.selectedBlessing >= this$0.blessings.size()) {
                            this$0.selectedBlessing = 0;
                        }
                        // Scans from the start for the first type-6 row; changeIndex becomes -1
                        // when none exists. The etBless and ivClear branches repeat this scan.
                        Iterator changeIterator = arrayList.iterator();
                        int changeIndex = 0;
                        while (true) {
                            if (!changeIterator.hasNext()) {
                                changeIndex = -1;
                                break;
                            } else if (((AICreateVideoBean) changeIterator.next()).getItemType() == 6) {
                                break;
                            } else {
                                changeIndex++;
                            }
                        }
                        // Shows the newly selected blessing in that row and redraws just that row.
                        arrayList.get(changeIndex).setTitle(this$0.blessings.get(this$0.selectedBlessing));
                        this$0.getAdapter().notifyItemChanged(changeIndex);
                        return;
                    case R.id.etBless:
                        Iterator blessIterator = arrayList.iterator();
                        int blessIndex = 0;
                        while (true) {
                            if (!blessIterator.hasNext()) {
                                blessIndex = -1;
                                break;
                            } else if (((AICreateVideoBean) blessIterator.next()).getItemType() == 6) {
                                break;
                            } else {
                                blessIndex++;
                            }
                        }
                        // Title type 5 is set on the blessing row; its text is left as is.
                        arrayList.get(blessIndex).setTitleType(5);
                        this$0.getAdapter().notifyItemChanged(blessIndex);
                        return;
                    case R.id.ivClear:
                        Iterator clearIterator = arrayList.iterator();
                        int clearIndex = 0;
                        while (true) {
                            if (!clearIterator.hasNext()) {
                                clearIndex = -1;
                                break;
                            } else if (((AICreateVideoBean) clearIterator.next()).getItemType() == 6) {
                                break;
                            } else {
                                clearIndex++;
                            }
                        }
                        // Clears the blessing text but keeps the row and the selectedBlessing
                        // position, so the next change tap continues from there.
                        arrayList.get(clearIndex).setTitle("");
                        this$0.getAdapter().notifyItemChanged(clearIndex);
                        return;
                    default:
                        return;
                }
        }
    }
}
