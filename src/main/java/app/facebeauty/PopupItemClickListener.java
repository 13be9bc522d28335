package app.facebeauty;

import android.view.View;

import com.valmeto.metahair.newhome.ui.PopupViewSelect;

import app.function.TwoArgFunction;
import app.ui.adapter.PopupAdapter;
import app.ui.click.QuickListAdapter;
import app.ui.listener.ItemClickListener;

public final class PopupItemClickListener implements ItemClickListener {
    public final PopupAdapter adapter;
    public final PopupViewSelect popupView;

    public PopupItemClickListener(PopupViewSelect popupViewSelect, PopupAdapter popupAdapter) {
        this.popupView = popupViewSelect;
        this.adapter = popupAdapter;
    }

    @Override
    public final void onItemClick(final QuickListAdapter quickListAdapter, final View view, final int i) {
        PopupViewSelect popupViewSelect = this.popupView;
        QuickListAdapter popupAdapter = this.adapter;
        // The popup is dismissed before onSelect runs. onSelect then receives the clicked item and
        // its position as a two-argument function.
        popupViewSelect.dismiss();
        ((TwoArgFunction) popupViewSelect.onSelect).invoke(popupAdapter.getItem(i), Integer.valueOf(i));
    }
}
