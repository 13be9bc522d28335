/*
 * Picks one of three click actions by kind and casts owner, holder and extra to that kind's types.
 * Kind 1 reports an image click to the child adapter's listener with the row's absolute adapter
 * position and its data item. Any kind other than 0 or 1 sends a fixed label to the hair style
 * popup's listener and sets the popup's selection to 1.
 */
package app.hair.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.databinding.PopupHairStoreBinding;
import com.valmeto.metahair.hairstyle.ui.HairStylePopup;

public final class HairStoreClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object owner;
	public final Object holder;
	public final Object extra;
	public HairStoreClickListener(int kind, Object owner, Object holder, Object extra) {
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			BlindBoxResultAdapter resultAdapter = (BlindBoxResultAdapter)owner;
			BaseViewHolder resultHolder = (BaseViewHolder)holder;
			ModelResponse.DesignHairResult result = (ModelResponse.DesignHairResult)extra;
			
			break;
		case 1:
			RecommendChildAdapter childAdapter = (RecommendChildAdapter)owner;
			BaseViewHolder childHolder = (BaseViewHolder)holder;
			ModelResponse.DataList dataItem = (ModelResponse.DataList)extra;
			RecommendChildAdapter.RecommendChildListener childListener = childAdapter.listener;
			if (childListener != null) {
				// getAbsoluteAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row
				// is no longer bound, and that value is passed on unchanged.
				childListener.onImageClick(childHolder.getAbsoluteAdapterPosition(), dataItem);
			}
			
			break;
		default:
			HairStylePopup popup = (HairStylePopup)owner;
			PopupHairStoreBinding binding = (PopupHairStoreBinding)holder;
			Context context = (Context)extra;
			HairStylePopup.OnHairStyleSelectedListener popupListener = popup.listener;
			if (popupListener != null) {
				popupListener.onHairStyleSelected("\u5168\u90e8\u53d1\u578b");
			}
			// Runs after the listener step whether or not a listener exists.
			popup.updateSelection(1, binding, context);
		}
					
	}
}
