/*
 * Handles clicks on child views inside the adapter rows of the festival video screen. It works on
 * the activity's shared item list and state. Photo areas record which slot they fill and open the
 * upload dialog. The blessing controls find the first item of type 6 and change its title or title
 * type. Delete finds the first item of type 1, clears the uploaded photo state according to the
 * person count, and then refreshes the adapter.
 */
package com.valmeto.metahair.mivovia.ui.festivals;

import android.view.View;

import androidx.appcompat.widget.DialogHelper;

import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.sysania.metastyle.R;

import app.facebeauty.UploadImageDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class DragonHeadsChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final DragonHeadsRaisingActivity activity;

    public DragonHeadsChildClickListener(DragonHeadsRaisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        DragonHeadsRaisingActivity activity = this.activity;
        int id = view.getId();
        ArrayList<AICreateVideoBean> items = activity.getVideoItems();
        int index = -1;
        switch (id) {
            // Slot 1 or 2 is stored before the dialog opens, so the upload result can be placed in
            // the matching photo slot; clSingle leaves the slot as it was.
            case R.id.bg_img_man:
                activity.setPhotoSlot(1);
                DialogHelper.showDialog(new UploadImageDialog(new JumpTypeAction1(activity)), activity, null);
                break;
            case R.id.bg_img_woman:
                activity.setPhotoSlot(2);
                DialogHelper.showDialog(new UploadImageDialog(new JumpTypeAction1(activity)), activity, null);
                break;
            case R.id.clSingle:
                DialogHelper.showDialog(new UploadImageDialog(new JumpTypeAction1(activity)), activity, null);
                break;
            // Each blessing branch needs an item of type 6 in the list; otherwise index stays -1
            // and the get below fails.
            case R.id.etBless:
                {
                    int i = 0;
                    for (AICreateVideoBean bean : items) {
                        if (bean.getItemType() == 6) {
                            index = i;
                            break;
                        }
                        i++;
                    }
                    // Only the changed row is rebound, so the other rows keep their views.
                    items.get(index).setTitleType(5);
                    activity.getAdapter().notifyItemChanged(index);
                    break;
                }
            case R.id.ivClear:
                {
                    int i = 0;
                    for (AICreateVideoBean bean : items) {
                        if (bean.getItemType() == 6) {
                            index = i;
                            break;
                        }
                        i++;
                    }
                    // Clears the blessing text to an empty string.
                    items.get(index).setTitle("");
                    activity.getAdapter().notifyItemChanged(index);
                    break;
                }
            case R.id.tvChangeOne:
                {
                    // Cycle to the next blessing text, wrapping around at the end
                    activity.setBlessingIndex(activity.getBlessingIndex() + 1);
                    // Example: with 3 blessings and index 2, the index becomes 3, reaches the size
                    // and wraps to 0.
                    if (activity.getBlessingIndex() >= activity.getBlessings().size()) {
                        activity.setBlessingIndex(0);
                    }
                    int i = 0;
                    for (AICreateVideoBean bean : items) {
                        if (bean.getItemType() == 6) {
                            index = i;
                            break;
                        }
                        i++;
                    }
                    items.get(index).setTitle(activity.getBlessings().get(activity.getBlessingIndex()));
                    activity.getAdapter().notifyItemChanged(index);
                    break;
                }
            case R.id.tvDelete:
                {
                    activity.setGendersAdded(false);
                    // Finds the first item of type 1; i becomes -1 when there is none.
                    Iterator<AICreateVideoBean> iterator = items.iterator();
                    int i = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (iterator.next().getItemType() == 1) {
                            break;
                        }
                        i++;
                    }
                    int photoMode = activity.getPersonCount();
                    ArrayList<Integer> positions = activity.getSelectedPositions();
                    // In single-person mode the item three places before i goes back to title type
                    // 1, and items i+3 through i+5 are removed, since subList's end is exclusive.
                    // For example, i=4 removes indices 7, 8 and 9.
                    if (photoMode == 1) {
                        activity.setPreviewResult("");
                        activity.setImgUrl("");
                        items.get(i).setTitle("");
                        items.get(i - 3).setTitleType(1);
                        items.subList(i + 3, i + 6).clear();
                        activity.getAdapter().setList(items);
                        // The list shrank by three, so a selected position stored in slot 2 moves
                        // back by three, unless it is -1, which means nothing is selected.
                        if (positions.get(2) > -1) {
                            positions.set(2, positions.get(2) - 3);
                        }
                    } else if (photoMode == 2) {
                        // In two-person mode nothing is removed. Both preview paths and image URLs
                        // are blanked, and rows start through i are redrawn: with i=5, start is 2
                        // and the count is 4, covering rows 2 to 5.
                        int start = i - 3;
                        items.get(start).setTitleType(1);
                        List<String> paths = activity.getPreviewResults();
                        paths.set(0, "");
                        paths.set(1, "");
                        List<String> urls = activity.getUserImgUrls();
                        urls.set(0, "");
                        urls.set(1, "");
                        activity.getAdapter().notifyItemRangeChanged(start, i - start + 1);
                    }
                    // Both modes then clear the selection stored in slot 1 and the chosen gender;
                    // other counts change only these and the gendersAdded flag.
                    positions.set(1, -1);
                    activity.setSelectedGender(null);
                    break;
                }
            default:
                break;
        }
    }
}
