/*
 * Kind 0 forwards a detail click on a guess-like item to the adapter's listener. Any other kind
 * records in the user preferences that the privacy notice was accepted. It then starts crash
 * reporting, the push helper and data tracking, runs the callback, dismisses the dialog and
 * finishes the activity. Owner, holder and dialog are cast to different types for each kind.
 */
package app.hair.adapter;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.push.UMHelper;

import app.function.ZeroArgFunction;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
	// Selects which of the bundled click actions runs.
	public final int kind;
	public final Object owner;
	public final Object holder;
	public final Object dialog;
	public PrivacyAgreeClickListener(int kind, Object owner, Object holder, Object dialog) {
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0:
			GuessLikeAdapter guessAdapter = (GuessLikeAdapter)owner;
			BaseViewHolder guessHolder = (BaseViewHolder)holder;
			ModelResponse.GuessLike like = (ModelResponse.GuessLike)dialog;
			GuessLikeAdapter.GuessLikeListener guessListener = guessAdapter.listener;
			// Without a listener the detail click is ignored.
			if (guessListener != null) {
				guessHolder.getBindingAdapterPosition();
				guessListener.onDetailClick(like);
			}
			
			break;
		default:
			Activity activity = (Activity)owner;
			ZeroArgFunction onCallback = (ZeroArgFunction)holder;
			AlertDialog protocolDialog = (AlertDialog)dialog;
			// The privacy notice has been accepted and need not be shown again.
			App.AppAccessor.getSpUtils().userPrefs.edit().putBoolean("need_read_private", false).commit();
			App.AppAccessor.getInstance();
			// commit() writes the preference synchronously, so the flag is stored before any of
			// these initialisations run.
			App.initCrashReport();
			
			UMHelper.initUM(activity);
			App.AppAccessor.getInstance().initDataTrack();
			
			// The callback runs while the dialog is still showing and before the activity is
			// finished.
			onCallback.invoke();
			protocolDialog.dismiss();
			activity.finish();
		}
					
	}
}
