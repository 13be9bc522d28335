/*
 * Handles a row tap in a selection popup. It closes the popup and then passes the adapter's item
 * at the tapped position, together with that position boxed as an Integer, to the popup's onSelect
 * function. The popup is dismissed before the callback runs.
 */
package app.facebeauty;

import android.view.View;

import com.valmeto.metahair.newhome.ui.PopupViewSelect;

import adapter.SelectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.functions.Function2;

public final class PopupItemClickListener implements OnItemClickListener {
    public final SelectAdapter adapter;
    public final PopupViewSelect popupView;

    public PopupItemClickListener(PopupViewSelect popupViewSelect, SelectAdapter popupAdapter) {
        this.popupView = popupViewSelect;
        this.adapter = popupAdapter;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter quickListAdapter, final View view, final int i) {
        PopupViewSelect popupViewSelect = this.popupView;
        SelectAdapter popupAdapter = this.adapter;
        popupViewSelect.dismiss();
        ((Function2) popupViewSelect.onSelect).invoke(popupAdapter.getItem(i), Integer.valueOf(i));
    }
}
