/*
 * Dispatches three click actions on kind, casting owner, holder and item to the types that kind
 * expects, so a mismatched set fails with ClassCastException at click time. Kind 0 forwards a like
 * on a chosen entry together with that row's like icon. Kind 1 asks the guess-like listener to
 * generate from an item. Any other kind sends a fixed style label to the hair style popup's
 * listener and sets the popup's selection to 4.
 */
package app.hair.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.databinding.PopupHairStoreBinding;
import com.valmeto.metahair.hairstyle.ui.HairStylePopup;
import com.sysania.metastyle.R;

public final class HairCategoryClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object owner;
	public final Object holder;
	public final Object item;
	public HairCategoryClickListener(int kind, Object owner, Object holder, Object item) {
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			HairAdapter hairAdapter = (HairAdapter)owner;
			BaseViewHolder hairHolder = (BaseViewHolder)holder;
			ModelResponse.CarefullyChosen chosen = (ModelResponse.CarefullyChosen)item;
			HairAdapter.HairLikeListener likeListener = hairAdapter.listener;
			// Both adapter paths do nothing when their adapter has no listener.
			if (likeListener != null) {
				hairHolder.getAdapterPosition();
				// The ImageView passed on is the item_like view found in this row's own holder.
				likeListener.onLikeClick(chosen, (ImageView)hairHolder.getView(R.id.item_like));
			}
			break;
		case 1:
			GuessLikeAdapter guessAdapter = (GuessLikeAdapter)owner;
			BaseViewHolder guessHolder = (BaseViewHolder)holder;
			ModelResponse.GuessLike like = (ModelResponse.GuessLike)item;
			GuessLikeAdapter.GuessLikeListener guessListener = guessAdapter.listener;
			if (guessListener != null) {
				guessHolder.getBindingAdapterPosition();
				guessListener.onGenerateClick(like);
			}
			break;
		default:
			HairStylePopup popup = (HairStylePopup)owner;
			PopupHairStoreBinding binding = (PopupHairStoreBinding)holder;
			Context context = (Context)item;
			HairStylePopup.OnHairStyleSelectedListener popupListener = popup.listener;
			if (popupListener != null) {
				popupListener.onHairStyleSelected("\u77ed\u53d1");
			}
			// updateSelection runs whether or not a popup listener is registered.
			popup.updateSelection(4, binding, context);
		}
					
	}
}
