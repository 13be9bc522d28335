/*
 * Handles the reset button of the hair filter panel. It sets the status of every item under every
 * feature type to 0, refreshes the adapter, restores the submit button's text from the btn_submit
 * string, and then reports the cleared list to the panel's listener if one is set. The list is
 * changed in place, so the adapter and the listener both see the same cleared objects.
 */
package app.callback;

import android.view.View;

import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.hairstyle.ui.HairFilterPopup;
import com.valmeto.metahair.widght.ShapeTextView;
import com.sysania.metastyle.R;

import app.hair.adapter.HairFilterAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class HairFilterResetListener implements View.OnClickListener {
    public final ArrayList<ModelResponse.FeatureType> filterList;
    public final HairFilterAdapter hairFilterAdapter;
    public final HairFilterPopup filterPanel;
    public final ShapeTextView submitButton;

    public HairFilterResetListener(ArrayList<ModelResponse.FeatureType> arrayList, HairFilterAdapter hairFilterAdapter, ShapeTextView shapeTextView, HairFilterPopup hairFilterPopup) {
        this.filterList = arrayList;
        this.hairFilterAdapter = hairFilterAdapter;
        this.submitButton = shapeTextView;
        this.filterPanel = hairFilterPopup;
    }

    @Override
    public final void onClick(View view) {
        HairFilterPopup.FilterListener filterListener;
        // The adapter shows these same objects, so it needs no new data, only a redraw.
        ArrayList<ModelResponse.FeatureType> list = this.filterList;
        HairFilterAdapter hairFilterAdapter = this.hairFilterAdapter;
        HairFilterPopup hairFilterPopup = this.filterPanel;
        // Clear the selection of every filter item
        Iterator<ModelResponse.FeatureType> typeIterator = list.iterator();
        while (typeIterator.hasNext()) {
            Iterator<ModelResponse.FeatureDataList> itemIterator = typeIterator.next().getDataList().iterator();
            while (itemIterator.hasNext()) {
                ModelResponse.FeatureDataList item = itemIterator.next();
                item.setStatus(0);
            }
        }
        // This runs once after both loops, so all the cleared statuses appear in a single refresh.
        hairFilterAdapter.notifyDataSetChanged();
        ShapeTextView shapeTextView = this.submitButton;
        String string = App.Companion.getApplication().getResources().getString(R.string.btn_submit);
        shapeTextView.setText(string);
        // The listener is read from the panel at click time, so one set after this handler was
        // built is still used; with none set, the reset only affects the panel itself.
        filterListener = hairFilterPopup.listener;
        if (filterListener != null) {
            filterListener.onReset(list);
        }
    }
}
