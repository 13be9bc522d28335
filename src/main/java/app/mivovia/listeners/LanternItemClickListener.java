/*
 * Reacts to taps on child views inside the lantern festival list by editing the activity's shared
 * videoItems list and fields, then refreshing the adapter. The delete tap undoes the photo and
 * gender choice and drops three rows. The other taps act on the first row of item type 6, cycling,
 * editing or clearing its blessing text.
 */
package app.mivovia.listeners;

import android.view.View;

import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.valmeto.metahair.mivovia.ui.festivals.AILanternFestivalActivity;
import com.sysania.metastyle.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanternItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final AILanternFestivalActivity activity;

    public LanternItemClickListener(AILanternFestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        AILanternFestivalActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        ArrayList<AICreateVideoBean> arrayList = this$0.videoItems;
        switch (id) {
            case R.id.tvDelete:
                // Resets the state tied to the uploaded photo: slot 1 of selectedPositions goes
                // back to -1 and gender to null.
                this$0.genderItemAdded = false;
                this$0.imageUrl = "";
                this$0.selectedPositions.set(1, -1);
                this$0.gender = null;
                // Scans from the start for the first row whose item type is 1; deleteIndex holds
                // its position, or -1 when no row matches.
                Iterator deleteIterator = arrayList.iterator();
                int deleteIndex = 0;
                while (true) {
                    if (!deleteIterator.hasNext()) {
                        deleteIndex = -1;
                        break;
                    } else if (((AICreateVideoBean) deleteIterator.next()).getItemType() == 1) {
                        break;
                    } else {
                        deleteIndex++;
                    }
                }
                arrayList.get(deleteIndex).setTitle("");
                // The row just before the type-1 row gets title type 1, so the type-1 row must not
                // be the first row.
                arrayList.get(deleteIndex - 1).setTitleType(1);
                // subList is a view, so clear removes rows deleteIndex+3 through deleteIndex+5
                // from videoItems itself; with the type-1 row at 2, rows 5, 6 and 7 go and later
                // rows shift up. The list must hold at least deleteIndex+6 rows.
                List<AICreateVideoBean> sublist = arrayList.subList(deleteIndex + 3, deleteIndex + 6);
                sublist.clear();
                // Rows were removed, so the whole list is handed back to the adapter instead of a
                // single-row notify.
                this$0.getAdapter().setList(arrayList);
                return;
            default:
                switch (id) {
                    case R.id.tvChangeOne:
                        // Advances through the blessings and wraps: with three blessings, index 2
                        // becomes 3 and resets to 0.
                        this$0.blessingIndex++;
                        if (this$0.blessingIndex >= this$0.blessings.size()) {
                            this$0.blessingIndex = 0;
                        }
                        // Finds the first type-6 row, the one holding the blessing text; the
                        // etBless and ivClear taps repeat the same scan, so only that first match
                        // is ever touched.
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
                        arrayList.get(changeIndex).setTitle(this$0.blessings.get(this$0.blessingIndex));
                        // Only that row is redrawn, since no rows moved.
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
                        // Switches the blessing row to title type 5 without changing its text.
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
                        arrayList.get(clearIndex).setTitle("");
                        this$0.getAdapter().notifyItemChanged(clearIndex);
                        return;
                    default:
                        return;
                }
        }
    }
}
