/*
 * Handles two click actions chosen by kind. The constructor order here is item, holder, owner, and
 * each kind reads those three as different types. For kind 0 the item string picks the action: the
 * literal "add" calls onAddClick, and any other value calls onPreviewClick, in both cases only if
 * the photo adapter has a listener. Any other kind sends a fixed label to the hair style popup's
 * listener and sets its selection to 3.
 */
package app.hair.adapter;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.databinding.PopupHairStoreBinding;
import com.valmeto.metahair.hairstyle.ui.HairStylePopup;

public final class HairTypeClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object item;
	public final Object holder;
	public final Object owner;
	public HairTypeClickListener(int kind, Object item, Object holder, Object owner) {
		this.kind = kind;
		this.item = item;
		this.holder = holder;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			String photoItem = (String)item;
			AddPhotoAdapter photoAdapter = (AddPhotoAdapter)holder;
			BaseViewHolder photoHolder = (BaseViewHolder)owner;
			// Objects.equals accepts a null item, which then falls into the preview branch.
			if (Objects.equals(photoItem, "add")) {
				AddPhotoAdapter.AddPhotoListener photoListener = photoAdapter.listener;
				if (photoListener != null) {
					photoListener.onAddClick();
				}
				
			} else {
				AddPhotoAdapter.AddPhotoListener photoListener = photoAdapter.listener;
				if (photoListener != null) {
					photoHolder.getLayoutPosition();
					photoListener.onPreviewClick();
				}
				
			}
			break;
		default:
			HairStylePopup popup = (HairStylePopup)item;
			PopupHairStoreBinding binding = (PopupHairStoreBinding)holder;
			Context context = (Context)owner;
			HairStylePopup.OnHairStyleSelectedListener popupListener = popup.listener;
			if (popupListener != null) {
				popupListener.onHairStyleSelected("\u4e2d\u53d1");
			}
			popup.updateSelection(3, binding, context);
		}
					
	}
}
