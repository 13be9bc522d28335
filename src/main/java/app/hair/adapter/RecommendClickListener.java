/*
 * Forwards a recommend row's more-click, with that row's item, to the adapter's listener. Unlike
 * the kind-switched listeners, its fields are typed.
 */
package app.hair.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.ModelResponse;

public final class RecommendClickListener implements View.OnClickListener {
	public final RecommendAdapter owner;
	public final BaseViewHolder holder;
	public final ModelResponse.RecommendList item;
	public RecommendClickListener(RecommendAdapter owner, BaseViewHolder holder, ModelResponse.RecommendList item) {
		this.owner = owner;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		RecommendAdapter.RecommendListener listener = owner.listener;
		// A click is dropped when the adapter has no listener set.
		if (listener != null) {
			holder.getAbsoluteAdapterPosition();
			listener.onMoreClick(item);
		}
			
	}
}
