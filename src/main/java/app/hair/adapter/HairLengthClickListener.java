/*
 * Handles two click actions chosen by kind. Kind 0 passes a store record to the store adapter's
 * listener. Every other kind sends a fixed style label to the popup's listener and then sets the
 * popup's selection to 2. The constructor takes item before holder, and their roles change with
 * kind: for kind 0, item is the row holder and holder the record; otherwise item is the popup
 * binding and holder the context.
 */
package app.hair.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.databinding.PopupHairStoreBinding;
import com.valmeto.metahair.hairstyle.ui.HairStylePopup;

public final class HairLengthClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object owner;
	public final Object item;
	public final Object holder;
	public HairLengthClickListener(int kind, Object owner, Object item, Object holder) {
		this.kind = kind;
		this.owner = owner;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			StoreAdapter storeAdapter = (StoreAdapter)owner;
			BaseViewHolder storeHolder = (BaseViewHolder)item;
			ModelResponse.StoreHouseRecords records = (ModelResponse.StoreHouseRecords)holder;
			StoreAdapter.StoreListener storeListener = storeAdapter.listener;
			if (storeListener != null) {
				storeHolder.getAdapterPosition();
				storeListener.onStoreClick(records);
			}
			
			break;
		default:
			HairStylePopup popup = (HairStylePopup)owner;
			PopupHairStoreBinding binding = (PopupHairStoreBinding)item;
			Context context = (Context)holder;
			HairStylePopup.OnHairStyleSelectedListener popupListener = popup.listener;
			if (popupListener != null) {
				popupListener.onHairStyleSelected("\u957f\u53d1");
			}
			// This call is not gated on the listener, so the selection changes even when nobody is
			// notified.
			popup.updateSelection(2, binding, context);
		}
					
	}
}
